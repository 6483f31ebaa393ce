/*
 * Abstract binding base for the video_play_list_item layout. The constructor keeps the count,
 * imageMore, thumbnail and title views as final fields. The static inflate has the data binding
 * library inflate that layout and return the binding built for it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class VideoPlayListItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView count;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    public VideoPlayListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull androidx.appcompat.widget.AppCompatTextView count, @NonNull androidx.appcompat.widget.AppCompatImageView imageMore
        , @NonNull androidx.appcompat.widget.AppCompatImageView thumbnail, @NonNull androidx.appcompat.widget.AppCompatTextView title
    ) {
        super((Object) bindingComponent, root, 0);
        this.count = count;
        this.imageMore = imageMore;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @NonNull
    public static VideoPlayListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is used, and the result must extend VideoPlayListItemBinding or
        // the return fails with ClassCastException. With a null root, the view is not attached
        // anywhere.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenlavex.lanraren.R.layout.video_play_list_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
