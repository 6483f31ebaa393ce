/*
 * Base data binding for the permission dialog, holding its close button and three text views.
 * inflate builds the layout and returns a PermissionBindingImpl, which also fills tvOpenSettings.
 */
package ui.permission;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionBindingBase extends ViewDataBinding {
   public static final int ROOT_TAG;
   public final ImageView closeButton;
   public final TextView tapAllowText;
   public final TextView titleText;
   public final TextView turnOnText;
   /** The close button under the name FileUtils uses, and the open-settings action. */
   public final ImageView close;
   public TextView tvOpenSettings;

   public PermissionBindingBase(DataBindingComponent component, View root, ImageView closeButton, TextView titleText, TextView turnOnText, TextView tapAllowText) {
      // The trailing 0 tells ViewDataBinding there are no observable fields to track.
      super((Object) component, root, 0);
      this.closeButton = closeButton;
      this.titleText = titleText;
      this.turnOnText = turnOnText;
      this.tapAllowText = tapAllowText;
      // close and closeButton hold the same ImageView.
      this.close = closeButton;
   }

   static {
      ROOT_TAG = 0;
   }

   public static PermissionBindingBase inflate(android.view.LayoutInflater inflater) {
      // Inflated with no parent and not attached, so root is not yet in any view hierarchy.
      View root = inflater.inflate(com.zenlavex.lanraren.R.layout.permission_dialog, null, false);
      return new PermissionBindingImpl(androidx.databinding.DataBindingUtil.getDefaultComponent(), root);
   }
}
