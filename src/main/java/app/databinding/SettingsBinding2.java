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
public final class SettingsBinding2 implements ViewBinding {
    public final RecyclerView primaryList;

    public final AppCompatImageView coverImage;

    public final NestedScrollView scrollContainer;

    public final LinearLayout leftLayout;

    public final RecyclerView secondaryList;
    public final SeekBar seekBar;

    public final SeekBar extraSeekBar;

    public final View dividerView;

    public final LinearLayout rightLayout;
    public final LinearLayout rootView;

    public final SwitchCompat switchView;

    /**
     * Arguments bind by position and several share a type: two SeekBar, two RecyclerView and three
     * LinearLayout counting rootView. A swap compiles but wires the wrong view.
     */
    public SettingsBinding2(LinearLayout rootView, SeekBar seekBar, AppCompatImageView coverImage, RecyclerView primaryList,
                            SwitchCompat switchView, NestedScrollView scrollContainer, RecyclerView secondaryList,
                            LinearLayout leftLayout, LinearLayout rightLayout, View dividerView,
                            SeekBar extraSeekBar) {
        this.rootView = rootView;
        this.seekBar = seekBar;
        this.coverImage = coverImage;
        this.primaryList = primaryList;
        this.switchView = switchView;
        this.scrollContainer = scrollContainer;
        this.secondaryList = secondaryList;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.dividerView = dividerView;
        this.extraSeekBar = extraSeekBar;
    }

    @Override
    public final View getRoot() {
        // Returns the rootView passed in; it is never looked up again.
        return rootView;
    }
}
