/*
 * Abstract binding for a screen with an AppCompat toolbar above a RecyclerView. It keeps the two
 * views as final fields and inflates the activity_folder layout without a parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBaseBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block, equal to the observable field count passed to super.
     */
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ToolbarRecyclerBaseBinding(DataBindingComponent _bindingComponent, View _root,
            RecyclerView recyclerView, Toolbar toolbar) {
        // A count of 0 observable local fields, so no field-change listeners are created.
        super((Object) _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static ToolbarRecyclerBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Returns a detached tree, so the activity must set getRoot() as its content.
        return androidx.databinding.ViewDataBinding.<ToolbarRecyclerBaseBinding>inflateInternal(inflater, com.zenlavex.lanraren.R.layout.activity_folder, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
