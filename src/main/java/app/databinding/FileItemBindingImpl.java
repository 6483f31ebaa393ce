/*
 * Concrete binding for a file list row with no bound variables: its only state is a flag saying a
 * rebind is pending. invalidateAll sets that flag and schedules a pass, hasPendingBindings reports
 * it, and executeBindings clears it without updating any view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.zenlavex.lanraren.R;

public final class FileItemBindingImpl extends FileListItemBinding {

    // Layout view ids mapped to their binding indexes
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.image_type, 1);
        VIEWS_WITH_IDS.put(R.id.fname, 2);
        VIEWS_WITH_IDS.put(R.id.ftype, 3);
        VIEWS_WITH_IDS.put(R.id.file_mark, 4);
    }

    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    public FileItemBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText,
                               AppCompatImageView iconImage) {
        super(bindingComponent, root, titleText, iconImage);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so no variable set on this binding affects
        // the row.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The lock matters because a Java long write isn't guaranteed atomic;
            // hasPendingBindings reads the flag under the same lock.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set first because the scheduled pass checks hasPendingBindings and skips
        // executeBindings while it is false.
        requestRebind();
    }

    /** The id map under the name the mapper reads. */
    public static final android.util.SparseIntArray sViewsWithIds = VIEWS_WITH_IDS;

    /** Public for com.velsarix.ui.DataBinderMapperImpl, which builds this binding. */
    @Override
    public void setRootTag(android.view.View view) {
        // The base method tags the root view with this binding, which is how
        // DataBindingUtil.getBinding finds it later.
        super.setRootTag(view);
    }
}
