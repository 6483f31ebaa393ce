/*
 * Binds the player screen layout to a PlayerViewModel. The constructor has mapBindings collect the
 * layout's views into a 115-slot array and hands them to the superclass. It then wires six
 * included layout bindings and builds two panel bindings by looking up child views directly. Each
 * observable field of the model owns one bit in mDirtyFlags, and change callbacks set that bit.
 * executeBindings takes a snapshot of the flags, re-reads only the fields whose bits (or the
 * view-model or full-rebind bits) are set, pushes the values into views, and then runs the
 * included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner forward to the same
 * six included bindings in one fixed order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.task.Utils;
import app.utils.ViewUtils;
import com.velsarix.ui.view.MarkerSeekBar;
import com.velsarix.ui.viewmodel.PlayerViewModel;

/**
 * Data binding for the player screen, its included layouts and the player view model.
 */
public final class PlayerBinding extends VideoPlayerBinding {
    /**
     * Sized for 115 binding slots. This is the same count passed to mapBindings, so it is the
     * length of the array the private constructor indexes (slots 0 to 114). Adding a slot means
     * raising both numbers together, or the highest index no longer fits.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(115);
    /**
     * Maps view ids to slots 28 to 114 so mapBindings can place views it finds by id. Slots below
     * 28 are not listed here: slot 0 holds the root, and the others are filled by mapBindings from
     * the layout's binding tags. Slots 30 to 35 are taken by the includes registered below.
     */
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();
    static {
        // Each include is registered by the index of the view that contains it (17 here) and the
        // slot its binding takes (30 here). The constructor reads slot 30 as SubtitlePickerBinding.
        INCLUDED_LAYOUTS.setIncludes(17,
            new String[]{"subtitle_picker_layout"},
            new int[]{30},
            new int[]{com.zenlavex.lanraren.R.layout.subtitle_picker_layout});
        // The playlist include sits in the view at index 21 and fills slot 31, which the
        // constructor casts to PlayListBinding. The containing view at index 21 is also passed to
        // the superclass on its own as a RelativeLayout.
        INCLUDED_LAYOUTS.setIncludes(21,
            new String[]{"player_play_list_layout"},
            new int[]{31},
            new int[]{com.zenlavex.lanraren.R.layout.player_play_list_layout});
        // Slot 32, filled from the include inside the view at index 23, is cast to
        // PlayerControlsBindingBase when it is passed to the superclass. Index 23 itself is passed
        // separately as a RelativeLayout.
        INCLUDED_LAYOUTS.setIncludes(23,
            new String[]{"player_more_layout"},
            new int[]{32},
            new int[]{com.zenlavex.lanraren.R.layout.player_more_layout});
        // The customize include in the view at index 24 fills slot 33, which the constructor casts
        // to ColorPickerBinding. The layout name and the binding type must keep matching for that
        // cast to succeed.
        INCLUDED_LAYOUTS.setIncludes(24,
            new String[]{"subtitle_customize_layout"},
            new int[]{33},
            new int[]{com.zenlavex.lanraren.R.layout.subtitle_customize_layout});
        // The subtitle main include in the view at index 25 fills slot 34, which the constructor
        // casts to SubtitleSelectBinding.
        INCLUDED_LAYOUTS.setIncludes(25,
            new String[]{"subtitle_main_layout"},
            new int[]{34},
            new int[]{com.zenlavex.lanraren.R.layout.subtitle_main_layout});
        // The timer include in the view at index 26 fills slot 35, which the constructor casts to
        // SleepTimerBaseBinding. This is the last include slot, and id-mapped views resume at 36.
        INCLUDED_LAYOUTS.setIncludes(26,
            new String[]{"timer_layout"},
            new int[]{35},
            new int[]{com.zenlavex.lanraren.R.layout.timer_layout});
        // eqLayout and bookmarkLayout land in slots 28 and 29 as plain views, not through the
        // include table. The constructor turns them into bindings itself with bindEqualizerLayout
        // and bindBookmarkLayout.
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.eqLayout, 28);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.bookmarkLayout, 29);
        // playerView takes slot 36, the first id entry after the include slots 30 to 35. From here
        // the numbering runs without gaps up to 114.
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.playerView, 36);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.night_mode_view, 37);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.top_info_layout, 38);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.fast_speed_image, 39);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.top_info_text, 40);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.m_back_word_animation, 41);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.bw_text, 42);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.m_for_word_animation, 43);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.fw_text, 44);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.touchView, 45);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.titleLayout, 46);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.backArrow, 47);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.videoTitle, 48);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.hdrMode, 49);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.subtitle, 50);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.audioTrack, 51);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.playList, 52);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.more, 53);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.menuItemRecyclerView, 54);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.horizontalCustomView, 55);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.top_button_holder, 56);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.volumeImage, 57);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.volumeText, 58);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.mContainer, 59);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.brightnessImage, 60);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.brightnessText, 61);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.muteImage, 62);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.muteText, 63);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.rotateView, 64);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.rotateImage, 65);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.rotateText, 66);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.nightModeImage, 67);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.nightModeText, 68);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.abRepeatImage, 69);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.abRepeatText, 70);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.backgroundPlayImage, 71);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.backgroundPlayText, 72);
        // Slots 97 to 100 (the A/B buttons and texts) and 101 to 103 (the progress texts and drag
        // seek bar) are passed to the superclass by position. The numbers here must stay in step
        // with the constructor's bindings[...] reads.
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.pipBtn, 73);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.pipText, 74);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.repeatModeImage, 75);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.loop_text, 76);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.speedText, 77);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.last_item, 78);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.subtitleViewText, 79);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.seekLayout, 80);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.seekTime, 81);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.seekDelay, 82);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.volume_gesture_layout, 83);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.volume_progress_image, 84);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.brightness_gesture_layout, 85);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.brightness_icon, 86);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.closeSpeed, 87);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.speedSeekbar, 88);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.closeBrightness, 89);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.image1, 90);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.closeVolume, 91);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.image2, 92);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.audioTrackRecyclerView, 93);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.subtitleRecyclerView, 94);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.abRepeatLayout, 95);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.closeABLayout, 96);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.aBtn, 97);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.aText, 98);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.bText, 99);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.bBtn, 100);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.currentProgress, 101);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.dragSeekbar, 102);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.endProgress, 103);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.previous, 104);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.playPauseButton, 105);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.next, 106);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.aspectBtn, 107);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.lockBtn, 108);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.aspectText, 109);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.continueCloseBtn, 110);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.continueTextId, 111);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.tvStartOver, 112);
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.unlockBtn, 113);
        // m_progress takes the last slot, 114. The binding count of 115 is therefore the highest
        // slot plus one.
        VIEW_ID_INDICES.put(com.zenlavex.lanraren.R.id.m_progress, 114);
    }

    /**
     * Lets mapBindings walk the root once and fill the slot array using the include table and the
     * id map, then hands the array to the private constructor. A view the layout lacks leaves its
     * slot null. Any slot the private constructor dereferences (setTag, setContainedBinding) must
     * therefore be present, or construction throws.
     */
    public PlayerBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 115, INCLUDED_LAYOUTS, VIEW_ID_INDICES));
    }
    /**
     * Slot contents are passed by position, so each argument must line up with the superclass
     * parameter of matching type and role. Slot 0 is the root RelativeLayout. Slots 28 and 29
     * first go through the panel binders, which return null when the slot is empty.
     */
    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[97]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[98]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[69]
            , (android.widget.RelativeLayout) bindings[95]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[107]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[109]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[93]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[100]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[99]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , bindBookmarkLayout(bindings[29])
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[85]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[60]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[96]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[89]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[87]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[91]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[110]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[101]
            , (com.velsarix.ui.view.MarkerSeekBar) bindings[102]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[103]
            , bindEqualizerLayout(bindings[28])
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (com.velsarix.ui.view.CustomHorizontalScrollView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[78]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[108]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.ProgressBar) bindings[114]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (PlayerControlsBindingBase) bindings[32]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[106]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (android.view.View) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (PlayListBinding) bindings[31]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[105]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.media3.ui.PlayerView) bindings[36]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[104]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[75]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
            , (android.widget.LinearLayout) bindings[80]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.velsarix.ui.view.RulerView) bindings[88]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (ColorPickerBinding) bindings[33]
            , (android.widget.RelativeLayout) bindings[24]
            , (SubtitleSelectBinding) bindings[34]
            , (android.widget.RelativeLayout) bindings[25]
            , (SubtitlePickerBinding) bindings[30]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[94]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , (SleepTimerBaseBinding) bindings[35]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[112]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[113]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[83]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[57]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[84]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            );
        // Clears the binding tags that mapBindings used to find views carrying expressions,
        // leaving those tags free for other code. Every view that executeBindings writes to has
        // its tag cleared in this constructor, and equalizerMainLayout is cleared as well.
        this.seekLayout.setTag(null);
        this.bottomControls.setTag(null);
        this.speedSeekbar.setTag(null);
        this.brightnessPanel.setTag(null);
        this.bottomProgressBar.setTag(null);
        this.speedEndText.setTag(null);
        this.volumeGestureText.setTag(null);
        this.continueLayout.setTag(null);
        this.bookmarkMainLayout.setTag(null);
        // The two side panels are not passed to the superclass and come from
        // slots 15 and 16.
        this.leftPanel = (android.widget.LinearLayout) bindings[15];
        // leftPanel and rightPanel are not passed to the superclass, so they are assigned here.
        // They must be set before any bind pass, because executeBindings drives their visibility
        // from the shuffle and repeat flags.
        this.leftPanel.setTag(null);
        this.rightPanel = (android.widget.LinearLayout) bindings[16];
        this.rightPanel.setTag(null);
        // Slot 111 comes from the id map, and unlike the expression-bound views its tag is left as
        // it is.
        this.continueTextId = (android.widget.TextView) bindings[111];
        // setContainedBinding makes this binding the container of the included binding, so a
        // rebind the child requests is routed through this binding. It is called for each of the
        // six include slots, which must be non-null here.
        setContainedBinding(this.overlayBinding);
        this.moreMainLayout.setTag(null);
        setContainedBinding(this.playListBinding);
        this.playListMainLayout.setTag(null);
        this.tracksLayout.setTag(null);
        this.equalizerMainLayout.setTag(null);
        this.speedValue.setTag(null);
        this.brightnessGestureText.setTag(null);
        this.speedPanel.setTag(null);
        setContainedBinding(this.subtitleCustomizeBinding);
        this.subtitleCustomizeMainLayout.setTag(null);
        setContainedBinding(this.subtitleMainBinding);
        this.subtitleMainLayout.setTag(null);
        setContainedBinding(this.subtitlePickerBinding);
        this.subtitlePicker.setTag(null);
        setContainedBinding(this.timerBinding);
        this.timerMainLayout.setTag(null);
        this.topControls.setTag(null);
        this.volumeSeekBar.setTag(null);
        this.brightnessValue.setTag(null);
        this.volumePanel.setTag(null);
        this.brightnessProgress.setTag(null);
        this.volumeValue.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later, for
        // example by DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last, once every field is assigned. mDirtyFlags starts as all ones from its
        // initializer, and invalidateAll narrows it to the full-rebind bit alone. It also
        // invalidates the six included bindings, so the first pass binds everything.
        invalidateAll();
    }

    /** Binds the bookmark panel; a missing required child fails with its resource name. */
    private static BookmarkLayoutBinding bindBookmarkLayout(Object bookmarkLayout) {
        // An absent bookmark panel yields null rather than an exception. Only a panel that is
        // present gets checked for its children.
        if (bookmarkLayout == null) {
            return null;
        }
        View rootView = (View) bookmarkLayout;
        int id;
        // The labelled block lets any failed lookup break out while id still holds the id that was
        // not found. Falling off the end cannot happen, because the last step returns.
        missingId: {
            id = com.zenlavex.lanraren.R.id.addBookmark;
            // ViewBindings.findChildViewById searches below rootView and returns null when no
            // descendant has the id. That null is what triggers the break.
            AppCompatTextView addBookmark = ViewBindings.findChildViewById(rootView, id);
            if (addBookmark == null) {
                break missingId;
            }
            id = com.zenlavex.lanraren.R.id.bookmarkCloseBtn;
            AppCompatImageView bookmarkCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkCloseBtn == null) {
                break missingId;
            }
            id = com.zenlavex.lanraren.R.id.bookmarkRecycleView;
            RecyclerView bookmarkRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkRecycleView == null) {
                break missingId;
            }
            id = com.zenlavex.lanraren.R.id.bookmarkTextId;
            AppCompatTextView bookmarkTextId = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkTextId == null) {
                break missingId;
            }
            id = com.zenlavex.lanraren.R.id.currentProgress;
            AppCompatTextView currentProgress = ViewBindings.findChildViewById(rootView, id);
            if (currentProgress == null) {
                break missingId;
            }
            id = com.zenlavex.lanraren.R.id.dragSeekbar;
            // The drag seek bar must be a MarkerSeekBar. findChildViewById returns it already
            // typed as the variable, so a view of another class fails with a ClassCastException
            // instead of the missing-view message.
            MarkerSeekBar dragSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (dragSeekbar == null) {
                break missingId;
            }
            id = com.zenlavex.lanraren.R.id.endProgress;
            AppCompatTextView endProgress = ViewBindings.findChildViewById(rootView, id);
            if (endProgress == null) {
                break missingId;
            }
            id = com.zenlavex.lanraren.R.id.lvBookmarkBottom;
            LinearLayout lvBookmarkBottom = ViewBindings.findChildViewById(rootView, id);
            if (lvBookmarkBottom == null) {
                break missingId;
            }
            id = com.zenlavex.lanraren.R.id.lvBookmarkTop;
            LinearLayout lvBookmarkTop = ViewBindings.findChildViewById(rootView, id);
            if (lvBookmarkTop == null) {
                break missingId;
            }
            id = com.zenlavex.lanraren.R.id.playPauseBtn;
            AppCompatImageView playPauseBtn = ViewBindings.findChildViewById(rootView, id);
            if (playPauseBtn == null) {
                break missingId;
            }
            // Casting rootView to RelativeLayout requires the bookmark panel's root to be a
            // RelativeLayout, or construction fails here with a ClassCastException. Every lookup
            // above is still required: any one of them missing throws before this line is reached.
            return new BookmarkLayoutBinding((RelativeLayout) rootView, addBookmark, bookmarkCloseBtn,
                    bookmarkRecycleView, currentProgress, dragSeekbar, endProgress, lvBookmarkTop, playPauseBtn);
        }
        // Reached only through a break, so id names the first missing child in lookup order. For
        // example, if addBookmark is present but bookmarkCloseBtn is absent, the message carries
        // bookmarkCloseBtn's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Binds the equalizer panel; a missing required child fails with its resource name. */
    private static EqualizerPanelBinding bindEqualizerLayout(Object equalizerLayout) {
        // A missing equalizer panel yields null so that the caller's superclass argument is simply
        // null. The panel's children are checked only when the panel itself exists.
        if (equalizerLayout == null) {
            return null;
        }
        View rootView = (View) equalizerLayout;
        int id;
        // Same pattern as the bookmark binder: each lookup records its id before searching, so a
        // break leaves the failing id for the error message below.
        missingId: {
            id = com.zenlavex.lanraren.R.id.bass_seekbar;
            SeekBar bassSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (bassSeekbar == null) {
                break missingId;
            }
            id = com.zenlavex.lanraren.R.id.equalizer_action_container;
            RelativeLayout equalizerActionContainer = ViewBindings.findChildViewById(rootView, id);
            if (equalizerActionContainer == null) {
                break missingId;
            }
            id = com.zenlavex.lanraren.R.id.equalizer_back_btn;
            AppCompatImageView equalizerBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (equalizerBackBtn == null) {
                break missingId;
            }
            id = com.zenlavex.lanraren.R.id.equalizer_fragment_title;
            AppCompatTextView equalizerFragmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (equalizerFragmentTitle == null) {
                break missingId;
            }
            id = com.zenlavex.lanraren.R.id.equalizerRecyclerView;
            RecyclerView equalizerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (equalizerRecyclerView == null) {
                break missingId;
            }
            id = com.zenlavex.lanraren.R.id.equalizer_switch;
            SwitchCompat equalizerSwitch = ViewBindings.findChildViewById(rootView, id);
            if (equalizerSwitch == null) {
                break missingId;
            }
            id = com.zenlavex.lanraren.R.id.nestedScroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }
            id = com.zenlavex.lanraren.R.id.reverbRecyclerView;
            RecyclerView reverbRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (reverbRecyclerView == null) {
                break missingId;
            }
            id = com.zenlavex.lanraren.R.id.seekbar_container;
            LinearLayout seekbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (seekbarContainer == null) {
                break missingId;
            }
            id = com.zenlavex.lanraren.R.id.seekbar_tv;
            LinearLayout seekbarTv = ViewBindings.findChildViewById(rootView, id);
            if (seekbarTv == null) {
                break missingId;
            }
            // This lookup is typed as a plain View, so any view class with this id passes. Only
            // its absence causes a failure.
            id = com.zenlavex.lanraren.R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            id = com.zenlavex.lanraren.R.id.virtualizer_seekbar;
            SeekBar virtualizerSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (virtualizerSeekbar == null) {
                break missingId;
            }
            // The equalizer panel's root must be a LinearLayout, unlike the bookmark panel's
            // RelativeLayout. A different root type throws a ClassCastException here.
            return new EqualizerPanelBinding((LinearLayout) rootView, bassSeekbar, equalizerBackBtn,
                    equalizerRecyclerView, equalizerSwitch, nestedScroll, reverbRecyclerView, seekbarContainer,
                    seekbarTv, view, virtualizerSeekbar);
        }
        // Builds the message from the resource name of the first id not found, for example the
        // name of virtualizer_seekbar when every earlier child exists and only that one is
        // missing.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any bits already set are replaced by bit 30 alone. That
                // still covers them, because every read and apply mask in executeBindings includes
                // bit 30. For example, 0x40000000 & 0x60000001 is non-zero, so isLocked is read
                // and applied.
                mDirtyFlags = 0x40000000L;
        }
        // The included bindings are invalidated outside the lock, each flagging its own full
        // rebind. Every one of the six fields is dereferenced, so none may be null when this runs.
        subtitlePickerBinding.invalidateAll();
        playListBinding.invalidateAll();
        overlayBinding.invalidateAll();
        subtitleCustomizeBinding.invalidateAll();
        subtitleMainBinding.invalidateAll();
        timerBinding.invalidateAll();
        // requestRebind schedules a later pass rather than binding at once. Several invalidations
        // made before that pass are served by a single executeBindings call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the change callbacks and setViewModel use, so a
            // bit set on another thread is visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Then asks the included bindings in turn and stops at the first one with pending work.
        // The result is false only when this binding and all six included bindings are clean.
        if (subtitlePickerBinding.hasPendingBindings()) {
            return true;
        }
        if (playListBinding.hasPendingBindings()) {
            return true;
        }
        if (overlayBinding.hasPendingBindings()) {
            return true;
        }
        if (subtitleCustomizeBinding.hasPendingBindings()) {
            return true;
        }
        if (subtitleMainBinding.hasPendingBindings()) {
            return true;
        }
        if (timerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The superclass gets the owner first, then each included binding gets the same owner.
        // Rebinds that wait on the lifecycle therefore follow one lifecycle across the whole
        // screen, and a null owner is forwarded unchanged.
        super.setLifecycleOwner(owner);
        subtitlePickerBinding.setLifecycleOwner(owner);
        playListBinding.setLifecycleOwner(owner);
        overlayBinding.setLifecycleOwner(owner);
        subtitleCustomizeBinding.setLifecycleOwner(owner);
        subtitleMainBinding.setLifecycleOwner(owner);
        timerBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 1, the view model, is accepted. Any other id leaves the binding
        // untouched and returns false, so the caller can tell the variable was not taken. For id
        // 1, a value that is not a PlayerViewModel throws a ClassCastException, while null is
        // passed through.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(PlayerViewModel ViewModel) {
        // Swapping models sets bit 29, which every read mask in executeBindings includes. The next
        // pass therefore reads all fields from the new model and moves every registration slot
        // onto the new model's observables.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        // Announces the change under the same id that setVariable accepts, then schedules the
        // rebind through the superclass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the slot given to updateRegistration, and each handled slot n sets dirty
        // bit 1 << n. For example, slot 15 (currentPosition) sets 0x8000, which the 0x60008000
        // masks in executeBindings then match.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLocked(fieldId);
            case 1 :
                return onChangeViewModelIsBuffering(fieldId);
            case 2 :
                return onChangeViewModelDuration(fieldId);
            case 3 :
                return onChangeViewModelPlaybackSpeed(fieldId);
            case 4 :
                return onChangeViewModelVolume(fieldId);
            case 5 :
                return onChangeViewModelIsLooping(fieldId);
            case 6 :
                // Slots 6, 10, 12, 14, 23 and 25 go to handlers named after included bindings.
                // They set their bits (0x40, 0x400, 0x1000, 0x4000, 0x800000 and 0x2000000)
                // exactly as the model slots do.
                return onChangeControlsBinding(fieldId);
            case 7 :
                return onChangeViewModelIsAutoRotate(fieldId);
            case 8 :
                return onChangeViewModelIsPlaying(fieldId);
            case 9 :
                return onChangeViewModelIsPictureInPicture(fieldId);
            case 10 :
                return onChangeFolderListBinding(fieldId);
            case 11 :
                return onChangeViewModelIsFullscreen(fieldId);
            case 12 :
                return onChangePlayerMoreLayoutBinding(fieldId);
            case 13 :
                return onChangeViewModelIsShuffle(fieldId);
            case 14 :
                return onChangeSubtitleSelectBinding(fieldId);
            case 15 :
                return onChangeViewModelCurrentPosition(fieldId);
            case 16 :
                return onChangeViewModelIsRepeat(fieldId);
            case 17 :
                return onChangeViewModelIsPaused(fieldId);
            case 18 :
                return onChangeViewModelBrightness(fieldId);
            case 19 :
                return onChangeViewModelTitle(fieldId);
            case 20 :
                return onChangeViewModelIsControlsVisible(fieldId);
            case 21 :
                return onChangeViewModelIsSubtitleEnabled(fieldId);
            case 22 :
                return onChangeViewModelIsSleepTimerOn(fieldId);
            case 23 :
                return onChangePlayerPlayListLayoutBinding(fieldId);
            case 24 :
                return onChangeViewModelIsSeeking(fieldId);
            case 25 :
                return onChangeColorPickerBinding(fieldId);
            case 26 :
                return onChangeViewModelIsLandscape(fieldId);
            case 27 :
                return onChangeViewModelIsMuted(fieldId);
            case 28 :
                // Slot 28 is where executeBindings registers isAudioOnly. It is handled inline but
                // follows the same rule, setting 0x10000000, which is 1 << 28.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10000000L;
                            changed = true;
                    }
                }
                return changed;
        }
        // Slots without a case report no change, so no rebind follows from them.
        return false;
    }
    public final boolean onChangeViewModelIsLocked(int fieldId) {
        // fieldId 0 is the whole-object notice that ObservableBoolean and ObservableField send
        // when their value is set. Only that id marks the slot dirty and returns true, which lets
        // the base class request a rebind. Any other fieldId is ignored and returns false. Every
        // handler below keeps this rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsBuffering(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the max of speedSeekbar and bottomProgressBar in executeBindings.
     */
    public final boolean onChangeViewModelDuration(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the text of speedValue and brightnessGestureText.
     */
    public final boolean onChangeViewModelPlaybackSpeed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the progress of volumeSeekBar and brightnessProgress.
     */
    public final boolean onChangeViewModelVolume(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLooping(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeControlsBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsAutoRotate(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsPlaying(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsPictureInPicture(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFolderListBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsFullscreen(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayerMoreLayoutBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsShuffle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleSelectBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 feeds the progress of speedSeekbar and bottomProgressBar and the text of
     * speedEndText and volumeGestureText. One field change therefore updates four views.
     */
    public final boolean onChangeViewModelCurrentPosition(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsRepeat(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsPaused(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 feeds the max of volumeSeekBar and brightnessProgress, paired with the volume
     * bit that sets their progress.
     */
    public final boolean onChangeViewModelBrightness(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 feeds the text of brightnessValue and volumeValue.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsControlsVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSubtitleEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSleepTimerOn(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayerPlayListLayoutBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSeeking(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeColorPickerBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLandscape(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsMuted(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change arriving mid-pass
        // then sets fresh bits and triggers another pass instead of being lost when the pass ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, 0 and null) stand in whenever the model or a field is null. They
        // reach views only through an apply block whose mask matches the read block that set them.
        int viewModelDurationGet = 0;
        boolean viewModelIsLockedGet = false;
        boolean viewModelIsBufferingGet = false;
        boolean viewModelIsSleepTimerOnGet = false;
        int viewModelCurrentPositionGet = 0;
        boolean viewModelIsRepeatGet = false;
        boolean viewModelIsLoopingGet = false;
        boolean viewModelIsAutoRotateGet = false;
        boolean viewModelIsPlayingGet = false;
        boolean viewModelIsPictureInPictureGet = false;
        boolean viewModelIsFullscreenGet = false;
        boolean viewModelIsShuffleGet = false;
        java.lang.String java_lang_StringValueOfViewModelCurrentPositionGet = null;
        boolean viewModelIsPausedGet = false;
        java.lang.String viewModelPlaybackSpeedGet = null;
        int viewModelVolumeGet = 0;
        int viewModelBrightnessGet = 0;
        boolean viewModelIsControlsVisibleGet = false;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelIsSubtitleEnabledGet = false;
        boolean viewModelIsSeekingGet = false;
        boolean viewModelIsLandscapeGet = false;
        boolean viewModelIsMutedGet = false;
        boolean viewModelIsAudioOnlyGet = false;
        // Read once into a local, so the whole pass works against one model even if the field is
        // reassigned while it runs.
        PlayerViewModel viewModel = this.viewModel;

        // 0x7d7fabbf has bits 0-5, 7-9, 11, 13, 15-22, 24 and 26-30 set. That covers every model
        // field read below plus the view-model and full-rebind bits, but not 6, 10, 12, 14, 23 or
        // 25. When none of these bits is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x7d7fabbfL) != 0) {


            // Every read block has the same shape. Its mask is the field's own bit plus 0x60000000
            // (bits 29 and 30); it fetches the observable from the model, registers it at its
            // slot, then reads it. For example, after setViewModel only bit 29 is set, and
            // 0x20000000 & 0x60000001 is non-zero, so isLocked is re-read.
            if ((dirtyFlags & 0x60000001L) != 0) {
                    ObservableBoolean viewModelIsLocked = null;
                    if (viewModel != null) {
                        viewModelIsLocked = viewModel.isLocked;
                    }
                    // updateRegistration puts this observable in slot 0 and stops listening to
                    // whatever occupied that slot before. With null the slot is emptied, so after
                    // setViewModel(null) the next pass clears every slot and no further field
                    // callbacks arrive.
                    updateRegistration(0, viewModelIsLocked);
                    if (viewModelIsLocked != null) {
                        viewModelIsLockedGet = viewModelIsLocked.get();
                    }
            }
            if ((dirtyFlags & 0x60000002L) != 0) {
                    ObservableBoolean viewModelIsBuffering = null;
                    if (viewModel != null) {
                        viewModelIsBuffering = viewModel.isBuffering;
                    }
                    updateRegistration(1, viewModelIsBuffering);
                    if (viewModelIsBuffering != null) {
                        viewModelIsBufferingGet = viewModelIsBuffering.get();
                    }
            }
            if ((dirtyFlags & 0x60000004L) != 0) {
                    ObservableField viewModelDuration = null;
                    if (viewModel != null) {
                        viewModelDuration = viewModel.duration;
                    }
                    updateRegistration(2, viewModelDuration);
                    // safeUnbox turns a null Integer into 0, so a missing duration field or value
                    // sets both maxima to 0.
                    viewModelDurationGet = ViewDataBinding.safeUnbox(
                            viewModelDuration != null ? (Integer) viewModelDuration.get() : null);
            }
            if ((dirtyFlags & 0x60000008L) != 0) {
                    ObservableField viewModelPlaybackSpeed = null;
                    if (viewModel != null) {
                        viewModelPlaybackSpeed = viewModel.playbackSpeed;
                    }
                    updateRegistration(3, viewModelPlaybackSpeed);


                    // The speed text stays null when the field or its value is missing, and the
                    // apply step passes that null straight to setText.
                    if (viewModelPlaybackSpeed != null) {
                        viewModelPlaybackSpeedGet = (String) viewModelPlaybackSpeed.get();
                    }
            }
            if ((dirtyFlags & 0x60000010L) != 0) {
                    ObservableField viewModelVolume = null;
                    if (viewModel != null) {
                        viewModelVolume = viewModel.volume;
                    }
                    updateRegistration(4, viewModelVolume);
                    viewModelVolumeGet = ViewDataBinding.safeUnbox(
                            viewModelVolume != null ? (Integer) viewModelVolume.get() : null);
            }
            if ((dirtyFlags & 0x60000020L) != 0) {
                    ObservableBoolean viewModelIsLooping = null;
                    if (viewModel != null) {
                        viewModelIsLooping = viewModel.isLooping;
                    }
                    updateRegistration(5, viewModelIsLooping);
                    if (viewModelIsLooping != null) {
                        viewModelIsLoopingGet = viewModelIsLooping.get();
                    }
            }
            if ((dirtyFlags & 0x60000080L) != 0) {
                    ObservableBoolean viewModelIsAutoRotate = null;
                    if (viewModel != null) {
                        viewModelIsAutoRotate = viewModel.isAutoRotate;
                    }
                    updateRegistration(7, viewModelIsAutoRotate);
                    if (viewModelIsAutoRotate != null) {
                        viewModelIsAutoRotateGet = viewModelIsAutoRotate.get();
                    }
            }
            if ((dirtyFlags & 0x60000100L) != 0) {
                    ObservableBoolean viewModelIsPlaying = null;
                    if (viewModel != null) {
                        viewModelIsPlaying = viewModel.isPlaying;
                    }
                    updateRegistration(8, viewModelIsPlaying);
                    if (viewModelIsPlaying != null) {
                        viewModelIsPlayingGet = viewModelIsPlaying.get();
                    }
            }
            if ((dirtyFlags & 0x60000200L) != 0) {
                    ObservableBoolean viewModelIsPictureInPicture = null;
                    if (viewModel != null) {
                        viewModelIsPictureInPicture = viewModel.isPictureInPicture;
                    }
                    updateRegistration(9, viewModelIsPictureInPicture);
                    if (viewModelIsPictureInPicture != null) {
                        viewModelIsPictureInPictureGet = viewModelIsPictureInPicture.get();
                    }
            }
            if ((dirtyFlags & 0x60000800L) != 0) {
                    ObservableBoolean viewModelIsFullscreen = null;
                    if (viewModel != null) {
                        viewModelIsFullscreen = viewModel.isFullscreen;
                    }
                    updateRegistration(11, viewModelIsFullscreen);
                    if (viewModelIsFullscreen != null) {
                        viewModelIsFullscreenGet = viewModelIsFullscreen.get();
                    }
            }
            if ((dirtyFlags & 0x60002000L) != 0) {
                    ObservableBoolean viewModelIsShuffle = null;
                    if (viewModel != null) {
                        viewModelIsShuffle = viewModel.isShuffle;
                    }
                    updateRegistration(13, viewModelIsShuffle);
                    if (viewModelIsShuffle != null) {
                        viewModelIsShuffleGet = viewModelIsShuffle.get();
                    }
            }
            if ((dirtyFlags & 0x60008000L) != 0) {
                    ObservableField viewModelCurrentPosition = null;
                    if (viewModel != null) {
                        viewModelCurrentPosition = viewModel.currentPosition;
                    }
                    updateRegistration(15, viewModelCurrentPosition);
                    Integer viewModelCurrentPositionValue = null;
                    if (viewModelCurrentPosition != null) {
                        viewModelCurrentPositionValue = (Integer) viewModelCurrentPosition.get();
                    }
                    // The text form keeps null when the position is null, while the numeric form
                    // unboxes null to 0. For example, a position of 42 gives progress 42, and the
                    // text is built by Utils.concatTwo("42", "%").
                    String currentPositionText = viewModelCurrentPositionValue != null
                            ? viewModelCurrentPositionValue.toString() : null;
                    viewModelCurrentPositionGet = ViewDataBinding.safeUnbox(viewModelCurrentPositionValue);
                    java_lang_StringValueOfViewModelCurrentPositionGet = Utils.concatTwo(currentPositionText, "%");
            }
            if ((dirtyFlags & 0x60010000L) != 0) {
                    ObservableBoolean viewModelIsRepeat = null;
                    if (viewModel != null) {
                        viewModelIsRepeat = viewModel.isRepeat;
                    }
                    updateRegistration(16, viewModelIsRepeat);
                    if (viewModelIsRepeat != null) {
                        viewModelIsRepeatGet = viewModelIsRepeat.get();
                    }
            }
            if ((dirtyFlags & 0x60020000L) != 0) {
                    ObservableBoolean viewModelIsPaused = null;
                    if (viewModel != null) {
                        viewModelIsPaused = viewModel.isPaused;
                    }
                    updateRegistration(17, viewModelIsPaused);
                    if (viewModelIsPaused != null) {
                        viewModelIsPausedGet = viewModelIsPaused.get();
                    }
            }
            if ((dirtyFlags & 0x60040000L) != 0) {
                    ObservableField viewModelBrightness = null;
                    if (viewModel != null) {
                        viewModelBrightness = viewModel.brightness;
                    }
                    updateRegistration(18, viewModelBrightness);
                    viewModelBrightnessGet = ViewDataBinding.safeUnbox(
                            viewModelBrightness != null ? (Integer) viewModelBrightness.get() : null);
            }
            if ((dirtyFlags & 0x60080000L) != 0) {
                    ObservableField viewModelTitle = null;
                    if (viewModel != null) {
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(19, viewModelTitle);
                    // The title text is built the same way as the position text, by combining the
                    // title with "%" through Utils.concatTwo. The result goes to brightnessValue
                    // and volumeValue.
                    viewModelTitleGet = Utils.concatTwo(
                            viewModelTitle != null ? (String) viewModelTitle.get() : null, "%");
            }
            if ((dirtyFlags & 0x60100000L) != 0) {
                    ObservableBoolean viewModelIsControlsVisible = null;
                    if (viewModel != null) {
                        viewModelIsControlsVisible = viewModel.isControlsVisible;
                    }
                    updateRegistration(20, viewModelIsControlsVisible);
                    if (viewModelIsControlsVisible != null) {
                        viewModelIsControlsVisibleGet = viewModelIsControlsVisible.get();
                    }
            }
            if ((dirtyFlags & 0x60200000L) != 0) {
                    ObservableBoolean viewModelIsSubtitleEnabled = null;
                    if (viewModel != null) {
                        viewModelIsSubtitleEnabled = viewModel.isSubtitleEnabled;
                    }
                    updateRegistration(21, viewModelIsSubtitleEnabled);
                    if (viewModelIsSubtitleEnabled != null) {
                        viewModelIsSubtitleEnabledGet = viewModelIsSubtitleEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x60400000L) != 0) {
                    ObservableBoolean viewModelIsSleepTimerOn = null;
                    if (viewModel != null) {
                        viewModelIsSleepTimerOn = viewModel.isSleepTimerOn;
                    }
                    updateRegistration(22, viewModelIsSleepTimerOn);
                    if (viewModelIsSleepTimerOn != null) {
                        viewModelIsSleepTimerOnGet = viewModelIsSleepTimerOn.get();
                    }
            }
            // Mask 0x61000000 is bit 24 plus bits 29 and 30. Slot 23 has no read block here, so
            // this mask skips from bit 22 straight to bit 24.
            if ((dirtyFlags & 0x61000000L) != 0) {
                    ObservableBoolean viewModelIsSeeking = null;
                    if (viewModel != null) {
                        viewModelIsSeeking = viewModel.isSeeking;
                    }
                    updateRegistration(24, viewModelIsSeeking);
                    if (viewModelIsSeeking != null) {
                        viewModelIsSeekingGet = viewModelIsSeeking.get();
                    }
            }
            if ((dirtyFlags & 0x64000000L) != 0) {
                    ObservableBoolean viewModelIsLandscape = null;
                    if (viewModel != null) {
                        viewModelIsLandscape = viewModel.isLandscape;
                    }
                    updateRegistration(26, viewModelIsLandscape);
                    if (viewModelIsLandscape != null) {
                        viewModelIsLandscapeGet = viewModelIsLandscape.get();
                    }
            }
            if ((dirtyFlags & 0x68000000L) != 0) {
                    ObservableBoolean viewModelIsMuted = null;
                    if (viewModel != null) {
                        viewModelIsMuted = viewModel.isMuted;
                    }
                    updateRegistration(27, viewModelIsMuted);
                    if (viewModelIsMuted != null) {
                        viewModelIsMutedGet = viewModelIsMuted.get();
                    }
            }
            // Slot 28 uses mask 0x70000000, which is bit 28 plus bits 29 and 30. Its onFieldChange
            // case is the inline one rather than a named handler.
            if ((dirtyFlags & 0x70000000L) != 0) {
                    ObservableBoolean viewModelIsAudioOnly = null;
                    if (viewModel != null) {
                        viewModelIsAudioOnly = viewModel.isAudioOnly;
                    }
                    updateRegistration(28, viewModelIsAudioOnly);
                    if (viewModelIsAudioOnly != null) {
                        viewModelIsAudioOnlyGet = viewModelIsAudioOnly.get();
                    }
            }
        }
        // Apply phase. Each write uses the exact mask of its read block, so a view only receives a
        // value read in this pass, and a view whose bit is clear is not touched at all.
        if ((dirtyFlags & 0x60400000L) != 0) {
            ViewUtils.setVisible(this.seekLayout, viewModelIsSleepTimerOnGet);
        }
        // Visibility writes pass the boolean read in this pass to ViewUtils.setVisible. A null
        // model or field gives false here, because the default is never overwritten.
        if ((dirtyFlags & 0x68000000L) != 0) {
            ViewUtils.setVisible(this.bottomControls, viewModelIsMutedGet);
        }
        // The max is set before the progress block below. When both bits are set, the new position
        // is therefore checked against the new duration. For example, with an old max of 100, a
        // new duration of 600 and a position of 300, the bar shows 300. Setting progress first
        // would clamp it to 100.
        if ((dirtyFlags & 0x60000004L) != 0) {
            this.speedSeekbar.setMax(viewModelDurationGet);
            this.bottomProgressBar.setMax(viewModelDurationGet);
        }
        if ((dirtyFlags & 0x60008000L) != 0) {
            // The seek bar goes through SeekBarBindingAdapter.setProgress, which only calls
            // setProgress when the value differs from the current one. The plain progress bar is
            // set directly.
            SeekBarBindingAdapter.setProgress(this.speedSeekbar, viewModelCurrentPositionGet);
            this.bottomProgressBar.setProgress(viewModelCurrentPositionGet);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one. Both views receive the same string built in the read phase.
            TextViewBindingAdapter.setText(this.speedEndText, java_lang_StringValueOfViewModelCurrentPositionGet);
            TextViewBindingAdapter.setText(this.volumeGestureText, java_lang_StringValueOfViewModelCurrentPositionGet);
        }
        if ((dirtyFlags & 0x60000020L) != 0) {
            ViewUtils.setVisible(this.brightnessPanel, viewModelIsLoopingGet);
        }
        if ((dirtyFlags & 0x60000800L) != 0) {
            ViewUtils.setVisible(this.continueLayout, viewModelIsFullscreenGet);
        }
        if ((dirtyFlags & 0x61000000L) != 0) {
            ViewUtils.setVisible(this.bookmarkMainLayout, viewModelIsSeekingGet);
        }
        if ((dirtyFlags & 0x60002000L) != 0) {
            ViewUtils.setVisible(this.leftPanel, viewModelIsShuffleGet);
        }
        if ((dirtyFlags & 0x60010000L) != 0) {
            ViewUtils.setVisible(this.rightPanel, viewModelIsRepeatGet);
        }
        if ((dirtyFlags & 0x64000000L) != 0) {
            ViewUtils.setVisible(this.moreMainLayout, viewModelIsLandscapeGet);
        }
        if ((dirtyFlags & 0x60000002L) != 0) {
            ViewUtils.setVisible(this.playListMainLayout, viewModelIsBufferingGet);
        }
        if ((dirtyFlags & 0x60100000L) != 0) {
            ViewUtils.setVisible(this.tracksLayout, viewModelIsControlsVisibleGet);
        }
        // speedValue and brightnessGestureText are checked for null before use. TextView.setText
        // is called on them directly, without the adapter's equality check, so an unchanged value
        // is set again.
        if ((dirtyFlags & 0x60000008L) != 0) {
            if (this.speedValue != null) {
                this.speedValue.setText(viewModelPlaybackSpeedGet);
            }
            if (this.brightnessGestureText != null) {
                this.brightnessGestureText.setText(viewModelPlaybackSpeedGet);
            }
        }
        if ((dirtyFlags & 0x60000100L) != 0) {
            ViewUtils.setVisible(this.speedPanel, viewModelIsPlayingGet);
        }
        if ((dirtyFlags & 0x60000080L) != 0) {
            ViewUtils.setVisible(this.subtitleCustomizeMainLayout, viewModelIsAutoRotateGet);
        }
        if ((dirtyFlags & 0x60000200L) != 0) {
            ViewUtils.setVisible(this.subtitleMainLayout, viewModelIsPictureInPictureGet);
        }
        if ((dirtyFlags & 0x60200000L) != 0) {
            ViewUtils.setVisible(this.subtitlePicker, viewModelIsSubtitleEnabledGet);
        }
        if ((dirtyFlags & 0x70000000L) != 0) {
            ViewUtils.setVisible(this.timerMainLayout, viewModelIsAudioOnlyGet);
        }
        if ((dirtyFlags & 0x60000001L) != 0) {
            ViewUtils.setVisible(this.topControls, viewModelIsLockedGet);
        }
        // Brightness sets the max of volumeSeekBar and brightnessProgress, and volume (next block)
        // sets their progress. As with duration, the max comes first, so a progress above the old
        // max is not clamped to it.
        if ((dirtyFlags & 0x60040000L) != 0) {
            this.volumeSeekBar.setMax(viewModelBrightnessGet);
            this.brightnessProgress.setMax(viewModelBrightnessGet);
        }
        if ((dirtyFlags & 0x60000010L) != 0) {
            SeekBarBindingAdapter.setProgress(this.volumeSeekBar, viewModelVolumeGet);
            this.brightnessProgress.setProgress(viewModelVolumeGet);
        }
        // Both texts come from viewModelTitleGet, which stays null only when the title bit was not
        // read.
        if ((dirtyFlags & 0x60080000L) != 0) {
            TextViewBindingAdapter.setText(this.brightnessValue, viewModelTitleGet);
            TextViewBindingAdapter.setText(this.volumeValue, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x60020000L) != 0) {
            ViewUtils.setVisible(this.volumePanel, viewModelIsPausedGet);
        }
        // The included bindings run after this binding's own view writes, in the same order used
        // by invalidateAll. executeBindingsOn lets each child carry out its own pending work
        // within this pass.
        executeBindingsOn(subtitlePickerBinding);
        executeBindingsOn(playListBinding);
        executeBindingsOn(overlayBinding);
        executeBindingsOn(subtitleCustomizeBinding);
        executeBindingsOn(subtitleMainBinding);
        executeBindingsOn(timerBinding);
    }
    // Dirty bits: 0-28 follow the observed fields, 29 the view model, 30 a full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
