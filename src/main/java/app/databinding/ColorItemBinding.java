/*
 * Concrete color item binding with no bound variables; one dirty flag word is its only state.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it without
 * touching any view. The views arrive ready-made through the constructor, which hands them to the
 * base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlavex.lanraren.R;

public final class ColorItemBinding extends ColorItemBaseBinding  {

    /**
     * Maps each view id to a binding slot: color to 1, transparent to 2 and selected to 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.color, 1);
        sViewsWithIds.put(R.id.transparent, 2);
        sViewsWithIds.put(R.id.selected, 3);
    }

    public ColorItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, androidx.appcompat.widget.AppCompatImageView color, androidx.appcompat.widget.AppCompatImageView selected, androidx.appcompat.widget.AppCompatImageView transparent) {
        // Passed through positionally, with selected before transparent as the base
        // constructor expects.
        super(bindingComponent, root, color, selected, transparent);

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set. The flag just marks that a rebind is due, and
                // hasPendingBindings reports true until executeBindings resets it to 0.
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
        // Returns true for every id without storing the value, since this binding holds no
        // variable fields.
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
