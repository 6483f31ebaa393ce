/*
 * Binds a layout that holds one checkbox and has no variables or observed fields, so its bind
 * cycle only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;

import com.zenlavex.lanraren.R;

public final class CheckboxBindingImpl extends CheckboxBaseBinding  {

    /**
     * Maps the checkbox view id to index 1 in the array of views found when the layout is mapped.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.checkbox, 1);
    }
    /**
     * Holds 0x1 while a full rebind is pending and 0 when nothing is pending.
     */
    public long dirtyFlags;

    public CheckboxBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatCheckBox checkbox) {
        super(bindingComponent, root, checkbox);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x1 is the only flag this binding uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings hold when they
            // write the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id, stores nothing and reports true to the caller.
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
                // Clearing the flag is the whole bind because no view here takes a bound value, so
                // hasPendingBindings returns false afterwards.
                dirtyFlags = 0;
        }
    }

    /** The id map under the name the mapper reads. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIdMap;

    /** Public for com.velsarix.ui.DataBinderMapperImpl, which builds this binding. */
    @Override
    public void setRootTag(android.view.View view) {
        super.setRootTag(view);
    }
}
