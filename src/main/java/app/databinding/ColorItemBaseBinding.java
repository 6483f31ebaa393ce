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
    public final androidx.appcompat.widget.AppCompatImageView colorView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView selectedView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView transparentView;

    /**
     * Parameter order is colorView, transparentView, selectedView, which differs from the field
     * order. Callers must follow the parameters.
     */
    public ColorItemBaseBinding(DataBindingComponent bindingComponent, View root_, androidx.appcompat.widget.AppCompatImageView colorView, androidx.appcompat.widget.AppCompatImageView transparentView, androidx.appcompat.widget.AppCompatImageView selectedView) {
        super((Object) bindingComponent, root_, 0);
        this.colorView = colorView;
        this.selectedView = selectedView;
        this.transparentView = transparentView;
    }

    @NonNull
    public static ColorItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ColorItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.color_item_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
