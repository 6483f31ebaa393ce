package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenlavex.lanraren.R;

/**
 * One video grid cell. Every field is a final view set once in the constructor.
 */
public abstract class VideoGridItemBindingBase extends ViewDataBinding {
    
    public final AppCompatTextView durationText;
    public final AppCompatImageView favouriteImage;
    public final AppCompatImageView moreImage;
    public final AppCompatTextView newLabel;
    public final LinearProgressIndicator playTimeProgress;
    public final AppCompatImageView thumbnail;
    public final AppCompatTextView titleText;
    
    /** The more button (@id/imageMore) and the duration text under the names the adapters use. */
    public final androidx.appcompat.widget.AppCompatImageView imageMore;
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    /**
     * Parameter order (title, thumbnail, favourite, duration, progress, more, new label) differs
     * from field order. Several parameters share a type, so swapped arguments compile.
     */
    public VideoGridItemBindingBase(final DataBindingComponent dataBindingComponent, final View view, final AppCompatTextView titleText, final AppCompatImageView thumbnail, final AppCompatImageView favouriteImage, final AppCompatTextView durationText, final LinearProgressIndicator playTimeProgress, final AppCompatImageView moreImage, final AppCompatTextView newLabel) {
        super((Object)dataBindingComponent, view, 0);
        this.titleText = titleText;
        this.thumbnail = thumbnail;
        this.favouriteImage = favouriteImage;
        this.durationText = durationText;
        this.playTimeProgress = playTimeProgress;
        this.moreImage = moreImage;
        this.newLabel = newLabel;
        this.imageMore = favouriteImage;
        this.titleView = titleText;
    }
    
    /**
     * Inflates R.layout.video_grid_item with the default component. The cast throws
     * ClassCastException if that layout yields another binding type.
     */
    public static VideoGridItemBindingBase inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return (VideoGridItemBindingBase)ViewDataBinding.inflateInternal(layoutInflater, R.layout.video_grid_item, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
