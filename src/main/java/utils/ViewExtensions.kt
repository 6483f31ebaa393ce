/*
 * GONE, unlike INVISIBLE, frees the view's space; durations are cut to whole seconds first.
 */
package utils

import android.view.View
import java.util.Locale

/** VISIBLE when [visible], else GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Milliseconds as "mm:ss", or "h:mm:ss" from one hour up. */
fun formatDuration(millis: Long): String {
    val totalSeconds = millis / 1000
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    // 3 725 000 ms is 3725 s, which is 1 hour, 2 minutes and 5 seconds, so "1:02:05".
    return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
    else String.format(Locale.US, "%02d:%02d", minutes, seconds)
}
