/*
 * Concrete slider binding that only tracks whether a rebind is due. invalidateAll sets the dirty
 * flag and requests a rebind, and executeBindings clears it without changing the slider.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlavex.lanraren.R;

public final class SliderBinding extends SliderBaseBinding  {

    /**
     * Only the slider has an id entry, at slot 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.slider, 1);
    }

    public SliderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, com.google.android.material.slider.Slider slider) {
        // mDirtyFlags starts at 0, so hasPendingBindings is false until invalidateAll is first
        // called.
        super(bindingComponent, root, slider);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and bit 0 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    /** Public for com.velsarix.ui.DataBinderMapperImpl, which builds this binding. */
    @Override
    public void setRootTag(android.view.View view) {
        super.setRootTag(view);
    }
}
