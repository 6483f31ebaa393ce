/*
 * Applies MediaActivity's loaded data to its adapter and views, with kind choosing the stage. Kind
 * 0 takes a MediaModel and keeps the one folder named by folderPath. It submits that folder's
 * videos sorted by the user's preferences and subscribes kind 1 to the latest-video ids. Kind 1
 * marks those ids as checked and animates the list. Kind 2 and every other kind filter a video
 * list through VideoListUtils, store it, and switch between the empty view and the list. Only the
 * other kinds sort before submitting.
 */
package app.ui.callbacks

import app.common.AppUtils
import app.ui.util.UiHelpers
import app.utils.ViewUtils
import com.velsarix.ui.MediaModel
import com.velsarix.ui.activity.MediaActivity
import com.velsarix.ui.model.Video
import app.player.VideoListUtils
import java.util.HashMap

class MediaListUpdater(val activity: MediaActivity, val animate: Boolean, val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val model = arg as MediaModel
                // single throws unless exactly one folder's name equals folderPath, so both no
                // match and duplicate names fail.
                val folder = model.folders.single { it.name == activity.folderPath }
                activity.videos = folder.videos
                // A folder whose video list is null throws here.
                activity.videoList = folder.videos!!

                // The kind-1 updater created here receives the same animate flag. If the view
                // model or the returned LiveData is null, nothing is subscribed.
                activity.itemViewModel?.getLatestVideo(model.folders, model.idList)
                    ?.observe(activity) {
                        MediaListUpdater(activity, animate, 1)(it)
                    }

                // The block is defined and then run at once on the current thread. A null videos
                // value passes null to submitList.
                val backgroundTask = {
                    val sortedVideos = (activity.videos?.let {
                        AppUtils.sortByOrder(
                            it,
                            activity,
                            activity.userPreferences.sort,
                            activity.userPreferences.order
                        )
                    })
                    activity.adapter.submitList(sortedVideos)

                }
                backgroundTask()
            }

            1 -> {
                // A null map, or a map with no entry for folderPath, leaves checkedIds unchanged,
                // but the animation below still runs.
                val idList = arg as HashMap<String, MutableList<String>>?
                idList?.get(activity.folderPath)?.also { list ->
                    (activity.adapter).apply {
                        // The folder's id list replaces the previous checked ids rather than
                        // merging with them. The full refresh then redraws every row with the new
                        // marks.
                        checkedIds = list
                        notifyDataSetChanged()
                    }
                }
                UiHelpers.applyLayoutAnimation(activity.viewBinding.recyclerView, animate)
            }

            2 -> {
                val videoList = arg as List<Video>

                val filteredVideos = VideoListUtils.filterVideos(
                    videoList,
                    activity.mediaViewModel,
                )
                // videos is stored before the empty check, so it holds the filtered list even when
                // only the empty view is shown.
                activity.videos = filteredVideos

                if (filteredVideos.isEmpty()) {
                    ViewUtils.setVisible(activity.viewBinding.recyclerView, false)
                    ViewUtils.setVisible(activity.viewBinding.emptyList, true)
                } else {
                    ViewUtils.setVisible(activity.viewBinding.recyclerView, true)
                    ViewUtils.setVisible(activity.viewBinding.emptyList, false)

                    // The list is submitted in its filtered order, with no sorting.
                    activity.adapter.submitList(activity.videos)
                    UiHelpers.applyLayoutAnimation(activity.viewBinding.recyclerView, animate)
                }
            }

            else -> {
                val videoList = arg as List<Video>

                val filteredVideos = VideoListUtils.filterVideos(
                    videoList,
                    activity.mediaViewModel,
                )
                // The filtered list is stored first because the sort below reads activity.videos
                // and not videoList.
                activity.videos = filteredVideos
                if (filteredVideos.isEmpty()) {
                    ViewUtils.setVisible(activity.viewBinding.recyclerView, false)
                    ViewUtils.setVisible(activity.viewBinding.emptyList, true)
                } else {
                    ViewUtils.setVisible(activity.viewBinding.recyclerView, true)
                    ViewUtils.setVisible(activity.viewBinding.emptyList, false)
                    val backgroundTask = {
                        val sortedVideos = (activity.videos?.let {
                            AppUtils.sortByOrder(
                                it,
                                activity,
                                activity.userPreferences.sort,
                                activity.userPreferences.order
                            )
                        })
                        (activity.adapter).submitList(sortedVideos)

                    }
                    backgroundTask()
                    // The animation is applied only after the sorted list has been submitted, and
                    // only when at least one video survived filtering.
                    UiHelpers.applyLayoutAnimation(activity.viewBinding.recyclerView, animate)
                }
            }
        }
    }
}
