/*
 * Binds the player control panel to the PlayerViewModel held in mViewModel. setVariable with id 1
 * reaches setViewModel, which stores the model, sets bit 0x10 and requests a rebind.
 * executeBindings then reads the duration, volume, currentPosition and brightness observables,
 * registers them in slots 0 to 3, and writes the unboxed values to the max and progress of the two
 * seek bars. A later change comes back through onFieldChange, which sets that observable's bit so
 * the next pass redoes only the dependent work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PlayerControlsBinding extends PlayerControlsBindingBase {

    /**
     * The two seek bars that executeBindings writes have no entry in this map, and indexes 1 and 2
     * are never used.
     */
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(com.zenlavex.lanraren.R.id.equalizerLayout, 3);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.equalizerImage, 4);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.bookmarkBtn, 5);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.bookmarkImage, 6);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.audioTrack, 7);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.nightMode, 8);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.nightModeImage, 9);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.subtitleTrack, 10);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.mirrorBtn, 11);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.mirrorImage, 12);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.screenshotBtn, 13);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.favourite, 14);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.favouriteImage, 15);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.timer, 16);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.timerText, 17);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.shuffle, 18);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.repeatOne, 19);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.repeatAll, 20);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.repeatOff, 21);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.hwDecoder, 22);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.swDecoder, 23);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.info, 24);
        viewIndexMap.put(com.zenlavex.lanraren.R.id.share, 25);
    }

    /**
     * Nothing is pending while this is 0. invalidateAll and setViewModel set bits, and
     * executeBindings copies and zeroes it under the lock.
     */
    public long mDirtyFlags;

    public PlayerControlsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull android.widget.LinearLayout audioTrack, @NonNull android.widget.LinearLayout bookmarkBtn, @NonNull androidx.appcompat.widget.AppCompatSeekBar volumeSeekBar, @NonNull androidx.appcompat.widget.AppCompatImageView equalizerImage, @NonNull android.widget.LinearLayout equalizerLayout, @NonNull android.widget.LinearLayout favourite, @NonNull androidx.appcompat.widget.AppCompatImageView favouriteImage, @NonNull androidx.appcompat.widget.AppCompatTextView hwDecoder, @NonNull android.widget.LinearLayout info, @NonNull android.widget.LinearLayout mirrorBtn, @NonNull androidx.appcompat.widget.AppCompatImageView mirrorImage, @NonNull android.widget.LinearLayout nightMode, @NonNull androidx.appcompat.widget.AppCompatImageView nightModeImage, @NonNull androidx.appcompat.widget.AppCompatImageView repeatAll, @NonNull androidx.appcompat.widget.AppCompatImageView repeatOff, @NonNull androidx.appcompat.widget.AppCompatImageView repeatOne, @NonNull android.widget.LinearLayout screenshotBtn, @NonNull android.widget.LinearLayout share, @NonNull androidx.appcompat.widget.AppCompatImageView shuffle, @NonNull android.widget.LinearLayout subtitleTrack, @NonNull androidx.appcompat.widget.AppCompatTextView swDecoder, @NonNull android.widget.LinearLayout timer, @NonNull androidx.appcompat.widget.AppCompatTextView timerText, @NonNull androidx.appcompat.widget.AppCompatSeekBar brightnessSeekBar) {
        super(bindingComponent, root, audioTrack, bookmarkBtn, volumeSeekBar, equalizerImage, equalizerLayout, favourite, favouriteImage, hwDecoder, info, mirrorBtn, mirrorImage, nightMode, nightModeImage, repeatAll, repeatOff, repeatOne, screenshotBtn, share, shuffle, subtitleTrack, swDecoder, timer, timerText, brightnessSeekBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is the all bit and is part of every mask tested in executeBindings. So this
                // single value makes the next pass re-read all four observables and redo all four
                // seek bar writes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException for a value that is not a PlayerViewModel; null
        // passes through to setViewModel.
        if (1 == variableId) {
            setViewModel((com.velsarix.ui.viewmodel.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velsarix.ui.viewmodel.PlayerViewModel ViewModel) {
        // The 0x10 bit set next is part of each observable's mask in executeBindings, so every
        // value is re-read from the new model on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // This tells property listeners on this binding that variable 1 changed, then schedules
        // the pass that applies the new model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is duration,
        // 1 is volume, 2 is currentPosition and 3 is brightness. Returning true makes the library
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                androidx.databinding.ObservableField<java.lang.Integer> viewModelDuration = (androidx.databinding.ObservableField<java.lang.Integer>) object;
                return onChangeViewModelDuration(fieldId);
            case 1 :
                androidx.databinding.ObservableField<java.lang.Integer> viewModelVolume = (androidx.databinding.ObservableField<java.lang.Integer>) object;
                return onChangeViewModelVolume(fieldId);
            case 2 :
                androidx.databinding.ObservableField<java.lang.Integer> viewModelPlayedTime = (androidx.databinding.ObservableField<java.lang.Integer>) object;
                return onChangeViewModelPlayedTime(fieldId);
            case 3 :
                androidx.databinding.ObservableField<java.lang.Integer> viewModelBrightness = (androidx.databinding.ObservableField<java.lang.Integer>) object;
                // fieldId 0 is what ObservableField reports when its value is set, so only a
                // whole-value change marks bit 0x8.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * This marks bit 0x1, so the next pass re-reads duration and redoes the write under mask 0x31;
     * other field ids are ignored.
     */
    public boolean onChangeViewModelDuration(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This marks bit 0x2, selecting the volume read and the write under mask 0x32.
     */
    public boolean onChangeViewModelVolume(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This marks bit 0x4, selecting the currentPosition read and the write under mask 0x34.
     */
    public boolean onChangeViewModelPlayedTime(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Unboxed values start at 0. Each is used only by a write guarded by the same mask as the
        // block that fills it.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDurationGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVolumeGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPlayedTimeGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelDuration = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelVolume = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelPlayedTime = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelBrightness = null;
        java.lang.Integer ViewModelDurationGet = null;
        java.lang.Integer ViewModelVolumeGet = null;
        java.lang.Integer ViewModelPlayedTimeGet = null;
        java.lang.Integer ViewModelBrightnessGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBrightnessGet = 0;

        // Copying and zeroing the flags in one locked step means a change arriving during this
        // pass sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every block in this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.velsarix.ui.viewmodel.PlayerViewModel viewModel = mViewModel;

        // 0x3f is all six bits together. Every later mask is a subset, so when none is set, all
        // reads and writes are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines duration 0x1, model 0x10 and all 0x20. Example: after setViewModel,
            // dirtyFlags is 0x10; 0x10 & 0x31 is nonzero, so duration is re-read from the new
            // model.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.duration
                        ViewModelDuration = viewModel.duration;
                    }
                    // Slot 0 attaches the listener that sends later duration changes to
                    // onFieldChange. Passing null, as with a null model, drops any earlier
                    // registration in that slot.
                    updateRegistration(0, ViewModelDuration);


                    if (ViewModelDuration != null) {
                        // read viewModel.duration.get()
                        ViewModelDurationGet = ViewModelDuration.get();
                    }
                // safeUnbox turns a null Integer into 0, so a null model or empty field gives 0
                // instead of a NullPointerException.
                androidxDatabindingViewDataBindingSafeUnboxViewModelDurationGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelDurationGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.volume
                        ViewModelVolume = viewModel.volume;
                    }
                    updateRegistration(1, ViewModelVolume);


                    if (ViewModelVolume != null) {
                        // read viewModel.volume.get()
                        ViewModelVolumeGet = ViewModelVolume.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxViewModelVolumeGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelVolumeGet);
            }
            // A position change alone sets 0x4, and 0x4 & 0x34 is nonzero, so only this block and
            // the progress write under 0x34 run.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentPosition
                        ViewModelPlayedTime = viewModel.currentPosition;
                    }
                    updateRegistration(2, ViewModelPlayedTime);


                    if (ViewModelPlayedTime != null) {
                        // read viewModel.currentPosition.get()
                        ViewModelPlayedTimeGet = ViewModelPlayedTime.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxViewModelPlayedTimeGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelPlayedTimeGet);
            }
            // Example: a brightness change alone leaves dirtyFlags at 0x8, so of the four blocks
            // only this one runs, followed by the write under 0x38.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.brightness
                        ViewModelBrightness = viewModel.brightness;
                    }
                    updateRegistration(3, ViewModelBrightness);


                    if (ViewModelBrightness != null) {
                        // read viewModel.brightness.get()
                        ViewModelBrightnessGet = ViewModelBrightness.get();
                    }
                androidxDatabindingViewDataBindingSafeUnboxViewModelBrightnessGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelBrightnessGet);
            }
        }
        // These writes sit outside the null check on the model, so with a null model each affected
        // value is still written, as 0.
        if ((dirtyFlags & 0x31L) != 0) {

            this.volumeSeekBar.setMax(androidxDatabindingViewDataBindingSafeUnboxViewModelDurationGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // SeekBarBindingAdapter.setProgress only calls setProgress when the value differs from
            // the current progress.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.volumeSeekBar, androidxDatabindingViewDataBindingSafeUnboxViewModelPlayedTimeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.brightnessSeekBar.setMax(androidxDatabindingViewDataBindingSafeUnboxViewModelBrightnessGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.brightnessSeekBar, androidxDatabindingViewDataBindingSafeUnboxViewModelVolumeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.duration
        flag 1 (0x2L): viewModel.volume
        flag 2 (0x4L): viewModel.currentPosition
        flag 3 (0x8L): viewModel.brightness
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all
    flag mapping end*/

    /** The id map under the name the mapper reads. */
    public static final android.util.SparseIntArray sViewsWithIds = viewIndexMap;

    /** Public for com.velsarix.ui.DataBinderMapperImpl, which builds this binding. */
    @Override
    public void setRootTag(android.view.View view) {
        super.setRootTag(view);
    }
}
