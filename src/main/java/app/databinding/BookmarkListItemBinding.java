/*
 * Base binding type for a bookmark list row. It keeps the row's name text, more-options image and
 * time text as final fields and inflates the bookmark_list_item layout through the data binding
 * library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlavex.lanraren.R;

public abstract class BookmarkListItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView bookmarkName;

    @NonNull
    public final AppCompatImageView moreImage;

    @NonNull
    public final TextView time;


    public BookmarkListItemBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView bookmarkName, AppCompatImageView moreImage, TextView time) {
        // The trailing 0 is the number of observable local fields, so the library registers no
        // field-change listeners for this row.
        super((Object) _bindingComponent, _root, 0);
        this.bookmarkName = bookmarkName;
        this.moreImage = moreImage;
        this.time = time;
    }

    @NonNull
    public static BookmarkListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies
        // layout parameters and the caller adds the row itself.
        return ViewDataBinding.<BookmarkListItemBinding>inflateInternal(inflater, R.layout.bookmark_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
