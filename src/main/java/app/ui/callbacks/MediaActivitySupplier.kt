/*
 * Supplies MediaActivity's values by kind: intent extras, a new VideoAdapter, or side effects that
 * reload or refresh the list. Kind 1 subscribes a kind-0 MediaListUpdater to the item view model's
 * data and returns Unit.
 */
package app.ui.callbacks

import app.ui.adapter.VideoAdapter
import com.velsarix.ui.activity.MediaActivity
import java.util.HashMap

class MediaActivitySupplier(val activity: MediaActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.intent.getStringExtra("folderName")

            1 -> {
                // If the view model or its data is null, no observer is registered.
                activity.itemViewModel?.data?.observe(activity) {
                    MediaListUpdater(activity, false, 0)(it)
                }
                Unit
            }

            2 -> activity.loadVideos(false)

            3 -> activity.updateSelectedVideo()
            // The extra is cast to a non-null map, so an intent without newVideoIds throws here.
            4 -> activity.intent.getSerializableExtra("newVideoIds") as HashMap<String, MutableList<String>>
            5 -> activity.intent.getStringExtra("history")
            6 -> activity.intent.getStringExtra("favouriteList")
            else -> VideoAdapter(
                activity,
                activity.folderPath,
                activity.mediaViewModel,
                false,
            )
        }
    }
}
