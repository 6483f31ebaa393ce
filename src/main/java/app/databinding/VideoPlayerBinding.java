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
 * Holds every view of the player screen plus nested bindings for included layouts. All of these
 * references are final and set once in the constructor.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {
    /**
     * Assigned in a static block, not at the declaration, so it is not a compile-time constant and
     * cannot serve as a case label or annotation value.
     */
    public static final int INITIAL_VALUE;
    /**
     * Public and not final, so assigning it directly bypasses setViewModel.
     */
    public PlayerViewModel viewModel;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatImageButton imageButton1;
    public final RelativeLayout relativeLayout1;
    public final AppCompatImageView imageView1;
    public final AppCompatTextView textView3;
    public final AppCompatImageView imageView2;
    public final RecyclerView recyclerView1;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatImageView imageView3;
    public final AppCompatImageButton imageButton2;
    public final AppCompatTextView textView6;
    /**
     * Nested binding, not a view. Reach its views through its own fields.
     */
    public final BookmarkLayoutBinding panel;
    public final RelativeLayout relativeLayout2;
    public final LinearLayout linearLayout1;
    public final AppCompatSeekBar seekBar1;
    public final RelativeLayout relativeLayout3;
    public final LinearLayout linearLayout2;
    public final AppCompatImageButton imageButton3;
    public final ProgressBar progressBar1;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView9;
    public final TextView label1;
    public final AppCompatImageView imageView4;
    public final AppCompatImageView imageView5;
    public final AppCompatImageView imageView6;
    public final AppCompatImageView imageView7;
    public final AppCompatImageView imageView8;
    public final LinearLayout linearLayout3;
    public final AppCompatTextView textView10;
    public final MarkerSeekBar markerSeekBar;
    public final AppCompatTextView textView11;
    /**
     * EqualizerPanelBinding is a plain ViewBinding, so unlike folderList it has no pending-binding
     * state or executeBindings step.
     */
    public final EqualizerPanelBinding settings;
    public final RelativeLayout relativeLayout4;
    public final TextView label2;
    public final AppCompatImageView imageView9;
    public final CustomHorizontalScrollView horizontalScrollView;
    public final AppCompatImageButton imageButton4;
    public final AppCompatImageView imageView10;
    public final AppCompatTextView textView12;
    public final FrameLayout frameLayout1;
    public final RelativeLayout relativeLayout5;
    public final FrameLayout frameLayout2;
    public final ProgressBar progressBar2;
    public final AppCompatImageView imageView11;
    public final PlayerControlsBindingBase overlay;
    public final RelativeLayout relativeLayout6;
    public final AppCompatImageButton imageButton5;
    public final AppCompatTextView textView13;
    public final AppCompatImageView imageView12;
    public final AppCompatImageButton imageButton6;
    public final AppCompatTextView textView14;
    /**
     * Typed as plain View, so anything beyond View methods needs a cast.
     */
    public final View view;
    public final AppCompatImageButton imageButton7;
    public final AppCompatTextView textView15;
    public final AppCompatImageView imageView13;
    public final PlayListBinding menu;
    public final RelativeLayout relativeLayout7;
    public final AppCompatImageView imageView14;
    public final RelativeLayout relativeLayout8;
    public final PlayerView playerView;
    public final RelativeLayout relativeLayout9;
    public final AppCompatImageView imageView15;
    public final AppCompatImageButton imageButton8;
    public final AppCompatImageButton imageButton9;
    public final AppCompatTextView textView16;
    public final AppCompatTextView textView17;
    public final LinearLayout linearLayout4;
    public final AppCompatTextView textView18;
    public final AppCompatTextView textView19;
    public final RulerView rulerView;
    public final AppCompatTextView textView20;
    public final AppCompatTextView textView21;
    public final RelativeLayout relativeLayout10;
    public final AppCompatImageView imageView16;
    public final ColorPickerBinding sheet;
    public final RelativeLayout relativeLayout11;
    public final SubtitleSelectBinding popup;
    public final RelativeLayout relativeLayout12;
    /**
     * SubtitlePickerBinding is a ViewDataBinding and keeps its own pending state, separate from this
     * binding's.
     */
    public final SubtitlePickerBinding folderList;
    public final LinearLayout linearLayout5;
    public final RecyclerView recyclerView2;
    public final AppCompatTextView textView22;
    public final ControlsBinding drawer;
    public final RelativeLayout relativeLayout13;
    public final RelativeLayout relativeLayout14;
    public final LinearLayout linearLayout6;
    public final TextView label3;
    public final RelativeLayout relativeLayout15;
    public final AppCompatTextView textView23;
    public final AppCompatImageView imageView17;
    public final AppCompatTextView textView24;
    public final AppCompatSeekBar seekBar2;
    public final AppCompatTextView textView25;
    public final RelativeLayout relativeLayout16;
    public final LinearLayout linearLayout7;
    public final AppCompatImageButton imageButton10;
    public final ProgressBar progressBar3;
    public final AppCompatImageView imageView18;
    public final AppCompatTextView textView26;
    public final AppCompatTextView textView27;

    /** The views and included bindings above under the names of their ids and of their users. */
    public final AppCompatTextView aBtn;
    public final AppCompatImageView aspectBtn;
    public final AppCompatImageView audioTrack;
    public final RecyclerView audioTrackRecyclerView;
    public final AppCompatTextView bBtn;
    public final AppCompatImageView backArrow;
    public final AppCompatTextView backgroundPlayText;
    public final LinearLayout brightnessGestureLayout;
    public final AppCompatImageButton brightnessImage;
    public final AppCompatTextView brightnessText;
    public final TextView bwText;
    public final AppCompatImageView closeABLayout;
    public final AppCompatImageView closeBrightness;
    public final AppCompatImageView closeSpeed;
    public final AppCompatImageView closeVolume;
    public final AppCompatImageView continueCloseBtn;
    public final TextView fwText;
    public final AppCompatImageView hdrMode;
    public final AppCompatImageButton lastItem;
    public final AppCompatImageView lockBtn;
    public final AppCompatTextView loopText;
    public final FrameLayout mBackWordAnimation;
    public final FrameLayout mForWordAnimation;
    public final AppCompatImageView more;
    public final AppCompatTextView muteText;
    public final AppCompatImageView next;
    public final AppCompatTextView nightModeText;
    public final AppCompatImageButton pipBtn;
    public final AppCompatTextView pipText;
    public final AppCompatImageView playList;
    public final AppCompatImageView playPauseButton;
    public final AppCompatImageView previous;
    public final AppCompatImageButton repeatModeImage;
    public final AppCompatImageButton rotateImage;
    public final AppCompatTextView rotateText;
    public final AppCompatTextView seekDelay;
    public final LinearLayout seekLayout;
    public final AppCompatTextView seekTime;
    public final AppCompatTextView speedText;
    public final AppCompatImageView subtitle;
    public final RecyclerView subtitleRecyclerView;
    public final AppCompatTextView subtitleViewText;
    public final LinearLayout topInfoLayout;
    public final TextView topInfoText;
    public final RelativeLayout touchView;
    public final AppCompatTextView tvStartOver;
    public final AppCompatImageView unlockBtn;
    public final AppCompatTextView videoTitle;
    public final LinearLayout volumeGestureLayout;
    public final AppCompatImageButton volumeImage;
    public final AppCompatTextView volumeText;
    public final RelativeLayout menuPanelLayout;
    public final AppCompatTextView infoValueView;
    public final AppCompatTextView qualityView;
    public final ProgressBar loadingProgress;
    public final AppCompatTextView rulerEndView;
    public final ProgressBar speedProgress;
    public final RelativeLayout errorLayout;
    public final AppCompatTextView subtitleView;
    public final RelativeLayout volumeLayout;
    public final AppCompatSeekBar brightnessSeekBar;
    public final AppCompatTextView speedTextView;
    public final LinearLayout fullscreenView;
    public final AppCompatSeekBar subtitleSeekBar;
    public final AppCompatTextView speedValueView;
    public final LinearLayout folderLayout;
    public final RelativeLayout rulerPanelLayout;
    public final RelativeLayout trackPanelLayout;
    public final LinearLayout seekBarLayout;
    public final RelativeLayout menuLayout;
    public final RelativeLayout speedLayout;
    public final RelativeLayout gestureLayout;
    public final RelativeLayout listLayout;
    public final RelativeLayout listHeaderLayout;
    public final RelativeLayout trackLayout;
    public final RelativeLayout rulerLayout;
    public final RulerView seekBar;
    public final SubtitlePickerBinding folderBinding;
    public final PlayListBinding menuBinding;
    public final PlayerControlsBindingBase overlayBinding;
    public final ColorPickerBinding listBinding;
    public final SubtitleSelectBinding listHeaderBinding;
    public final ControlsBinding trackBinding;
    public final RelativeLayout topControls;
    public final LinearLayout bottomControls;
    public final LinearLayout subtitlePicker;
    public final RelativeLayout playListMainLayout;
    public final RelativeLayout equalizerMainLayout;
    public final RelativeLayout moreMainLayout;
    public final RelativeLayout subtitleCustomizeMainLayout;
    public final RelativeLayout subtitleMainLayout;
    public final RelativeLayout timerMainLayout;
    public final RelativeLayout bookmarkMainLayout;
    public final AppCompatSeekBar volumeSeekBar;
    public final RulerView speedSeekBar;
    public final ProgressBar bottomProgressBar;
    public final ProgressBar loadingView;
    public final AppCompatTextView titleTextView;
    public final CustomHorizontalScrollView scrollView;
    public final CustomHorizontalScrollView castBtn;
    public final AppCompatTextView scrollStepView;
    public final AppCompatTextView surfaceLayout;
    public final AppCompatImageButton shuffleButton;
    public final AppCompatImageButton gestureButton;
    public final AppCompatImageButton gestureCloseButton;
    public final View gestureDivider;
    public final View nightModeOverlay;
    public final AppCompatImageButton prevButton;
    public final AppCompatTextView durationView;
    public final AppCompatTextView nextDurationView;
    public final RelativeLayout controlsLayout;
    public final LinearLayout hintView;
    public final LinearLayout subtitleLayout;
    public final AppCompatTextView currentTimeView;
    public final AppCompatImageView thumbnailView;
    public final AppCompatImageView subtitleIcon;
    public final LinearLayout infoLayout;
    public final AppCompatTextView infoTitleView;
    public final AppCompatTextView errorDetailView;
    public final AppCompatTextView durationText;
    public final BookmarkLayoutBinding bottomControlsBinding;
    public final BookmarkLayoutBinding controllerLayout;
    public final SubtitleSelectBinding subtitleMainBinding;
    public final ControlsBinding timerBinding;
    /** Set by PlayerBinding. */
    public LinearLayout leftPanel;
    public LinearLayout rightPanel;
    public TextView continueTextId;

    static {
        // Runs once when the class loads.
        INITIAL_VALUE = 0;
    }

    /**
     * Arguments map to fields by position, and many share a type: 27 AppCompatTextView, 18
     * AppCompatImageView, 16 RelativeLayout and 10 AppCompatImageButton. Swapping two of the same
     * type still compiles but binds the wrong view.
     */
    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView textView1,
            AppCompatTextView textView2, AppCompatImageButton imageButton1, RelativeLayout relativeLayout1,
            AppCompatImageView imageView1, AppCompatTextView textView3, AppCompatImageView imageView2,
            RecyclerView recyclerView1, AppCompatTextView textView4, AppCompatTextView textView5,
            AppCompatImageView imageView3, AppCompatImageButton imageButton2, AppCompatTextView textView6,
            BookmarkLayoutBinding panel, RelativeLayout relativeLayout2, LinearLayout linearLayout1,
            AppCompatSeekBar seekBar1, RelativeLayout relativeLayout3, LinearLayout linearLayout2,
            AppCompatImageButton imageButton3, ProgressBar progressBar1, AppCompatTextView textView7,
            AppCompatTextView textView8, AppCompatTextView textView9, TextView label1, AppCompatImageView imageView4,
            AppCompatImageView imageView5, AppCompatImageView imageView6, AppCompatImageView imageView7,
            AppCompatImageView imageView8, LinearLayout linearLayout3, AppCompatTextView textView10,
            MarkerSeekBar markerSeekBar, AppCompatTextView textView11, EqualizerPanelBinding settings,
            RelativeLayout relativeLayout4, TextView label2, AppCompatImageView imageView9,
            CustomHorizontalScrollView horizontalScrollView, AppCompatImageButton imageButton4,
            AppCompatImageView imageView10, AppCompatTextView textView12, FrameLayout frameLayout1,
            RelativeLayout relativeLayout5, FrameLayout frameLayout2, ProgressBar progressBar2,
            AppCompatImageView imageView11, PlayerControlsBindingBase overlay, RelativeLayout relativeLayout6,
            AppCompatImageButton imageButton5, AppCompatTextView textView13, AppCompatImageView imageView12,
            AppCompatImageButton imageButton6, AppCompatTextView textView14, View view,
            AppCompatImageButton imageButton7, AppCompatTextView textView15, AppCompatImageView imageView13,
            PlayListBinding menu, RelativeLayout relativeLayout7, AppCompatImageView imageView14,
            RelativeLayout relativeLayout8, PlayerView playerView, RelativeLayout relativeLayout9,
            AppCompatImageView imageView15, AppCompatImageButton imageButton8, AppCompatImageButton imageButton9,
            AppCompatTextView textView16, AppCompatTextView textView17, LinearLayout linearLayout4,
            AppCompatTextView textView18, AppCompatTextView textView19, RulerView rulerView,
            AppCompatTextView textView20, AppCompatTextView textView21, RelativeLayout relativeLayout10,
            AppCompatImageView imageView16, ColorPickerBinding sheet, RelativeLayout relativeLayout11,
            SubtitleSelectBinding popup, RelativeLayout relativeLayout12, SubtitlePickerBinding folderList,
            LinearLayout linearLayout5, RecyclerView recyclerView2, AppCompatTextView textView22,
            ControlsBinding drawer, RelativeLayout relativeLayout13, RelativeLayout relativeLayout14,
            LinearLayout linearLayout6, TextView label3, RelativeLayout relativeLayout15,
            AppCompatTextView textView23, AppCompatImageView imageView17, AppCompatTextView textView24,
            AppCompatSeekBar seekBar2, AppCompatTextView textView25, RelativeLayout relativeLayout16,
            LinearLayout linearLayout7, AppCompatImageButton imageButton10, ProgressBar progressBar3,
            AppCompatImageView imageView18, AppCompatTextView textView26, AppCompatTextView textView27) {
        // 29 is the local observable field count passed to ViewDataBinding, so field ids run from
        // 0 to 28.
        super((Object) bindingComponent, root, 29);
        // Adding a view takes a parameter, a final field and an assignment here, and every caller
        // of this constructor must change with it.
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.imageButton1 = imageButton1;
        this.relativeLayout1 = relativeLayout1;
        this.imageView1 = imageView1;
        this.textView3 = textView3;
        this.imageView2 = imageView2;
        this.recyclerView1 = recyclerView1;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.imageView3 = imageView3;
        this.imageButton2 = imageButton2;
        this.textView6 = textView6;
        this.panel = panel;
        this.relativeLayout2 = relativeLayout2;
        this.linearLayout1 = linearLayout1;
        this.seekBar1 = seekBar1;
        this.relativeLayout3 = relativeLayout3;
        this.linearLayout2 = linearLayout2;
        this.imageButton3 = imageButton3;
        this.progressBar1 = progressBar1;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.label1 = label1;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.linearLayout3 = linearLayout3;
        this.textView10 = textView10;
        this.markerSeekBar = markerSeekBar;
        this.textView11 = textView11;
        this.settings = settings;
        this.relativeLayout4 = relativeLayout4;
        this.label2 = label2;
        this.imageView9 = imageView9;
        this.horizontalScrollView = horizontalScrollView;
        this.imageButton4 = imageButton4;
        this.imageView10 = imageView10;
        this.textView12 = textView12;
        this.frameLayout1 = frameLayout1;
        this.relativeLayout5 = relativeLayout5;
        this.frameLayout2 = frameLayout2;
        this.progressBar2 = progressBar2;
        this.imageView11 = imageView11;
        this.overlay = overlay;
        this.relativeLayout6 = relativeLayout6;
        this.imageButton5 = imageButton5;
        this.textView13 = textView13;
        this.imageView12 = imageView12;
        this.imageButton6 = imageButton6;
        this.textView14 = textView14;
        this.view = view;
        this.imageButton7 = imageButton7;
        this.textView15 = textView15;
        this.imageView13 = imageView13;
        this.menu = menu;
        this.relativeLayout7 = relativeLayout7;
        this.imageView14 = imageView14;
        this.relativeLayout8 = relativeLayout8;
        this.playerView = playerView;
        this.relativeLayout9 = relativeLayout9;
        this.imageView15 = imageView15;
        this.imageButton8 = imageButton8;
        this.imageButton9 = imageButton9;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.linearLayout4 = linearLayout4;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.rulerView = rulerView;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.relativeLayout10 = relativeLayout10;
        this.imageView16 = imageView16;
        this.sheet = sheet;
        this.relativeLayout11 = relativeLayout11;
        this.popup = popup;
        this.relativeLayout12 = relativeLayout12;
        this.folderList = folderList;
        this.linearLayout5 = linearLayout5;
        this.recyclerView2 = recyclerView2;
        this.textView22 = textView22;
        this.drawer = drawer;
        this.relativeLayout13 = relativeLayout13;
        this.relativeLayout14 = relativeLayout14;
        this.linearLayout6 = linearLayout6;
        this.label3 = label3;
        this.relativeLayout15 = relativeLayout15;
        this.textView23 = textView23;
        this.imageView17 = imageView17;
        this.textView24 = textView24;
        this.seekBar2 = seekBar2;
        this.textView25 = textView25;
        this.relativeLayout16 = relativeLayout16;
        this.linearLayout7 = linearLayout7;
        this.imageButton10 = imageButton10;
        this.progressBar3 = progressBar3;
        this.imageView18 = imageView18;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.aBtn = textView1;
        this.aspectBtn = imageView1;
        this.audioTrack = imageView2;
        this.audioTrackRecyclerView = recyclerView1;
        this.bBtn = textView4;
        this.backArrow = imageView3;
        this.backgroundPlayText = textView6;
        this.brightnessGestureLayout = linearLayout2;
        this.brightnessImage = imageButton3;
        this.brightnessText = textView8;
        this.bwText = label1;
        this.closeABLayout = imageView4;
        this.closeBrightness = imageView5;
        this.closeSpeed = imageView6;
        this.closeVolume = imageView7;
        this.continueCloseBtn = imageView8;
        this.fwText = label2;
        this.hdrMode = imageView9;
        this.lastItem = imageButton4;
        this.lockBtn = imageView10;
        this.loopText = textView12;
        this.mBackWordAnimation = frameLayout1;
        this.mForWordAnimation = frameLayout2;
        this.more = imageView11;
        this.muteText = textView13;
        this.next = imageView12;
        this.nightModeText = textView14;
        this.pipBtn = imageButton7;
        this.pipText = textView15;
        this.playList = imageView13;
        this.playPauseButton = imageView14;
        this.previous = imageView15;
        this.repeatModeImage = imageButton8;
        this.rotateImage = imageButton9;
        this.rotateText = textView16;
        this.seekDelay = textView17;
        this.seekLayout = linearLayout4;
        this.seekTime = textView18;
        this.speedText = textView20;
        this.subtitle = imageView16;
        this.subtitleRecyclerView = recyclerView2;
        this.subtitleViewText = textView22;
        this.topInfoLayout = linearLayout6;
        this.topInfoText = label3;
        this.touchView = relativeLayout15;
        this.tvStartOver = textView23;
        this.unlockBtn = imageView17;
        this.videoTitle = textView24;
        this.volumeGestureLayout = linearLayout7;
        this.volumeImage = imageButton10;
        this.volumeText = textView27;
        this.menuPanelLayout = relativeLayout16;
        this.infoValueView = textView19;
        this.qualityView = textView26;
        this.loadingProgress = progressBar3;
        this.rulerEndView = textView7;
        this.speedProgress = progressBar1;
        this.errorLayout = relativeLayout4;
        this.subtitleView = textView21;
        this.volumeLayout = relativeLayout10;
        this.brightnessSeekBar = seekBar1;
        this.speedTextView = textView9;
        this.fullscreenView = linearLayout1;
        this.subtitleSeekBar = seekBar2;
        this.speedValueView = textView25;
        this.folderLayout = linearLayout5;
        this.rulerPanelLayout = relativeLayout14;
        this.trackPanelLayout = relativeLayout8;
        this.seekBarLayout = linearLayout3;
        this.menuLayout = relativeLayout7;
        this.speedLayout = relativeLayout3;
        this.gestureLayout = relativeLayout6;
        this.listLayout = relativeLayout11;
        this.listHeaderLayout = relativeLayout12;
        this.trackLayout = relativeLayout13;
        this.rulerLayout = relativeLayout2;
        this.seekBar = rulerView;
        this.folderBinding = folderList;
        this.menuBinding = menu;
        this.overlayBinding = overlay;
        this.listBinding = sheet;
        this.listHeaderBinding = popup;
        this.trackBinding = drawer;
        this.topControls = relativeLayout8;
        this.bottomControls = linearLayout3;
        this.subtitlePicker = linearLayout5;
        this.playListMainLayout = relativeLayout7;
        this.equalizerMainLayout = relativeLayout4;
        this.moreMainLayout = relativeLayout6;
        this.subtitleCustomizeMainLayout = relativeLayout11;
        this.subtitleMainLayout = relativeLayout12;
        this.timerMainLayout = relativeLayout13;
        this.bookmarkMainLayout = relativeLayout2;
        this.volumeSeekBar = seekBar2;
        this.speedSeekBar = rulerView;
        this.bottomProgressBar = progressBar3;
        this.loadingView = progressBar2;
        this.titleTextView = textView10;
        this.scrollView = horizontalScrollView;
        this.castBtn = horizontalScrollView;
        this.scrollStepView = textView20;
        this.surfaceLayout = textView20;
        this.shuffleButton = imageButton2;
        this.gestureButton = imageButton5;
        this.gestureCloseButton = imageButton6;
        this.gestureDivider = view;
        this.nightModeOverlay = view;
        this.prevButton = imageButton1;
        this.durationView = textView2;
        this.nextDurationView = textView5;
        this.controlsLayout = relativeLayout1;
        this.hintView = linearLayout6;
        this.subtitleLayout = linearLayout6;
        this.currentTimeView = textView3;
        this.thumbnailView = imageView1;
        this.subtitleIcon = imageView17;
        this.infoLayout = linearLayout4;
        this.infoTitleView = textView18;
        this.errorDetailView = textView17;
        this.durationText = textView11;
        this.bottomControlsBinding = panel;
        this.controllerLayout = panel;
        this.subtitleMainBinding = popup;
        this.timerBinding = drawer;
    }

    /**
     * The only setter declared for viewModel. How the value is stored and when views refresh is
     * left to the subclass.
     */
    public abstract void setViewModel(PlayerViewModel viewModel);

    public static VideoPlayerBinding inflate(android.view.LayoutInflater inflater) {
        return (VideoPlayerBinding) androidx.databinding.ViewDataBinding.<VideoPlayerBinding>inflateInternal(inflater, com.zenlavex.lanraren.R.layout.activity_video_player, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
