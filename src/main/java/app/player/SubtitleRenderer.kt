package app.player

import android.util.TypedValue
import android.widget.TextView
import com.velsarix.ui.activity.VideoPlayerActivity

/**
 * Draws the player's subtitle cues in the screen's own subtitle text view, in the text size and
 * colours chosen in the settings.
 */
class SubtitleRenderer(private val activity: VideoPlayerActivity) {
    val textView: TextView
        get() = activity.binding.subtitleViewText

    fun applyStyle() {
        val settings = activity.settings.value
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, settings.subtitleTextSize.toFloat())
        textView.setTextColor(settings.subtitleTextColor)
        textView.setBackgroundColor(settings.subtitleTextBgColor)
    }
}
