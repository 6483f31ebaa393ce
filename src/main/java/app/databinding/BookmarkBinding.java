/*
 * Concrete binding for a bookmark list row. It passes the name text, the more-options image and
 * the time text up to BookmarkListItemBinding and tracks rebinds with one dirty bit. invalidateAll
 * sets the bit and requests a rebind, hasPendingBindings reads it, and executeBindings clears it
 * without writing to a view, since the row has no bound expressions. Every read and write of the
 * flag is synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.zenlavex.lanraren.R;

public final class BookmarkBinding extends BookmarkListItemBinding {
    /**
     * Slot table built once at class load, mapping four row view IDs to slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.moreImage, 1);
        sViewsWithIds.put(R.id.lv, 2);
        sViewsWithIds.put(R.id.bookmarkName, 3);
        sViewsWithIds.put(R.id.time, 4);
    }

    /**
     * Starts at 0 because the constructor leaves it untouched, and is 0x1 only between
     * invalidateAll and the next executeBindings.
     */
    public long mDirtyFlags;

    public BookmarkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            AppCompatTextView bookmarkName, AppCompatImageView moreImage, TextView time) {
        super(bindingComponent, root, bookmarkName, moreImage, time);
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
        // Ignores both arguments and reports true whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /** Public for com.velsarix.ui.DataBinderMapperImpl, which builds this binding. */
    @Override
    public void setRootTag(android.view.View view) {
        super.setRootTag(view);
    }
}
