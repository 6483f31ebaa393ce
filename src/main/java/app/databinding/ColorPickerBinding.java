/*
 * Declares the view fields of the subtitle color and size picker and the slot for the player view
 * model that its subclass fills in. Each view field is set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsarix.ui.view.ColorHorizontalView;
import com.velsarix.ui.viewmodel.PlayerViewModel;

public abstract class ColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ColorHorizontalView colorPicker;

  @NonNull
  public final AppCompatImageView resetSubtitleText;

  @NonNull
  public final ColorHorizontalView subtitleBgColor;

  @NonNull
  public final AppCompatSeekBar subtitleSeekBar;

  @NonNull
  public final AppCompatTextView subtitleSizeText;

  /**
   * Holds the last model passed to setViewModel and stays null until then; the subclass reads it
   * on each bind pass.
   */
  public PlayerViewModel mViewModel;

  public ColorPickerBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView close, ColorHorizontalView colorPicker,
      AppCompatImageView resetSubtitleText, ColorHorizontalView subtitleBgColor,
      AppCompatSeekBar subtitleSeekBar, AppCompatTextView subtitleSizeText) {
    // A local field count of 1 reserves one observed slot, which the subclass uses for the model's
    // progress field.
    super((Object) _bindingComponent, _root, 1);
    this.close = close;
    this.colorPicker = colorPicker;
    this.resetSubtitleText = resetSubtitleText;
    this.subtitleBgColor = subtitleBgColor;
    this.subtitleSeekBar = subtitleSeekBar;
    this.subtitleSizeText = subtitleSizeText;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(PlayerViewModel viewModel);
}
