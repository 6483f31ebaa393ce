/*
 * Holds the views of the subtitle choice panel: a close image and three text entries named
 * customize, selectFomLocal and selectSubtitle. Each field is set once in the constructor, and no
 * data is bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SubtitleSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView customize;

  @NonNull
  public final AppCompatTextView selectFomLocal;

  @NonNull
  public final AppCompatTextView selectSubtitle;

  public SubtitleSelectBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView close, AppCompatTextView customize, AppCompatTextView selectFomLocal,
      AppCompatTextView selectSubtitle) {
    // A local field count of 0 means no observable is registered.
    super((Object) _bindingComponent, _root, 0);
    this.close = close;
    this.customize = customize;
    this.selectFomLocal = selectFomLocal;
    this.selectSubtitle = selectSubtitle;
  }
}
