/*
 * Holds the icon and title views of one row in a file list dialog, built through inflate from the
 * dialog_file_list_item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlavex.lanraren.R;

public abstract class FileListItemBinding extends ViewDataBinding {

    public static FileListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the parent and the attach flag through, so the caller decides whether the row
        // joins root now; it uses the default binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_file_list_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  public FileListItemBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatImageView iconImage) {
    // There are no observed fields. The constructor takes titleText before iconImage, the reverse
    // of the field order, so callers must pass views in that order.
    super((Object) _bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
