package app.listener

import android.view.View
import android.widget.SeekBar
import app.databinding.VideoPlayerBinding
import app.utils.ViewUtils
import com.velsarix.ui.activity.VideoPlayerActivity

class TimeSeekBarListener(
    private val kind: Int,
    private val binding: VideoPlayerBinding,
    private val activity: VideoPlayerActivity,
) : SeekBar.OnSeekBarChangeListener {

    /**
     * Progress is a position in milliseconds.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (kind) {
            0 -> {
                val positionMs = progress.toLong()
                val formattedProgress = ViewUtils.formatTime(positionMs)
                // Seeks only on user drags; programmatic progress updates refresh the labels
                // without seeking.
                if (fromUser) {
                    activity.player?.seekTo(positionMs)
                }
                binding.titleTextView.text = formattedProgress
                binding.bottomControlsBinding.currentTimeView.text = formattedProgress
            }
            else -> {
                if (fromUser) {
                    activity.player?.seekTo(progress.toLong())
                    binding.infoTitleView.text = ViewUtils.formatTime(progress.toLong())
                    // Shows the distance from where the drag began; from 60000 to 75000 it formats
                    // 15000.
                    binding.errorDetailView.text = "[" + ViewUtils.formatTime((progress - activity.seekPosition).toLong()) + "]"
                }
                val formatted = ViewUtils.formatTime(progress.toLong())
                binding.titleTextView.text = formatted
                binding.bottomControlsBinding.currentTimeView.text = formatted
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        when (kind) {
            0 -> activity.player?.pause()
            else -> {
                // Captures the starting position used for the bracketed offset while dragging.
                activity.seekPosition = seekBar.progress
                binding.infoLayout.visibility = View.VISIBLE
                activity.isSeeking = true
                // Playback pauses for the drag; isSeeking stays true until touch stops.
                activity.player?.pause()
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (kind) {
            0 -> activity.player?.play()
            else -> {
                binding.infoLayout.visibility = View.GONE
                activity.isSeeking = false
                // Resumes playback on release, whether or not it was playing before the drag.
                activity.player?.play()
            }
        }
    }
}
