/*
 * Abstract binding for a recently played list row. It exposes a duration text, a linear progress
 * indicator, a thumbnail image and a more-options text as final fields, and inflates the
 * recent_list_item layout through the data binding library. A subclass constructor supplies the
 * four views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenlavex.lanraren.R;

public abstract class RecentListItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView duration;

    @NonNull
    public final LinearProgressIndicator progress;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final AppCompatTextView moreText;

    public RecentListItemBaseBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatTextView duration, LinearProgressIndicator progress,
            AppCompatImageView thumbnail, AppCompatTextView moreText) {
        // A local field count of 0, so the library creates no observable-field listeners for the
        // row.
        super((Object) _bindingComponent, _root, 0);
        this.duration = duration;
        this.progress = progress;
        this.thumbnail = thumbnail;
        this.moreText = moreText;
    }

    @NonNull
    public static RecentListItemBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component. When attachToRoot is false, root only provides
        // layout parameters, which suits rows that a RecyclerView adapter adds itself.
        return ViewDataBinding.<RecentListItemBaseBinding>inflateInternal(inflater, R.layout.recent_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
