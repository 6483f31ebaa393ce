/*
 * Concrete binding for a play list row with a remove button, built on PlayerPlayListItemBinding.
 * The constructor passes the duration, remove, thumbnail and title views up to be stored as final
 * fields, and five view ids are mapped to indexes. Nothing is bound to data, so the dirty mark
 * only tracks invalidateAll until executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PlayListRemoveItemBinding extends PlayerPlayListItemBinding {

    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(com.zenlavex.lanraren.R.id.rv, 1);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.thumbnail, 2);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.duration, 3);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.title, 4);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.remove, 5);
    }

    public long mDirtyFlags;

    /**
     * Arguments must keep the base order: duration, remove, thumbnail, title. Swapping the two
     * image views or the two text views still compiles, but stores each view under the other
     * field.
     */
    public PlayListRemoveItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull androidx.appcompat.widget.AppCompatTextView duration, @NonNull androidx.appcompat.widget.AppCompatImageView remove, @NonNull androidx.appcompat.widget.AppCompatImageView thumbnail, @NonNull androidx.appcompat.widget.AppCompatTextView title) {
        super(bindingComponent, root, duration, remove, thumbnail, title);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; within this class only invalidateAll sets one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /** The id map under the name the mapper reads. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIndexMap;

    /** Public for com.velsarix.ui.DataBinderMapperImpl, which builds this binding. */
    @Override
    public void setRootTag(android.view.View view) {
        super.setRootTag(view);
    }
}
