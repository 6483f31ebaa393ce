/*
 * Concrete binding for a play list row that shows a count, built on VideoPlayListItemBinding. The
 * constructor hands the count, imageMore, thumbnail and title views to the base to keep as final
 * fields, and four view ids are indexed 1 to 4. With no data bound, the only state is a dirty mark
 * from invalidateAll that executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VideoPlayListCountBinding extends VideoPlayListItemBinding {

    /**
     * Indexes follow the order thumbnail, title, count, imageMore, not the constructor order
     * count, imageMore, thumbnail, title.
     */
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(com.zenlavex.lanraren.R.id.thumbnail, 1);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.title, 2);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.count, 3);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.imageMore, 4);
    }

    public long mDirtyFlags;

    public VideoPlayListCountBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull androidx.appcompat.widget.AppCompatTextView count, @NonNull androidx.appcompat.widget.AppCompatImageView imageMore, @NonNull androidx.appcompat.widget.AppCompatImageView thumbnail, @NonNull androidx.appcompat.widget.AppCompatTextView title) {
        super(bindingComponent, root, count, imageMore, thumbnail, title);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id is accepted and nothing is stored, so the result is true for every call.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all this pass does, and hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
