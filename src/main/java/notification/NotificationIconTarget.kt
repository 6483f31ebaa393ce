/*
 * Receives a square bitmap from Glide and puts it as the large icon of a PlayerNotification, then
 * runs onLoaded. When the load fails or the request is cleared, it decodes the play drawable from
 * the service resources instead, so onLoaded runs on every outcome.
 */
package notification

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.zenlavex.lanraren.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The single size is passed as both width and height, so Glide delivers a square bitmap.
 */
class NotificationIconTarget(size: Int, val notification: PlayerNotification, val onLoaded: () -> Unit) : CustomTarget<Bitmap>(size, size) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        notification.setLargeIcon(resource)
        onLoaded()
    }

    // Without a loaded bitmap the play icon is shown instead
    override fun onLoadFailed(errorDrawable: Drawable?) {
        notification.setLargeIcon(
            BitmapFactory.decodeResource(
                notification.service.resources, R.drawable.ic_play
            )
        )
        onLoaded()
    }

    /**
     * Glide calls this when the request is cleared, so onLoaded can run again after an earlier
     * success.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        notification.setLargeIcon(
            BitmapFactory.decodeResource(
                notification.service.resources, R.drawable.ic_play
            )
        )
        onLoaded()
    }
}
