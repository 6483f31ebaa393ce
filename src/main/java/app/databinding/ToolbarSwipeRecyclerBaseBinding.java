/*
 * Abstract binding for a screen with a Material toolbar, a SwipeRefreshLayout around a
 * RecyclerView, and a TextView empty-state message. It keeps the four views as final fields and
 * inflates the activity_add_item layout without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarSwipeRecyclerBaseBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block, matching the observable field count given to super.
     */
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final TextView emptyList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final MaterialToolbar toolbar;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ToolbarSwipeRecyclerBaseBinding(DataBindingComponent _bindingComponent, View _root,
            TextView emptyList, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar) {
        // No observable local fields, so the library creates no field listeners for this screen.
        super((Object) _bindingComponent, _root, 0);
        this.emptyList = emptyList;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    public static ToolbarSwipeRecyclerBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Returns a detached tree built with the default component. The activity must attach
        // getRoot() itself, for example by passing it to setContentView.
        return androidx.databinding.ViewDataBinding.<ToolbarSwipeRecyclerBaseBinding>inflateInternal(inflater, com.zenlavex.lanraren.R.layout.activity_add_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
