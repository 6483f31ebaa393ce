/*
 * Drives the folder list in two steps chosen by caseId. Case 0 receives a MediaModel, stores it,
 * switches between the empty view and the list, gives the folders to the adapter and, through
 * dataViewModel, observes the latest-video lookup with a case-1 callback. Case 1 receives
 * per-folder id lists, gives them to the adapter, redraws all rows and runs the layout animation,
 * using the local flag passed on from case 0.
 */
package app.fragment.listeners

import android.util.Log
import android.view.View
import app.listener.LambdaObserver
import app.ui.util.UiHelpers
import app.utils.ViewUtils
import com.velsarix.ui.MediaModel
import com.velsarix.ui.fragment.FolderFragment
import com.velsarix.ui.model.Video

class FolderActionCallback(
    private val fragment: FolderFragment,
    private val local: Boolean,
    private val caseId: Int
) : Function1<Any?, Any?> {
    override fun invoke(data: Any?): Any? {
        return when (caseId) {
            0 -> {
                val mediaModel = data as MediaModel
                fragment.mediaModel = mediaModel
                // An empty folder list shows emptyList and hides recyclerView. The latest-video
                // lookup is skipped.
                if (mediaModel.folders!!.isEmpty()) {
                    ViewUtils.setVisible(fragment.viewBinding.recyclerView, false)
                    fragment.viewBinding.emptyList.setVisibility(View.VISIBLE)
                } else {
                    fragment.viewBinding.emptyList.setVisibility(View.GONE)
                    ViewUtils.setVisible(fragment.viewBinding.recyclerView, true)
                    // The adapter gets the folders before the lookup starts, so the list shows
                    // before newVideoIds arrive.
                    fragment.adapter.folders = (fragment.mediaModel?.folders!!)
                    // If dataViewModel is null, the safe calls skip the lookup and no case-1
                    // callback is registered.
                    fragment.dataViewModel?.getLatestVideo(
                        mediaModel.folders!!, mediaModel.idList
                    )?.observe(
                        fragment,
                        LambdaObserver(
                            7,
                            FolderActionCallback(fragment, local, 1)
                        )
                    )
                }
                Unit
            }
            else -> {
                val counts = data as HashMap<String?, MutableList<String>>
                fragment.adapter.newVideoIds = (counts)
                fragment.adapter.notifyDataSetChanged()
                Log.d("@data", counts.toString())
                UiHelpers.applyLayoutAnimation(fragment.viewBinding.recyclerView, local)
                Unit
            }
        }
    }
}
