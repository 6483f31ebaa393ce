/*
 * Gives generated overlay bindings a typed root-layout field; the zero tells ViewDataBinding there
 * are no observed fields, and the Object cast selects its Object-typed constructor.
 */
package overlay;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the double-tap seek overlay binding (forward_second_layout): holds its root layout.
 */
public abstract class DoubleTapBindingBase extends ViewDataBinding {
    public final ViewGroup rootLayout;

    public DoubleTapBindingBase(DataBindingComponent bindingComponent, View root, ViewGroup rootLayout) {
        super((Object) bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
