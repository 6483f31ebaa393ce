/*
 * Concrete selection screen binding with no variables; its only state is a dirty flag word.
 * invalidateAll sets bit 0 and requests a rebind, and hasPendingBindings tells whether the word is
 * non-zero. executeBindings resets the word and leaves the eleven views passed to the constructor
 * as they are.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlavex.lanraren.R;

public final class SelectedItemsBinding extends SelectedItemsBaseBinding  {

    /**
     * Twelve slots follow the root. Slot 1 is the top layout, which has no field, and slot 8 uses
     * the addPlayList id for the addPlaylist field.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.selectedItem, 3);
        sViewsWithIds.put(R.id.totalItem, 4);
        sViewsWithIds.put(R.id.checkbox, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.bottomBar, 7);
        sViewsWithIds.put(R.id.addPlayList, 8);
        sViewsWithIds.put(R.id.favourite, 9);
        sViewsWithIds.put(R.id.delete, 10);
        sViewsWithIds.put(R.id.share, 11);
        sViewsWithIds.put(R.id.bottomView, 12);
    }

    public SelectedItemsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, androidx.appcompat.widget.AppCompatImageView close, android.widget.LinearLayout bottomBar, android.view.View bottomView, androidx.appcompat.widget.AppCompatCheckBox checkbox, androidx.appcompat.widget.AppCompatImageView delete, androidx.appcompat.widget.AppCompatImageView favourite, androidx.appcompat.widget.AppCompatImageView share, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView selectedItem, androidx.appcompat.widget.AppCompatImageView addPlaylist, androidx.appcompat.widget.AppCompatTextView totalItem) {
        // Passes eleven views positionally in the base constructor's order, close first and
        // totalItem last. Several of them share AppCompatImageView, so a swap compiles without
        // error.
        super(bindingComponent, root, close, bottomBar, bottomView, checkbox, delete, favourite, share, recyclerView, selectedItem, addPlaylist, totalItem);

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Read under the same lock that invalidateAll and executeBindings write under, so
                // the check sees a consistent value across threads.
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing anything.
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
