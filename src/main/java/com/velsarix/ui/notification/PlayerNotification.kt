/*
 * Builds the player notification for the player service. On API 26 and up, it first creates and
 * registers the playing notification channel if the manager doesn't already have it. The channel
 * is set up in a fixed order: begin, create, describe, configure, finish, apply, and only then
 * register. The result always wraps the given service and media session.
 */
package com.velsarix.ui.notification

import android.app.NotificationManager
import android.os.Build

import androidx.annotation.Keep
import androidx.media3.session.MediaSession

import com.velsarix.ui.service.PlayerService
import com.zenlavex.lanraren.R

import notification.BaseNotification
import notification.PlayerNotification as MediaSessionNotification

class PlayerNotification {
    @Keep
    companion object {
        fun from(
            context: PlayerService,
            notificationManager: NotificationManager,
            mediaSession: MediaSession
        ): BaseNotification {
            // Notification channels exist only from API 26. Checking find() first keeps an already
            // registered channel from being rebuilt on later calls.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && NotificationChannels.find(notificationManager) == null) {
                ChannelSetup.begin()
                // Create the Notification Channel
                val name = context.getString(R.string.playing_notification_name)
                val channel = NotificationChannels.create(name)
                channel.description = context.getString(R.string.playing_notification_description)
                NotificationChannels.configure(channel)
                NotificationChannels.finishSetup(channel)
                ChannelSetup.apply(channel)
                // Registering comes after every setup step has run on the channel object.
                notificationManager.createNotificationChannel(channel)
            }
            // Every path reaches this line, so older devices and repeat calls skip straight here.
            return MediaSessionNotification(context, mediaSession)
        }
    }
}
