/*
 * Service that receives notification action intents and turns each one into a call on
 * PlayerService. Play/pause, previous and next each start PlayerService with a new intent carrying
 * the same action. Close cancels the player notification by its id and stops this service. A
 * missing intent, a missing action or an unknown action does nothing.
 */
package com.velsarix.ui.notification

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder

import androidx.core.content.ContextCompat

import com.velsarix.ui.service.PlayerService

import notifications.NotificationServiceBinder

class PlayerNotificationService : Service() {
    /**
     * onBind hands out this binder for every bind request.
     */
    private val binder = NotificationServiceBinder()
    private var notificationManager: NotificationManager? = null

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The manager is fetched again on each start command and may be null, so only the close
        // branch checks it.
        notificationManager =
            ContextCompat.getSystemService(this, NotificationManager::class.java)
        if (intent != null && intent.action != null) {
            when (intent.action) {
                PlayerService.ACTION_PLAYPAUSE -> {
                    val playPauseIntent = Intent(this, PlayerService::class.java)
                    playPauseIntent.action = PlayerService.ACTION_PLAYPAUSE
                    startService(playPauseIntent)
                }

                PlayerService.ACTION_PREVIOUS -> {
                    val previousIntent = Intent(this, PlayerService::class.java)
                    previousIntent.action = PlayerService.ACTION_PREVIOUS
                    startService(previousIntent)
                }

                PlayerService.ACTION_NEXT -> {
                    val nextIntent = Intent(this, PlayerService::class.java)
                    nextIntent.action = PlayerService.ACTION_NEXT
                    startService(nextIntent)
                }

                PlayerService.ACTION_CLOSE -> {
                    if (notificationManager != null) {
                        // Removes the player notification, then stops this service.
                        notificationManager!!.cancel(PlayerService.NOTIFICATION_ID)
                    }
                    // Runs even when no manager was found, so the service stops whether or not the
                    // notification was cancelled.
                    stopSelf()
                }
            }
        }
        // Tells the system not to recreate this service after it is killed unless new start
        // intents are pending.
        return START_NOT_STICKY
    }
}
