/*
 * Concrete binding for the file action sheet, with no variables and no observed fields. Its nine
 * mapped ids include image views that get no field of their own. The bind cycle only sets and
 * clears one pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zenlavex.lanraren.R;

public final class FileActionsBindingImpl extends FileActionsBinding {
  /**
   * Gives indexes 1 to 9 in the mapped-view array. Only the title and the four layouts are passed
   * to the constructor; the image ids are mapped but kept in no field.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.title, 1);
    viewIdMap.put(R.id.playLayout, 2);
    viewIdMap.put(R.id.image, 3);
    viewIdMap.put(R.id.backgroundPlayLayout, 4);
    viewIdMap.put(R.id.backgroundPlayImage, 5);
    viewIdMap.put(R.id.renameLayout, 6);
    viewIdMap.put(R.id.imageRename, 7);
    viewIdMap.put(R.id.deleteLayout, 8);
    viewIdMap.put(R.id.imageDelete, 9);
  }
  /**
   * Holds 0x1 while a rebind is pending and 0 after executeBindings.
   */
  public long mDirtyFlags;

  public FileActionsBindingImpl(DataBindingComponent bindingComponent, View root,
      RelativeLayout backgroundPlayLayout, RelativeLayout deleteLayout, RelativeLayout playLayout,
      RelativeLayout renameLayout, TextView title) {
    super(bindingComponent, root, backgroundPlayLayout, deleteLayout, playLayout, renameLayout, title);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Uses a single flag value, so assignment is enough because no other bit exists.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There is nothing to push to the views, so a bind pass only clears the pending flag.
        mDirtyFlags = 0;
    }
  }

    /** The id map under the name the mapper reads. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIdMap;

    /** Public for com.velsarix.ui.DataBinderMapperImpl, which builds this binding. */
    @Override
    public void setRootTag(android.view.View view) {
        super.setRootTag(view);
    }
}
