package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsarix.ui.viewmodel.PlayerViewModel;

/**
 * Player control panel views plus a PlayerViewModel. Subclasses decide how the model is bound
 * through setViewModel.
 */
public abstract class PlayerControlsBindingBase extends ViewDataBinding {
    
    /**
     * Starts null, and nothing in this class assigns it.
     */
    public PlayerViewModel mViewModel;
    public final LinearLayout leftControls;
    public final LinearLayout rightControls;
    public final AppCompatSeekBar volumeSeekBar;
    public final AppCompatImageView repeatButton;
    public final LinearLayout audioLayout;
    public final LinearLayout playLayout;
    public final AppCompatImageView speedButton;
    public final AppCompatTextView speedLabel;
    public final LinearLayout fullscreenLayout;
    public final LinearLayout lockLayout;
    public final AppCompatImageView nextButton;
    public final LinearLayout seekForwardLayout;
    public final AppCompatImageView previousButton;
    public final AppCompatImageView brightnessButton;
    public final AppCompatImageView equalizerButton;
    public final AppCompatImageView sleepButton;
    public final LinearLayout seekBackwardLayout;
    public final LinearLayout castLayout;
    public final AppCompatImageView previousImage;
    public final LinearLayout rotateLayout;
    public final AppCompatTextView subtitleText;
    public final LinearLayout timeLayout;
    public final AppCompatTextView labelText;
    public final AppCompatSeekBar seekBar;
    
    /**
     * 24 views in one positional list. Most share a type with a neighbour, so a swapped argument
     * compiles and stores the wrong view.
     */
    public PlayerControlsBindingBase(final DataBindingComponent dataBindingComponent, final View view, final LinearLayout leftControls, final LinearLayout rightControls, final AppCompatSeekBar volumeSeekBar, final AppCompatImageView repeatButton, final LinearLayout audioLayout, final LinearLayout playLayout, final AppCompatImageView speedButton, final AppCompatTextView speedLabel, final LinearLayout fullscreenLayout, final LinearLayout lockLayout, final AppCompatImageView nextButton, final LinearLayout seekForwardLayout, final AppCompatImageView previousButton, final AppCompatImageView brightnessButton, final AppCompatImageView equalizerButton, final AppCompatImageView sleepButton, final LinearLayout seekBackwardLayout, final LinearLayout castLayout, final AppCompatImageView previousImage, final LinearLayout rotateLayout, final AppCompatTextView subtitleText, final LinearLayout timeLayout, final AppCompatTextView labelText, final AppCompatSeekBar seekBar) {
        // 4 observable local fields, unlike the other bindings here with 0. Field ids registered
        // against this binding must be 0–3.
        super((Object)dataBindingComponent, view, 4);
        this.leftControls = leftControls;
        this.rightControls = rightControls;
        this.volumeSeekBar = volumeSeekBar;
        this.repeatButton = repeatButton;
        this.audioLayout = audioLayout;
        this.playLayout = playLayout;
        this.speedButton = speedButton;
        this.speedLabel = speedLabel;
        this.fullscreenLayout = fullscreenLayout;
        this.lockLayout = lockLayout;
        this.nextButton = nextButton;
        this.seekForwardLayout = seekForwardLayout;
        this.previousButton = previousButton;
        this.brightnessButton = brightnessButton;
        this.equalizerButton = equalizerButton;
        this.sleepButton = sleepButton;
        this.seekBackwardLayout = seekBackwardLayout;
        this.castLayout = castLayout;
        this.previousImage = previousImage;
        this.rotateLayout = rotateLayout;
        this.subtitleText = subtitleText;
        this.timeLayout = timeLayout;
        this.labelText = labelText;
        this.seekBar = seekBar;
        this.brightnessSeekBar = seekBar;
        this.nightModeImage = previousButton;
        this.mirrorImage = nextButton;
        this.favouriteButton = speedButton;
        this.playButton = speedButton;
        this.sizeView = labelText;
        this.hwDecoder = speedLabel;
        this.swDecoder = subtitleText;
    }

    /**
     * The views under the names of their ids in player_more_layout, which their users go by.
     */
    public final AppCompatSeekBar brightnessSeekBar;
    public final AppCompatImageView nightModeImage;
    public final AppCompatImageView mirrorImage;
    public final AppCompatImageView favouriteButton;
    public final AppCompatImageView playButton;
    public final AppCompatTextView sizeView;
    public final AppCompatTextView hwDecoder;
    public final AppCompatTextView swDecoder;

    public PlayerViewModel getViewModel() {
        return mViewModel;
    }
    
    /**
     * Implementations receive the view model the control views are bound to.
     */
    public abstract void setViewModel(final PlayerViewModel viewModel);
}
