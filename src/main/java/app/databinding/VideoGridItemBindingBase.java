/*
 * Holds the seven views of a video grid cell as final fields, each assigned once in the
 * constructor, and inflates the video_grid_item layout into a binding of this type. The fields are
 * declared in a different order from the constructor's parameters and assignments.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenlavex.lanraren.R;

public abstract class VideoGridItemBindingBase extends ViewDataBinding {
    
    public final AppCompatTextView newLabel;
    public final AppCompatImageView imageMore;
    public final AppCompatImageView thumbnail;
    public final AppCompatTextView title;
    public final LinearProgressIndicator playTimeSeekbar;
    public final AppCompatImageView imageFavourite;
    public final AppCompatTextView duration;
    

    /**
     * Parameter order (duration, favourite, more, new label, progress, thumbnail, title) differs
     * from field order. Several parameters share a type, so swapped arguments compile.
     */
    public VideoGridItemBindingBase(final DataBindingComponent dataBindingComponent, final View view, final AppCompatTextView duration, final AppCompatImageView imageFavourite, final AppCompatImageView imageMore, final AppCompatTextView newLabel, final LinearProgressIndicator playTimeSeekbar, final AppCompatImageView thumbnail, final AppCompatTextView title) {
        super((Object)dataBindingComponent, view, 0);
        this.duration = duration;
        this.imageFavourite = imageFavourite;
        this.imageMore = imageMore;
        this.newLabel = newLabel;
        this.playTimeSeekbar = playTimeSeekbar;
        this.thumbnail = thumbnail;
        this.title = title;
    }
    
    /**
     * Inflates with the default component. With attachToParent true, the cell is added to
     * viewGroup at once. With it false and a non-null viewGroup, the root only takes its layout
     * parameters from viewGroup. The result is cast to this type at the call site.
     */
    public static VideoGridItemBindingBase inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.video_grid_item, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
