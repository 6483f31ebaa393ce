/*
 * Abstract binding for a list screen with a TextView empty-state message, a RecyclerView and a
 * SwipeRefreshLayout. It is inflated from the fragment_playlist layout without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class EmptyListBaseBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block: the layout observes no fields, matching the count given to
     * super.
     */
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final TextView emptyList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public EmptyListBaseBinding(DataBindingComponent _bindingComponent, View _root,
            TextView emptyList, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super((Object) _bindingComponent, _root, 0);
        this.emptyList = emptyList;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public static EmptyListBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates detached (null parent, attachToRoot false), so the caller attaches the returned
        // root itself.
        return androidx.databinding.ViewDataBinding.<EmptyListBaseBinding>inflateInternal(inflater, com.zenlavex.lanraren.R.layout.fragment_playlist, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
