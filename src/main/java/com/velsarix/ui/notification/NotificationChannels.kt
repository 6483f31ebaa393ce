/*
 * Builds the low-importance channel that the playing notification posts on; it needs Android 8.0,
 * where channels exist. A caller can look the channel up first and, if absent, create it and apply
 * configure, finishSetup and ChannelSetup.apply before registering it. The system ignores later
 * changes to sound, vibration and lights.
 */
package com.velsarix.ui.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

/**
 * The channel of the playing notification ("playing_notification", the id notification.PlayerNotification posts on).
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannels {
    const val CHANNEL_ID = "playing_notification"

    /**
     * Returns null until a channel with this id has been registered.
     */
    fun find(notificationManager: NotificationManager): NotificationChannel? =
        notificationManager.getNotificationChannel(CHANNEL_ID)

    /**
     * IMPORTANCE_LOW shows the notification without making a sound.
     */
    fun create(name: String): NotificationChannel =
        NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW)

    /** A media notification neither buzzes nor blinks. */
    fun configure(channel: NotificationChannel) {
        channel.enableVibration(false)
        channel.enableLights(false)
        // Null for both the sound and its attributes leaves the channel silent.
        channel.setSound(null, null)
    }

    fun finishSetup(channel: NotificationChannel) {
        channel.setShowBadge(false)
    }
}

@RequiresApi(Build.VERSION_CODES.O)
object ChannelSetup {
    fun begin() {}

    /** The playing notification shows its controls on the lock screen too. */
    fun apply(channel: NotificationChannel) {
        // VISIBILITY_PUBLIC shows the full notification on a locked screen.
        channel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
    }
}
