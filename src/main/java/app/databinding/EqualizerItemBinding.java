/*
 * Holds the single text view of an equalizer list row and inflates that row's layout through the
 * data binding framework, which returns the concrete binding class registered for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlavex.lanraren.R;

public abstract class EqualizerItemBinding extends ViewDataBinding {

    public final AppCompatTextView name;
    public EqualizerItemBinding(DataBindingComponent bindingComponent, View root
            , AppCompatTextView name) {
        // Passing 0 as the local field count means the base class reserves no listener slots, so
        // nothing in this row is observed for changes.
        super((Object) bindingComponent, root, 0);
        this.name = name;
    }

    public static EqualizerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the row is returned
        // unattached; with true it is added to root.
        return ViewDataBinding.<EqualizerItemBinding>inflateInternal(inflater, R.layout.equalizer_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
