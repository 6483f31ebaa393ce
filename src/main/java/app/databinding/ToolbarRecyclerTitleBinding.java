/*
 * Concrete binding for a toolbar-over-list layout that finds its own views. The public constructor
 * calls mapBindings to collect the root and three views into a 4-slot array, and the private
 * constructor casts the slots into the base fields. Construction then clears the root's tag,
 * attaches the binding to the root and calls invalidateAll so a first rebind is scheduled. Rebind
 * state is one dirty bit guarded by the binding's monitor, and executeBindings clears it without
 * writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlavex.lanraren.R;

public final class ToolbarRecyclerTitleBinding extends ToolbarRecyclerBaseBinding {
    /**
     * Maps three view IDs to slots 1 to 3 for mapBindings, filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x1 before the binding is
     * returned.
     */
    public long mDirtyFlags = -1L;

    public ToolbarRecyclerTitleBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 4 is the three ID slots plus slot 0 for the root. For example, the view with
        // R.id.recyclerView lands in bindings[3] because sViewsWithIds maps that ID to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings holds the views found by mapBindings, indexed as in sViewsWithIds; index 0 is the root
    private ToolbarRecyclerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the list first and then the toolbar, so slot 3 goes before slot 1. The
        // root in bindings[0] must be a ConstraintLayout, or the cast on the following lines
        // throws ClassCastException.
        super(bindingComponent, root, (RecyclerView) bindings[3], (Toolbar) bindings[1]);
        TextView title = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Runs after the field initializer, so it overwrites the -1 with 0x1 and asks the library
        // to schedule executeBindings.
        invalidateAll();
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
        boolean variableSet = true;
        // Ignores the id and value and returns true.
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
            // Clearing the bit is the whole bind step, because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
}
