/*
 * Binds activity_trash under a LinearLayout root. bind looks up six required child views in order
 * and throws at the first missing one. Unlike the private folder binding, the SwipeRefreshLayout
 * here is a child found by id rather than the root itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.lanraren.R;

/**
 * The trash bin screen (activity_trash).
 */
public final class TrashBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot.
     */
    private final android.widget.LinearLayout rootView;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final androidx.appcompat.widget.SwitchCompat selectAllSwitch;
    /**
     * The field is swipeRefresh, but its layout id is swipeRefreshLayout, so code looking it up by
     * id must use the latter.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * restore and delete are MaterialButtons, so the layout must use MaterialButton or a subclass
     * for those ids.
     */
    public final com.google.android.material.button.MaterialButton restore;
    public final com.google.android.material.button.MaterialButton delete;

    /**
     * Private: only bind creates instances, after all six views were found, so no field is null.
     */
    private TrashBinding(android.widget.LinearLayout rootView, com.google.android.material.appbar.MaterialToolbar toolbar, androidx.appcompat.widget.SwitchCompat selectAllSwitch, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, androidx.recyclerview.widget.RecyclerView recyclerView, com.google.android.material.button.MaterialButton restore, com.google.android.material.button.MaterialButton delete) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.selectAllSwitch = selectAllSwitch;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.restore = restore;
        this.delete = delete;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller adds the root.
        return bind(inflater.inflate(R.layout.activity_trash, null, false));
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static TrashBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the exception below names the view that
        // failed.
        int id = 0;
        missingId: {
            id = R.id.toolbar;
            com.google.android.material.appbar.MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.selectAllSwitch;
            androidx.appcompat.widget.SwitchCompat selectAllSwitch = ViewBindings.findChildViewById(rootView, id);
            if (selectAllSwitch == null) {
                break missingId;
            }
            // Looked up by swipeRefreshLayout; a layout whose refresh view carries the id
            // swipeRefresh fails here with that name in the message.
            id = R.id.swipeRefreshLayout;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.restore;
            com.google.android.material.button.MaterialButton restore = ViewBindings.findChildViewById(rootView, id);
            if (restore == null) {
                break missingId;
            }
            id = R.id.delete;
            com.google.android.material.button.MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if activity_trash has a root other than
            // LinearLayout.
            return new TrashBinding((android.widget.LinearLayout) rootView, toolbar, selectAllSwitch, swipeRefresh, recyclerView, restore, delete);
        }
        // getResourceName gives the full package:id/name form, for example naming restore when
        // that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
