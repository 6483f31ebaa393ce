/*
 * Handles player-screen events for VideoPlayerActivity, with caseId choosing the action: close the
 * playlist panel, apply a loaded bookmark, show timer text, hide the menu, pick a sleep-timer
 * option, or open the playlist. The timer options write timerSelected, and for some options
 * remainingTime, into the activity's settings. They then either start the timer or stop a running
 * sleepTimer and call updateTimer, and each of them closes the menu last. The View argument is
 * cast but not otherwise read.
 */
package app.ui.callbacks

import android.view.View
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.model.Bookmark

class VideoPlayerActionLambda(
    private val activity: VideoPlayerActivity,
    private val caseId: Int
) : Function1<Any?, Any> {
    /**
     * Branch 1 expects a Bookmark or null; every other branch casts arg to View, so a different
     * argument type throws ClassCastException.
     */
    override operator fun invoke(arg: Any?): Any {
        when (caseId) {
            0 -> {
                val view = arg as View
                activity.viewModelLazy.value.isBuffering.set(false)
                val playListMainLayout = activity.binding.playListMainLayout
                activity.setPanelVisible(false, playListMainLayout)
                return Unit
            }

            1 -> {
                // Here arg is a Bookmark or null.
                val bookmark = arg as Bookmark?
                if (bookmark != null) {
                    activity.bookmarkAdapter.value.submitList(bookmark.items)
                    activity.currentBookmark = bookmark
                    activity.binding.bookmarkLayout.dragSeekbar.bookmarks = bookmark.items.map {
                        it.time.toInt()
                    }
                    activity.binding.dragSeekbar.bookmarks = bookmark.items.map {
                        it.time.toInt()
                    }
                } else {
                    // null clears the adapter and both seekbars but leaves currentBookmark
                    // unchanged.
                    activity.bookmarkAdapter.value.submitList(listOf())
                    activity.binding.bookmarkLayout.dragSeekbar.bookmarks  = listOf()
                    activity.binding.dragSeekbar.bookmarks  = listOf()
                }
                activity.bookmarkAdapter.value.notifyDataSetChanged()
                return Unit
            }

            2 -> {
                // This branch expects a String and shows it as is in the overlay's timer text.
                val text = arg as String
                activity.binding.overlayBinding.timerText.text = text
                return Unit
            }

            3 -> {
                val view = arg as View
                activity.hideMenu()
                return Unit
            }

            4 -> {
                val view = arg as View
                // Off: timerSelected and remainingTime both become 0; a running sleepTimer is
                // marked stopped and its pending timerTask is removed from the handler, and
                // timerTask!! throws if it is null at that point.
                activity.settingsLazy.value.timerSelected = 0
                activity.settingsLazy.value.remainingTime = 0
                activity.sleepTimer?.takeIf { it.isRunning }?.run {
                    isRunning = false
                    handler?.removeCallbacks(timerTask!!)
                }
                activity.updateTimer();
                activity.hideMenu()
                return Unit
            }

            5 -> {
                val view = arg as View
                // Cases 5 to 9 differ only in timerSelected, 1 to 5; each reads
                // getSleepTimerDeadline after writing it, so a deadline that depends on the
                // selection sees the new value.
                activity.settingsLazy.value.timerSelected = 1
                activity.settingsLazy.value.remainingTime = activity.viewModelLazy.value.getSleepTimerDeadline()
                activity.startTimer();
                activity.hideMenu()
                return Unit
            }

            6 -> {
                val view = arg as View
                activity.settingsLazy.value.timerSelected = 2
                activity.settingsLazy.value.remainingTime = activity.viewModelLazy.value.getSleepTimerDeadline()
                activity.startTimer();
                activity.hideMenu()
                return Unit
            }

            7 -> {
                val view = arg as View
                activity.settingsLazy.value.timerSelected = 3
                activity.settingsLazy.value.remainingTime = activity.viewModelLazy.value.getSleepTimerDeadline()
                activity.startTimer();
                activity.hideMenu()
                return Unit
            }

            8 -> {
                val view = arg as View
                activity.settingsLazy.value.timerSelected = 4
                activity.settingsLazy.value.remainingTime = activity.viewModelLazy.value.getSleepTimerDeadline()
                activity.startTimer();
                activity.hideMenu()
                return Unit
            }

            9 -> {
                val view = arg as View
                activity.settingsLazy.value.timerSelected = 5
                activity.settingsLazy.value.remainingTime = activity.viewModelLazy.value.getSleepTimerDeadline()
                activity.startTimer();
                activity.hideMenu()
                return Unit
            }

            10 -> {
                val view = arg as View
                // Option 6 stops a running timer the same way as case 4 but leaves remainingTime
                // as it was.
                activity.settingsLazy.value.timerSelected = 6
                activity.sleepTimer?.takeIf { it.isRunning }?.run {
                    isRunning = false
                    handler?.removeCallbacks(timerTask!!)
                }
                activity.updateTimer();
                activity.hideMenu()
                return Unit
            }

            11 -> {
                val view = arg as View
                // Opens the playlist, sets isRepeat and calls refreshPlayer; the else branch only
                // opens the playlist.
                activity.openPlayList();
                activity.viewModelLazy.value.isRepeat.set(true)
                activity.refreshPlayer()
                return Unit
            }

            else -> {
                val view = arg as View
                activity.openPlayList();
                return Unit
            }
        }
    }
}
