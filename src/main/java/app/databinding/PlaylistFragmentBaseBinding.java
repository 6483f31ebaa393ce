/*
 * Holds the views of the playlist screen: a close button, a row for creating a new playlist, a
 * list inside a swipe-to-refresh container, and a text view for the empty state. The inflate
 * helper builds it from the playlist activity layout with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class PlaylistFragmentBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView close;
    @NonNull
    public final android.widget.RelativeLayout createNewPlaylist;
    @NonNull
    public final android.widget.TextView emptyList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    public PlaylistFragmentBaseBinding(DataBindingComponent bindingComponent, View root_, androidx.appcompat.widget.AppCompatImageView close, android.widget.RelativeLayout createNewPlaylist, android.widget.TextView emptyList, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        // Count 0 tells the base class that no observable local fields are registered.
        super((Object) bindingComponent, root_, 0);
        this.close = close;
        this.createNewPlaylist = createNewPlaylist;
        this.emptyList = emptyList;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static PlaylistFragmentBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent with attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return androidx.databinding.ViewDataBinding.<PlaylistFragmentBaseBinding>inflateInternal(inflater, com.zenlavex.lanraren.R.layout.activity_play_list, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
