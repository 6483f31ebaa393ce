/*
 * Applies a loaded result to one of three screens, chosen by caseId: 0 takes a PlayList for
 * ViewPlayListActivity, 1 a MediaModel for AllVideosFragment, and any other value a video list for
 * FavouriteFragment. arg and owner must match the chosen branch, or the casts throw
 * ClassCastException. Each branch first stores the list on its owner. It then shows either the
 * list views or the empty layout, depending on whether that list has entries, and gives a
 * non-empty list to the owner's adapter. The fragment branches sort before submitting and pass
 * refresh to the layout animation, while the playlist branch uses refresh only to decide
 * filtering.
 */
package app.ui.callbacks

import app.common.AppUtils
import app.player.VideoListUtils
import app.ui.util.UiHelpers
import app.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.velsarix.ui.Folder
import com.velsarix.ui.MediaModel
import com.velsarix.ui.activity.ViewPlayListActivity
import com.velsarix.ui.fragment.AllVideosFragment
import com.velsarix.ui.fragment.FavouriteFragment
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video
import com.zenlavex.lanraren.R

class PlayListLoadLambda(
    private val caseId: Int, private val owner: Any, private val refresh: Boolean
) : Function1<Any, Any> {
    override operator fun invoke(arg: Any): Any {
        when (caseId) {
            0 -> {
                val it = arg as PlayList
                val activity = owner as ViewPlayListActivity
                // A null or empty video list becomes a new empty list. Only when refresh is true
                // does the list pass through filterVideos.
                activity.itemList = if (it.videoList != null && !it.videoList!!.isEmpty()) {
                    if (refresh) VideoListUtils.filterVideos(it.videoList!!, activity.viewModel) else it.videoList
                } else ArrayList()
                // playList keeps the source id and name but holds itemList, so with refresh it
                // carries only the videos that filterVideos kept.
                activity.playList = PlayList(it.id, it.name, activity.itemList)
                // An empty list replaces any earlier thumbnail with the gradient image and hides
                // the refresh layout and the Play all button; the adapter is given no list in this
                // case.
                if (activity.itemList != null && activity.itemList!!.isEmpty()) {
                    activity.viewBinding.thumbnail.setImageResource(R.drawable.gradient_playlist)
                    ViewUtils.setVisible(activity.viewBinding.swipeRefreshLayout, false)
                    ViewUtils.setVisible(activity.viewBinding.playAll, false)
                    ViewUtils.setVisible(activity.viewBinding.emptyListLayout, true)
                } else {
                    // Show the first video's frame as the playlist image
                    Glide.get(activity).requestManagerRetriever.get(activity).load(
                        if (activity.itemList != null && (activity.itemList!!.get(0) != null)) (activity.itemList!!.get(
                            0
                        ).uri)
                        else null
                    ).transform(CenterCrop())
                        .placeholder(R.drawable.gradient_playlist).into(activity.viewBinding.thumbnail)
                    ViewUtils.setVisible(activity.viewBinding.swipeRefreshLayout, true)
                    ViewUtils.setVisible(activity.viewBinding.playAll, true)
                    ViewUtils.setVisible(activity.viewBinding.emptyListLayout, false)
                    activity.adapter.submitList(activity.itemList)
                    // Makes the adapter rebind every row even when submitList finds nothing
                    // changed from the previous list.
                    activity.adapter.notifyDataSetChanged()
                }
                // The label uses the plain size, so 3 items read "3 videos" and 1 item reads "1
                // videos".
                activity.viewBinding.playListSizeText.setText(activity.itemList?.size.toString() + " videos")
                return Unit
            }

            1 -> {
                val model = arg as MediaModel
                val fragment = owner as AllVideosFragment
                val tempFileList: MutableList<Video?> = ArrayList()
                // Videos are appended folder by folder, so before sorting the list keeps folder
                // order; a null folder or a folder whose videos are null throws
                // NullPointerException.
                for (folder: Folder? in model.getFolders()) {
                    tempFileList.addAll(folder?.videos!!)
                }
                fragment.allVideos = tempFileList as MutableList<Video>?
                if (fragment.allVideos != null && !fragment.allVideos!!.isEmpty()) {
                    ViewUtils.setVisible(fragment.viewBinding.emptyList, false)
                    ViewUtils.setVisible(fragment.viewBinding.recyclerView, true)
                    // adapter is a Lazy, so .value creates it on first use; context!! throws if
                    // the fragment has no context at this point.
                    fragment.adapter.value.submitList(
                        if (fragment.allVideos != null) AppUtils.sortByOrder(
                            fragment.allVideos!!,
                            fragment.context!!,
                            fragment.userPreferences.sort,
                            fragment.userPreferences.order
                        ) else null
                    )
                    UiHelpers.applyLayoutAnimation(
                        fragment.viewBinding.recyclerView, refresh
                    )
                } else {
                    ViewUtils.setVisible(fragment.viewBinding.recyclerView, false)
                    ViewUtils.setVisible(fragment.viewBinding.emptyList, true)
                }
                return Unit
            }

            else -> {
                val it = arg as List<Video>
                val fragment = owner as FavouriteFragment
                // Unavailable favourites are removed before the emptiness check and before
                // sorting, and allVideos holds only the filtered list.
                fragment.allVideos = VideoListUtils.filterVideos(it, fragment.viewModel)
                if (!fragment.allVideos.isNullOrEmpty()) {
                    ViewUtils.setVisible(fragment.viewBinding.emptyList, false)
                    ViewUtils.setVisible(fragment.viewBinding.recyclerView, true)
                    // The sort runs on the filtered list with the user's sort and order
                    // preferences, and context!! throws if the fragment has no context.
                    fragment.adapter.submitList(
                        if (fragment.allVideos != null) AppUtils.sortByOrder(
                            fragment.allVideos!!,
                            fragment.context!!,
                            fragment.userPreferences.sort,
                            fragment.userPreferences.order
                        ) else null
                    )
                    UiHelpers.applyLayoutAnimation(
                        fragment.viewBinding.recyclerView, refresh
                    )
                } else {
                    ViewUtils.setVisible(fragment.viewBinding.recyclerView, false)
                    ViewUtils.setVisible(fragment.viewBinding.emptyList, true)
                }
                return Unit
            }
        }
    }

}
