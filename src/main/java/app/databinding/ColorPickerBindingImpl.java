/*
 * Binds a PlayerViewModel's observable progress value to the subtitle size seek bar and its text
 * label. Three dirty bits share mDirtyFlags: setViewModel sets 0x2, a progress change reported
 * through onFieldChange sets 0x1, and invalidateAll sets 0x4. executeBindings takes the bits and
 * clears them under the lock. When any bit is set it re-registers the progress field and pushes
 * the field's value to both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import com.velsarix.ui.view.ColorHorizontalView;
import com.velsarix.ui.viewmodel.PlayerViewModel;
import com.zenlavex.lanraren.R;

public final class ColorPickerBindingImpl extends ColorPickerBinding {
  /**
   * Only these four views are looked up by id; the seek bar and the size text are not in this map.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.close, 3);
    viewIdMap.put(R.id.resetSubtitleText, 4);
    viewIdMap.put(R.id.colorPicker, 5);
    viewIdMap.put(R.id.subtitleBgColor, 6);
  }

  /**
   * Bit 0x1 means progress changed, 0x2 means the model was replaced and 0x4 means a full
   * invalidate; it is guarded by synchronized(this).
   */
  public long mDirtyFlags;
  public ColorPickerBindingImpl(DataBindingComponent bindingComponent, View root,
      AppCompatImageView close, ColorHorizontalView colorPicker,
      AppCompatImageView resetSubtitleText, ColorHorizontalView subtitleBgColor,
      AppCompatSeekBar subtitleSeekBar, AppCompatTextView subtitleSizeText) {
    super(bindingComponent, root, close, colorPicker, resetSubtitleText, subtitleBgColor,
        subtitleSeekBar, subtitleSizeText);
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
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 replaces any pending bits, which costs nothing because executeBindings
        // runs the same full pass for any nonzero bit.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the view model; any other id returns false so the caller knows it was not
    // handled.
    if (1 == variableId) {
      setViewModel((PlayerViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(PlayerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps a pending progress bit, so both causes remain recorded until the next bind.
      mDirtyFlags |= 0x2L;
    }
    // Tells listeners on this binding that property 1 changed, before the rebind is queued.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the slot registered for viewModel.progress in executeBindings; any
        // other id reports no change.
        return onChangeViewModelProgress((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProgress(ObservableField<Integer> ViewModelProgress, int fieldId) {
    // Only fieldId 0, which an ObservableField reports when its value is set, marks progress
    // dirty; returning true asks the base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a change that arrives during the bind sets
        // fresh bits and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    PlayerViewModel viewModel = mViewModel;
    int viewModelProgressGet = 0;
    Integer viewModelProgressGetJavaLangObjectNull = null;
    String viewModelProgressGetJavaLangObjectNullToString = null;
    ObservableField<Integer> viewModelProgress = null;

    // Mask 0x7 covers all three dirty bits, so every cause leads to the same read of the model.
    if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
              // read viewModel.progress
              viewModelProgress = viewModel.progress;
            }
        // Registers the current progress field in slot 0 and replaces any field from an earlier
        // model; with a null model it passes null, so no field stays observed.
        updateRegistration(0, viewModelProgress);

            if (viewModelProgress != null) {
              // read viewModel.progress.get()
              viewModelProgressGetJavaLangObjectNull = viewModelProgress.get();
            }

            if (viewModelProgressGetJavaLangObjectNull != null) {
              // read viewModel.progress.get().toString()
              viewModelProgressGetJavaLangObjectNullToString = viewModelProgressGetJavaLangObjectNull.toString();
            }

            // A null model or a null progress value unboxes to 0, so the seek bar moves to 0 while
            // the label text is set to null; for a value of 18 the bar gets 18 and the label shows
            // "18".
            viewModelProgressGet = ViewDataBinding.safeUnbox(viewModelProgressGetJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Repeats the same mask test, so whenever the values were read they are also written to the
      // views.
      SeekBarBindingAdapter.setProgress(this.subtitleSeekBar, viewModelProgressGet);
      TextView sizeText = this.subtitleSizeText;
      if (sizeText != null) {
        sizeText.setText(viewModelProgressGetJavaLangObjectNullToString);
      }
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
