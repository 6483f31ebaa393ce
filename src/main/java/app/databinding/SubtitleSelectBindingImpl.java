/*
 * Concrete binding for the subtitle choice panel, with no variables. Its four mapped ids match the
 * four view fields, and the bind cycle only raises and clears one pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.zenlavex.lanraren.R;

public final class SubtitleSelectBindingImpl extends SubtitleSelectBinding {
  /**
   * Gives indexes 1 to 4 in the mapped-view array, one for each field.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.close, 1);
    viewIdMap.put(R.id.selectSubtitle, 2);
    viewIdMap.put(R.id.selectFomLocal, 3);
    viewIdMap.put(R.id.customize, 4);
  }
  /**
   * Holds 0x1 while a rebind is pending and 0 once executeBindings has run.
   */
  public long mDirtyFlags;

  public SubtitleSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      AppCompatImageView close, AppCompatTextView customize, AppCompatTextView selectFomLocal,
      AppCompatTextView selectSubtitle) {
    super(bindingComponent, root, close, customize, selectFomLocal, selectSubtitle);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Uses a single flag, so it assigns rather than ORs.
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
    // Returns true for every id and keeps no value.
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
        // There are no expressions to evaluate, so the pass only resets the flag.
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
