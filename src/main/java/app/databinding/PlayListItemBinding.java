/*
 * Holds the four views of a playlist row, two text views and two images, as final fields, and
 * inflates the row layout through the data binding framework, which returns the concrete binding
 * class for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlavex.lanraren.R;

public abstract class PlayListItemBinding extends ViewDataBinding {

    public final AppCompatTextView count;

    public final AppCompatImageView imageMore;

    public final AppCompatTextView title;

    public final AppCompatImageView thumbnail;

    public PlayListItemBinding(DataBindingComponent bindingComponent, View root
            , AppCompatTextView count, AppCompatImageView imageMore, AppCompatImageView thumbnail
            , AppCompatTextView title) {
        // Zero local fields means no observed data. The parameters arrive as count, imageMore,
        // thumbnail, title. Because imageMore and thumbnail share a type, as do count and title,
        // swapping either pair still compiles but binds the wrong view.
        super((Object) bindingComponent, root, 0);
        this.count = count;
        this.imageMore = imageMore;
        this.title = title;
        this.thumbnail = thumbnail;
    }

    public static PlayListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PlayListItemBinding>inflateInternal(inflater, R.layout.play_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
