/*
 * Sends a slider's progress to the controller: setup passes mode 0 for the bass bar and 1 for the
 * virtualizer bar, and any mode other than 0 goes to the virtualizer.
 */
package equalizer

import android.widget.SeekBar

class EffectSeekListener(
    val controller: EqualizerController,
    val mode: Int
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (mode) {
            0 -> controller.setBassStrength(progress)
            else -> controller.setVirtualizerStrength(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Not used
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Not used
    }
}
