package app.player.callbacks

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.service.FloatingPlayerService
import java.io.Serializable

/**
 * A single click handler for the FloatingPlayerService control buttons.
 * Specify the action using the type parameter:
 *  - type=0: plays the previous video, or restarts the current one when it is the first
 *  - type=1: stops the service
 *  - type=2: opens the current video in the full screen activity and stops the service
 *  - type=3, type=4: toggles play / pause
 *  - other types: plays the next video, or shows a toast when there is none
 */
class FloatingPlayerClickListener(private val service: FloatingPlayerService, private val type: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // Every action requires a View argument. Anything else throws ClassCastException.
        it as View
        when (type) {
            0 -> {
                val playlist = service.playlistManager
                // At index 0 there is no previous video, so the current one is replayed from
                // position 0.
                if (playlist.currentIndex() > 0) {
                    // The position is saved before switching so the current video can resume
                    // later.
                    service.savePosition(playlist.currentVideo(), service.player?.currentPosition)
                    // Throws if videos has no entry at currentIndex() - 1.
                    val video = playlist.videos.getOrNull(playlist.currentIndex() - 1)!!
                    service.playVideo(video)
                } else {
                    service.playVideo(playlist.currentVideo())
                    service.player?.seekTo(0)
                }
            }

            1 -> {
                service.stopSelf()
            }

            2 -> {
                val player = service.player
                val playlist = service.playlistManager
                if (player != null) {
                    service.savePosition(playlist.currentVideo(), service.player?.currentPosition)
                }
                val intent = Intent(service, VideoPlayerActivity::class.java)
                intent.putExtra("video", "video")
                intent.putExtra("folderName", service.folderName)
                intent.putExtra("videoModel", service.videoList as Serializable)
                intent.putExtra("position", playlist.currentIndex())
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a Service context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                service.startActivity(intent)
                // The service stops only after the activity is launched, so playback hands over
                // without the window lingering.
                service.stopSelf()
            }

            3, 4 -> {
                // With no player, the tap does nothing.
                if (service.player?.isPlaying == true) service.player?.pause() else service.player?.play()
            }

            else -> {
                val playlist = service.playlistManager
                if (playlist.hasNext()) {
                    service.savePosition(playlist.currentVideo(), service.player?.currentPosition)
                    val video = playlist.nextVideo()!!
                    service.playVideo(video)
                } else Toast.makeText(service, "No next video", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
