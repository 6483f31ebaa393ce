/*
 * Opens one of two settings dialogs when a settings row is tapped, chosen by kind. Kind 0 offers
 * skip intervals as single-choice items, and any other kind shows a playback speed slider. In
 * both, the current value is read from PlayerSettings into a Ref holder, and that same holder is
 * given to the choice or slider listener and to the Save listener. The Save listener also receives
 * a SettingsTextUpdater built on the settings binding.
 */
package app.ui.callbacks

import android.view.View
import app.databinding.SettingsBinding
import app.databinding.SliderBaseBinding
import app.dialog.SettingsClickListener
import listeners.SkipTimeChoiceListener
import listeners.SpeedSliderListener
import app.settings.PlayerSettings
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velsarix.ui.activity.SettingsActivity
import com.zenlavex.lanraren.R
import kotlin.jvm.internal.Ref

class PlaybackDialogCallback(
    private val kind: Int,
    private val binding: SettingsBinding,
    private val activity: SettingsActivity
) : (View) -> Any {
    override fun invoke(view: View): Any =
        when (kind) {
            0 -> {
                val playerSettings = PlayerSettings(activity)
                val items = arrayOf("5", "10", "15", "20", "30", "60")
                // A Ref box is shared by reference, so SkipTimeChoiceListener's writes are what
                // SettingsClickListener sees.
                val selectedIndex = Ref.IntRef()
                selectedIndex.element = playerSettings.skipVideoTime
                // The checked item is found by matching the stored value's text, so a stored 15
                // gives index 2, and a value missing from items gives -1, which checks nothing.
                MaterialAlertDialogBuilder(activity, R.style.ThemeDialogTheme)
                    .setNegativeButton("Cancel", DialogButtonListener(2))
                    .setPositiveButton(
                        "Save",
                        SettingsClickListener(playerSettings, selectedIndex, SettingsTextUpdater(1, binding, activity), 1)
                    )
                    .setSingleChoiceItems(
                        items,
                        items.indexOf(selectedIndex.element.toString()),
                        SkipTimeChoiceListener(selectedIndex, items, 1)
                    )
                    .show()
                Unit
            }
            else -> {
                val playerSettings = PlayerSettings(activity)
                val speed = Ref.FloatRef()
                speed.element = playerSettings.fastForwardSpeed
                val dialogBinding = SliderBaseBinding.inflate(activity.layoutInflater)
                MaterialAlertDialogBuilder(activity, R.style.ThemeDialogTheme)
                    .setTitle("Playback Speed")
                    .setNegativeButton("Cancel", DialogButtonListener(2))
                    .setPositiveButton(
                        "Save",
                        SettingsClickListener(playerSettings, speed, SettingsTextUpdater(0, binding, activity), 2)
                    )
                    .setView(dialogBinding.root)
                    .show()
                // The slider is set up after show(). A range of 0.2 to 4.0 with step 0.2 gives 20
                // positions, and the Material slider needs value to fall on one of them, such as
                // 1.0 or 1.4.
                dialogBinding.slider.apply {
                    valueFrom = 0.2f
                    valueTo = 4.0f
                    stepSize = 0.2f
                    value = speed.element
                    // SpeedSliderListener writes into the same speed holder that the Save listener
                    // reads.
                    addOnChangeListener(SpeedSliderListener(speed))
                }
                Unit
            }
        }
}
