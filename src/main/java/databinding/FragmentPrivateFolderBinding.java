/*
 * Binds fragment_private_folder, whose root view is itself the SwipeRefreshLayout. So rootView and
 * swipeRefresh hold the same object, and only recyclerView is looked up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.lanraren.R;

/**
 * The private safe's file list (fragment_private_folder).
 */
public final class FragmentPrivateFolderBinding implements ViewBinding {
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private FragmentPrivateFolderBinding(androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrivateFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller adds getRoot to a container.
        return bind(inflater.inflate(R.layout.fragment_private_folder, null, false));
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static FragmentPrivateFolderBinding bind(@NonNull View rootView) {
        // id holds the id being looked up, so the exception names the view that was missing.
        int id = 0;
        missingId: {
            // The root is cast, not searched for; a layout whose root is another type throws
            // ClassCastException here.
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) rootView;
            id = R.id.recyclerView;
            // Searches the root's descendants, not the root itself; null leads to the exception
            // below.
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new FragmentPrivateFolderBinding((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) rootView, swipeRefresh, recyclerView);
        }
        // getResourceName gives the full name in the form package:id/name rather than the bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
