/*
 * Concrete binding for a toolbar and swipe-refresh list screen that locates its own views. The
 * public constructor runs mapBindings over the root to fill a 5-slot array, and the private
 * constructor casts each slot into the base fields. It then clears the root's tag, stores the
 * binding on the root and calls invalidateAll to schedule a first rebind. Rebind state is a single
 * dirty bit kept under the binding's monitor, which executeBindings clears without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenlavex.lanraren.R;

public final class ToolbarSwipeRecyclerBinding extends ToolbarSwipeRecyclerBaseBinding {
    /**
     * Maps four view IDs to slots 1 to 4 for mapBindings, built once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.empty_list, 4);
    }

    /**
     * Initially -1, but replaced with 0x1 by the constructor's invalidateAll before any caller
     * sees the binding.
     */
    public long mDirtyFlags = -1L;

    public ToolbarSwipeRecyclerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 5 is four ID slots plus slot 0 for the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // bindings holds the views found by mapBindings, indexed as in sViewsWithIds; index 0 is the root
    private ToolbarSwipeRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in the base constructor's parameter order: 4 is the empty text, 3 the
        // list, 2 the swipe refresh and 1 the toolbar, which is the reverse of their order in
        // sViewsWithIds. The root in bindings[0] must be a LinearLayout, or the cast on the next
        // line throws ClassCastException.
        super(bindingComponent, root, (TextView) bindings[4], (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2], (MaterialToolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root, so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // Called last, once the fields are set, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Made outside the lock, after the bit is raised.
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
        // Returns true for any id without storing the value.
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
            // Resets the flag, and hasPendingBindings then returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
