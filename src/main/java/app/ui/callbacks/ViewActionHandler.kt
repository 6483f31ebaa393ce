/*
 * Handles clicks that take a View argument, cast so that other types throw, and by kind clears the
 * playing flag, scrolls the horizontal view home or hides the A-B layout.
 */
package app.ui.callbacks

import android.view.View
import app.databinding.VideoPlayerBinding
import utils.setVisible

class ViewActionHandler(
    private val binding: VideoPlayerBinding,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val it = arg as View
        when (kind) {
            0 -> {
                // Does nothing when the binding has no view model set.
                binding.viewModel?.isPlaying?.set(false)
            }

            1 -> {
                binding.horizontalCustomView.scrollTo(0, 0)
            }

            else -> {
                binding.abRepeatLayout.setVisible(false)
            }
        }
    }
}
