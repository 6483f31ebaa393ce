/*
 * Concrete binding for the permission dialog layout. The public constructor has mapBindings
 * collect views into seven slots using the ids in viewIdMap. The private constructor casts slots
 * 1, 2, 4 and 5 into the base fields and slot 6 into tvOpenSettings, then tags the root and marks
 * everything dirty. executeBindings sets no view values, so a rebind only clears the dirty flag.
 */
package ui.permission;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zenlavex.lanraren.R;

public final class PermissionBindingImpl extends PermissionBindingBase {
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      ids.put(R.id.close, 1);
      ids.put(R.id.tvPermission, 2);
      // Slot 3 is collected but stored in no field.
      ids.put(R.id.liPermission, 3);
      ids.put(R.id.tvTurnOn, 4);
      ids.put(R.id.tvTapAllow, 5);
      ids.put(R.id.tvOpenSettings, 6);
   }

   public PermissionBindingImpl(DataBindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 7, null, viewIdMap));
   }

   private PermissionBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      this(component, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
      this.tvOpenSettings = (TextView) bindings[6];
      setRootTag(root);
      invalidateAll();
   }

   public PermissionBindingImpl(DataBindingComponent component, View root, ImageView closeButton, TextView titleText, TextView turnOnText, TextView tapAllowText) {
      super(component, root, closeButton, titleText, turnOnText, tapAllowText);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 1 marks pending work until executeBindings resets it to 0; hasPendingBindings reports
         // any nonzero value as pending.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Accepts every variable id without storing the value.
      return true;
   }
}
