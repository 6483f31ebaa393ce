/*
 * Abstract binding for a swipe-refresh list screen. It exposes the four views as final fields and
 * inflates the fragment_favourite layout with no parent.
 */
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
 * Base for a swipe-refresh list with a TextView add-video prompt and an extra LinearLayout
 * placeholder.
 */
public abstract class ContainerSwipeRecyclerBaseBinding extends ViewDataBinding {
    /**
     * Number of observable fields the layout tracks. The static block sets it to 0, matching the 0
     * passed to the ViewDataBinding constructor.
     */
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final TextView addVideo;

    @NonNull
    public final LinearLayout emptyList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    static {
        LOCAL_FIELD_COUNT = 0;
    }


    public ContainerSwipeRecyclerBaseBinding(DataBindingComponent _bindingComponent, View _root,
            TextView addVideo, LinearLayout emptyList,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // The 0 tells ViewDataBinding to allocate no observable-field slots.
        super((Object) _bindingComponent, _root, 0);
        this.addVideo = addVideo;
        this.emptyList = emptyList;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public static ContainerSwipeRecyclerBaseBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached view tree, so the caller must
        // place getRoot() into its hierarchy itself. Layout parameters declared on the XML root
        // are not resolved, since there is no parent.
        return androidx.databinding.ViewDataBinding.<ContainerSwipeRecyclerBaseBinding>inflateInternal(inflater, com.zenlavex.lanraren.R.layout.fragment_favourite, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
