/*
 * Binding of the media list screen (toolbar, pull-to-refresh list, empty view, add button,
 * fragment container and ad container), with no variables and no observed fields. Construction
 * maps the root and seven ids into an array and passes six of them to MediaBinding by slot. It
 * then tags the root and schedules a first rebind. The dirty flag goes to 1 on invalidateAll and
 * back to 0 on executeBindings, which changes no view, and hasPendingBindings reports that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenlavex.lanraren.R;

public final class MediaBindingImpl extends MediaBinding {
    /**
     * Seven ids fill slots 1 to 7. Slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Keys are view ids and values are array slots; mapBindings puts each view it finds at its
        // slot.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.empty_list, 4);
        sViewsWithIds.put(R.id.addVideo, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.adContainer, 7);
    }

    /**
     * All bits set at first, so bindings are pending from the start. The constructor's
     * invalidateAll narrows the flag to 1.
     */
    public long mDirtyFlags = -1L;

    public MediaBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 8 is the array size: the root at slot 0 plus seven mapped ids. The null means the layout
        // has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // bindings holds the views found by mapBindings, indexed as in sViewsWithIds; index 0 is the root
    private MediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is addVideo, container, emptyList, recyclerView, swipeRefresh, toolbar.
        // That maps to slots 5, 6, 4, 3, 2, 1.
        super(bindingComponent, root, (TextView) bindings[5], (FragmentContainerView) bindings[6],
                (LinearLayout) bindings[4], (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2], (MaterialToolbar) bindings[1]);
        FrameLayout adContainer = (FrameLayout) bindings[7];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the root view be mapped back to this binding.
        setRootTag(root);
        // Called last, after all fields are set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and schedules executeBindings.
     */
    public final void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed in, since there is only one bit to mark.
            mDirtyFlags = 0x1L;
        }
        // Outside the lock, so scheduling the rebind does not run while this binding's monitor is
        // held.
        requestRebind();
    }

    /**
     * Pending from construction until the first executeBindings, because the flag never starts at
     * 0.
     */
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without storing the value.
     */
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag. Doing it under the shared lock keeps it ordered with
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
