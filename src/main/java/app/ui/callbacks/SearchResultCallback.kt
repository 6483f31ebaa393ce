/*
 * Handles three kinds of results for the search screen. Kind 0 puts a "Create new playlist" entry
 * at the front of the loaded playlists and stores them on the activity. Kind 1 flattens every
 * folder's videos from a MediaModel into one list, sorts it by the user's sort and order
 * preferences, and shows either the list or the empty view. Any other kind treats the value as a
 * position and opens a SelectItemFragment.
 */
package app.ui.callbacks

import app.common.AppUtils
import app.ui.factory.SelectItemFactory
import app.ui.util.UiHelpers
import app.utils.ViewUtils
import com.velsarix.ui.MediaModel
import com.velsarix.ui.activity.SearchVideoActivity
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video
import com.zenlavex.lanraren.R

class SearchResultCallback(private val activity: SearchVideoActivity, private val kind: Int) :
    (Any?) -> Any {
    override fun invoke(value: Any?): Any =
        when (kind) {
            0 -> {
                val playlist = value as MutableList<PlayList>
                // The entry is inserted into the list passed in, so the caller's list gains it
                // too; a read-only list makes add throw.
                playlist.add(0, PlayList(0, "Create new playlist"))
                activity.playLists = playlist
                Unit
            }
            1 -> {
                val media = value as MediaModel
                val videos = ArrayList<Video>()
                // Folders are concatenated in their given order, and a folder whose videos is null
                // throws at !!.
                for (folder in media.folders) videos.addAll(folder.videos!!)
                activity.videos = videos
                // Both views are set in each branch, so a new result never leaves both showing.
                if (videos.isNotEmpty()) {
                    ViewUtils.setVisible(activity.viewBinding.emptyList, false)
                    ViewUtils.setVisible(activity.viewBinding.recyclerView, true)
                    val adapter = activity.searchAdapter
                    val sortedVideos = activity.videos?.let {
                        AppUtils.sortByOrder(
                            it,
                            activity,
                            activity.userPreferences.sort,
                            activity.userPreferences.order
                        )
                    }
                    adapter.submitList(sortedVideos)
                    UiHelpers.applyLayoutAnimation(activity.viewBinding.recyclerView, false)
                } else {
                    ViewUtils.setVisible(activity.viewBinding.recyclerView, false)
                    ViewUtils.setVisible(activity.viewBinding.emptyList, true)
                }
                Unit
            }
            else -> {
                val position = value as Int
                // The fragment gets the sorted list as currently shown, so position indexes that
                // same list.
                val fragment = SelectItemFactory.newInstance(position, null, activity.searchAdapter.currentList)
                ViewUtils.addFragment(
                    fragment,
                    R.id.container,
                    activity.supportFragmentManager,
                    "SelectItemFragment"
                )
                Unit
            }
        }
}
