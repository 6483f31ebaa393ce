/*
 * Binds the search screen and drives its included toolbar binding as a child. The public
 * constructor maps the inflated tree into six slots, with the toolbar include in slot 1. The
 * private constructor casts the slots, registers the toolbar as a contained binding, tags the root
 * and invalidates everything. Invalidation, pending checks, the lifecycle owner and execution all
 * pass on to the toolbar, and a whole-object toolbar change sets bit 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlavex.lanraren.R;

public final class RefreshContainerBinding extends RefreshContainerBaseBinding  {

    /**
     * Six slots, matching the count given to mapBindings, with slot 0 for the root.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Include entry for the root at index 0: the view tagged toolbar goes to slot 1 and
        // becomes a binding of the toolbar layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.empty_list, 4);
        sViewsWithIds.put(R.id.container, 5);
    }

    public RefreshContainerBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RefreshContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Makes this binding the toolbar's container. It is done before invalidateAll below so
        // that the toolbar's rebind request goes through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation; bit 0 is kept for toolbar changes and is set in
                // onChangeToolbar.
                mDirtyFlags = 0x2L;
        }
        // Cascades so that the included toolbar is marked dirty along with this binding.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the toolbar is dirty, even if this binding's own flags
        // are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar observes the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, the single observable reserved by the base
                // constructor.
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // ORed in rather than assigned, so a pending full invalidation in bit 1 is
                    // kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
