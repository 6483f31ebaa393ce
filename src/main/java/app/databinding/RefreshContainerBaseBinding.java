/*
 * Holds the search screen views: a fragment container, an empty-state layout, a list inside a
 * swipe-to-refresh container, and an included toolbar kept as its own nested binding. inflate
 * builds it from the search video activity layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class RefreshContainerBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView container;
    @NonNull
    public final android.widget.LinearLayout emptyList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ToolbarBinding toolbar;

    public RefreshContainerBaseBinding(DataBindingComponent bindingComponent, View root_, androidx.fragment.app.FragmentContainerView container, android.widget.LinearLayout emptyList, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, ToolbarBinding toolbar) {
        // Count 1 reserves one observable local field, which the subclass uses to watch the
        // included toolbar binding.
        super((Object) bindingComponent, root_, 1);
        this.container = container;
        this.emptyList = emptyList;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // This is a nested binding, not a view; the toolbar's root view is reached through
        // toolbar.getRoot().
        this.toolbar = toolbar;
    }

    public static RefreshContainerBaseBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<RefreshContainerBaseBinding>inflateInternal(inflater, com.zenlavex.lanraren.R.layout.activity_search_video, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
