/*
 * Concrete binding for a list screen whose empty state is a TextView. It forwards the text, the
 * RecyclerView and the SwipeRefreshLayout to EmptyListSwipeRecyclerBaseBinding and tracks rebinds
 * with one dirty bit. invalidateAll sets the bit and requests a rebind, hasPendingBindings reads
 * it, and executeBindings clears it without binding anything. All flag access synchronizes on the
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenlavex.lanraren.R;

public final class EmptyListSwipeBinding extends EmptyListSwipeRecyclerBaseBinding {
    /**
     * Filled once at class load, mapping three view IDs to slots 1 to 3; slot 0 is not used by the
     * table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.empty_list, 3);
    }

    /**
     * 0 when nothing is pending. It stays 0 after construction until invalidateAll sets 0x1, and
     * executeBindings returns it to 0.
     */
    public long mDirtyFlags;

    public EmptyListSwipeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            TextView emptyList, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, emptyList, recyclerView, swipeRefresh);
    }

    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
        // Stores nothing and reports true for any variable id.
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
