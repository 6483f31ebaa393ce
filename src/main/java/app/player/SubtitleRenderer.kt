package app.player

import android.util.TypedValue
import android.widget.TextView
import com.velsarix.ui.activity.VideoPlayerActivity

/**
 * Draws the player's subtitle cues in the screen's own subtitle text view (b), in the text size
 * and colours chosen in the settings (a applies them).
 */
class SubtitleRenderer(private val activity: VideoPlayerActivity) {
    fun b(): TextView = activity.binding.subtitleViewText

    fun a() {
        val settings = activity.settingsLazy.value
        b().setTextSize(TypedValue.COMPLEX_UNIT_SP, settings.subtitleTextSize.toFloat())
        b().setTextColor(settings.subtitleTextColor)
        b().setBackgroundColor(settings.subtitleTextBgColor)
    }
}
