/*
 * Base binding for the theme choice layout, with no view fields; inflate builds it from
 * activity_theme.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThemeDialogBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Takes the local field count from the caller instead of fixing it.
   */
  public ThemeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ThemeDialogBinding inflate(android.view.LayoutInflater inflater) {
      // Inflates detached from any parent, using the default binding component.
      return androidx.databinding.ViewDataBinding.<ThemeDialogBinding>inflateInternal(inflater, com.zenlavex.lanraren.R.layout.activity_theme, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
