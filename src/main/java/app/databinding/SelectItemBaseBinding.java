/*
 * Holds the views of a selectable media item: a checkbox, thumbnail, title, duration, size and
 * date labels, a favourite icon, and a progress bar for play time. Subclasses pass the views
 * through the constructor. inflate builds the item from the select item layout into an optional
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlavex.lanraren.R;

public abstract class SelectItemBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkbox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView date;
    @NonNull
    public final android.widget.TextView duration;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView favourite;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator playTimeSeekbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView size;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;

    public SelectItemBaseBinding(DataBindingComponent bindingComponent, View root_, androidx.appcompat.widget.AppCompatCheckBox checkbox, androidx.appcompat.widget.AppCompatTextView date, android.widget.TextView duration, androidx.appcompat.widget.AppCompatImageView favourite, com.google.android.material.progressindicator.LinearProgressIndicator playTimeSeekbar, androidx.appcompat.widget.AppCompatTextView size, androidx.appcompat.widget.AppCompatImageView thumbnail, androidx.appcompat.widget.AppCompatTextView title) {
        super((Object) bindingComponent, root_, 0);
        this.checkbox = checkbox;
        this.date = date;
        this.duration = duration;
        this.favourite = favourite;
        this.playTimeSeekbar = playTimeSeekbar;
        this.size = size;
        // The parameters list thumbnail before title, but fields are assigned by name. The two
        // differ in type, so swapping them at a call site would not compile.
        this.title = title;
        this.thumbnail = thumbnail;
    }

    @NonNull
    public static SelectItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false gives the inflated root layout params from
        // that parent without adding it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.select_item_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
