/*
 * Exposes the menu item's image button and title text, and inflates the player_menu_item layout
 * into a binding of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlavex.lanraren.R;

public abstract class PlayerMenuItemBindingBase extends ViewDataBinding {
    
    public final AppCompatImageButton imageButton;
    public final AppCompatTextView titleText;
    
    public PlayerMenuItemBindingBase(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageButton imageButton, final AppCompatTextView titleText) {
        super((Object)dataBindingComponent, view, 0);
        this.imageButton = imageButton;
        this.titleText = titleText;
    }
    
    /**
     * Inflates through ViewDataBinding with the default component. When attachToParent is true,
     * the root is added to viewGroup. Otherwise a non-null viewGroup only supplies the layout
     * parameters. The result is cast to this type at the call site.
     */
    public static PlayerMenuItemBindingBase inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.player_menu_item, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
