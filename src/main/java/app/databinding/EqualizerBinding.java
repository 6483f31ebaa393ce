/*
 * Holds the view-id table for the equalizer screen and a dirty flag that drives the data-binding
 * refresh cycle. invalidateAll sets the flag and asks the library to rebind, executeBindings
 * clears it without touching any view, and hasPendingBindings reports whether it is set. No
 * variables or observable fields are bound. The constructor only forwards to RootBindingBase, and
 * the static table maps 21 layout ids to slots 1 to 21.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenlavex.lanraren.R;

public final class EqualizerBinding extends RootBindingBase {
    
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. No entry here uses slot
     * 0.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Nonzero means a rebind is pending. The methods below read and write it under the lock on
     * this.
     */
    public long dirtyFlags;
    
    @Override
    public final void executeBindings() {
        // Clearing the flag is all a rebind does here, because there are no bound expressions to
        // write to the views.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll writes with, so a flag set on another thread
        // is seen.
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
            // Set before requestRebind, so hasPendingBindings already reports true while the
            // rebind is queued.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }
    
    public EqualizerBinding(final Object bindingComponent, final View view, final int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.equalizerLayout, 1);
        EqualizerBinding.VIEW_IDS.put(R.id.equalizer_action_container, 2);
        EqualizerBinding.VIEW_IDS.put(R.id.equalizer_back_btn, 3);
        EqualizerBinding.VIEW_IDS.put(R.id.equalizer_fragment_title, 4);
        EqualizerBinding.VIEW_IDS.put(R.id.equalizer_switch, 5);
        EqualizerBinding.VIEW_IDS.put(R.id.equalizerMainContainer, 6);
        EqualizerBinding.VIEW_IDS.put(R.id.equalizerRecyclerView, 7);
        EqualizerBinding.VIEW_IDS.put(R.id.equalizerContainer, 8);
        EqualizerBinding.VIEW_IDS.put(R.id.seekBar1, 9);
        EqualizerBinding.VIEW_IDS.put(R.id.textView1, 10);
        EqualizerBinding.VIEW_IDS.put(R.id.seekBar2, 11);
        EqualizerBinding.VIEW_IDS.put(R.id.textView2, 12);
        EqualizerBinding.VIEW_IDS.put(R.id.seekBar3, 13);
        EqualizerBinding.VIEW_IDS.put(R.id.textView3, 14);
        EqualizerBinding.VIEW_IDS.put(R.id.seekBar4, 15);
        EqualizerBinding.VIEW_IDS.put(R.id.textView4, 16);
        EqualizerBinding.VIEW_IDS.put(R.id.seekBar5, 17);
        EqualizerBinding.VIEW_IDS.put(R.id.textView5, 18);
        EqualizerBinding.VIEW_IDS.put(R.id.controllerBase, 19);
        EqualizerBinding.VIEW_IDS.put(R.id.controller3D, 20);
        EqualizerBinding.VIEW_IDS.put(R.id.view, 21);
    }

    /** The id map under the name the mapper reads. */
    public static final android.util.SparseIntArray sViewsWithIds = VIEW_IDS;

    /** Public for com.velsarix.ui.DataBinderMapperImpl, which builds this binding. */
    @Override
    public void setRootTag(android.view.View view) {
        super.setRootTag(view);
    }
}
