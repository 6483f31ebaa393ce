/*
 * Base binding type for a bottom-sheet playlist row. It stores five views handed in by a subclass
 * constructor and inflates the bottom_sheet_play_list_item layout through the data binding
 * library. Callers reach the views through these final fields rather than by looking them up by
 * ID.
 */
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
 * Holds the views of one bottom-sheet playlist row: count, createNewPlaylist, item layout, thumbnail and
 * title.
 */
public abstract class BottomSheetPlayListBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView count;

    @NonNull
    public final LinearLayout createNewPlaylist;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final AppCompatTextView title;

    public BottomSheetPlayListBaseBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatTextView count, LinearLayout createNewPlaylist,
            RelativeLayout itemLayout, AppCompatImageView thumbnail, AppCompatTextView title) {
        // A local field count of 0 means the library tracks no observable fields for this row.
        super((Object) _bindingComponent, _root, 0);
        this.count = count;
        this.createNewPlaylist = createNewPlaylist;
        this.itemLayout = itemLayout;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @NonNull
    public static BottomSheetPlayListBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies the layout parameters
        // for the inflated row. With attachToRoot true, the row is also added to root.
        return ViewDataBinding.<BottomSheetPlayListBaseBinding>inflateInternal(inflater, R.layout.bottom_sheet_play_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
