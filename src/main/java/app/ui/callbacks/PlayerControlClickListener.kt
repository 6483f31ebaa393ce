package app.ui.callbacks

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.view.isGone
import androidx.databinding.ObservableBoolean
import app.databinding.VideoPlayerBinding
import utils.setVisible
import com.velsarix.ui.activity.VideoPlayerActivity
import com.vs.commonlibrary.base.runDelayed

/**
 * Handles one player-control tap chosen by mode. The two-argument constructor uses mode 3, which
 * falls into the play branch.
 */
class PlayerControlClickListener(
    private val mode: Int,
    private val binding: VideoPlayerBinding,
    private val activity: VideoPlayerActivity
) : View.OnClickListener {

    constructor(binding: VideoPlayerBinding, activity: VideoPlayerActivity) : this(3, binding, activity)


    override fun onClick(v: View) {
        val videoPlayerActivity = activity
        val activityVideoPlayerBinding = binding
        when (mode) {
            // cycle through the five resize modes
            0 -> {
                videoPlayerActivity.resizeModeIndex++
                activityVideoPlayerBinding.aspectText.setVisible(true)
                // The index only ever grows, so % 5 maps it onto the five modes. For example,
                // index 7 gives 2, the only mode that applies zoomScale; every other mode resets
                // scale to 1. resizeModeNames and resizeModeIcons need at least five entries.
                if (videoPlayerActivity.resizeModeIndex % 5 != 2) {
                    activityVideoPlayerBinding.playerView.scaleX = 1f
                    activityVideoPlayerBinding.playerView.scaleY = 1f
                } else {
                    activityVideoPlayerBinding.playerView.scaleX = videoPlayerActivity.zoomScale
                    activityVideoPlayerBinding.playerView.scaleY = videoPlayerActivity.zoomScale
                }
                activityVideoPlayerBinding.aspectText.text =
                    videoPlayerActivity.resizeModeNames[videoPlayerActivity.resizeModeIndex % 5]
                activityVideoPlayerBinding.aspectBtn.setImageResource(
                    videoPlayerActivity.resizeModeIcons[videoPlayerActivity.resizeModeIndex % 5]
                )
                activityVideoPlayerBinding.playerView.resizeMode = videoPlayerActivity.resizeModeIndex % 5
                // The mode label is shown for 300 ms, then hidden.
                runDelayed({
                    activityVideoPlayerBinding.aspectText.isGone = true
                }, 300L)



                // Removing before posting restarts the 3-second hide timer instead of queueing a
                // second one. hideControlsRunnable must be non-null whenever handler is.
                val handler = videoPlayerActivity.handler
                if (handler != null) {
                    handler.removeCallbacks(videoPlayerActivity.hideControlsRunnable!!)
                }
                val handler2 = videoPlayerActivity.handler
                if (handler2 != null) {
                    handler2.postDelayed(videoPlayerActivity.hideControlsRunnable!!, 3000L)
                }
            }

            // lock the controls
            1 -> {
                videoPlayerActivity.isLocked = true
                videoPlayerActivity.hideControls()
                activityVideoPlayerBinding.unlockBtn.visibility = View.VISIBLE
                runDelayed({
                    activityVideoPlayerBinding.unlockBtn.isGone = true
                }, 2000L)
                Toast.makeText(videoPlayerActivity, "Locked", Toast.LENGTH_SHORT).show()
            }

            // unlock the controls
            2 -> {
                videoPlayerActivity.isLocked = false
                activityVideoPlayerBinding.unlockBtn.setVisible(false)
                videoPlayerActivity.isControlsShown = true
                Log.e("hide", "show")
                // Only layout flags remain, so the system bars come back while content still lays
                // out behind them.
                videoPlayerActivity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                videoPlayerActivity.viewModelLazy.value.isMuted.set(true)
                videoPlayerActivity.viewModelLazy.value.isLocked.set(true)
                runDelayed(VideoPlayerActionSupplier(videoPlayerActivity, 10), 4000L)
            }

            else -> {
                val obj = activityVideoPlayerBinding.viewModel
                val booleanField: ObservableBoolean? = obj?.isPlaying
                // The playing flag is set only when the binding has a view model.
                if (booleanField != null) {
                    booleanField.set(true)
                }
                videoPlayerActivity.hideControls()
                videoPlayerActivity.viewModelLazy.value.isBuffering.set(false)
            }
        }
    }
}
