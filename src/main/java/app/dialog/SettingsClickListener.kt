/*
 * Applies a dialog's confirmed choice to PlayerSettings, with kind picking the setting: 0 saves
 * the theme index and reopens the main screen, 1 saves the skip time, and any other value saves
 * the fast-forward speed. The value is read from the Ref at click time, so a choice listener must
 * have written it before the button is pressed.
 */
package app.dialog

import android.app.Activity
import android.content.DialogInterface
import app.settings.PlayerSettings
import app.ui.AppHelper
import app.ui.callbacks.SettingsTextUpdater
import java.io.Serializable
import kotlin.jvm.internal.Ref

class SettingsClickListener(
    private val preferences: PlayerSettings,
    private val extra: Serializable,
    private val target: Any,
    private val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val selectedTheme = extra as Ref.IntRef
                val activity = target as Activity
                preferences.appTheme = selectedTheme.element
                AppHelper.openMainActivity(activity)
                // Finishing after opening the main screen leaves only the freshly started
                // activity.
                activity.finish()
            }
            1 -> {
                val selectedIndex = extra as Ref.IntRef
                val onTextChanged = target as SettingsTextUpdater
                preferences.skipVideoTime = selectedIndex.element
                onTextChanged.invoke()
            }
            else -> {
                val selectedSpeed = extra as Ref.FloatRef
                val onTextChanged = target as SettingsTextUpdater
                preferences.fastForwardSpeed = selectedSpeed.element
                onTextChanged.invoke()
            }
        }
    }
}
