/*
 * Handles the sleep-timer sheet's two controls: caseId 0 selects option 7 and flips the custom
 * checkbox before updating the timer, and any other caseId sets a deadline from the seekbar,
 * starts the timer and closes the menu.
 */
package app.ui.callbacks

import android.view.View
import app.databinding.SleepTimerBaseBinding
import com.velsarix.ui.activity.VideoPlayerActivity

internal class VideoPlayerTimerLambda(
    private val activity: VideoPlayerActivity,

    private val withSheet: SleepTimerBaseBinding,
    private val caseId: Int
) : Function1<Any, Any> {
    override operator fun invoke(arg: Any): Any {
        val view = arg as View

        when (caseId) {
            0 -> {
                activity.settingsLazy.value.timerSelected = 7
                withSheet.customCheckBox.isChecked = !withSheet.customCheckBox.isChecked
                activity.updateTimer()
                return Unit
            }


            else -> {
                // Converts minutes to an absolute time: progress 15 gives now plus 900000 ms; the
                // product is Int arithmetic, exact up to progress 35791.
                activity.settingsLazy.value.remainingTime = (System.currentTimeMillis() + (withSheet.timerSeekbar.progress * 60 * 1000))
                activity.startTimer();
                activity.hideMenu()
                return Unit
            }
        }
    }
}
