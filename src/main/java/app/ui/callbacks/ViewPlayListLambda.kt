/*
 * Supplies values and actions for ViewPlayListActivity by caseId: the playListName extra, a rename
 * of selectedVideo, a new VideoAdapter, or otherwise loadVideos(false).
 */
package app.ui.callbacks

import app.ui.adapter.VideoAdapter
import com.velsarix.ui.activity.ViewPlayListActivity

class ViewPlayListLambda(
    private val activity: ViewPlayListActivity,
    private val caseId: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (caseId) {
            0 -> {
                // Returns null when the intent has no playListName extra.
                return activity.intent.getStringExtra("playListName")
            }

            1 -> {
                // A case-3 instance is the callback, so invoking it runs loadVideos(false);
                // selectedVideo!! throws when nothing is selected.
                activity.viewModel.renameVideo(
                    activity.selectedVideo!!,
                    ViewPlayListLambda(activity, 3)
                )
                return Unit
            }

            2 -> {
                return VideoAdapter(activity, activity.playListName.value, activity.viewModel, false)
            }

            else -> {
                activity.loadVideos(false)
                return Unit
            }
        }
    }
}
