/*
 * Gives typed access to the home screen's root LinearLayout and its four bottom-navigation labels.
 * inflate creates activity_main with no parent and passes it to bind. bind looks up each label
 * under the root and builds the binding only when all four are found.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.lanraren.R;

/**
 * The home screen (activity_main): the tabs of its bottom navigation.
 */
public final class MainActivityBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.TextView navHome;
    public final android.widget.TextView navAllVideos;
    public final android.widget.TextView navFolders;
    public final android.widget.TextView navPlaylists;

    private MainActivityBinding(android.widget.LinearLayout rootView, android.widget.TextView navHome, android.widget.TextView navAllVideos, android.widget.TextView navFolders, android.widget.TextView navPlaylists) {
        this.rootView = rootView;
        this.navHome = navHome;
        this.navAllVideos = navAllVideos;
        this.navFolders = navFolders;
        this.navPlaylists = navPlaylists;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no parent layout params and the
        // caller must attach it.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        int id = 0;
        // A labeled block: any break skips the return and reaches the error below, with id still
        // holding the view that was not found.
        missingId: {
            id = R.id.navHome;
            android.widget.TextView navHome = ViewBindings.findChildViewById(rootView, id);
            if (navHome == null) {
                break missingId;
            }
            id = R.id.navAllVideos;
            android.widget.TextView navAllVideos = ViewBindings.findChildViewById(rootView, id);
            if (navAllVideos == null) {
                break missingId;
            }
            id = R.id.navFolders;
            android.widget.TextView navFolders = ViewBindings.findChildViewById(rootView, id);
            if (navFolders == null) {
                break missingId;
            }
            id = R.id.navPlaylists;
            android.widget.TextView navPlaylists = ViewBindings.findChildViewById(rootView, id);
            if (navPlaylists == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new MainActivityBinding((android.widget.LinearLayout) rootView, navHome, navAllVideos, navFolders, navPlaylists);
        }
        // getResourceName gives the full package:type/name form, so the message ends in, for
        // example, id/navFolders.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
