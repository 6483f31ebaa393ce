/*
 * Holds the views of the selection screen. These are a close button, selected and total count
 * labels, a checkbox and a list, plus a bottom bar with add-to-playlist, favourite, delete and
 * share actions and a bottom view. The constructor stores the eleven views, and inflate builds the
 * binding from the select item fragment layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class SelectedItemsBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView close;
    @NonNull
    public final android.widget.LinearLayout bottomBar;
    /**
     * The field below is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final android.view.View bottomView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkbox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView delete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView favourite;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView share;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView selectedItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView addPlaylist;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalItem;

    public SelectedItemsBaseBinding(DataBindingComponent bindingComponent, View root_, androidx.appcompat.widget.AppCompatImageView close, android.widget.LinearLayout bottomBar, android.view.View bottomView, androidx.appcompat.widget.AppCompatCheckBox checkbox, androidx.appcompat.widget.AppCompatImageView delete, androidx.appcompat.widget.AppCompatImageView favourite, androidx.appcompat.widget.AppCompatImageView share, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView selectedItem, androidx.appcompat.widget.AppCompatImageView addPlaylist, androidx.appcompat.widget.AppCompatTextView totalItem) {
        // No observable local fields are registered for this layout.
        super((Object) bindingComponent, root_, 0);
        this.close = close;
        this.bottomBar = bottomBar;
        this.bottomView = bottomView;
        this.checkbox = checkbox;
        this.delete = delete;
        this.favourite = favourite;
        this.share = share;
        this.recyclerView = recyclerView;
        this.selectedItem = selectedItem;
        this.addPlaylist = addPlaylist;
        // Each field is set from the parameter of the same name, in the order the constructor
        // lists them.
        this.totalItem = totalItem;
    }

    public static SelectedItemsBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Returns a detached binding; the caller must attach getRoot() to a window or container.
        return androidx.databinding.ViewDataBinding.<SelectedItemsBaseBinding>inflateInternal(inflater, com.zenlavex.lanraren.R.layout.fragment_select_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
