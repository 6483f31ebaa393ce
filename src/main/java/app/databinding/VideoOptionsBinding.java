/*
 * Holds the views of a per-video options sheet: a title, row layouts named for background play,
 * share, details, favourite, add to playlist, delete, remove and rename, and the favourite icon
 * and label. inflate builds it from the more_bottom_sheet layout. No data is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class VideoOptionsBinding extends ViewDataBinding {
  /**
   * There are no observed fields, which matches the 0 passed to the base constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final RelativeLayout backgroundPlayLayout;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final RelativeLayout favouriteLayout;

  /**
   * The favourite icon and its label further down are the only views inside a row kept as fields,
   * so code that holds the binding can change them directly.
   */
  @NonNull
  public final AppCompatImageView imageFavourite;

  @NonNull
  public final RelativeLayout addPlaylistLayout;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final RelativeLayout removeLayout;

  @NonNull
  public final RelativeLayout renameLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvFavourite;

  /**
   * The subclass forwards its arguments in this parameter order, which differs from the order of
   * its id map.
   */
  public VideoOptionsBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout backgroundPlayLayout, RelativeLayout shareLayout,
      RelativeLayout detailLayout, RelativeLayout favouriteLayout,
      AppCompatImageView imageFavourite, RelativeLayout addPlaylistLayout,
      RelativeLayout deleteLayout, RelativeLayout removeLayout, RelativeLayout renameLayout,
      AppCompatTextView title, AppCompatTextView tvFavourite) {
    // A local field count of 0 means no observable is registered.
    super((Object) _bindingComponent, _root, 0);
    this.backgroundPlayLayout = backgroundPlayLayout;
    this.shareLayout = shareLayout;
    this.detailLayout = detailLayout;
    this.favouriteLayout = favouriteLayout;
    this.imageFavourite = imageFavourite;
    this.addPlaylistLayout = addPlaylistLayout;
    this.deleteLayout = deleteLayout;
    this.removeLayout = removeLayout;
    this.renameLayout = renameLayout;
    this.title = title;
    this.tvFavourite = tvFavourite;
  }

  public static VideoOptionsBinding inflate(android.view.LayoutInflater inflater) {
      // Inflates detached from any parent, using the default binding component; the caller
      // attaches the root.
      return androidx.databinding.ViewDataBinding.<VideoOptionsBinding>inflateInternal(inflater, com.zenlavex.lanraren.R.layout.more_bottom_sheet, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
