/*
 * Binds activity_private_safe, whose LinearLayout root must contain a MaterialToolbar with id
 * toolbar; that is its only required view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.lanraren.R;

/**
 * The private safe screen (activity_private_safe): its toolbar.
 */
public final class PrivateSafeBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    private PrivateSafeBinding(android.widget.LinearLayout rootView, com.google.android.material.appbar.MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivateSafeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and left unattached; the caller adds the root.
        return bind(inflater.inflate(R.layout.activity_private_safe, null, false));
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    @NonNull
    public static PrivateSafeBinding bind(@NonNull View rootView) {
        int id = 0;
        missingId: {
            id = R.id.toolbar;
            // A view with this id but of another class throws ClassCastException at this
            // assignment, instead of reaching the missing-view exception.
            com.google.android.material.appbar.MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout with another root type throws
            // ClassCastException.
            return new PrivateSafeBinding((android.widget.LinearLayout) rootView, toolbar);
        }
        // Reached only when a lookup returned null; id then names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
