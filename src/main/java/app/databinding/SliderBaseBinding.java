/*
 * Holds a single Material slider for a binding and inflates it from the seekbar layout with no
 * parent and the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class SliderBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final com.google.android.material.slider.Slider slider;

    public SliderBaseBinding(DataBindingComponent bindingComponent, View root_, com.google.android.material.slider.Slider slider) {
        // Zero observable local fields, so this binding never watches any property for changes.
        super((Object) bindingComponent, root_, 0);
        this.slider = slider;
    }

    public static SliderBaseBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<SliderBaseBinding>inflateInternal(inflater, com.zenlavex.lanraren.R.layout.seekbar_layout, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
