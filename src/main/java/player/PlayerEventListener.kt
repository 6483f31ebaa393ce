/*
 * Reacts to player events for PlayerService. When playback first becomes ready, it creates the
 * media session and the notification, and fills the notification from the current playlist video.
 * When playback ends, it stores position 0 for the finished video, plays the next one if there is
 * one and reposts the notification. When tracks change, it applies the audio track choice stored
 * for the current video.
 */
package player

import android.app.NotificationManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.session.MediaSession
import app.player.callbacks.PlayerServiceInitializer
import com.velsarix.ui.service.PlayerService
import app.ui.AppHelper
import com.velsarix.ui.notification.PlayerNotification

class PlayerEventListener(private val service: PlayerService) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                // Created once. The !! on player throws if the service has no player at this
                // point.
                if (service.mediaSession == null) {
                    service.mediaSession = MediaSession.Builder(service, service.player!!).build()
                }

                // Built only once, so later READY events do not refresh the notification content.
                if (service.notificationBuilder == null) {
                    val playerNotification = PlayerNotification.from(
                        service,
                        ContextCompat.getSystemService(service, NotificationManager::class.java)!!,
                        service.mediaSession!!
                    )
                    service.notificationBuilder = playerNotification
                    playerNotification?.updateContent(
                        service.playlist.videos[service.currentIndex],
                        { PlayerServiceInitializer(service, 3).invoke() }
                    )
                }

            }
            Player.STATE_BUFFERING -> {
            }
            Player.STATE_IDLE -> {
            }
            Player.STATE_ENDED -> {
                // Saves position 0 for the video that just finished.
                service.updateVideoPosition(service.playlist.currentVideo(), 0)

                if (service.playlist.hasNext()) {

                    service.playVideo(service.playlist.nextVideo()!!)
                }

                // Reposts only if a notification was built earlier. Until the first READY, nothing
                // is shown.
                service.notificationBuilder?.let { service.notificationManager?.notify(PlayerService.NOTIFICATION_ID, it.build()) }

                Log.e("Ended", "end")
            }
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        // The key is the video id plus "_SelectedAudio", for example "42_SelectedAudio". The !!
        // throws if the preference lookup returns null.
        val selectedPosition = service.playerSettings
            .getIntPreference("${service.playlist.currentVideo().id}_SelectedAudio")!!


        // -2 clears every audio override, leaving the player's default selection. Any other value
        // is passed on as the position to select.
        if (selectedPosition == -2) {
            service.player?.let { it.trackSelectionParameters = it.trackSelectionParameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_AUDIO).build() }

        } else {
            service.player?.let {
                AppHelper.selectTrackOfType(
                    it,
                    C.TRACK_TYPE_AUDIO,
                    selectedPosition
                )
            }
        }
    }

}
