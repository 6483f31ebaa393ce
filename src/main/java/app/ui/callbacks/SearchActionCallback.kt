/*
 * Runs one of four search-screen actions, chosen by kind; kind 1 returns a new VideoAdapter, and
 * every other kind returns Unit.
 */
package app.ui.callbacks

import app.ui.adapter.VideoAdapter
import com.velsarix.ui.activity.SearchVideoActivity
import com.velsarix.ui.viewmodel.DatabaseViewModel

class SearchActionCallback(private val activity: SearchVideoActivity, private val kind: Int) :
    () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                activity.loadVideos()
                Unit
            }
            1 -> VideoAdapter(
                activity,
                "All videos",
                activity.playListViewModel,
                true
            )
            2 -> {
                val viewModel = activity.playListViewModel
                // Needs selectedVideo to be set, since !! throws on null; the kind 0 instance
                // passed here reloads the videos when renameVideo invokes it.
                viewModel.renameVideo(activity.selectedVideo!!, SearchActionCallback(activity, 0))
                Unit
            }
            else -> {
                activity.viewBinding.recyclerView.scrollToPosition(0)
                Unit
            }
        }
}
