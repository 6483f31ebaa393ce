/*
 * Reacts to seek bar drags in the video player, with kind picking what the bar controls: playback
 * speed for 0 and 2, volume for 1 and other values, subtitle text size for 3. Each branch writes
 * the new value through a helper on the activity and then mirrors it into an observable field of
 * the view model for display. Starting and stopping a touch does nothing for any kind.
 */
package app.listener

import android.media.AudioManager
import android.widget.SeekBar
import com.velsarix.ui.activity.VideoPlayerActivity

class PlaybackSeekBarListener(
    private val activity: VideoPlayerActivity,
    private val kind: Int,
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (kind) {
            0 -> {
                // Divides by maxProgress and then by 100; for example progress 50 with maxProgress
                // 100 gives 0.5, then 0.005. maxProgress!! throws NullPointerException if
                // speedHolder is null.
                val speed = progress.toFloat() / activity.speedHolder?.maxProgress!!
                val progressValue = speed / 100
                activity.speedHolder?.setSpeed(progressValue)
                activity.viewModelLazy.value.currentPosition.set(progress)
            }
            1 -> {
                if (activity.viewModelLazy.value.isLandscape.get()) {
                    // Applies only in landscape. progress is a percentage of the stream's maximum.
                    activity.volumeManager?.let { it.setVolume(progress / 100f * it.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) }
                    // volumePercent is read after setVolume so the title shows the updated value;
                    // a null manager makes the title the text null.
                    activity.viewModelLazy.value.title.set(activity.volumeManager?.volumePercent.toString())
                }
            }
            2 -> {
                val speed = progress.toFloat() / activity.speedHolder?.maxProgress!!
                val progressValue = speed / 100
                activity.speedHolder?.setSpeed(progressValue)
                activity.viewModelLazy.value.currentPosition.set(progress)
            }
            3 -> {
                // Stored before applySubtitleStyle so the resize reads the new size.
                activity.settingsLazy.value.subtitleTextSize = progress
                activity.applySubtitleStyle()
                activity.viewModelLazy.value.progress.set(progress)
            }
            else -> if (activity.viewModelLazy.value.isPaused.get()) {
                // Same scaling as kind 1, for example progress 50 with a stream maximum of 15
                // gives 7.5, but applied only while paused.
                activity.volumeManager?.let { it.setVolume(progress / 100f * it.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) }
                activity.viewModelLazy.value.title.set(activity.volumeManager?.volumePercent.toString())
            }
        }
    }

    private fun onSeekNoOp1(seekBar: SeekBar) {}

    private fun onSeekNoOp2(seekBar: SeekBar) {}

    private fun onSeekNoOp3(seekBar: SeekBar) {}

    private fun onSeekNoOp4(seekBar: SeekBar) {}

    private fun onSeekNoOp5(seekBar: SeekBar) {}

    private fun onSeekNoOp6(seekBar: SeekBar) {}

    private fun onSeekNoOp7(seekBar: SeekBar) {}

    private fun onSeekNoOp8(seekBar: SeekBar) {}

    private fun onSeekNoOp9(seekBar: SeekBar) {}

    private fun onSeekNoOp10(seekBar: SeekBar) {}
    /**
     * Every branch calls an empty method, so a touch start has no effect.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) = when (kind) {
        0 -> onSeekNoOp1(seekBar)
        1 -> onSeekNoOp2(seekBar)
        2 -> onSeekNoOp3(seekBar)
        3 -> onSeekNoOp4(seekBar)
        else -> onSeekNoOp5(seekBar)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) = when (kind) {
        0 -> onSeekNoOp6(seekBar)
        1 -> onSeekNoOp7(seekBar)
        2 -> onSeekNoOp8(seekBar)
        3 -> onSeekNoOp9(seekBar)
        else -> onSeekNoOp10(seekBar)
    }
}
