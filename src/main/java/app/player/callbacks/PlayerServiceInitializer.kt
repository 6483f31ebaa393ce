/*
 * Creates objects for a PlayerService or refreshes its notification, chosen by the integer type.
 * Type 0 returns a new PlayerSettings and type 1 returns a new DefaultTrackSelector. Any other
 * type rebuilds the notification from notificationBuilder, posts it under NOTIFICATION_ID and
 * returns Unit.
 */
package app.player.callbacks

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.settings.PlayerSettings
import com.velsarix.ui.service.PlayerService

class PlayerServiceInitializer(private val service: PlayerService, private val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                PlayerSettings(service)
            }
            1 -> {
                DefaultTrackSelector(service)
            }
            2 -> {
                val builder = service.notificationBuilder
                // Nothing is posted if either the builder or the notificationManager is null.
                // Posting under the same NOTIFICATION_ID replaces the earlier notification instead
                // of adding another.
                if (builder != null) {
                    service.notificationManager?.notify(PlayerService.NOTIFICATION_ID, builder.build())
                }
                Unit
            }
            else -> {
                val builder = service.notificationBuilder
                if (builder != null) {
                    service.notificationManager?.notify(PlayerService.NOTIFICATION_ID, builder.build())
                }
                Unit
            }
        }
    }
}
