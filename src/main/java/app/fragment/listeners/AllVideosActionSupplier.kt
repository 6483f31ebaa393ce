package app.fragment.listeners

import app.ui.adapter.VideoAdapter
import com.velsarix.ui.fragment.AllVideosFragment

class AllVideosActionSupplier(
    private val fragment: AllVideosFragment,
    private val caseId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseId) {
             0 -> {
                fragment.loadVideos(false)
                Unit
            }
            1 -> {
                VideoAdapter(
                    fragment.activity, "All videos",
                    fragment.videoViewModel,
                    false
                )
            }
            else -> {
                // A case-0 supplier is handed to renameVideo for reloading the list. selectedVideo
                // must be set beforehand, or the !! throws.
                fragment.videoViewModel.renameVideo(
                    fragment.selectedVideo!!,
                    AllVideosActionSupplier(fragment, 0)
                )
                Unit
            }
        }
    }
}
