/*
 * Concrete binding for a playlist item row, built on the bottom-sheet playlist base binding. It
 * carries a count label, a create-playlist row, an item layout, a thumbnail and a title. It binds
 * no variables; its only state is a dirty flag word that invalidateAll sets, hasPendingBindings
 * reads and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlavex.lanraren.R;

public final class PlaylistItemBinding extends BottomSheetPlayListBaseBinding  {

    /**
     * Slot 1 is the create-new-playlist row and slots 2 to 5 are the item parts. The views
     * themselves arrive through the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.createNewPlaylist, 1);
        sViewsWithIds.put(R.id.itemLayout, 2);
        sViewsWithIds.put(R.id.thumbnail, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.count, 5);
    }

    public PlaylistItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, androidx.appcompat.widget.AppCompatTextView count, android.widget.LinearLayout createNewPlaylist, android.widget.RelativeLayout itemLayout, androidx.appcompat.widget.AppCompatImageView thumbnail, androidx.appcompat.widget.AppCompatTextView title) {
        // Forwards the five views in the order count, createNewPlaylist, itemLayout, thumbnail,
        // title. mDirtyFlags stays 0 here, so no rebind is pending until invalidateAll is called.
        super(bindingComponent, root, count, createNewPlaylist, itemLayout, thumbnail, title);

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 under the lock makes hasPendingBindings return true before the
                // rebind below is scheduled.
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
        // Accepts any variable id and returns true without keeping the value.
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
