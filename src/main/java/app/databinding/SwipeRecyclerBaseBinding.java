/*
 * Abstract binding for a swipe-refresh list screen whose empty state is a LinearLayout. It keeps
 * that layout, the RecyclerView and the SwipeRefreshLayout as final fields and inflates
 * fragment_all_videos without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRecyclerBaseBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block, matching the observable field count given to super.
     */
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final LinearLayout emptyList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public SwipeRecyclerBaseBinding(DataBindingComponent _bindingComponent, View _root,
            LinearLayout emptyList, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // Zero observable local fields, so no field listeners are set up.
        super((Object) _bindingComponent, _root, 0);
        this.emptyList = emptyList;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public static SwipeRecyclerBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Returns a detached tree (null parent, attachToRoot false), so the caller must attach
        // getRoot().
        return androidx.databinding.ViewDataBinding.<SwipeRecyclerBaseBinding>inflateInternal(inflater, com.zenlavex.lanraren.R.layout.fragment_all_videos, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
