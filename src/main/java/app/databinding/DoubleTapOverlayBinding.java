/*
 * Concrete binding for the double-tap overlay layout, with no bound data. It records indexes for
 * the circle clip view and the seconds view, and passes the root and a view group to
 * DoubleTapBindingBase. Its pending mark is set only by invalidateAll and cleared only by
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import overlay.DoubleTapBindingBase;

public final class DoubleTapOverlayBinding extends DoubleTapBindingBase {

    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(com.zenlavex.lanraren.R.id.circle_clip_tap_view, 1);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.seconds_view, 2);
    }

    public long mDirtyFlags;

    public DoubleTapOverlayBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull android.view.ViewGroup group) {
        super(bindingComponent, root, group);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // This lock is the same one taken by hasPendingBindings and invalidateAll. So a mark set
        // on another thread is either seen before this clear or set after it.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // This is called after the mark is set, so hasPendingBindings already reports true while
        // the scheduled executeBindings is still waiting.
        requestRebind();
    }

    /** The id map under the name the mapper reads. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIndexMap;

    /** Public for com.velsarix.ui.DataBinderMapperImpl, which builds this binding. */
    @Override
    public void setRootTag(android.view.View view) {
        super.setRootTag(view);
    }
}
