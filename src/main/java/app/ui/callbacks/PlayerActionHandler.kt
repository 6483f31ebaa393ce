/*
 * Handles player UI actions as a function object, with kind choosing one of eleven behaviours and
 * arg cast to View for clicks or to Int for the two colour picks (kinds 4 and 5), so a wrong
 * argument type throws ClassCastException. State is shared through the activity and its
 * playerViewModel, whose isPlayerReady, lastPosition and lastUpdateTime fields carry A-B repeat
 * here. Kind 7 marks point A, kind 8 marks B and turns the loop on, and kind 1 turns it off or
 * opens the A-B layout. Other kinds toggle night mode, open and close panels and set subtitle
 * colours.
 */
package app.ui.callbacks

import android.view.View
import android.widget.Toast
import app.databinding.VideoPlayerBinding
import com.velsarix.ui.activity.VideoPlayerActivity
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.runDelayed
import app.filepicker.FilePickerController
import java.io.File
import listitem.FilePickerProperties
import utils.formatDuration
import utils.setVisible

class PlayerActionHandler(
    private val kind: Int,
    private val binding: VideoPlayerBinding,
    private val activity: VideoPlayerActivity,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val view = arg as View
                with(activity) {
                    binding.apply {
                        // Kind 0 toggles night mode; the button background and the overlay view
                        // both follow the new value.
                        isNightMode = !isNightMode
                        if (isNightMode) {
                            nightModeImage.setBackgroundResource(R.drawable.colorroundbg)
                        } else {
                            nightModeImage.setBackgroundResource(R.drawable.circle_trans)
                        }
                        nightModeView.setVisible(isNightMode)
                    }
                }
            }

            1 -> {
                val view = arg as View
                with(activity) {
                    // Here isPlayerReady means a loop is active, since only kind 8 sets it true.
                    // If a loop is active, a toast announces it is off and the icon is reset;
                    // otherwise the labels are cleared and the layout is shown. Either way the
                    // positions and flag are zeroed. For example, with A=5000 and B=12000, one tap
                    // leaves lastPosition=0 and lastUpdateTime=0.
                    if (playerViewModel.isPlayerReady) {
                        Toast.makeText(
                            this,
                            activity.getString(R.string.a_b_repeat_off),
                            Toast.LENGTH_SHORT
                        ).show()
                        binding.abRepeatImage.setBackgroundResource(R.drawable.circle_trans)
                    } else {
                        binding.bText.text = ""
                        binding.aText.text = ""
                        binding.abRepeatLayout.setVisible(true)
                    }
                    playerViewModel.apply {
                        lastUpdateTime = 0L
                        lastPosition = 0L
                        isPlayerReady = false
                    }
                }
            }

            2 -> {
                val view = arg as View
                with(activity) {
                    hideControls()
                    // Kind 2 opens the playlist with the current index highlighted;
                    // notifyDataSetChanged redraws every row so the old highlight clears.
                    playerViewModel.isBuffering.set(true)
                    setPanelVisible(true, binding.playListMainLayout)
                    val position = playlistManager.currentIndex()
                    playlistAdapter.apply {
                        selectedPosition = position
                        notifyDataSetChanged()
                    }
                    // The scroll runs 100 ms later, after the panel has been made visible and the
                    // adapter refreshed.
                    runDelayed(ScrollToPositionAction(binding, position), 100)
                }
            }

            3 -> {
                val view = arg as View
                with(activity) {
                    hideControls()
                    // Kind 3 opens the More panel and sets each button's background to match the
                    // current state of the equalizer, favourite, mirror and night mode settings.
                    playerViewModel.isLandscape.set(true)
                    setPanelVisible(true, binding.moreMainLayout)
                    with(binding) {
                        if (activity.settingsLazy.value.equalizer) {
                            this.overlayBinding.equalizerImage.setBackgroundResource(R.drawable.circle_bg)
                        } else {
                            this.overlayBinding.equalizerImage.setBackgroundResource(R.drawable.circle_stroke_bg)
                        }
                        // The favourite state is looked up by the id of the video currently
                        // playing.
                        val isFav = databaseViewModel.isFavourite(playlistManager.currentVideo().id)
                        val drawableId = if (!isFav) {
                            R.drawable.ic_favorite_border_black_24dp
                        } else {
                            R.drawable.ic_favorite_red_700_24dp
                        }
                        this.overlayBinding.favouriteImage.setImageResource(drawableId)
                    }
                    refreshMoreOptions()

                    with(binding.overlayBinding) {
                        if (this@PlayerActionHandler.activity.isMirrored) {
                            mirrorImage.setBackgroundResource(R.drawable.circle_bg)
                        } else {
                            mirrorImage.setBackgroundResource(R.drawable.circle_stroke_bg)
                        }
                        if (this@PlayerActionHandler.activity.isNightMode) {
                            nightModeImage.setBackgroundResource(R.drawable.circle_bg)
                        } else {
                            nightModeImage.setBackgroundResource(R.drawable.circle_stroke_bg)
                        }
                    }
                }
            }

            4 -> {
                val color = arg as Int
                with(activity) {
                    // Kind 4 stores the subtitle text colour, marks it in the picker, redraws the
                    // picker's rows, then reapplies the subtitle style so the change shows at
                    // once.
                    playerSettings.subtitleTextColor = color
                    binding.subtitleCustomizeBinding.colorPicker.let { colorPicker ->
                        colorPicker.setSelectedColor(color)
                        colorPicker.adapter?.notifyDataSetChanged()
                    }
                    applySubtitleStyle()
                }
            }

            5 -> {
                val color = arg as Int
                with(activity) {
                    // Kind 5 does the same as kind 4, but for the subtitle background colour.
                    playerSettings.subtitleTextBgColor = color
                    binding.subtitleCustomizeBinding.subtitleBgColor.let { colorPicker ->
                        colorPicker.setSelectedColor(color)
                        colorPicker.adapter?.notifyDataSetChanged()
                    }
                    applySubtitleStyle()
                }
            }

            6 -> {
                val view = arg as View
                with(activity) {
                    // Kind 6 closes the subtitle customisation panel and clears isAutoRotate; the
                    // else branch does the reverse.
                    playerViewModel.isAutoRotate.set(false)
                    setPanelVisible(false, binding.subtitleCustomizeMainLayout)
                }
            }

            7 -> {
                val view = arg as View
                activity.player?.let { player ->
                    val currentPosition = player.currentPosition
                    // Kind 7 always updates the A label, but stores the position only while no
                    // loop is active, so marking A during a loop changes the text but not the
                    // stored start.
                    binding.aText.text = formatDuration(currentPosition)
                    with(activity) {
                        if (!playerViewModel.isPlayerReady) {
                            playerViewModel.lastPosition = currentPosition
                        }
                    }
                }
            }

            8 -> {
                val view = arg as View
                activity.player?.let { player ->
                    with(activity) {
                        val currentPosition = player.currentPosition
                        // B must fall strictly after A. With A=5000 and the player at 12000, B
                        // shows 12000, lastUpdateTime becomes 12000 and the loop turns on. At 5000
                        // or earlier, only a toast is shown.
                        if (currentPosition > playerViewModel.lastPosition) {
                            val currentduration = this.player?.currentPosition!!
                            binding.bText.text = formatDuration(currentduration)
                            binding.aText.text = formatDuration(playerViewModel.lastPosition)
                            playerViewModel.apply {
                                lastUpdateTime = currentduration
                                isPlayerReady = true
                            }
                            binding.abRepeatImage.setBackgroundResource(R.drawable.colorroundbg)
                        } else {
                            Toast.makeText(
                                this,
                                activity.getString(R.string.a_must_be_grater_b),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }


            9 -> {
                val view = arg as View
                with(activity) {
                    // Kind 9 pauses playback and opens a subtitle file picker that lists hidden
                    // files under the given root and accepts only the five extensions named; the
                    // choice is passed to VideoPlayerCallback with kind 1.
                    player?.pause()
                    hideControlsForSubtitles()
                    playerViewModel.isSubtitleEnabled.set(true)
                    // Inside this block, this is the properties object, so FilePickerController receives
                    // it rather than the activity.
                    with(FilePickerProperties()) {
                        extensions = arrayOf("srt", "ssa", "ass", "vtt", "ttml")
                        root = File("/storage/emulated/0")
                        showHiddenFiles = true
                        FilePickerController(
                            activity,
                            binding.subtitlePickerBinding,
                            this,
                            VideoPlayerCallback(activity, 1)
                        )
                    }
                }
            }

            else -> {
                val view = arg as View
                with(activity) {
                    // The default kind opens the subtitle customisation panel and sets
                    // isAutoRotate, the counterpart of kind 6.
                    hideControlsForSubtitles()
                    playerViewModel.isAutoRotate.set(true)
                    setPanelVisible(true, binding.subtitleCustomizeMainLayout)
                }
            }
        }
    }
}
