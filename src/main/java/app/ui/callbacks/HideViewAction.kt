package app.ui.callbacks

import android.view.View
import app.databinding.VideoPlayerBinding
import app.utils.ViewUtils

// Hides a view of the player layout; kind selects which one.
class HideViewAction(
    val layoutBinding: VideoPlayerBinding,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kind 0 hides the topInfoLayout. Any other kind sets the speedEndText view to GONE.
            0 -> ViewUtils.setVisible(layoutBinding.topInfoLayout, false)
            else -> layoutBinding.speedEndText.visibility = View.GONE
        }
    }
}
