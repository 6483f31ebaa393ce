/*
 * Concrete binding for the file details layout. Its id map covers eleven views, more than the
 * seven fields. The bind cycle only toggles one pending flag because no values are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.zenlavex.lanraren.R;

public final class FileInfoBindingImpl extends FileInfoBinding {
  /**
   * Maps view ids to indexes 1 to 11; several ids, such as text_view, tv and tvd, match no field
   * name.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.tvName, 1);
    viewIdMap.put(R.id.text_view, 2);
    viewIdMap.put(R.id.tvLocation, 3);
    viewIdMap.put(R.id.tv, 4);
    viewIdMap.put(R.id.tvSize, 5);
    viewIdMap.put(R.id.tvd, 6);
    viewIdMap.put(R.id.tvDuration, 7);
    viewIdMap.put(R.id.date, 8);
    viewIdMap.put(R.id.tvDate, 9);
    viewIdMap.put(R.id.tvFormat, 10);
    viewIdMap.put(R.id.tvResolution, 11);
  }
  /**
   * This is the pending-rebind flag, set to either 0x1 or 0.
   */
  public long mDirtyFlags;

  public FileInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      AppCompatTextView date, AppCompatTextView duration, AppCompatTextView format,
      AppCompatTextView location, AppCompatTextView name, AppCompatTextView resolution,
      AppCompatTextView size) {
    super(bindingComponent, root, date, duration, format, location, name, resolution, size);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment is enough because 0x1 is the only flag.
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
    // Accepts every variable id and keeps nothing.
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
        // With no bound expressions, the pass only clears the flag, and hasPendingBindings then
        // returns false.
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
