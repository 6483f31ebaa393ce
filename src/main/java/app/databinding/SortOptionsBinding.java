/*
 * Concrete binding for the sort options sheet, built on FilterBottomSheetBinding. The constructor
 * passes up twelve views: six RelativeLayout rows and six CheckBox views. A static map gives
 * twelve view ids the indexes 1 to 12. Nothing is bound to data, so the only state is a dirty mark
 * set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SortOptionsBinding extends FilterBottomSheetBinding {

    /**
     * Each row sits at an odd index and its check box at the next even one. For example,
     * date_added is 1 and checkboxDateAdded is 2, through descending at 11 and checkboxDescending
     * at 12.
     */
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(com.zenlavex.lanraren.R.id.date_added, 1);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.checkboxDateAdded, 2);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.name, 3);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.checkboxName, 4);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.size, 5);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.checkboxSize, 6);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.duration, 7);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.checkboxDuration, 8);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.ascending, 9);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.checkboxAscending, 10);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.descending, 11);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.checkboxDescending, 12);
    }

    public long mDirtyFlags;

    /**
     * Views are passed up in the order the base constructor expects, which is not the index order
     * of the map. With six parameters of each widget type, a reordering still compiles and
     * silently swaps fields.
     */
    public SortOptionsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull android.widget.RelativeLayout orderButton, @NonNull android.widget.CheckBox orderRadio, @NonNull android.widget.CheckBox dateAddedRadio, @NonNull android.widget.CheckBox reverseOrderRadio, @NonNull android.widget.CheckBox durationRadio, @NonNull android.widget.CheckBox nameRadio, @NonNull android.widget.CheckBox sizeRadio, @NonNull android.widget.RelativeLayout dateAdded, @NonNull android.widget.RelativeLayout reverseOrderButton, @NonNull android.widget.RelativeLayout duration, @NonNull android.widget.RelativeLayout name, @NonNull android.widget.RelativeLayout size) {
        super(bindingComponent, root, orderButton, orderRadio, dateAddedRadio, reverseOrderRadio, durationRadio, nameRadio, sizeRadio, dateAdded, reverseOrderButton, duration, name, size);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This returns true for every id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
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
            // After this call, hasPendingBindings is true until the scheduled executeBindings
            // zeroes the mark.
            mDirtyFlags = 0x1L;
        }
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
