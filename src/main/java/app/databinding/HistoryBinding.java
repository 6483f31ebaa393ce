/*
 * Concrete history binding with no variables or observed fields; it only tracks a dirty flag word.
 * invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports whether it is set,
 * and executeBindings clears it. The constructor forwards the eight views positionally to the base
 * class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlavex.lanraren.R;

public final class HistoryBinding extends HistoryBaseBinding  {

    /**
     * Slots 1 to 8 run from the history layout to the view pager. The loading view has no entry,
     * which matches its lookup by id in the base class.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.historyLayout, 1);
        sViewsWithIds.put(R.id.deleteRecent, 2);
        sViewsWithIds.put(R.id.recentRecyclerView, 3);
        sViewsWithIds.put(R.id.animatedTabLayout, 4);
        sViewsWithIds.put(R.id.imageSort, 5);
        sViewsWithIds.put(R.id.imageLayout, 6);
        sViewsWithIds.put(R.id.imageAdd, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    public HistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, com.velsarix.ui.view.AnimatedTabLayout animatedTabLayout, androidx.appcompat.widget.AppCompatImageView deleteRecent, android.widget.LinearLayout historyLayout, androidx.appcompat.widget.AppCompatImageView imageSort, androidx.appcompat.widget.AppCompatImageView imageLayout, androidx.appcompat.widget.AppCompatImageView imageAdd, androidx.recyclerview.widget.RecyclerView recentRecyclerView, androidx.viewpager2.widget.ViewPager2 viewPager) {
        // Arguments must keep the base order, with imageSort before imageLayout and imageAdd.
        // Those three share a type, so a swap still compiles but assigns the wrong views.
        super(bindingComponent, root, animatedTabLayout, deleteRecent, historyLayout, imageSort, imageLayout, imageAdd, recentRecyclerView, viewPager);

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returns false for every field because no observable is registered, so no field change
        // ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    /** Public for com.velsarix.ui.DataBinderMapperImpl, which builds this binding. */
    @Override
    public void setRootTag(android.view.View view) {
        super.setRootTag(view);
    }
}
