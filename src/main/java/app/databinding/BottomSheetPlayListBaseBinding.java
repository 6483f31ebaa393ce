package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlavex.lanraren.R;

/**
 * Holds the views of one bottom-sheet playlist row: title, container, item layout, icon and
 * subtitle.
 */
public abstract class BottomSheetPlayListBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView subtitle;

    /** The create-new-playlist row under the name of its id. */
    public final android.widget.LinearLayout createNewPlaylist;

    public BottomSheetPlayListBaseBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatTextView title, LinearLayout container,
            RelativeLayout itemLayout, AppCompatImageView icon, AppCompatTextView subtitle) {
        // 0 observable local fields.
        super((Object) _bindingComponent, _root, 0);
        this.title = title;
        this.container = container;
        this.itemLayout = itemLayout;
        this.icon = icon;
        this.subtitle = subtitle;
        this.createNewPlaylist = container;
    }

    @NonNull
    public static BottomSheetPlayListBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.bottom_sheet_play_list_item with the default binding component. The
        // view is attached to root only when attachToRoot is true.
        return (BottomSheetPlayListBaseBinding)ViewDataBinding.<BottomSheetPlayListBaseBinding>inflateInternal(inflater, R.layout.bottom_sheet_play_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
