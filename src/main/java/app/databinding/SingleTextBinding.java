/*
 * Concrete EqualizerItemBinding for one text view, which its caller passes in along with the root.
 * It has no id table. It keeps the shared dirty-flag cycle, in which invalidateAll raises the flag
 * and requests a rebind, and executeBindings lowers it without writing to the view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class SingleTextBinding extends EqualizerItemBinding {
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
    
    /**
     * The flag starts at 0 here, so hasPendingBindings is false until invalidateAll runs.
     */
    public SingleTextBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatTextView textView) {
        super(dataBindingComponent, view, textView);
    }

    /** Public for com.velsarix.ui.DataBinderMapperImpl, which builds this binding. */
    @Override
    public void setRootTag(android.view.View view) {
        super.setRootTag(view);
    }
}
