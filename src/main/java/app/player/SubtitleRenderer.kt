/*
 * Applies the stored subtitle size, text colour and background colour to the player screen's
 * subtitle view, which textView looks up through the screen's binding on each call.
 */
package app.player

import android.util.TypedValue
import android.widget.TextView
import com.velsarix.ui.activity.VideoPlayerActivity

/**
 * Draws the player's subtitle cues in the screen's own subtitle text view (textView), in the text size
 * and colours chosen in the settings (applyStyle applies them).
 */
class SubtitleRenderer(private val activity: VideoPlayerActivity) {
    fun textView(): TextView = activity.binding.subtitleViewText

    fun applyStyle() {
        val settings = activity.settingsLazy.value
        // The size is in sp, so a stored 18 is scaled by the user's font size setting.
        textView().setTextSize(TypedValue.COMPLEX_UNIT_SP, settings.subtitleTextSize.toFloat())
        textView().setTextColor(settings.subtitleTextColor)
        textView().setBackgroundColor(settings.subtitleTextBgColor)
    }
}
