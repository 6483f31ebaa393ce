/*
 * Receives asynchronous results for AddItemActivity and writes them into the activity's adapter
 * and views, with kind choosing the handler. Kind 0 takes a PlayList or null, stores it on the
 * activity and the adapter, and seeds the adapter's selection from its videos. Any other kind
 * takes a MediaModel and flattens its folders' videos into selectedItems. It then reapplies the
 * playlist selection, switches between the empty view and the list, and submits the items sorted
 * by the user's sort and order preferences.
 */
package app.ui.callbacks

import app.common.AppUtils
import app.utils.ViewUtils
import com.velsarix.ui.MediaModel
import com.velsarix.ui.activity.AddItemActivity
import com.velsarix.ui.model.PlayList

class AddItemCallback(val activity: AddItemActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                run {
                    // The nullable cast lets a null value clear the playlist on both the activity
                    // and the adapter instead of throwing. A value of any other type throws
                    // ClassCastException.
                    val playList = value as PlayList?
                    activity.playList = playList
                    activity.adapter.playList = playList
                    // orEmpty turns a null playlist or a null video list into an empty selection.
                    // The new ArrayList keeps the adapter's selection apart from the playlist's
                    // own list.
                    activity.adapter.selectedVideos = ArrayList(playList?.videoList.orEmpty())
                    activity.adapter.notifyDataSetChanged()
                }
            }

            else -> {
                run {
                    // This is a non-null cast, so a null value throws here, unlike in kind 0.
                    val response = value as MediaModel
                    // 1. Gather the videos of every folder into the activity's list
                    val allVideos = response.folders.flatMap { it.videos ?: emptyList() }
                    // Folders whose video list is null contribute nothing.
                    activity.selectedItems.clear()
                    activity.selectedItems.addAll(allVideos)

                    // 2. Pre-select videos if this is for an existing playlist
                    if (activity.playList != null) {
                        val adapter = (activity.adapter)
                        adapter.playList = activity.playList!!
                        // If the playlist has no video list, the adapter keeps whatever selection
                        // it already had.
                        if (activity.playList?.videoList != null) {
                            adapter.selectedVideos = ArrayList(activity.playList!!.videoList!!)
                        }
                        adapter.notifyDataSetChanged()
                    }

                    // 3. Manage UI visibility
                    if (activity.selectedItems.isNotEmpty()) {
                        ViewUtils.setVisible(activity.viewBinding.emptyList, false)
                        ViewUtils.setVisible(activity.viewBinding.recyclerView, true)
                    } else {
                        ViewUtils.setVisible(activity.viewBinding.emptyList, true)
                        ViewUtils.setVisible(activity.viewBinding.recyclerView, false)
                    }

                    // 4. Submit the sorted list
                    (activity.adapter).submitList(
                        AppUtils.sortByOrder(
                            activity.selectedItems,
                            activity,
                            activity.userPreferences.sort,
                            activity.userPreferences.order
                        )
                    )
                }
            }
        }
    }
}
