/*
 * Concrete binding for a recently played list row. It passes the duration text, progress
 * indicator, thumbnail and more-options text to RecentListItemBaseBinding, then tracks rebinds
 * with a single dirty bit. invalidateAll sets the bit and asks for a rebind, hasPendingBindings
 * reads it, and executeBindings clears it without writing to any view. Every touch of the flag is
 * synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenlavex.lanraren.R;

public final class RecentListItemBinding extends RecentListItemBaseBinding {
    /**
     * Maps four view IDs to slots 1 to 4, built once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.duration, 2);
        sViewsWithIds.put(R.id.playTimeSeekbar, 3);
        sViewsWithIds.put(R.id.tvMore, 4);
    }

    /**
     * 0 means no rebind pending, and 0x1 means one is due. It is 0 after construction until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    public RecentListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            AppCompatTextView duration, LinearProgressIndicator progress,
            AppCompatImageView thumbnail, AppCompatTextView moreText) {
        super(bindingComponent, root, duration, progress, thumbnail, moreText);
    }

    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, after the bit is set, so the scheduled rebind sees
        // the flag raised.
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Discards the id and value and returns true regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports every field change as needing no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, because the row has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    /** Public for com.velsarix.ui.DataBinderMapperImpl, which builds this binding. */
    @Override
    public void setRootTag(android.view.View view) {
        super.setRootTag(view);
    }
}
