/*
 * Concrete binding for the selectable media item, with no bound variables and one dirty flag word
 * as its only state. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlavex.lanraren.R;

public final class SelectItemBinding extends SelectItemBaseBinding  {

    /**
     * Nine slots follow the root. The favourite field corresponds to the imageFavourite id at slot
     * 4, and slot 1 holds the card container.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.thumbnail, 2);
        sViewsWithIds.put(R.id.duration, 3);
        sViewsWithIds.put(R.id.imageFavourite, 4);
        sViewsWithIds.put(R.id.playTimeSeekbar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.size, 7);
        sViewsWithIds.put(R.id.date, 8);
        sViewsWithIds.put(R.id.checkbox, 9);
    }

    public SelectItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, androidx.appcompat.widget.AppCompatCheckBox checkbox, androidx.appcompat.widget.AppCompatTextView date, android.widget.TextView duration, androidx.appcompat.widget.AppCompatImageView favourite, com.google.android.material.progressindicator.LinearProgressIndicator playTimeSeekbar, androidx.appcompat.widget.AppCompatTextView size, androidx.appcompat.widget.AppCompatImageView thumbnail, androidx.appcompat.widget.AppCompatTextView title) {
        // Argument order must match the base constructor, with favourite before playTimeSeekbar
        // and thumbnail before title.
        super(bindingComponent, root, checkbox, date, duration, favourite, playTimeSeekbar, size, thumbnail, title);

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
        // Reports false for any field, so no observable change can set the dirty flag.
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
