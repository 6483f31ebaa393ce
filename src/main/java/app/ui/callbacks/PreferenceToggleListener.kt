/*
 * One listener class serves six settings switches. The kind passed at construction selects the
 * preference, so each switch needs its own instance. Apart from target and kind there is no state:
 * each call assigns isChecked and, for labelled kinds, looks up a string resource. A kind outside
 * 0 to 5 matches no branch, so the callback does nothing.
 */
package app.ui.callbacks

import android.view.KeyEvent
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.velsarix.ui.activity.SettingsActivity
import com.zenlavex.lanraren.R

/**
 * Kinds 0 to 5 need target to be a SettingsActivity, and each kind writes one preference from
 * isChecked. Kinds 0, 2 and 3 also show On or Off in their label, while 1, 4 and 5 have no label.
 */
class PreferenceToggleListener(private val target: KeyEvent.Callback, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * buttonView is ignored and only isChecked matters, so a programmatic setChecked that fires
     * this listener also writes the preference.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                // target is typed as KeyEvent.Callback, which Activity implements, so the
                // SettingsActivity type is only checked by this runtime cast.
                val activity = this.target as SettingsActivity
                activity.userPreferences.rememberBrightness = isChecked
                val binding = activity.viewBinding
                // The label is set after the write, so its text matches the value just stored.
                when (isChecked) {
                    true -> {
                        binding.tvRememberBrightness.text =
                            activity.getString(R.string.on)
                    }

                    false -> {
                        binding.tvRememberBrightness.text =
                            activity.getString(R.string.off)
                    }
                }
            }

            1 -> {
                val activity = this.target as SettingsActivity
                activity.userPreferences.skipVideo = isChecked
            }

            2 -> {
                val activity = this.target as SettingsActivity
                activity.userPreferences.longPressGesture = isChecked
                val binding = activity.viewBinding
                when (isChecked) {
                    true -> {
                        binding.tvLongPressGesture.text =
                            activity.getString(R.string.on)
                    }

                    false -> {
                        binding.tvLongPressGesture.text =
                            activity.getString(R.string.off)
                    }
                }
            }

            3 -> {
                val activity = this.target as SettingsActivity
                // The vibration flag is stored apart from longPressGesture; switching the gesture
                // off in kind 2 leaves this value unchanged.
                activity.userPreferences.longPressGestureVibrate = isChecked
                val binding = activity.viewBinding
                when (isChecked) {
                    true -> {
                        binding.tvLongPressVibration.text =
                            activity.getString(R.string.on)
                    }

                    false -> {
                        binding.tvLongPressVibration.text =
                            activity.getString(R.string.off)
                    }
                }
            }

            4 -> {
                val activity = this.target as SettingsActivity
                activity.userPreferences.showHistory = isChecked
            }

            5 -> {
                val activity = this.target as SettingsActivity
                activity.userPreferences.resumeVideo = isChecked
            }
        }
    }
}
