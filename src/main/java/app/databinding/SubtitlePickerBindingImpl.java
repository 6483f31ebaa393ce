/*
 * Concrete binding of the subtitle picker, with no variables and no observed fields. Its only
 * state is the dirty flag: invalidateAll sets it to 1 and schedules a rebind, executeBindings
 * clears it without touching any view, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlavex.lanraren.R;

/**
 * Keeps no variables. Only dname, dirPath and fileListRecycleView are held as fields.
 */
public final class SubtitlePickerBindingImpl extends SubtitlePickerBinding {

    // Layout view ids mapped to their binding indexes
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Six ids are mapped but header, imageView and headerView get no field. Indexes run from 1
        // to 6.
        VIEWS_WITH_IDS.put(R.id.header, 1);
        // As in the other bindings, keys are view ids and values are binding-array slots.
        VIEWS_WITH_IDS.put(R.id.imageView, 2);
        VIEWS_WITH_IDS.put(R.id.dname, 3);
        VIEWS_WITH_IDS.put(R.id.dir_path, 4);
        VIEWS_WITH_IDS.put(R.id.headerView, 5);
        VIEWS_WITH_IDS.put(R.id.fileListRecycleView, 6);
    }

    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    public SubtitlePickerBindingImpl(DataBindingComponent bindingComponent, View root,
                                     TextView dirPath, TextView dname, RecyclerView fileListRecycleView) {
        // Only forwards the three views. The flag stays 0, so hasPendingBindings is false until
        // invalidateAll runs.
        super(bindingComponent, root, dirPath, dname, fileListRecycleView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base declares 0 observable fields, so nothing here ever marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and keeps nothing, since there are no variables to hold.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, and no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // set or clear shows up here at once.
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
        // Called after the lock is released, once the flag is set, so the pending state is already
        // visible.
        requestRebind();
    }

    /** The id map under the name the mapper reads. */
    public static final android.util.SparseIntArray sViewsWithIds = VIEWS_WITH_IDS;

    /** Public for com.velsarix.ui.DataBinderMapperImpl, which builds this binding. */
    @Override
    public void setRootTag(android.view.View view) {
        super.setRootTag(view);
    }
}
