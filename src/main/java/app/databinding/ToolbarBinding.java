/*
 * Binds a layout whose root view is itself a MaterialToolbar. The public constructor has
 * mapBindings fill a one-slot array. The private constructor casts slot 0 to the toolbar, tags the
 * root with this binding and schedules the first rebind. After that, the shared dirty-flag cycle
 * runs with nothing bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding extends ViewDataBinding {
    
    public final MaterialToolbar toolbar;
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
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }
    
    // Receives the views found by mapBindings; the toolbar is the root view.
    private ToolbarBinding(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        super((Object)dataBindingComponent, view, 0);
        // A root that is not a MaterialToolbar fails this cast with a ClassCastException.
        this.toolbar = (MaterialToolbar)bindings[0];
        // invalidateAll replaces this with 1 below.
        this.dirtyFlags = -1L;
        this.toolbar.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public ToolbarBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // With one slot and no id table, only the root is collected, at index 0.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 1, null, null));
    }
}
