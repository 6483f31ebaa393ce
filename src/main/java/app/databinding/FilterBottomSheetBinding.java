/*
 * Holds the sort sheet's views for data binding: six clickable rows and their six check boxes. A
 * generated subclass receives the views, and inflate builds it from filter_bottom_sheet through
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlavex.lanraren.R;

/**
 * The sort sheet (filter_bottom_sheet): a row per sort key and per order, each with its check box.
 * Parameters come in the order of the layout's ids: ascending, checkboxAscending, checkboxDateAdded,
 * checkboxDescending, checkboxDuration, checkboxName, checkboxSize, date_added, descending, duration,
 * name, size.
 */
public abstract class FilterBottomSheetBinding extends ViewDataBinding {
    /**
     * For the order rows the field names differ from the ids: orderButton and orderRadio hold
     * ascending and checkboxAscending, and reverseOrderButton and reverseOrderRadio hold
     * descending and checkboxDescending.
     */
    public final RelativeLayout orderButton;
    public final CheckBox orderRadio;
    public final CheckBox dateAddedRadio;
    public final CheckBox reverseOrderRadio;
    public final CheckBox durationRadio;
    public final CheckBox nameRadio;
    public final CheckBox sizeRadio;
    public final RelativeLayout dateAdded;
    public final RelativeLayout reverseOrderButton;
    public final RelativeLayout duration;
    public final RelativeLayout name;
    public final RelativeLayout size;

    public FilterBottomSheetBinding(DataBindingComponent bindingComponent, View root, RelativeLayout orderButton,
            CheckBox orderRadio, CheckBox dateAddedRadio, CheckBox reverseOrderRadio, CheckBox durationRadio,
            CheckBox nameRadio, CheckBox sizeRadio, RelativeLayout dateAdded, RelativeLayout reverseOrderButton,
            RelativeLayout duration, RelativeLayout name, RelativeLayout size) {
        // The 0 is the count of locally observed fields, so this binding never reacts to
        // observable changes.
        super((Object) bindingComponent, root, 0);
        this.orderButton = orderButton;
        this.orderRadio = orderRadio;
        this.dateAddedRadio = dateAddedRadio;
        this.reverseOrderRadio = reverseOrderRadio;
        this.durationRadio = durationRadio;
        this.nameRadio = nameRadio;
        this.sizeRadio = sizeRadio;
        this.dateAdded = dateAdded;
        this.reverseOrderButton = reverseOrderButton;
        this.duration = duration;
        this.name = name;
        this.size = size;
    }

    /**
     * root and attachToRoot work as in LayoutInflater.inflate. A null root with false leaves the
     * sheet detached and without parent layout params.
     */
    public static FilterBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FilterBottomSheetBinding>inflateInternal(inflater, R.layout.filter_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
