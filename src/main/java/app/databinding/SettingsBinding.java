/*
 * Holds every view of the settings screen: row layouts, switches, text views and the toolbar. Each
 * field is set once in the constructor. The subclass passes views to the constructor by position,
 * so its argument order must match the parameter list exactly. inflate builds the whole screen
 * from the activity_settings layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class SettingsBinding extends ViewDataBinding {
  /**
   * There are no observed fields, which matches the 0 passed to the base constructor.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Row layouts such as the update check, feedback, share, rating and privacy policy entries each
   * have a view id of the same name in the subclass's id map.
   */
  @NonNull
  public final RelativeLayout checkUpdateLayout;

  @NonNull
  public final RelativeLayout doubleTapTime;

  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final RelativeLayout longPressSpeed;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final RelativeLayout rateUsLayout;

  /**
   * The switches' checked state is not bound by this binding, so code that holds the binding reads
   * and sets it directly.
   */
  @NonNull
  public final SwitchCompat scDarkMode;

  @NonNull
  public final SwitchCompat scDoubleTapSkip;

  @NonNull
  public final SwitchCompat scLongPressGesture;

  @NonNull
  public final SwitchCompat scLongPressVibration;

  @NonNull
  public final SwitchCompat scRememberBrightness;

  @NonNull
  public final SwitchCompat scResumeVideo;

  @NonNull
  public final RelativeLayout scanStorage;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final SwitchCompat showHistory;

  @NonNull
  public final RelativeLayout theme;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * These text views are paired by name with the rows and switches, and their text is not bound
   * here.
   */
  @NonNull
  public final TextView tvDoubleTapTime;

  /**
   * The field name follows the view id tvDrakMode exactly as it is spelled.
   */
  @NonNull
  public final TextView tvDrakMode;

  @NonNull
  public final TextView tvLongPressGesture;

  @NonNull
  public final TextView tvLongPressSpeed;

  @NonNull
  public final TextView tvLongPressVibration;

  @NonNull
  public final TextView tvRememberBrightness;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvVersion;

  /**
   * The subclass passes views by array index in this parameter order, so adding or reordering a
   * view means changing both classes.
   */
  public SettingsBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout checkUpdateLayout, RelativeLayout doubleTapTime,
      RelativeLayout feedbackLayout, RelativeLayout longPressSpeed,
      RelativeLayout privacyPolicy, RelativeLayout rateUsLayout,
      SwitchCompat scDarkMode, SwitchCompat scDoubleTapSkip, SwitchCompat scLongPressGesture,
      SwitchCompat scLongPressVibration, SwitchCompat scRememberBrightness,
      SwitchCompat scResumeVideo, RelativeLayout scanStorage, RelativeLayout shareLayout,
      SwitchCompat showHistory, RelativeLayout theme, MaterialToolbar toolbar,
      TextView tvDoubleTapTime, TextView tvDrakMode, TextView tvLongPressGesture,
      TextView tvLongPressSpeed, TextView tvLongPressVibration, TextView tvRememberBrightness,
      TextView tvTheme, TextView tvVersion) {
    // A local field count of 0 means no observable is registered.
    super((Object) _bindingComponent, _root, 0);
    this.checkUpdateLayout = checkUpdateLayout;
    this.doubleTapTime = doubleTapTime;
    this.feedbackLayout = feedbackLayout;
    this.longPressSpeed = longPressSpeed;
    this.privacyPolicy = privacyPolicy;
    this.rateUsLayout = rateUsLayout;
    this.scDarkMode = scDarkMode;
    this.scDoubleTapSkip = scDoubleTapSkip;
    this.scLongPressGesture = scLongPressGesture;
    this.scLongPressVibration = scLongPressVibration;
    this.scRememberBrightness = scRememberBrightness;
    this.scResumeVideo = scResumeVideo;
    this.scanStorage = scanStorage;
    this.shareLayout = shareLayout;
    this.showHistory = showHistory;
    this.theme = theme;
    this.toolbar = toolbar;
    this.tvDoubleTapTime = tvDoubleTapTime;
    this.tvDrakMode = tvDrakMode;
    this.tvLongPressGesture = tvLongPressGesture;
    this.tvLongPressSpeed = tvLongPressSpeed;
    this.tvLongPressVibration = tvLongPressVibration;
    this.tvRememberBrightness = tvRememberBrightness;
    this.tvTheme = tvTheme;
    this.tvVersion = tvVersion;
  }

  public static SettingsBinding inflate(android.view.LayoutInflater inflater) {
      // Inflates with no parent and without attaching, using the default binding component; the
      // caller attaches the returned root.
      return androidx.databinding.ViewDataBinding.<SettingsBinding>inflateInternal(inflater, com.zenlavex.lanraren.R.layout.activity_settings, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
