/*
 * Handles taps on the player's option buttons, with kind choosing the button. Kinds 0 to 3 and the
 * fallback timer kind share one pattern: hide the controls and any open panel, set the view
 * model's visibility flag for the target, then show its layout or list. Kinds 4 and 5 instead flip
 * the activity's night mode or mirroring flag and restyle the matching button, filled when on and
 * outlined when off.
 */
package app.ui.callbacks

import android.view.View
import com.velsarix.ui.activity.VideoPlayerActivity
import com.zenlavex.lanraren.R
import app.databinding.PlayerControlsBindingBase
import app.utils.ViewUtils

// Click handler for the player's option buttons; kind selects which button it serves.
class PlayerPanelClickAction(
    val activity: VideoPlayerActivity,
    val binding: PlayerControlsBindingBase,
    val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                // Hiding controls and other panels first leaves the equalizer as the only visible
                // panel.
                activity.hideControls()
                activity.hidePanels()
                binding.viewModel?.isEqualizerVisible?.set(true)
                val layout = activity.binding.equalizerMainLayout
                activity.setPanelVisible(true, layout)
            }
            1 -> {
                activity.hideControls()
                activity.hidePanels()
                binding.viewModel?.isSubtitleVisible?.set(true)
                val layout = activity.binding.subtitleMainLayout
                activity.setPanelVisible(true, layout)
            }
            2 -> {
                activity.hideControls()
                activity.hidePanels()
                binding.viewModel?.isShuffle?.set(true)
                activity.showShuffleList()
            }
            3 -> {
                activity.hideControls()
                activity.hidePanels()
                binding.viewModel?.isBookmarkVisible?.set(true)
                // Bookmarks are loaded before the panel appears.
                activity.loadBookmarks()
                val layout = activity.binding.bookmarkMainLayout
                activity.setPanelVisible(true, layout)
            }
            4 -> {
                // The old value picks the icon: night mode going from off to on gets the filled
                // background, while the overlay view follows the new flag.
                val nightMode = activity.isNightMode
                activity.isNightMode = !nightMode
                val nightModeImage = binding.nightModeImage
                if (!nightMode) {
                    nightModeImage.setBackgroundResource(R.drawable.circle_bg)
                } else {
                    nightModeImage.setBackgroundResource(R.drawable.circle_stroke_bg)
                }
                ViewUtils.setVisible(activity.binding.nightModeView, activity.isNightMode)
            }
            5 -> {
                val mirrored = activity.isMirrored
                activity.isMirrored = !mirrored
                // Mirroring flips the video surface horizontally
                if (!mirrored) {
                    activity.binding.playerView.videoSurfaceView?.scaleX = -1.0f
                } else {
                    activity.binding.playerView.videoSurfaceView?.scaleX = 1.0f
                }
                val mirrorImage = binding.mirrorImage
                // Unlike night mode, this icon reads the new flag, which gives the same outcome.
                if (activity.isMirrored) {
                    mirrorImage.setBackgroundResource(R.drawable.circle_bg)
                } else {
                    mirrorImage.setBackgroundResource(R.drawable.circle_stroke_bg)
                }
            }
            else -> {
                activity.hideControls()
                activity.hidePanels()
                // The timer is updated before its panel becomes visible.
                activity.updateTimer()
                binding.viewModel?.isTimerVisible?.set(true)
                val layout = activity.binding.timerMainLayout
                activity.setPanelVisible(true, layout)
            }
        }
    }
}
