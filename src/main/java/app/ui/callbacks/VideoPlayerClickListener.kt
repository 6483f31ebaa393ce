/*
 * Routes player-screen button clicks by tag: back, decoder switches, play/pause, restart, next and
 * previous. Decoder switches record the position, set the decoder setting, reset and replay the
 * current video from there; next and previous save the old video's position before opening the
 * other one.
 */
package app.ui.callbacks

import android.view.View
import android.widget.Toast
import com.velsarix.ui.activity.VideoPlayerActivity

class VideoPlayerClickListener(private val activity: VideoPlayerActivity, private val tag: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (tag) {
            0 -> activity.onBackPressed()
            1 -> {
                // The !! throws if player is null. Tag 1 sets decoder 1 and tag 2 sets decoder 2;
                // otherwise their steps match.
                activity.lastPosition = activity.player?.currentPosition!!
                activity.settingsLazy.value.decoder = 1
                activity.prepareSwitch()
                activity.resetProgress()
                activity.playVideo(activity.playlistManager.currentVideo(), activity.lastPosition, false)
            }
            2 -> {
                activity.lastPosition = activity.player?.currentPosition!!
                activity.settingsLazy.value.decoder = 2
                activity.prepareSwitch()
                activity.resetProgress()
                activity.playVideo(activity.playlistManager.currentVideo(), activity.lastPosition, false)
            }
            3 -> {
                if(activity.player?.isPlaying==true){
                    activity.player?.pause()
                }else{
                    activity.player?.play()
                }

            }
            4 -> {
                // Seeks to the start and leaves fullscreen; playback is neither paused nor started
                // here.
                activity.player?.seekTo(0)
                activity.playerViewModel.isFullscreen?.set(false)
            }
            // At the last entry no position is saved and no video is opened; only a toast shows.
            5 -> if (activity.playlistManager.hasNext()) {
                val currentVideo = activity.playlistManager.currentVideo()

                // Save ONLY old video
                activity.savePosition(
                    currentVideo,
                    activity.player?.currentPosition
                )

                val nextVideo = activity.playlistManager.nextVideo()

                // Open new video
                activity.playVideo(nextVideo!!)
            } else {
                Toast.makeText(activity, "No next video", Toast.LENGTH_SHORT).show()
            }
            else -> if (activity.playlistManager.size() > 0) {

                // Any tag above 5, or any negative tag, lands here; an empty playlist does
                // nothing. With 4 videos at index 0, (0 + 4 - 1) % 4 gives 3, the last one.
                val currentVideo = activity.playlistManager.currentVideo()

                // Save ONLY old video
                activity.savePosition(
                    currentVideo,
                    activity.player?.currentPosition
                )

                // The entry before the current one; the first entry wraps to the last.
                val previousVideo =
                    activity.playlistManager.videos.getOrNull((activity.playlistManager.currentIndex() + activity.playlistManager.size() - 1) % activity.playlistManager.size())

                // Open new video
                activity.playVideo(previousVideo!!)
            }
        }
    }
}
