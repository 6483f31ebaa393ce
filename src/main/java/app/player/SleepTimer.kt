/*
 * Holds sleep timer state for VideoPlayerActivity: tick and end callbacks, the pending
 * DispatchTask, a running flag and an end time.
 */
package app.player

import android.os.Handler
import android.os.Looper
import app.task.DispatchTask
import app.ui.callbacks.VideoPlayerActionLambda
import app.ui.callbacks.VideoPlayerActionSupplier
import com.velsarix.ui.activity.VideoPlayerActivity

class SleepTimer(
    val activity: VideoPlayerActivity,
    val tickCallback: VideoPlayerActionLambda,
    val endCallback: VideoPlayerActionSupplier
)
{
    var timerTask: DispatchTask? = null
    var isRunning = false
    var endTime: Long = 0L
    /**
     * Uses the main looper, so posted work runs on the UI thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
}
