/*
 * Concrete binding for the theme choice layout. It maps two view ids but exposes no view fields,
 * binds nothing and only tracks a pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenlavex.lanraren.R;

public final class ThemeDialogBindingImpl extends ThemeDialogBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // theme0 and theme1 take indexes 1 and 2 in the mapped array.
    viewIdMap.put(R.id.theme0, 1);
    viewIdMap.put(R.id.theme1, 2);
  }
  /**
   * Starts at 0 and becomes 0x1 on invalidateAll.
   */
  public long mDirtyFlags;

  public ThemeDialogBindingImpl(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This is the only flag used, so plain assignment is enough.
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
    // Accepts and ignores any id.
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
        // Clears the flag; no view receives a value.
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
