/*
 * Concrete binding for a menu item made of an image button and a title, built from views passed in
 * by its caller. It keeps the shared dirty-flag cycle: invalidateAll raises the flag and requests
 * a rebind, executeBindings lowers it, and nothing else is bound. VIEW_IDS maps the two layout ids
 * to slots 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.zenlavex.lanraren.R;

public final class PlayerMenuItemBinding extends PlayerMenuItemBindingBase {
    
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at 0 because this constructor never calls invalidateAll, so hasPendingBindings is
     * false until something does.
     */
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
        // No observable is registered, so a field change never marks the binding dirty.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }
    
    public PlayerMenuItemBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageButton imageButton, final AppCompatTextView titleText) {
        super(dataBindingComponent, view, imageButton, titleText);
    }
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.image, 1);
        PlayerMenuItemBinding.VIEW_IDS.put(R.id.text, 2);
    }

    /** The id map under the name the mapper reads. */
    public static final android.util.SparseIntArray sViewsWithIds = VIEW_IDS;

    /** Public for com.velsarix.ui.DataBinderMapperImpl, which builds this binding. */
    @Override
    public void setRootTag(android.view.View view) {
        super.setRootTag(view);
    }
}
