/*
 * Concrete binding for the audio track row, with no bound variables. It maps two view ids to
 * indexes. Its dirty mark only records a call to invalidateAll until the next executeBindings
 * clears it, and no view is updated in between.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AudioTrackRadioBinding extends AudioTrackItemBinding {

    /**
     * Maps each view id to its index in the binding. sViewsWithIds below refers to this same
     * instance, so entries put here are seen through both names.
     */
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(com.zenlavex.lanraren.R.id.audioTrackText, 1);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.audioTrackRadioButton, 2);
    }

    /**
     * Zero means nothing is pending. invalidateAll sets it to 1 and executeBindings resets it to
     * 0.
     */
    public long mDirtyFlags;

    public AudioTrackRadioBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull androidx.appcompat.widget.AppCompatRadioButton audioTrackRadioButton, @NonNull androidx.appcompat.widget.AppCompatTextView audioTrackText) {
        super(bindingComponent, root, audioTrackRadioButton, audioTrackText);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and nothing is stored, so the caller always gets true.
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
