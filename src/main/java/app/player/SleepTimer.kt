package app.player

import android.os.Handler
import android.os.Looper
import app.task.DispatchTask
import app.ui.callbacks.VideoPlayerActionLambda
import app.ui.callbacks.VideoPlayerActionSupplier
import com.velsarix.ui.activity.VideoPlayerActivity

class SleepTimer(
    val context: VideoPlayerActivity,
    val timerRunning: VideoPlayerActionLambda,
    val timerEnd: VideoPlayerActionSupplier
)
{
    var timerTask: DispatchTask? = null
    var running = false
    var remainingMillis: Long = 0L
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread builds the
     * timer.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
}
