/*
 * Concrete binding for a swipe-refresh list screen with an add-video prompt. It hands its four
 * views to ContainerSwipeRecyclerBaseBinding and runs the rebind cycle with a single dirty bit.
 * invalidateAll sets the bit and asks the library for a rebind, hasPendingBindings reports whether
 * the bit is set, and executeBindings clears it without writing to any view, because the layout
 * declares no bound expressions. The flag word is the only mutable state, and every access to it
 * synchronizes on the binding itself.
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

import com.zenlavex.lanraren.R;

public final class AddVideoSwipeRecyclerBinding extends ContainerSwipeRecyclerBaseBinding {
    /**
     * Maps each layout view ID to a slot number from 1 to 4, leaving slot 0 free. It is filled
     * once, when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.empty_list, 3);
        sViewsWithIds.put(R.id.addVideo, 4);
    }

    /**
     * Pending-rebind bits: 0 means nothing is pending and 0x1 means a full rebind is due. The
     * constructor never sets it, so it starts at 0 and hasPendingBindings returns false until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    public AddVideoSwipeRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            TextView addVideo, LinearLayout emptyList, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh) {
        // Views are passed in the base order: add video, placeholder, list, swipe refresh.
        super(bindingComponent, root, addVideo, emptyList, recyclerView, swipeRefresh);
    }

    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind request is made after the lock is released, so the flag is already visible as
        // set when the library checks it.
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
        // Accepts any variable id and value without storing either, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
