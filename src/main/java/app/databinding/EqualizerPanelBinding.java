/*
 * Holds the views of the equalizer panel: a back button, an on/off switch, the band and reverb
 * lists, two seek bars, and the containers that lay them out inside a scroll view. Whoever builds
 * it passes every view in. This class only stores them, and getRoot hands back the outer
 * LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A plain ViewBinding, so fields are fixed at construction and there is no rebind or dirty
 * tracking.
 */
public final class EqualizerPanelBinding implements ViewBinding {
    /**
     * This is the fourth constructor argument and reverbRecyclerView the seventh; both are
     * RecyclerViews, so only the position tells them apart.
     */
    public final RecyclerView equalizerRecyclerView;

    public final AppCompatImageView equalizerBackBtn;

    public final NestedScrollView scrollContainer;

    public final LinearLayout seekbarContainer;

    public final RecyclerView reverbRecyclerView;
    public final SeekBar seekBar;

    /**
     * Passed last, after dividerView, while seekBar is passed second, right after rootView.
     */
    public final SeekBar extraSeekBar;

    /**
     * Typed as plain View, so any view fits here; using more than View methods needs a cast.
     */
    public final View dividerView;

    public final LinearLayout seekbarTv;
    public final LinearLayout rootView;

    public final SwitchCompat switchView;

    /**
     * Arguments bind by position and several share a type: two SeekBar, two RecyclerView and three
     * LinearLayout counting rootView. A swap compiles but wires the wrong view.
     */
    public EqualizerPanelBinding(LinearLayout rootView, SeekBar seekBar, AppCompatImageView equalizerBackBtn, RecyclerView equalizerRecyclerView,
                                 SwitchCompat switchView, NestedScrollView scrollContainer, RecyclerView reverbRecyclerView,
                                 LinearLayout seekbarContainer, LinearLayout seekbarTv, View dividerView,
                                 SeekBar extraSeekBar) {
        this.rootView = rootView;
        this.seekBar = seekBar;
        this.equalizerBackBtn = equalizerBackBtn;
        this.equalizerRecyclerView = equalizerRecyclerView;
        this.switchView = switchView;
        this.scrollContainer = scrollContainer;
        this.reverbRecyclerView = reverbRecyclerView;
        this.seekbarContainer = seekbarContainer;
        this.seekbarTv = seekbarTv;
        this.dividerView = dividerView;
        this.extraSeekBar = extraSeekBar;
    }

    @Override
    public final View getRoot() {
        // Returns the rootView passed in; it is never looked up again.
        return rootView;
    }
}
