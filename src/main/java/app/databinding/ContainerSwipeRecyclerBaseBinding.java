package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base for a swipe-refresh list with a TextView empty-list placeholder and an extra LinearLayout
 * container.
 */
public abstract class ContainerSwipeRecyclerBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final TextView emptyList;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    static {
        // No observable fields. This agrees with the 0 passed to super below.
        LOCAL_FIELD_COUNT = 0;
    }

    /** The same views under the names their users go by. */
    public final android.widget.TextView addVideo;
    public final android.widget.LinearLayout emptyView;

    public ContainerSwipeRecyclerBaseBinding(DataBindingComponent _bindingComponent, View _root,
            TextView emptyList, LinearLayout container,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super((Object) _bindingComponent, _root, 0);
        this.emptyList = emptyList;
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.addVideo = emptyList;
        this.emptyView = container;
    }

    public static ContainerSwipeRecyclerBaseBinding inflate(android.view.LayoutInflater inflater) {
        return (ContainerSwipeRecyclerBaseBinding) androidx.databinding.ViewDataBinding.<ContainerSwipeRecyclerBaseBinding>inflateInternal(inflater, com.zenlavex.lanraren.R.layout.fragment_favourite, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
