/*
 * Switches between dark mode and the default theme when the toggle changes. It stores the choice,
 * updates the On or Off label, and on every change, on or off, calls AppHelper.openMainActivity.
 */
package app.ui.callbacks

import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import app.databinding.SettingsBinding
import app.ui.AppHelper
import com.velsarix.ui.activity.SettingsActivity
import com.zenlavex.lanraren.R

class SettingsSwitchListener(
    private val activity: SettingsActivity,
    private val binding: SettingsBinding
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (isChecked) {
            true -> {
                // On stores the AppCompatDelegate night-mode constant, and off stores 0.
                activity.userPreferences.appTheme = AppCompatDelegate.MODE_NIGHT_YES
                binding.tvDrakMode.text = activity.getString(R.string.on)
            }

            false -> {
                activity.userPreferences.appTheme = 0
                binding.tvDrakMode.text = activity.getString(R.string.off)
            }
        }
        // This runs after the preference is written, so anything that reads appTheme from here on
        // sees the new value.
        AppHelper.openMainActivity(activity)
    }
}
