package app.ui.callbacks

import app.databinding.VideoPlayerBinding

/**
 * Scrolls the menu RecyclerView to a given [position].
 */
internal class ScrollToPositionAction(
    private val binding: VideoPlayerBinding,
    private val position: Int
) : () -> Unit {
    /**
     * The position is fixed when the action is created, not when it runs.
     */
    override operator fun invoke() {
        binding.playListBinding.playListRecyclerView.smoothScrollToPosition(position)
    }
}
