/*
 * Concrete binding for the playlist panel. It forwards the close image, the folder name text and
 * the playlist RecyclerView to BottomSheetListBinding and runs the rebind cycle with one dirty
 * bit. invalidateAll sets the bit under the binding's lock and then calls requestRebind, and
 * hasPendingBindings reads it under the same lock. executeBindings clears it and writes nothing to
 * the views, since the panel has no bound expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlavex.lanraren.R;

public final class PlayListBinding extends BottomSheetListBinding {
    /**
     * Maps six view IDs to slots 1 to 6, filled once at class load. The constructor receives only
     * three of those views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.playListTopLayout, 1);
        sViewsWithIds.put(R.id.closePlayList, 2);
        sViewsWithIds.put(R.id.playListFolderName, 3);
        sViewsWithIds.put(R.id.repeatText, 4);
        sViewsWithIds.put(R.id.imageRepeatMode, 5);
        sViewsWithIds.put(R.id.playListRecyclerView, 6);
    }

    /**
     * 0 until invalidateAll sets 0x1, and executeBindings returns it to 0. The constructor does
     * not touch it, so a new binding reports no pending work.
     */
    public long mDirtyFlags;

    public PlayListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            AppCompatImageView closePlayList, AppCompatTextView playListFolderName, RecyclerView playListRecyclerView) {
        super(bindingComponent, root, closePlayList, playListFolderName, playListRecyclerView);
    }

    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Neither argument is stored, and the method reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports every field change as needing no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole binding step: with no expressions, there is nothing
            // else to apply.
            mDirtyFlags = 0;
        }
    }

    /** Public for com.velsarix.ui.DataBinderMapperImpl, which builds this binding. */
    @Override
    public void setRootTag(android.view.View view) {
        super.setRootTag(view);
    }
}
