package notification

import android.content.Context
import androidx.core.app.NotificationCompat
import com.velsarix.ui.model.Video

/**
 * A notification builder on one channel that can show a video.
 */
abstract class BaseNotification(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {

    /** Shows [video]; [onUpdate] runs once the content, including its image, is in place. */
    abstract fun updateContent(video: Video, onUpdate: () -> Unit)
}
