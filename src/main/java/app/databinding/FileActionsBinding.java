/*
 * Holds the views of a file action sheet: a title text and four row layouts named for play,
 * background play, rename and delete. inflate builds it from the more_playlist_bottom_sheet
 * layout, and no data is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FileActionsBinding extends ViewDataBinding {
  /**
   * There are no observed fields, which matches the count passed to the base constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final RelativeLayout backgroundPlayLayout;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final RelativeLayout renameLayout;

  @NonNull
  public final TextView title;

  public FileActionsBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout backgroundPlayLayout, RelativeLayout deleteLayout, RelativeLayout playLayout,
      RelativeLayout renameLayout, TextView title) {
    // Passing 0 local fields means this binding never registers an observable.
    super((Object) _bindingComponent, _root, 0);
    this.backgroundPlayLayout = backgroundPlayLayout;
    this.deleteLayout = deleteLayout;
    this.playLayout = playLayout;
    this.renameLayout = renameLayout;
    this.title = title;
  }

  public static FileActionsBinding inflate(android.view.LayoutInflater inflater) {
      // Inflates with no parent and without attaching, using the default binding component, so the
      // caller must attach the returned root itself.
      return androidx.databinding.ViewDataBinding.<FileActionsBinding>inflateInternal(inflater, com.zenlavex.lanraren.R.layout.more_playlist_bottom_sheet, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
