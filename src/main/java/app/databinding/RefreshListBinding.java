/*
 * Binding for a refreshable list layout with no view fields of its own, only the id table and the
 * shared dirty flag. VIEW_IDS maps the swipe layout, the list and the empty view to slots 1 to 3.
 * invalidateAll raises the flag and requests a rebind, and executeBindings lowers it and writes
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenlavex.lanraren.R;

public final class RefreshListBinding extends RootBindingBase {
    
    public static final SparseIntArray VIEW_IDS;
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
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }
    
    /**
     * The component, root view and observable-field count go straight to RootBindingBase, and the
     * flag starts at 0.
     */
    public RefreshListBinding(final Object bindingComponent, final View view, final int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.swipeRefreshLayout, 1);
        RefreshListBinding.VIEW_IDS.put(R.id.recyclerView, 2);
        RefreshListBinding.VIEW_IDS.put(R.id.empty_list, 3);
    }

    /** The id map under the name the mapper reads. */
    public static final android.util.SparseIntArray sViewsWithIds = VIEW_IDS;

    /** Public for com.velsarix.ui.DataBinderMapperImpl, which builds this binding. */
    @Override
    public void setRootTag(android.view.View view) {
        super.setRootTag(view);
    }
}
