/*
 * Gives direct access to the player's bookmark panel: the bookmark list, add and close buttons, a
 * marker seek bar with current and end time labels, and a play/pause button. As a plain view
 * binding its fields are fixed once built, and getRoot returns the panel's RelativeLayout.
 */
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
 * built by PlayerBinding.bindBookmarkLayout.
 */
public final class BookmarkLayoutBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppCompatTextView addBookmark;
    public final AppCompatImageView bookmarkCloseBtn;
    public final RecyclerView bookmarkRecycleView;
    public final MarkerSeekBar dragSeekbar;
    public final AppCompatTextView currentProgress;
    public final AppCompatTextView endProgress;
    public final AppCompatImageView playPauseBtn;

    /**
     * Arguments bind by position and several share a type (three text views, two image views), so
     * a swapped pair compiles but wires the wrong view. dragSeekbar is passed after
     * currentProgress yet assigned before it.
     */
    public BookmarkLayoutBinding(RelativeLayout rootView, AppCompatTextView addBookmark,
            AppCompatImageView bookmarkCloseBtn, RecyclerView bookmarkRecycleView, AppCompatTextView currentProgress,
            MarkerSeekBar dragSeekbar, AppCompatTextView endProgress, LinearLayout lvBookmarkTop,
            AppCompatImageView playPauseBtn) {
        this.rootView = rootView;
        this.addBookmark = addBookmark;
        this.bookmarkCloseBtn = bookmarkCloseBtn;
        this.bookmarkRecycleView = bookmarkRecycleView;
        this.dragSeekbar = dragSeekbar;
        this.currentProgress = currentProgress;
        this.endProgress = endProgress;
        this.playPauseBtn = playPauseBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
