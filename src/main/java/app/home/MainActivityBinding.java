package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.lanraren.R;

/**
 * The home screen (activity_main): the fragment container and the bottom navigation.
 */
public final class MainActivityBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.FrameLayout mainContainer;
    public final android.widget.LinearLayout bottomNavigation;
    public final android.widget.TextView navHome;
    public final android.widget.TextView navAllVideos;
    public final android.widget.TextView navFolders;
    public final android.widget.TextView navPlaylists;

    private MainActivityBinding(android.widget.LinearLayout rootView, android.widget.FrameLayout mainContainer, android.widget.LinearLayout bottomNavigation, android.widget.TextView navHome, android.widget.TextView navAllVideos, android.widget.TextView navFolders, android.widget.TextView navPlaylists) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
        this.bottomNavigation = bottomNavigation;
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
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        int id = 0;
        missingId: {
            id = R.id.mainContainer;
            android.widget.FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }
            id = R.id.bottomNavigation;
            android.widget.LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }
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
            return new MainActivityBinding((android.widget.LinearLayout) rootView, mainContainer, bottomNavigation, navHome, navAllVideos, navFolders, navPlaylists);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
