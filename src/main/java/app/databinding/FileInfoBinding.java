/*
 * Holds seven text views for a file's details: name, location, size, duration, date, format and
 * resolution. No data is bound; the fields give direct access to each view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FileInfoBinding extends ViewDataBinding {
  /**
   * This binding has no observed fields.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatTextView format;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView resolution;

  @NonNull
  public final AppCompatTextView size;

  public FileInfoBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView date, AppCompatTextView duration, AppCompatTextView format,
      AppCompatTextView location, AppCompatTextView name, AppCompatTextView resolution,
      AppCompatTextView size) {
    // A local field count of 0 agrees with LOCAL_FIELD_COUNT.
    super((Object) _bindingComponent, _root, 0);
    this.date = date;
    this.duration = duration;
    this.format = format;
    this.location = location;
    this.name = name;
    this.resolution = resolution;
    this.size = size;
  }
}
