/*
 * Builds the playback notification for PlayerService. The init block adds previous, play/pause and
 * next actions, plus close on Android 12 and newer, each a PendingIntent that sends an action
 * string to the service, and binds a MediaStyle to the media session. updateContent fills in the
 * title and album name, then loads the video's image through Glide into a NotificationIconTarget,
 * which sets the large icon and calls the caller's onUpdate. The builder state lives on this
 * object, so callers post the result with build() after an update.
 */
package notification

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.text.HtmlCompat
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaStyleNotificationHelper
import com.bumptech.glide.Glide
import com.velsarix.ui.model.Video
import com.velsarix.ui.service.PlayerService
import com.zenlavex.lanraren.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.task.Utils

class PlayerNotification(val service: PlayerService, mediaSession: MediaSession) : BaseNotification(service, "playing_notification") {
    init {
        val previousAction = NotificationCompat.Action(
            R.drawable.ic_skip_previous_black_24dp,
            service.getString(R.string.action_previous),
            createPendingIntent(PlayerService.ACTION_PREVIOUS)
        )
        val nextAction = NotificationCompat.Action(
            R.drawable.ic_skip_next_black_24dp,
            service.getString(R.string.action_next),
            createPendingIntent(PlayerService.ACTION_NEXT)
        )
        val closeAction = NotificationCompat.Action(
            R.drawable.ic_close_white_24dp,
            service.getString(R.string.action_cancel),
            createPendingIntent(PlayerService.ACTION_CLOSE))

        // Passing true gives the pause icon, so the notification starts out as if playback is
        // running.
        val playPauseAction = createPlayPauseAction(true)

        val contentIntent =
            createPendingIntent(PlayerService.ACTION_OPEN_PLAYER)
        setSmallIcon(R.drawable.ic_play)
        setContentIntent(contentIntent)
        setShowWhen(false)
        addAction(previousAction)
        addAction(playPauseAction)
        addAction(nextAction)

        // The close action is only added on Android 12 and newer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            addAction(closeAction)
        }

        setCategory(NotificationCompat.CATEGORY_SERVICE)
        setPriority(NotificationCompat.PRIORITY_MAX)
        setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        // Compact view indices follow the addAction order: 0 previous, 1 play/pause, 2 next.
        // Close, when present, is index 3 and shows only in the expanded view.
        setStyle(
            MediaStyleNotificationHelper.MediaStyle(mediaSession)
                .setShowActionsInCompactView(
                   0,
                    1,
                    2
                )
        )
        setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
    }




    override fun updateContent(video: Video, onUpdate: () -> Unit) {
        // This pixel dimension becomes both the width and the height of the icon target.
        val albumArtSize = service.resources.getDimensionPixelSize(R.dimen.notification_big_image_size)
        // The title is escaped, wrapped in bold tags and parsed as HTML, so markup in it shows as
        // text. A null title renders as the text "null".
        setContentTitle(
            HtmlCompat.fromHtml(
                Utils.concatStrings3(
                    "<b>",
                    TextUtils.htmlEncode("${video.title}"),
                    "</b>"
                ), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null
            )
        )
        // The album name gets the same escaping and bold wrapping as the title, so a null
        // albumName shows as "null".
        setContentText(
            HtmlCompat.fromHtml(
                Utils.concatStrings3(
                    "<b>",
                    TextUtils.htmlEncode("${video.albumName}"),
                    "</b>"
                ), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null
            )
        )
        // Only the target calls onUpdate, once per outcome, so the title and text are set before
        // the image load, which may deliver at once from memory.
        Glide.with(service)
            .asBitmap()
            .load(video.uri)
            .transform(CenterCrop())
            .into(NotificationIconTarget(albumArtSize, this, onUpdate))
    }


    /**
     * Every intent uses request code 0 and targets the same component, so the action string is
     * what keeps the PendingIntents apart. FLAG_UPDATE_CURRENT reuses a matching one. The
     * mutability flag is required when targeting Android 12 and newer.
     */
    fun createPendingIntent(action: String): PendingIntent {
        val componentName = ComponentName(service, PlayerService::class.java)
        val intent = Intent(action).apply {
            component = componentName
        }
        return PendingIntent.getService(
            service,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * true shows the pause icon and false the play arrow, but both fire ACTION_PLAYPAUSE, so the
     * service decides what the tap does.
     */
    fun createPlayPauseAction(playing: Boolean): NotificationCompat.Action =
        NotificationCompat.Action.Builder(
            if (playing) {
                R.drawable.ic_pause_black_24dp
            } else {
                R.drawable.ic_play_arrow_black_24dp
            },
            service.getString(R.string.action_play_pause),
            createPendingIntent(PlayerService.ACTION_PLAYPAUSE)
        ).build()

    companion object {}
}
