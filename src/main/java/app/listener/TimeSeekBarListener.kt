/*
 * Keeps the player position and the time labels in step with a seek bar dragged in the video
 * player. Touch start pauses and touch stop resumes playback; kind 0 only seeks, while other kinds
 * also record the starting progress, show the seek overlay and raise isSeeking until release.
 * Progress is treated as milliseconds.
 */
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

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (kind) {
            0 -> {
                val positionMs = progress.toLong()
                val formattedProgress = ViewUtils.formatDuration(positionMs)
                // Seeks only for user drags, so programmatic progress updates just refresh the
                // labels.
                if (fromUser) {
                    activity.player?.seekTo(positionMs)
                }
                binding.currentProgress.text = formattedProgress
                binding.bookmarkLayout.currentProgress.text = formattedProgress
            }
            else -> {
                if (fromUser) {
                    activity.player?.seekTo(progress.toLong())
                    binding.seekTime.text = ViewUtils.formatDuration(progress.toLong())
                    // Offset from where the drag began, for example a start of 60000 and progress
                    // 75000 formats 15000.
                    binding.seekDelay.text = "[" + ViewUtils.formatDuration((progress - activity.seekPosition).toLong()) + "]"
                }
                val formatted = ViewUtils.formatDuration(progress.toLong())
                binding.currentProgress.text = formatted
                binding.bookmarkLayout.currentProgress.text = formatted
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        when (kind) {
            0 -> activity.player?.pause()
            else -> {
                // Saved before any drag so seekDelay has its baseline.
                activity.seekPosition = seekBar.progress
                binding.seekLayout.visibility = View.VISIBLE
                activity.isSeeking = true
                activity.player?.pause()
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (kind) {
            0 -> activity.player?.play()
            else -> {
                binding.seekLayout.visibility = View.GONE
                // Cleared before play(), ending the state raised at touch start.
                activity.isSeeking = false
                activity.player?.play()
            }
        }
    }
}
