/*
 * Concrete binding for the video options sheet, with no variables. Its id map gives indexes to
 * twenty views, more than the eleven fields. The bind cycle only raises and clears one pending
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.zenlavex.lanraren.R;

public final class VideoOptionsBindingImpl extends VideoOptionsBinding {
  /**
   * Gives indexes 1 to 20; images such as backgroundPlayImage and deleteImage are mapped without a
   * field.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.title, 1);
    viewIdMap.put(R.id.backgroundPlayLayout, 2);
    viewIdMap.put(R.id.backgroundPlayImage, 3);
    viewIdMap.put(R.id.shareLayout, 4);
    viewIdMap.put(R.id.image, 5);
    viewIdMap.put(R.id.detailLayout, 6);
    viewIdMap.put(R.id.image1, 7);
    viewIdMap.put(R.id.favouriteLayout, 8);
    viewIdMap.put(R.id.imageFavourite, 9);
    viewIdMap.put(R.id.tvFavourite, 10);
    // The id is spelled addPlaListLayout while the field is addPlaylistLayout, and the map entry
    // keeps the id's spelling.
    viewIdMap.put(R.id.addPlaListLayout, 11);
    viewIdMap.put(R.id.playList, 12);
    viewIdMap.put(R.id.deleteLayout, 13);
    viewIdMap.put(R.id.deleteImage, 14);
    viewIdMap.put(R.id.removeLayout, 15);
    viewIdMap.put(R.id.removeImage, 16);
    viewIdMap.put(R.id.renameLayout, 17);
    viewIdMap.put(R.id.renameImage, 18);
    // propertiesLayout and image5 have no field in the base class.
    viewIdMap.put(R.id.propertiesLayout, 19);
    viewIdMap.put(R.id.image5, 20);
  }
  /**
   * Holds 0x1 while a rebind is pending and 0 after a pass.
   */
  public long mDirtyFlags;

  public VideoOptionsBindingImpl(DataBindingComponent bindingComponent, View root,
      RelativeLayout backgroundPlayLayout, RelativeLayout shareLayout,
      RelativeLayout detailLayout, RelativeLayout favouriteLayout,
      AppCompatImageView imageFavourite, RelativeLayout addPlaylistLayout,
      RelativeLayout deleteLayout, RelativeLayout removeLayout, RelativeLayout renameLayout,
      AppCompatTextView title, AppCompatTextView tvFavourite) {
    super(bindingComponent, root, backgroundPlayLayout, shareLayout, detailLayout, favouriteLayout,
        imageFavourite, addPlaylistLayout, deleteLayout, removeLayout, renameLayout, title,
        tvFavourite);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This is the only flag value, so assignment is enough.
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
    // Accepts every id and drops the value.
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
        // The pass has no expressions; it resets the flag so hasPendingBindings returns false.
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
