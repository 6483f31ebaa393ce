/*
 * Abstract binding for the media activity layout. It exposes six views as final fields: an
 * add-video text, a fragment container, an empty-state layout, the list, its swipe-refresh wrapper
 * and a Material toolbar. inflate builds it from activity_media with no parent, so the activity
 * must set the returned root as its content itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class MediaBinding extends ViewDataBinding {
    /**
     * Stays 0 after the static block, matching the count of observable fields handed to super.
     */
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final TextView addVideo;

    @NonNull
    public final FragmentContainerView container;

    @NonNull
    public final LinearLayout emptyList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final MaterialToolbar toolbar;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public MediaBinding(DataBindingComponent _bindingComponent, View _root,
            TextView addVideo, FragmentContainerView container, LinearLayout emptyList,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
            MaterialToolbar toolbar) {
        // No observable local fields are registered, so no field change triggers a rebind through
        // this base.
        super((Object) _bindingComponent, _root, 0);
        this.addVideo = addVideo;
        this.container = container;
        this.emptyList = emptyList;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    public static MediaBinding inflate(android.view.LayoutInflater inflater) {
        // The generic argument fixes only the static return type. The object returned is whatever
        // binding the library's mapper creates for activity_media.
        return androidx.databinding.ViewDataBinding.<MediaBinding>inflateInternal(inflater, com.zenlavex.lanraren.R.layout.activity_media, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
