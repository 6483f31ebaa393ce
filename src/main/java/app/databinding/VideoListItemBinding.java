/*
 * Abstract binding base for the video_list_item layout. Its constructor keeps nine row views as
 * final fields and exposes three of them again under second names. Each alias refers to the same
 * view object as the field it is copied from. Its static inflate has the data binding library
 * inflate the layout and return the binding built for it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class VideoListItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView date;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView duration;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFavourite;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView newLabel;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator playTimeSeekbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView size;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    /** The view that shows the video frame (@id/imageFavourite) under the name the adapters use. */
    public final androidx.appcompat.widget.AppCompatImageView videoImage;
    /** The add/remove button (@id/imageMore) and the favourite mark (@id/thumbnail) under the names ListActionHandler uses. */
    public final androidx.appcompat.widget.AppCompatImageView addRemoveImage;
    public final androidx.appcompat.widget.AppCompatImageView favouriteIcon;

    public VideoListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull androidx.appcompat.widget.AppCompatTextView date, @NonNull androidx.appcompat.widget.AppCompatTextView duration
        , @NonNull androidx.appcompat.widget.AppCompatImageView imageFavourite, @NonNull androidx.appcompat.widget.AppCompatImageView imageMore
        , @NonNull androidx.appcompat.widget.AppCompatTextView newLabel, @NonNull com.google.android.material.progressindicator.LinearProgressIndicator playTimeSeekbar
        , @NonNull androidx.appcompat.widget.AppCompatTextView size, @NonNull androidx.appcompat.widget.AppCompatImageView thumbnail
        , @NonNull androidx.appcompat.widget.AppCompatTextView title
    ) {
        // Zero observable fields are declared, so this base never registers for changes.
        super((Object) bindingComponent, root, 0);
        this.date = date;
        this.duration = duration;
        this.imageFavourite = imageFavourite;
        this.imageMore = imageMore;
        this.newLabel = newLabel;
        this.playTimeSeekbar = playTimeSeekbar;
        this.size = size;
        this.thumbnail = thumbnail;
        this.title = title;
        // The aliases are assigned from the same arguments as the primary fields, so for example
        // videoImage == imageFavourite holds for the life of the binding; both are final.
        this.videoImage = imageFavourite;
        this.addRemoveImage = imageMore;
        this.favouriteIcon = thumbnail;
    }

    @NonNull
    public static VideoListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is checked against VideoListItemBinding when returned, so the binding
        // built for video_list_item must extend this class or the call throws ClassCastException.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenlavex.lanraren.R.layout.video_list_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
