/*
 * Declares the playlist screen's eleven views as final fields, each assigned once in the
 * constructor, and inflates the playlist activity layout into a binding of this type. The
 * constructor observes no fields, and the inflate helper builds the binding with no parent view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class PlaylistBindingBase extends ViewDataBinding {
    
    /**
     * Set to 0 once in the static block and never changed.
     */
    public static final int NO_ID_FLAGS;
    public final AppCompatImageView addVideo;
    public final AppCompatTextView addVideoLabel;
    public final AppCompatImageView backArrow;
    public final FragmentContainerView container;
    public final LinearLayout emptyListLayout;
    public final AppCompatTextView nameText;
    public final AppCompatTextView playAll;
    public final AppCompatTextView playListSizeText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final AppCompatImageView thumbnail;
    

    /**
     * Parameters run alphabetically by field name, not by slot, so PlaylistBinding passes slot 3
     * first, then slots 10, 2 and 11. Several parameters share a type, so swapped arguments still
     * compile.
     */
    public PlaylistBindingBase(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageView addVideo, final AppCompatTextView addVideoLabel, final AppCompatImageView backArrow, final FragmentContainerView container, final LinearLayout emptyListLayout, final AppCompatTextView nameText, final AppCompatTextView playAll, final AppCompatTextView playListSizeText, final RecyclerView recyclerView, final SwipeRefreshLayout swipeRefreshLayout, final AppCompatImageView thumbnail) {
        super((Object)dataBindingComponent, view, 0);
        this.addVideo = addVideo;
        this.addVideoLabel = addVideoLabel;
        this.backArrow = backArrow;
        this.container = container;
        this.emptyListLayout = emptyListLayout;
        this.nameText = nameText;
        this.playAll = playAll;
        this.playListSizeText = playListSizeText;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.thumbnail = thumbnail;
    }
    
    static {
        NO_ID_FLAGS = 0;
    }

    public static PlaylistBindingBase inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attach set to false, the root is not added to any view and the
        // layout parameters from its XML are not applied. The binding is cast to this type at the
        // call site.
        return androidx.databinding.ViewDataBinding.<PlaylistBindingBase>inflateInternal(inflater, com.zenlavex.lanraren.R.layout.activity_view_play_list_activity, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
