/*
 * Refreshes one settings label from the activity's userPreferences, chosen by caseId: 0 sets the
 * long-press speed text, and any other value sets the double-tap skip time.
 */
package app.ui.callbacks

import app.databinding.SettingsBinding
import com.velsarix.ui.activity.SettingsActivity
import com.zenlavex.lanraren.R

class SettingsTextUpdater(private val caseId: Int, private val binding: SettingsBinding,  private val activity: SettingsActivity) : Function0<Unit> {

    override fun invoke() {
        when (caseId) {
            0 -> {
                val sb = StringBuilder()
                sb.append(activity.getString(R.string.long_press_gesture_info,
                    activity.userPreferences.fastForwardSpeed))
                binding.tvLongPressSpeed.setText(sb.toString())
            }
            else -> {
                // The skip time is shown as a bare number with an "s" suffix, so a value of 10
                // displays as "10s".
                binding.tvDoubleTapTime.setText(activity.userPreferences.skipVideoTime.toString() + "s")
            }
        }
    }

}
