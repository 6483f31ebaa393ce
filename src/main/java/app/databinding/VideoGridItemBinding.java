/*
 * Concrete binding for a video grid cell, built from the root and seven views passed in by its
 * caller, which VideoGridItemBindingBase stores. This class adds the id table and the shared
 * dirty-flag cycle: invalidateAll raises the flag and requests a rebind, and executeBindings
 * lowers it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenlavex.lanraren.R;

public final class VideoGridItemBinding extends VideoGridItemBindingBase {
    
    /**
     * Slots follow layout order: thumbnail 1, newLabel 2, duration 3, imageFavourite 4,
     * playTimeSeekbar 5, title 6, imageMore 7. The constructor takes the views alphabetically, so
     * duration, which is slot 3, is its first view.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no change marks the cell dirty.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }
    
    /**
     * Passes the views through in the same order. The flag starts at 0 because invalidateAll is
     * not called.
     */
    public VideoGridItemBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatTextView duration, final AppCompatImageView imageFavourite, final AppCompatImageView imageMore, final AppCompatTextView newLabel, final LinearProgressIndicator playTimeSeekbar, final AppCompatImageView thumbnail, final AppCompatTextView title) {
        super(dataBindingComponent, view, duration, imageFavourite, imageMore, newLabel, playTimeSeekbar, thumbnail, title);
    }
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.thumbnail, 1);
        VideoGridItemBinding.VIEW_IDS.put(R.id.newLabel, 2);
        VideoGridItemBinding.VIEW_IDS.put(R.id.duration, 3);
        VideoGridItemBinding.VIEW_IDS.put(R.id.imageFavourite, 4);
        VideoGridItemBinding.VIEW_IDS.put(R.id.playTimeSeekbar, 5);
        VideoGridItemBinding.VIEW_IDS.put(R.id.title, 6);
        VideoGridItemBinding.VIEW_IDS.put(R.id.imageMore, 7);
    }

    /** The id map under the name the mapper reads. */
    public static final android.util.SparseIntArray sViewsWithIds = VIEW_IDS;

    /** Public for com.velsarix.ui.DataBinderMapperImpl, which builds this binding. */
    @Override
    public void setRootTag(android.view.View view) {
        super.setRootTag(view);
    }
}
