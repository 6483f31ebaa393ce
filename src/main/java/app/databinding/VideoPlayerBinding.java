/*
 * Declares typed handles for the video player screen's views and nested bindings, so screen code
 * reaches each control through a field instead of looking it up by id. inflate builds a concrete
 * subclass through the data binding framework from the player layout. Because this class has only
 * one constructor, that subclass must pass every view in declared parameter order. Nearly all
 * fields are final and filled once in the constructor; viewModel, leftPanel, rightPanel and
 * continueTextId are left for other code to assign. setViewModel is the one abstract hook for
 * supplying the PlayerViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.velsarix.ui.view.CustomHorizontalScrollView;
import com.velsarix.ui.view.MarkerSeekBar;
import com.velsarix.ui.view.RulerView;
import com.velsarix.ui.viewmodel.PlayerViewModel;

/**
 * Extending ViewDataBinding gives getRoot and the pending-binding machinery; this class itself
 * only stores references and binds nothing.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than at the declaration, so it is not a compile-time
     * constant: other classes read the field at run time instead of copying 0 into their own code.
     */
    public static final int INITIAL_VALUE;
    /**
     * Not final and untouched by the constructor, so it reads null until something assigns it;
     * setViewModel below is the declared way to supply a model.
     */
    public PlayerViewModel viewModel;
    /**
     * The final fields from here to volumeText are each set exactly once, in the constructor, from
     * the parameter of the same name, and never change for the life of the binding.
     */
    public final AppCompatTextView aBtn;
    public final AppCompatTextView aText;
    public final AppCompatImageButton abRepeatImage;
    public final RelativeLayout abRepeatLayout;
    public final AppCompatImageView aspectBtn;
    public final AppCompatTextView aspectText;
    public final AppCompatImageView audioTrack;
    /**
     * A RecyclerView shows nothing until code elsewhere gives it a layout manager and an adapter;
     * the binding only holds the reference.
     */
    public final RecyclerView audioTrackRecyclerView;
    public final AppCompatTextView bBtn;
    public final AppCompatTextView bText;
    public final AppCompatImageView backArrow;
    public final AppCompatImageButton backgroundPlayImage;
    public final AppCompatTextView backgroundPlayText;
    /**
     * First of several fields typed as a binding class instead of a View, with overlayBinding,
     * playListBinding, subtitleCustomizeBinding, subtitleMainBinding, timerBinding, eqLayout and
     * subtitlePickerBinding. As the notes on the last two show, such bindings differ in whether
     * they track pending bindings, so check each type before relying on it to refresh itself.
     */
    public final BookmarkLayoutBinding bookmarkLayout;
    public final RelativeLayout bookmarkMainLayout;
    public final LinearLayout continueLayout;
    public final AppCompatSeekBar brightnessSeekBar;
    public final RelativeLayout volumePanel;
    public final LinearLayout brightnessGestureLayout;
    public final AppCompatImageButton brightnessImage;
    public final ProgressBar brightnessProgress;
    public final AppCompatTextView brightnessGestureText;
    public final AppCompatTextView brightnessText;
    public final AppCompatTextView brightnessValue;
    public final TextView bwText;
    public final AppCompatImageView closeABLayout;
    public final AppCompatImageView closeBrightness;
    public final AppCompatImageView closeSpeed;
    public final AppCompatImageView closeVolume;
    public final AppCompatImageView continueCloseBtn;
    public final LinearLayout bottomControls;
    public final AppCompatTextView currentProgress;
    /**
     * A MarkerSeekBar, a different type from the AppCompatSeekBar used for brightnessSeekBar and
     * volumeSeekBar, so code written for one of these seek bars may not fit the other.
     */
    public final MarkerSeekBar dragSeekbar;
    public final AppCompatTextView endProgress;
    /**
     * EqualizerPanelBinding is a plain ViewBinding, so unlike subtitlePickerBinding it has no pending-binding
     * state or executeBindings step.
     */
    public final EqualizerPanelBinding eqLayout;
    public final RelativeLayout equalizerMainLayout;
    public final TextView fwText;
    public final AppCompatImageView hdrMode;
    public final CustomHorizontalScrollView horizontalCustomView;
    public final AppCompatImageButton lastItem;
    public final AppCompatImageView lockBtn;
    public final AppCompatTextView loopText;
    public final FrameLayout mBackWordAnimation;
    public final RelativeLayout mContainer;
    public final FrameLayout mForWordAnimation;
    public final ProgressBar mProgress;
    public final AppCompatImageView more;
    public final PlayerControlsBindingBase overlayBinding;
    public final RelativeLayout moreMainLayout;
    public final AppCompatImageButton muteImage;
    public final AppCompatTextView muteText;
    public final AppCompatImageView next;
    public final AppCompatImageButton nightModeImage;
    public final AppCompatTextView nightModeText;
    /**
     * Declared as plain View, so only View methods such as setVisibility or setBackgroundColor are
     * available without a cast.
     */
    public final View nightModeView;
    public final AppCompatImageButton pipBtn;
    public final AppCompatTextView pipText;
    public final AppCompatImageView playList;
    public final PlayListBinding playListBinding;
    public final RelativeLayout playListMainLayout;
    public final AppCompatImageView playPauseButton;
    public final RelativeLayout topControls;
    /**
     * A Media3 PlayerView renders video only for the Player attached to it with setPlayer; until
     * then it shows none.
     */
    public final PlayerView playerView;
    public final RelativeLayout rootLayout;
    public final AppCompatImageView previous;
    public final AppCompatImageButton repeatModeImage;
    public final AppCompatImageButton rotateImage;
    public final AppCompatTextView rotateText;
    public final AppCompatTextView seekDelay;
    public final LinearLayout seekLayout;
    public final AppCompatTextView seekTime;
    public final AppCompatTextView speedValue;
    /**
     * Despite its name this is a RulerView, not a SeekBar, so SeekBar listeners and progress calls
     * don't apply; use RulerView's own methods.
     */
    public final RulerView speedSeekbar;
    public final AppCompatTextView speedText;
    public final AppCompatTextView speedEndText;
    public final RelativeLayout brightnessPanel;
    public final AppCompatImageView subtitle;
    public final ColorPickerBinding subtitleCustomizeBinding;
    public final RelativeLayout subtitleCustomizeMainLayout;
    public final SubtitleSelectBinding subtitleMainBinding;
    public final RelativeLayout subtitleMainLayout;
    /**
     * SubtitlePickerBinding is a ViewDataBinding and keeps its own pending state, separate from this
     * binding's.
     */
    public final SubtitlePickerBinding subtitlePickerBinding;
    /**
     * A LinearLayout, separate from the subtitlePickerBinding field above despite the similar
     * name.
     */
    public final LinearLayout subtitlePicker;
    public final RecyclerView subtitleRecyclerView;
    public final AppCompatTextView subtitleViewText;
    public final SleepTimerBaseBinding timerBinding;
    public final RelativeLayout timerMainLayout;
    public final RelativeLayout speedPanel;
    public final LinearLayout topInfoLayout;
    public final TextView topInfoText;
    public final RelativeLayout touchView;
    public final AppCompatTextView tvStartOver;
    public final AppCompatImageView unlockBtn;
    public final AppCompatTextView videoTitle;
    public final AppCompatSeekBar volumeSeekBar;
    public final AppCompatTextView volumeValue;
    public final RelativeLayout tracksLayout;
    public final LinearLayout volumeGestureLayout;
    public final AppCompatImageButton volumeImage;
    public final ProgressBar bottomProgressBar;
    public final AppCompatImageView volumeProgressImage;
    public final AppCompatTextView volumeGestureText;
    public final AppCompatTextView volumeText;

    /** Set by PlayerBinding. */
    public LinearLayout leftPanel;
    /**
     * Like leftPanel, the constructor leaves it null, so reading it before that outside assignment
     * yields null.
     */
    public LinearLayout rightPanel;
    /**
     * Also left null by the constructor; it is a separate TextView reference from the final
     * continueLayout field.
     */
    public TextView continueTextId;

    static {
        // Runs once at class initialization, giving INITIAL_VALUE its only value, 0, before any
        // instance exists.
        INITIAL_VALUE = 0;
    }

    /**
     * Takes one argument per final field, in declaration order, and the subclass passes its views
     * positionally. Many neighbors share a type, such as aBtn and aText, or closeABLayout through
     * continueCloseBtn. A swapped or inserted argument therefore still compiles and binds the
     * wrong view, so keep this list, the fields and the subclass call in step when editing.
     */
    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView aBtn,
            AppCompatTextView aText, AppCompatImageButton abRepeatImage, RelativeLayout abRepeatLayout,
            AppCompatImageView aspectBtn, AppCompatTextView aspectText, AppCompatImageView audioTrack,
            RecyclerView audioTrackRecyclerView, AppCompatTextView bBtn, AppCompatTextView bText,
            AppCompatImageView backArrow, AppCompatImageButton backgroundPlayImage, AppCompatTextView backgroundPlayText,
            BookmarkLayoutBinding bookmarkLayout, RelativeLayout bookmarkMainLayout, LinearLayout continueLayout,
            AppCompatSeekBar brightnessSeekBar, RelativeLayout volumePanel, LinearLayout brightnessGestureLayout,
            AppCompatImageButton brightnessImage, ProgressBar brightnessProgress, AppCompatTextView brightnessGestureText,
            AppCompatTextView brightnessText, AppCompatTextView brightnessValue, TextView bwText, AppCompatImageView closeABLayout,
            AppCompatImageView closeBrightness, AppCompatImageView closeSpeed, AppCompatImageView closeVolume,
            AppCompatImageView continueCloseBtn, LinearLayout bottomControls, AppCompatTextView currentProgress,
            MarkerSeekBar dragSeekbar, AppCompatTextView endProgress, EqualizerPanelBinding eqLayout,
            RelativeLayout equalizerMainLayout, TextView fwText, AppCompatImageView hdrMode,
            CustomHorizontalScrollView horizontalCustomView, AppCompatImageButton lastItem,
            AppCompatImageView lockBtn, AppCompatTextView loopText, FrameLayout mBackWordAnimation,
            RelativeLayout mContainer, FrameLayout mForWordAnimation, ProgressBar mProgress,
            AppCompatImageView more, PlayerControlsBindingBase overlayBinding, RelativeLayout moreMainLayout,
            AppCompatImageButton muteImage, AppCompatTextView muteText, AppCompatImageView next,
            AppCompatImageButton nightModeImage, AppCompatTextView nightModeText, View nightModeView,
            AppCompatImageButton pipBtn, AppCompatTextView pipText, AppCompatImageView playList,
            PlayListBinding playListBinding, RelativeLayout playListMainLayout, AppCompatImageView playPauseButton,
            RelativeLayout topControls, PlayerView playerView, RelativeLayout rootLayout,
            AppCompatImageView previous, AppCompatImageButton repeatModeImage, AppCompatImageButton rotateImage,
            AppCompatTextView rotateText, AppCompatTextView seekDelay, LinearLayout seekLayout,
            AppCompatTextView seekTime, AppCompatTextView speedValue, RulerView speedSeekbar,
            AppCompatTextView speedText, AppCompatTextView speedEndText, RelativeLayout brightnessPanel,
            AppCompatImageView subtitle, ColorPickerBinding subtitleCustomizeBinding, RelativeLayout subtitleCustomizeMainLayout,
            SubtitleSelectBinding subtitleMainBinding, RelativeLayout subtitleMainLayout, SubtitlePickerBinding subtitlePickerBinding,
            LinearLayout subtitlePicker, RecyclerView subtitleRecyclerView, AppCompatTextView subtitleViewText,
            SleepTimerBaseBinding timerBinding, RelativeLayout timerMainLayout, RelativeLayout speedPanel,
            LinearLayout topInfoLayout, TextView topInfoText, RelativeLayout touchView,
            AppCompatTextView tvStartOver, AppCompatImageView unlockBtn, AppCompatTextView videoTitle,
            AppCompatSeekBar volumeSeekBar, AppCompatTextView volumeValue, RelativeLayout tracksLayout,
            LinearLayout volumeGestureLayout, AppCompatImageButton volumeImage, ProgressBar bottomProgressBar,
            AppCompatImageView volumeProgressImage, AppCompatTextView volumeGestureText, AppCompatTextView volumeText) {
        // 29 is the local field count handed to ViewDataBinding, which sizes its array of field
        // change listeners from it; any localFieldId the subclass registers must stay below 29.
        // The Object cast selects the base constructor that takes the component as Object.
        super((Object) bindingComponent, root, 29);
        // Each assignment copies a reference; the views themselves stay part of the inflated tree
        // under root.
        this.aBtn = aBtn;
        this.aText = aText;
        this.abRepeatImage = abRepeatImage;
        this.abRepeatLayout = abRepeatLayout;
        this.aspectBtn = aspectBtn;
        this.aspectText = aspectText;
        this.audioTrack = audioTrack;
        this.audioTrackRecyclerView = audioTrackRecyclerView;
        this.bBtn = bBtn;
        this.bText = bText;
        this.backArrow = backArrow;
        this.backgroundPlayImage = backgroundPlayImage;
        this.backgroundPlayText = backgroundPlayText;
        this.bookmarkLayout = bookmarkLayout;
        this.bookmarkMainLayout = bookmarkMainLayout;
        this.continueLayout = continueLayout;
        this.brightnessSeekBar = brightnessSeekBar;
        this.volumePanel = volumePanel;
        this.brightnessGestureLayout = brightnessGestureLayout;
        this.brightnessImage = brightnessImage;
        this.brightnessProgress = brightnessProgress;
        this.brightnessGestureText = brightnessGestureText;
        this.brightnessText = brightnessText;
        this.brightnessValue = brightnessValue;
        this.bwText = bwText;
        this.closeABLayout = closeABLayout;
        this.closeBrightness = closeBrightness;
        this.closeSpeed = closeSpeed;
        this.closeVolume = closeVolume;
        this.continueCloseBtn = continueCloseBtn;
        this.bottomControls = bottomControls;
        this.currentProgress = currentProgress;
        this.dragSeekbar = dragSeekbar;
        this.endProgress = endProgress;
        this.eqLayout = eqLayout;
        this.equalizerMainLayout = equalizerMainLayout;
        this.fwText = fwText;
        this.hdrMode = hdrMode;
        this.horizontalCustomView = horizontalCustomView;
        this.lastItem = lastItem;
        this.lockBtn = lockBtn;
        this.loopText = loopText;
        this.mBackWordAnimation = mBackWordAnimation;
        this.mContainer = mContainer;
        this.mForWordAnimation = mForWordAnimation;
        this.mProgress = mProgress;
        this.more = more;
        this.overlayBinding = overlayBinding;
        this.moreMainLayout = moreMainLayout;
        this.muteImage = muteImage;
        this.muteText = muteText;
        this.next = next;
        this.nightModeImage = nightModeImage;
        this.nightModeText = nightModeText;
        this.nightModeView = nightModeView;
        this.pipBtn = pipBtn;
        this.pipText = pipText;
        this.playList = playList;
        this.playListBinding = playListBinding;
        this.playListMainLayout = playListMainLayout;
        this.playPauseButton = playPauseButton;
        this.topControls = topControls;
        this.playerView = playerView;
        // rootLayout is a separate field from the root view given to super; getRoot returns the
        // latter, and nothing here ties the two to the same view.
        this.rootLayout = rootLayout;
        this.previous = previous;
        this.repeatModeImage = repeatModeImage;
        this.rotateImage = rotateImage;
        this.rotateText = rotateText;
        this.seekDelay = seekDelay;
        this.seekLayout = seekLayout;
        this.seekTime = seekTime;
        this.speedValue = speedValue;
        this.speedSeekbar = speedSeekbar;
        this.speedText = speedText;
        this.speedEndText = speedEndText;
        this.brightnessPanel = brightnessPanel;
        this.subtitle = subtitle;
        this.subtitleCustomizeBinding = subtitleCustomizeBinding;
        this.subtitleCustomizeMainLayout = subtitleCustomizeMainLayout;
        this.subtitleMainBinding = subtitleMainBinding;
        this.subtitleMainLayout = subtitleMainLayout;
        this.subtitlePickerBinding = subtitlePickerBinding;
        this.subtitlePicker = subtitlePicker;
        this.subtitleRecyclerView = subtitleRecyclerView;
        this.subtitleViewText = subtitleViewText;
        this.timerBinding = timerBinding;
        this.timerMainLayout = timerMainLayout;
        this.speedPanel = speedPanel;
        this.topInfoLayout = topInfoLayout;
        this.topInfoText = topInfoText;
        this.touchView = touchView;
        this.tvStartOver = tvStartOver;
        this.unlockBtn = unlockBtn;
        this.videoTitle = videoTitle;
        this.volumeSeekBar = volumeSeekBar;
        this.volumeValue = volumeValue;
        this.tracksLayout = tracksLayout;
        this.volumeGestureLayout = volumeGestureLayout;
        this.volumeImage = volumeImage;
        this.bottomProgressBar = bottomProgressBar;
        this.volumeProgressImage = volumeProgressImage;
        this.volumeGestureText = volumeGestureText;
        this.volumeText = volumeText;
    }

    /**
     * The only declared way to hand a PlayerViewModel to this binding. No body is given here, so
     * the concrete class built by inflate decides whether it fills the viewModel field and
     * schedules a rebind.
     */
    public abstract void setViewModel(PlayerViewModel viewModel);

    /**
     * A null parent with attachToRoot false inflates the layout detached, ready to be passed as
     * getRoot() to setContentView; top-level layout params take effect only once it is attached.
     * The default DataBindingComponent is used, and the concrete subclass returned comes from the
     * framework's mapping for this layout.
     */
    public static VideoPlayerBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<VideoPlayerBinding>inflateInternal(inflater, com.zenlavex.lanraren.R.layout.activity_video_player, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
