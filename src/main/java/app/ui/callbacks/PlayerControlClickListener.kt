/*
 * Handles taps on the video player's resize, lock, unlock and play controls, with the mode set at
 * construction choosing the action; the two-argument constructor picks mode 3, which falls into
 * the play branch. Each branch works directly on VideoPlayerActivity's shared state, such as the
 * resize index, lock flags, handler and hide runnable, and on view-model flags reached through the
 * binding and the activity. Several branches schedule delayed follow-ups with runDelayed, so their
 * visible effects keep changing after the tap returns.
 */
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

class PlayerControlClickListener(
    private val mode: Int,
    private val binding: VideoPlayerBinding,
    private val activity: VideoPlayerActivity
) : View.OnClickListener {

    constructor(binding: VideoPlayerBinding, activity: VideoPlayerActivity) : this(3, binding, activity)


    override fun onClick(v: View) {
        when (mode) {
            // cycle through the five resize modes
            0 -> {
                // The index only grows, and each use takes it modulo 5; for example, 7 maps to
                // entry 2, the one entry that applies zoomScale to both axes, while every other
                // entry resets the scale to 1.
                activity.resizeModeIndex++
                binding.aspectText.setVisible(true)
                if (activity.resizeModeIndex % 5 != 2) {
                    binding.playerView.scaleX = 1f
                    binding.playerView.scaleY = 1f
                } else {
                    binding.playerView.scaleX = activity.zoomScale
                    binding.playerView.scaleY = activity.zoomScale
                }
                binding.aspectText.text =
                    activity.resizeModeNames[activity.resizeModeIndex % 5]
                binding.aspectBtn.setImageResource(
                    activity.resizeModeIcons[activity.resizeModeIndex % 5]
                )
                // The same remainder drives the label, icon and resize mode, so all three stay in
                // step.
                binding.playerView.resizeMode = activity.resizeModeIndex % 5
                runDelayed({
                    binding.aspectText.isGone = true
                }, 300L)



                // Restarts the 3-second auto-hide so the controls stay visible after a change; the
                // !! throws if a handler exists but hideControlsRunnable is null.
                val handler = activity.handler
                if (handler != null) {
                    handler.removeCallbacks(activity.hideControlsRunnable!!)
                    handler.postDelayed(activity.hideControlsRunnable!!, 3000L)
                }
            }

            // lock the controls
            1 -> {
                activity.isLocked = true
                activity.hideControls()
                // The unlock button is shown and then hidden again after 2 seconds.
                binding.unlockBtn.visibility = View.VISIBLE
                runDelayed({
                    binding.unlockBtn.isGone = true
                }, 2000L)
                Toast.makeText(activity, "Locked", Toast.LENGTH_SHORT).show()
            }

            // unlock the controls
            2 -> {
                activity.isLocked = false
                binding.unlockBtn.setVisible(false)
                activity.isControlsShown = true
                Log.e("hide", "show")
                // These flags lay the content out as if the navigation and status bars were
                // hidden, without hiding them.
                activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                activity.viewModelLazy.value.isMuted.set(true)
                activity.viewModelLazy.value.isLocked.set(true)
                // Schedules VideoPlayerActionSupplier with the value 10 to run after 4 seconds.
                runDelayed(VideoPlayerActionSupplier(activity, 10), 4000L)
            }

            else -> {
                val viewModel = binding.viewModel
                // If the binding has no view model, the play flag is skipped, and only hiding the
                // controls and clearing the buffering flag happen.
                val isPlaying: ObservableBoolean? = viewModel?.isPlaying
                if (isPlaying != null) {
                    isPlaying.set(true)
                }
                activity.hideControls()
                activity.viewModelLazy.value.isBuffering.set(false)
            }
        }
    }
}
