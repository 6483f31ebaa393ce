/*
 * Concrete binding for a layout holding a title text and a RecyclerView, built from views passed
 * in by its caller. It keeps the shared dirty-flag cycle with no variables or observables bound.
 * VIEW_IDS maps the title to slot 1 and the list to slot 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlavex.lanraren.R;

public final class RecyclerTitleBinding extends RecyclerTitleBindingBase {
    
    public static final SparseIntArray VIEW_IDS;
    /**
     * Stays 0 after construction, because the constructor neither sets it nor calls invalidateAll.
     */
    public long dirtyFlags;
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Asks the library to schedule executeBindings, which clears the flag set just above.
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so a change never marks this binding dirty.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }
    
    public RecyclerTitleBinding(final DataBindingComponent dataBindingComponent, final View view, final RecyclerView recyclerView, final AppCompatTextView titleText) {
        super(dataBindingComponent, view, recyclerView, titleText);
    }
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.title, 1);
        RecyclerTitleBinding.VIEW_IDS.put(R.id.recyclerView, 2);
    }

    /** The id map under the name the mapper reads. */
    public static final android.util.SparseIntArray sViewsWithIds = VIEW_IDS;

    /** Public for com.velsarix.ui.DataBinderMapperImpl, which builds this binding. */
    @Override
    public void setRootTag(android.view.View view) {
        super.setRootTag(view);
    }
}
