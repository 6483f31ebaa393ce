/*
 * Concrete binding for a playlist row that stores no variables: its one piece of state is a dirty
 * bit saying a rebind is pending. invalidateAll sets the bit and asks the framework to schedule a
 * pass. That pass runs executeBindings only while hasPendingBindings is true, and executeBindings
 * clears the bit without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.zenlavex.lanraren.R;

public final class PlayListItemBindingImpl extends PlayListItemBinding {

    // Layout view ids mapped to their binding indexes
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Ids map to indexes 1 through 4; SparseIntArray.get on an id never put here returns 0.
        VIEWS_WITH_IDS.put(R.id.thumbnail, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.count, 3);
        VIEWS_WITH_IDS.put(R.id.imageMore, 4);
    }

    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    public PlayListItemBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView count,
                                   AppCompatImageView imageMore, AppCompatImageView thumbnail, AppCompatTextView title) {
        super(bindingComponent, root, count, imageMore, thumbnail, title);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing, so no variable changes what the row shows.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock because a Java long write isn't guaranteed atomic, and
            // hasPendingBindings reads under the same lock.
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
            // Set before requestRebind: the scheduled pass checks hasPendingBindings first and
            // would skip executeBindings if the bit were still 0.
            mDirtyFlags = 0x1L;
        }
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
