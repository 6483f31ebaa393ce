/*
 * Exposes three image views of a color list item: the color swatch, a transparency marker and a
 * selection marker. It also inflates the color item layout into an optional parent. Subclasses
 * supply the views through the constructor, which stores them as final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlavex.lanraren.R;

public abstract class ColorItemBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView color;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView transparent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView selected;

    /**
     * Parameter order is color, selected, transparent, which differs from the field
     * order. Callers must follow the parameters.
     */
    public ColorItemBaseBinding(DataBindingComponent bindingComponent, View root_, androidx.appcompat.widget.AppCompatImageView color, androidx.appcompat.widget.AppCompatImageView selected, androidx.appcompat.widget.AppCompatImageView transparent) {
        super((Object) bindingComponent, root_, 0);
        this.color = color;
        // Each field is assigned by name, so a caller that swaps the selected and transparent
        // arguments also swaps the two fields.
        this.transparent = transparent;
        this.selected = selected;
    }

    @NonNull
    public static ColorItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root may be null, in which case the inflated view gets no layout params from a parent.
        // With attachToRoot true and a non-null root, the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.color_item_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
