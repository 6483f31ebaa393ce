/*
 * Gathers helpers for recycler view layout and animation, a non-negative argument check, the
 * playlist actions bottom sheet and a string preference delegate. UiHelpers wraps some of these as
 * plain functions for callers that do not use receiver syntax. The playlist sheet wires its four
 * rows to separate action objects, two of them PlayerActionListener instances in modes 3 and 4,
 * and all of them get the same dialog so each can dismiss it.
 */
package app.ui.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Looper
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FileActionsBinding
import app.extensions.StringPreference
import extensions.onClick
import utils.setVisible
import app.listener.MorePlayListBottomSheetListener
import app.ui.callbacks.PlayerActionListener
import app.ui.sheet.RenamePlayListAction
import app.ui.sheet.DeletePlayListAction
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video
import com.zenlavex.lanraren.R
import java.util.Arrays

// ---- RecyclerView Layout ---------------------------------------------------

/**
 * Sets the recycler view's [RecyclerView.LayoutManager] to either a grid
 * or linear layout with the given [spanCount].
 */
fun RecyclerView.applyLayoutManager(context: Context, isGrid: Boolean, spanCount: Int) {
    // A grid uses spanCount columns, while the linear layout ignores spanCount.
    layoutManager = if (isGrid) {
        GridLayoutManager(context, spanCount)
    } else {
        LinearLayoutManager(context)
    }
}

/**
 * Optionally sets the layout animation on the recycler view and then
 * notifies the adapter of a data change.
 */
fun RecyclerView.applyLayoutAnimation(animate: Boolean) {
    // The animation is set only when asked, but the adapter is notified in both cases, so passing
    // false still rebinds every item.
    if (animate) {
        layoutAnimation = AnimationUtils.loadLayoutAnimation(
            context,
            R.anim.layout_animation
        )
    }
    adapter?.notifyDataSetChanged()
}

// ---- Argument Checks -------------------------------------------------------

fun checkNonNegative(name: String?, value: Long) {
    // Zero passes; for example, the name "delay" with value -1 throws "delay (-1) must be >= 0",
    // and a null name prints as null.
    if (value < 0L) {
        throw IllegalArgumentException("$name ($value) must be >= 0")
    }
}

// ---- Dialog Helpers --------------------------------------------------------

/**
 * Shows the "more actions" bottom sheet for a playlist
 * (delete, rename, play, background play).
 */
fun FragmentActivity.showFileActionSheet(
    morePlayListBottomSheetListener: MorePlayListBottomSheetListener,
    playList: PlayList,
    list: ArrayList<Video>?,
) {
    val dialog =
        BottomSheetDialog(
            this,
            R.style.CustomBottomSheetDialogTheme
        )
    val binding: FileActionsBinding = FileActionsBinding.inflate(layoutInflater)
    dialog.setContentView(binding.root)
    dialog.show()
    // The !! throws on a null list; an empty list hides the play and background-play rows because
    // there is nothing to start.
    if (list!!.isEmpty()) {
        binding.playLayout.setVisible(false)
        binding.backgroundPlayLayout.setVisible(false)
    } else {
        binding.playLayout.setVisible(true)
        binding.backgroundPlayLayout.setVisible(true)
    }

    binding.title.text = playList.name
    binding.deleteLayout.onClick(
        DeletePlayListAction(morePlayListBottomSheetListener, playList, dialog)
    )
    binding.renameLayout.onClick(
        RenamePlayListAction(morePlayListBottomSheetListener, playList, dialog)
    )
    // Mode 3 passes the playlist to the listener, and mode 4 falls into PlayerActionListener's
    // default branch, which starts background playback with this activity as the context.
    binding.playLayout.onClick(
        PlayerActionListener(3, morePlayListBottomSheetListener, list, playList, dialog)
    )
    binding.backgroundPlayLayout.onClick(
        PlayerActionListener(4, this, list, playList, dialog)
    )
}

// ---- PreferenceStore Property ----------------------------------------------

/** Creates a string preference delegate backed by [sharedPreferences]. */
fun PreferenceStore(
    sharedPreferences: SharedPreferences?,
    name: String,
    defaultValue: String?
): StringPreference =
    StringPreference(sharedPreferences, name, defaultValue)

/**
 * Non-extension form of showFileActionSheet, taking the activity as its first argument.
 */
fun showPlaylistSheet(
    activity: FragmentActivity,
    listener: MorePlayListBottomSheetListener,
    playList: PlayList,
    list: ArrayList<Video>?,
) = activity.showFileActionSheet(listener, playList, list)

/** The helpers above in call form: UiHelpers.x(receiver, ...). */
object UiHelpers {
    // Each method forwards its first argument as the receiver of the matching extension function.
    fun applyLayoutManager(recyclerView: RecyclerView, context: Context, isGrid: Boolean, spanCount: Int) =
        recyclerView.applyLayoutManager(context, isGrid, spanCount)

    fun applyLayoutAnimation(recyclerView: RecyclerView, animate: Boolean) =
        recyclerView.applyLayoutAnimation(animate)

    fun createPreferenceStore(sharedPreferences: SharedPreferences?, name: String, defaultValue: String?) =
        PreferenceStore(sharedPreferences, name, defaultValue)
}
