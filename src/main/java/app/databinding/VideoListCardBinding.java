/*
 * Concrete binding for the video list card, built on VideoListItemBinding. Nine views go to the
 * base constructor, which stores them along with three alias fields, and ten view ids get the
 * indexes 1 to 10. No data is bound, so the only state is a dirty mark set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VideoListCardBinding extends VideoListItemBinding {

    /**
     * card has index 1 but is not among the constructor views; the other nine ids match the nine
     * view parameters by name.
     */
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(com.zenlavex.lanraren.R.id.card, 1);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.thumbnail, 2);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.newLabel, 3);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.duration, 4);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.imageFavourite, 5);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.playTimeSeekbar, 6);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.title, 7);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.size, 8);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.date, 9);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.imageMore, 10);
    }

    public long mDirtyFlags;

    /**
     * Arguments follow the base parameter order. The base also sets videoImage, addRemoveImage and
     * favouriteIcon from imageFavourite, imageMore and thumbnail, so swapping two views of one
     * type would change those aliases as well.
     */
    public VideoListCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull androidx.appcompat.widget.AppCompatTextView date, @NonNull androidx.appcompat.widget.AppCompatTextView duration, @NonNull androidx.appcompat.widget.AppCompatImageView imageFavourite, @NonNull androidx.appcompat.widget.AppCompatImageView imageMore, @NonNull androidx.appcompat.widget.AppCompatTextView newLabel, @NonNull com.google.android.material.progressindicator.LinearProgressIndicator playTimeSeekbar, @NonNull androidx.appcompat.widget.AppCompatTextView size, @NonNull androidx.appcompat.widget.AppCompatImageView thumbnail, @NonNull androidx.appcompat.widget.AppCompatTextView title) {
        super(bindingComponent, root, date, duration, imageFavourite, imageMore, newLabel, playTimeSeekbar, size, thumbnail, title);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so returning false never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the mark is reset; no view is touched.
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
