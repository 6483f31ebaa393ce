/*
 * Concrete binding for a swipe-refresh list screen with a LinearLayout empty state. It hands the
 * three views to SwipeRecyclerBaseBinding and tracks rebinds with one dirty bit. invalidateAll
 * sets the bit and requests a rebind, hasPendingBindings reads it, and executeBindings clears it,
 * binding nothing because the layout has no expressions. The flag is read and written only inside
 * blocks synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenlavex.lanraren.R;

public final class SwipeRecyclerBinding extends SwipeRecyclerBaseBinding {
    /**
     * Filled once at class load, mapping three view IDs to slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.empty_list, 3);
    }

    /**
     * Left at 0 by the constructor, set to 0x1 by invalidateAll and cleared by executeBindings.
     */
    public long mDirtyFlags;

    public SwipeRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            LinearLayout emptyList, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, emptyList, recyclerView, swipeRefresh);
    }

    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, with the bit already set.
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
        // Neither argument is kept, and the result is true for every id.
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
            mDirtyFlags = 0;
        }
    }

    /** Public for com.velsarix.ui.DataBinderMapperImpl, which builds this binding. */
    @Override
    public void setRootTag(android.view.View view) {
        super.setRootTag(view);
    }
}
