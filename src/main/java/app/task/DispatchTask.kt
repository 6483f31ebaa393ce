/*
 * Periodic UI task that, chosen by an integer type code, updates a video activity's seek bars and
 * loop position, updates a floating player's progress bar, or ticks a sleep-timer countdown. Each
 * branch casts target to the class it expects, so a target that does not match type fails the
 * cast. Types 5 and 17 repost this same instance on the target's handler after 1000 ms while a
 * player exists; every other type is handled as the sleep timer, which reposts while isRunning.
 */
package app.task

import app.player.SleepTimer
import app.ui.callbacks.MultiSupplier
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.service.FloatingPlayerService
import com.vs.commonlibrary.base.executeTask
import java.util.concurrent.TimeUnit

class DispatchTask : Runnable {
    var target: Any? = null
    val type: Int

    constructor(type: Int) {
        this.type = type
    }

    constructor(target: Any?, type: Int) : this(type) {
        this.target = target
    }


    /**
     * Runs the action selected by [type] on [target].
     */
    override fun run() {
        when (type) {
            5 -> {
                val activity = target as VideoPlayerActivity
                val videoPlayer = activity.player
                if (videoPlayer != null) {
                    // While isSeeking is true the bars and the loop check are skipped, but the
                    // task still reschedules below.
                    if (!activity.isSeeking) {
                        val progress: Int = videoPlayer.getCurrentPosition().toInt()
                        activity.binding.bottomProgressBar.setProgress(progress)
                        activity.binding.bookmarkLayout.dragSeekbar.setProgress(progress)
                        activity.binding.dragSeekbar.setProgress(progress)
                        // Example: with lastUpdateTime 30000 and progress 30500 the player seeks
                        // to lastPosition; progress of exactly 30000 does not.
                        val viewModelLazy = activity.viewModelLazy
                        // Jumps back to the loop start once playback passes the loop end
                        if (viewModelLazy.value.isPlayerReady && progress > viewModelLazy.value.lastUpdateTime) {
                            val player = activity.player
                            player?.seekTo(viewModelLazy.value.lastPosition)
                        }
                    }
                    val handler = activity.handler
                    // Reschedules itself every second while a player exists. The chain stops once
                    // player is null or the task is removed from the handler.
                    handler?.postDelayed(this, 1000L)
                }
            }
            17 -> {
                val service = target as FloatingPlayerService
                val player = service.player
                // A null player ends the chain, since no repost happens.
                if (player != null) {
                    val progressBar = service.progressBar
                    // A missing progress bar only skips this update; the repost still runs.
                    if (progressBar != null) {
                        val progress = player.getCurrentPosition().toInt()
                        progressBar.setProgress(progress)
                    }
                    val handler = service.handler
                    handler?.postDelayed(this, 1000L)
                }
            }
            else -> {
                val sleepTimer = target as SleepTimer
                val remaining = sleepTimer.endTime - System.currentTimeMillis()
                // At or past the end time, endCallback runs and nothing is reposted, so the
                // countdown stops.
                if (remaining <= 0) {
                    sleepTimer.endCallback.invoke()
                    executeTask(MultiSupplier(sleepTimer, 16))
                } else {
                    // Example: 3,725,000 ms gives hours 1, minutes 2 and seconds 5, shown as
                    // 01:02:05; 125,000 ms shows 02:05. Units truncate, so 999 ms shows 00:00.
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(remaining) % 60
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(remaining) % 60
                    var formattedTime: String
                    val hours = TimeUnit.MILLISECONDS.toHours(remaining)
                    if (hours > 0) {
                        // Format: hh:mm:ss
                        formattedTime = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                        sleepTimer.tickCallback.invoke(formattedTime)
                    } else {
                        formattedTime = String.format("%02d:%02d", minutes, seconds)
                        sleepTimer.tickCallback.invoke(formattedTime)
                    }
                    // If isRunning is false the chain ends without calling endCallback.
                    if (sleepTimer.isRunning) {
                        sleepTimer.handler?.postDelayed(this, 1000)
                    }
                }
            }
        }
    }
}
