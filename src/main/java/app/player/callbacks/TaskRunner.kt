package app.player.callbacks

import com.google.android.material.motion.MaterialBackOrchestrator
import com.velsarix.ui.service.FloatingPlayerService
import app.task.DispatchTask
import app.utils.ViewUtils

/**
 * A single Runnable that dispatches on the type parameter:
 *  - type=0: hides the floating player's controls while the player is playing
 *  - type=1: invokes the wrapped function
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
                    ViewUtils.setVisible(service.controlsView, false)
                    // The flag is updated together with the visibility so later toggles read the
                    // real state.
                    service.controlsShown = false
                }
            }

            // The cast is unchecked for the function's generic type. Any () -> Unit is accepted.
            1 -> with(target as () -> Unit) { invoke() }

            // Type 3 behaves the same as the default branch.
            3 -> with(target as DispatchTask) { run() }
            11 -> with(target as MaterialBackOrchestrator) { startListeningForBackCallbacksWithPriorityOverlay() }
            else -> with(target as DispatchTask) { run() }
        }
    }
}
