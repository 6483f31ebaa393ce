package app.player.callbacks

import action.HostAction
import androidx.constraintlayout.helper.widget.Carousel
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider
import androidx.room.InvalidationTracker
import android.view.View
import android.widget.EditText
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.velsarix.ui.service.FloatingPlayerService
import app.task.DispatchTask
import host.TaskHost
import queue.TaskQueue
import util.ViewUtils

/**
 * A single Runnable that dispatches on the type parameter:
 *  - type=0: hides the floating player's controls while the player is playing
 *  - type=1: invokes the wrapped function
 *  - type=2: enqueues a HostAction for the task host
 *  - type=4 to type=10: runs the matching library callback on the target
 *  - type=11: starts listening for back callbacks with priority overlay
 *  - type=3 and other cases: runs the wrapped DispatchTask
 */
class TaskRunner(private val target: Any, private val type: Int) : Runnable {
    /**
     * Every branch casts target to the type its number expects. A mismatched target throws
     * ClassCastException.
     */
    override fun run() {
        when (type) {
            0 -> {
                val service = target as FloatingPlayerService
                // Controls are hidden only while playing, so a paused player keeps them on screen.
                if (service.player?.isPlaying == true) {
                    ViewUtils.setVisible(service.controlsLayout, false)
                    // The flag is updated together with the visibility so later toggles read the
                    // real state.
                    service.isControlsVisible = false
                }
            }

            // The cast is unchecked for the function's generic type. Any () -> Unit is accepted.
            1 -> with(target as () -> Unit) { invoke() }

            2 -> {
                val host = target as TaskHost
                (host.queue as TaskQueue).enqueue(HostAction(host, 9))
            }

            // Type 3 behaves the same as the default branch.
            3 -> with(target as DispatchTask) { run() }
            4 -> Carousel.a(target as Carousel)
            5 -> DefaultAnalyticsCollector.Q(target as DefaultAnalyticsCollector)
            6 -> CompositingVideoSinkProvider.a(target as CompositingVideoSinkProvider)
            7 -> InvalidationTracker.a(target as InvalidationTracker)
            8 -> BottomAppBar.a(target as View)
            9 -> CarouselLayoutManager.a(target as CarouselLayoutManager)
            10 -> com.google.android.material.datepicker.d_2.b(target as EditText)
            11 -> with(target as MaterialBackOrchestrator) { startListeningForBackCallbacksWithPriorityOverlay() }
            else -> with(target as DispatchTask) { run() }
        }
    }
}
