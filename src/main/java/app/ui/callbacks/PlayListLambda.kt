/*
 * Handles several playlist-screen callbacks on a PlayListActivity, chosen by kind. They show the
 * loaded playlists, open a rename dialog, close the screen or update the adapter's video count.
 * Every kind returns Unit.
 */
package app.ui.callbacks

import app.player.VideoListUtils
import app.ui.showTextInputDialog
import app.utils.ViewUtils
import com.velsarix.ui.activity.PlayListActivity
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video
import com.zenlavex.lanraren.R

class PlayListLambda(
    private val activity: PlayListActivity,
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when(kind) {
        0 -> {
            // The caller's list object is changed in place: a Favourite entry is inserted at index
            // 0, so it is always the first row submitted.
            val list = arg as MutableList<PlayList>
            list.add(0, PlayList(name = "Favourite"))
            if (list.isNotEmpty()) {
                ViewUtils.setVisible(activity.viewBinding.recyclerView, true)
                ViewUtils.setVisible(activity.viewBinding.emptyList, false)
                activity.playListAdapter.value.submitList(list)
            } else {
                ViewUtils.setVisible(activity.viewBinding.recyclerView, false)
                ViewUtils.setVisible(activity.viewBinding.emptyList, true)
            }
        }
        // The entered name is checked and saved by CreatePlaylistLambda kind 0.
        1 -> showTextInputDialog(
            activity = activity,
            title = activity.getString(R.string.rename),
            hintText = activity.getString(R.string.new_playlist),
            positiveText = activity.getString(R.string.rename),
            onPositiveClick = CreatePlaylistLambda(activity, 0)
        )


        2 -> activity.finish()
        else -> {
            // The count shown is the number of videos left after filtering, not the raw list size.
            val videoList = arg as List<Video>
            // Every row is rebound after the count changes, because the count is not tied to any
            // single position.
            activity.playListAdapter.value.totalVideoCount =
                VideoListUtils.filterVideos(videoList, activity.viewModel).size
            activity.playListAdapter.value.notifyDataSetChanged()
        }
        }
        return Unit
    }
}
