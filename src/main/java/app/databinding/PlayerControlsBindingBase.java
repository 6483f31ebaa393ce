/*
 * Declares the player control panel's views as final fields, each set once by the constructor from
 * views a concrete subclass supplies, and holds the PlayerViewModel the panel is bound to.
 * getViewModel reads the model, while storing a new one is left to the abstract setViewModel that
 * each subclass implements. The base constructor reserves four local field slots in
 * ViewDataBinding for observable values a subclass tracks.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsarix.ui.viewmodel.PlayerViewModel;

public abstract class PlayerControlsBindingBase extends ViewDataBinding {
    
    /**
     * Null until something stores a model. It is public and not final, so code can replace it
     * without going through setViewModel.
     */
    public PlayerViewModel mViewModel;
    public final LinearLayout audioTrack;
    public final LinearLayout bookmarkBtn;
    public final AppCompatSeekBar volumeSeekBar;
    public final AppCompatImageView equalizerImage;
    public final LinearLayout equalizerLayout;
    public final LinearLayout favourite;
    public final AppCompatImageView favouriteImage;
    public final AppCompatTextView hwDecoder;
    public final LinearLayout info;
    public final LinearLayout mirrorBtn;
    public final AppCompatImageView mirrorImage;
    public final LinearLayout nightMode;
    public final AppCompatImageView nightModeImage;
    public final AppCompatImageView repeatAll;
    public final AppCompatImageView repeatOff;
    public final AppCompatImageView repeatOne;
    public final LinearLayout screenshotBtn;
    public final LinearLayout share;
    public final AppCompatImageView shuffle;
    public final LinearLayout subtitleTrack;
    public final AppCompatTextView swDecoder;
    public final LinearLayout timer;
    public final AppCompatTextView timerText;
    public final AppCompatSeekBar brightnessSeekBar;
    
    /**
     * Parameters arrive in the same order as the fields. volumeSeekBar is third and
     * brightnessSeekBar is last. Both are AppCompatSeekBar, so passing them swapped still compiles
     * and puts each bar in the other's field.
     */
    public PlayerControlsBindingBase(final DataBindingComponent dataBindingComponent, final View view, final LinearLayout audioTrack, final LinearLayout bookmarkBtn, final AppCompatSeekBar volumeSeekBar, final AppCompatImageView equalizerImage, final LinearLayout equalizerLayout, final LinearLayout favourite, final AppCompatImageView favouriteImage, final AppCompatTextView hwDecoder, final LinearLayout info, final LinearLayout mirrorBtn, final AppCompatImageView mirrorImage, final LinearLayout nightMode, final AppCompatImageView nightModeImage, final AppCompatImageView repeatAll, final AppCompatImageView repeatOff, final AppCompatImageView repeatOne, final LinearLayout screenshotBtn, final LinearLayout share, final AppCompatImageView shuffle, final LinearLayout subtitleTrack, final AppCompatTextView swDecoder, final LinearLayout timer, final AppCompatTextView timerText, final AppCompatSeekBar brightnessSeekBar) {
        // 4 is the number of observable fields ViewDataBinding tracks for this binding, so the
        // local field ids a subclass sees run from 0 to 3.
        super((Object)dataBindingComponent, view, 4);
        this.audioTrack = audioTrack;
        this.bookmarkBtn = bookmarkBtn;
        this.volumeSeekBar = volumeSeekBar;
        this.equalizerImage = equalizerImage;
        this.equalizerLayout = equalizerLayout;
        this.favourite = favourite;
        this.favouriteImage = favouriteImage;
        this.hwDecoder = hwDecoder;
        this.info = info;
        this.mirrorBtn = mirrorBtn;
        this.mirrorImage = mirrorImage;
        this.nightMode = nightMode;
        this.nightModeImage = nightModeImage;
        this.repeatAll = repeatAll;
        this.repeatOff = repeatOff;
        this.repeatOne = repeatOne;
        this.screenshotBtn = screenshotBtn;
        this.share = share;
        this.shuffle = shuffle;
        this.subtitleTrack = subtitleTrack;
        this.swDecoder = swDecoder;
        this.timer = timer;
        this.timerText = timerText;
        this.brightnessSeekBar = brightnessSeekBar;
    }

    /**
     * Returns the field as it is, so it gives null before any model has been stored.
     */
    public PlayerViewModel getViewModel() {
        return mViewModel;
    }
    
    public abstract void setViewModel(final PlayerViewModel viewModel);
}
