/*
 * Holds a single checkbox view for a layout binding. Its inflate helper builds the binding from
 * the delete dialog layout resource with the default binding component, with no parent and
 * unattached.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class CheckboxBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkbox;

    public CheckboxBaseBinding(DataBindingComponent bindingComponent, View root_, androidx.appcompat.widget.AppCompatCheckBox checkbox) {
        // Count 0 means no observable local fields are registered, so nothing in this layout is
        // watched for property changes.
        super((Object) bindingComponent, root_, 0);
        this.checkbox = checkbox;
    }

    public static CheckboxBaseBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<CheckboxBaseBinding>inflateInternal(inflater, com.zenlavex.lanraren.R.layout.delete_dialog_layout, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
