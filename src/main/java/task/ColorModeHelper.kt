/*
 * Turns minimal post-processing on only while the window is in HDR mode and off otherwise; the
 * attributes are reassigned because changes to them take effect only when set back.
 */
package task

import android.content.pm.ActivityInfo
import android.os.Build
import android.view.Window

/**
 * From API 30 an HDR window also asks the display for minimal post-processing, so the HDR picture
 * is shown as decoded.
 */
object ColorModeHelper {
    fun applyColorMode(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val attributes = window.attributes
            attributes.preferMinimalPostProcessing = window.colorMode == ActivityInfo.COLOR_MODE_HDR
            window.attributes = attributes
        }
    }
}
