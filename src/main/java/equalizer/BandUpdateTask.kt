/*
 * Runs one of two refreshes, chosen only by constructor argument order. With (index, controller,
 * offset), mode 1 applies equalizer preset index-1 and then runs a mode-0 task for every slider.
 * With (controller, index, offset), mode 0 reads one band's level and writes it into that slider
 * as progress relative to offset. Nested tasks run inline on the calling thread.
 */
package equalizer

// Mode 0 refreshes one band slider; mode 1 applies a preset and refreshes all sliders.
class BandUpdateTask : Runnable {
    val index: Int
    val controller: EqualizerController
    val offset: Int?
    val mode: Int

    /**
     * Index first gives mode 1, where index is a position in the preset list.
     */
    constructor(index: Int, controller: EqualizerController, offset: Int?) {
        this.mode = 1
        this.index = index
        this.controller = controller
        this.offset = offset
    }

    /**
     * Controller first gives mode 0, where index is a band number.
     */
    constructor(controller: EqualizerController, index: Int, offset: Int?) {
        this.mode = 0
        this.controller = controller
        this.index = index
        this.offset = offset
    }

    override fun run() {
        when (mode) {
            0 -> {
                val slider: BandSeekBar = controller.sliders[index] as BandSeekBar
                // Cleared first so BandSeekListener ignores the progress writes below.
                slider.shouldChange = false
                slider.progress = 1
                // Example: band level -300 with offset -1500 gives progress 1200.
                slider.progress =
                    controller.equalizer?.getBandLevel(index.toShort())!! - offset!!
                slider.swapDimensions()
            }

            else -> {
                // Position 0 is the custom entry with no device preset, so nothing is applied;
                // position n maps to device preset n-1.
                if (index != 0) {
                    controller.equalizer?.usePreset((index - 1).toShort())
                    // One refresh per band slider.
                    controller.sliders.size.let { range ->
                        for (i in 0 until range) {
                            BandUpdateTask(controller, i, offset).run()
                        }
                    }
                }
            }
        }
    }
}
