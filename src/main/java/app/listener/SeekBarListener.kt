/*
 * One seekbar listener serves two uses, chosen by mode. Mode 0 bounds the sleep-timer slider at 5
 * minutes and shows its value. Every other mode makes the bar scrub the floating player: playback
 * pauses while it is dragged, seeks on user moves and resumes on release.
 */
package app.listener

import android.widget.SeekBar

import app.databinding.SleepTimerBaseBinding

import com.velsarix.ui.service.FloatingPlayerService

import app.utils.ViewUtils

/**
 * Mode 0 expects target to be a SleepTimerBaseBinding and any other mode a FloatingPlayerService; a
 * mismatch fails with ClassCastException on the first event.
 */
class SeekBarListener(
    val target: Any,
    val mode: Int,
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (mode) {
            0 -> {
                val binding = target as SleepTimerBaseBinding
                // Minimum of 5 minutes
                if (progress < 5) {
                    // Setting 5 fires this callback again with progress 5, which writes "5 min". A
                    // drag to 3 therefore snaps back and shows 5.
                    binding.timerSeekbar.setProgress(5)
                    return
                }
                binding.timeText.text = "$progress min"
            }
            else -> {
                val video = target as FloatingPlayerService
                // Only user drags seek. Programmatic progress updates still refresh the label
                // without moving playback.
                if (fromUser) video.player?.seekTo(progress.toLong())
                video.positionText?.text = ViewUtils.formatDuration(progress.toLong())
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        when (mode) {
            0 -> {}
            else -> {
                val video = target as FloatingPlayerService
                video.player?.pause()
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        when (mode) {
            0 -> {}
            else -> {
                val video = target as FloatingPlayerService
                // Releasing the bar always calls play(), so playback resumes even if it was paused
                // before the drag began.
                video.player?.play()
            }
        }
    }
}
