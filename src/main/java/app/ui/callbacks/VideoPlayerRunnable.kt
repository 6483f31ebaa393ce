/*
 * Runs a player task: tag 0 hides the controls only while playing, and any other tag leaves
 * fullscreen.
 */
package app.ui.callbacks

import com.velsarix.ui.activity.VideoPlayerActivity

class VideoPlayerRunnable(private val activity: VideoPlayerActivity, private val tag: Int) : Runnable {
    override fun run() {
        if(tag == 0){
            if(activity.player?.isPlaying == true){
                activity.hideControls()
            }
        }else{

            activity.playerViewModel.isFullscreen.set(false)
        }
    }
}
