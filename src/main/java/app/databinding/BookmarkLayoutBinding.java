package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velsarix.ui.view.MarkerSeekBar;

/**
 * The bookmark panel of the player screen (layout bookmark_panel, included as @id/bookmarkLayout),
 * built by PlayerBinding.bindBookmarkLayout. Its views go by the names the player callbacks use.
 */
public final class BookmarkLayoutBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppCompatTextView addBookmark;
    public final AppCompatImageView bookmarkCloseBtn;
    public final RecyclerView controlsLayout;
    public final MarkerSeekBar bookmarkSeekBar;
    public final MarkerSeekBar seekBar;
    public final AppCompatTextView currentTimeView;
    public final AppCompatTextView durationText;
    public final AppCompatImageView playPauseButton;

    public BookmarkLayoutBinding(RelativeLayout rootView, AppCompatTextView addBookmark,
            AppCompatImageView bookmarkCloseBtn, RecyclerView bookmarkRecycleView, AppCompatTextView currentProgress,
            MarkerSeekBar dragSeekbar, AppCompatTextView endProgress, LinearLayout lvBookmarkTop,
            AppCompatImageView playPauseBtn) {
        this.rootView = rootView;
        this.addBookmark = addBookmark;
        this.bookmarkCloseBtn = bookmarkCloseBtn;
        this.controlsLayout = bookmarkRecycleView;
        this.bookmarkSeekBar = dragSeekbar;
        this.seekBar = dragSeekbar;
        this.currentTimeView = currentProgress;
        this.durationText = endProgress;
        this.playPauseButton = playPauseBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
