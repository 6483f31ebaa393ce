/*
 * Handles a moving equalizer band slider. When an equalizer exists and the slider's shouldChange
 * flag allows it, the listener switches the preset list to the custom entry. It stores that choice
 * and the slider's raw progress, and, if the equalizer is enabled, sets the band named by the
 * slider's tag to minLevel plus progress.
 */
package equalizer

import android.widget.SeekBar

class BandSeekListener(
    val controller: EqualizerController,
    val verticalBar: BandSeekBar,
    val bandIndex: Int,
    val minLevel: Int?
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // BandUpdateTask clears shouldChange before writing progress, so its writes skip this
        // block and do not reset the preset to custom.
        if (controller.equalizer != null && verticalBar.shouldChange) {
            // A manual band change switches the selection to the custom preset
            controller.adapterLazy.value.apply {
                selectedIndex = 0
                notifyDataSetChanged()
            }
            controller.prefs.edit()
                ?.putInt(EqualizerController.EQ_PRESET_KEY, 0)?.apply()
            // Stored under the band index as text, as progress rather than level; setup reads it
            // back with default -minLevel, which is level 0.
            controller.prefs.edit()
                .putInt(bandIndex.toString(), progress).apply()

            if (controller.equalizer?.enabled!!) {
                // Example: minLevel -1500 and progress 1200 set the band to -300.
                controller.equalizer?.setBandLevel(
                    (seekBar.tag as Int).toShort(),
                    (minLevel!! + progress).toShort()
                )
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Not used
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Not used
    }
}
