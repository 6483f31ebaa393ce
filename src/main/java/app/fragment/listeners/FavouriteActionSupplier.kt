/*
 * Supplies favourites-screen actions by caseId: case 0 re-observes the videos, case 1 builds a
 * FavouriteVideoAdapter, and any other case renames renamingVideo. Only case 1 returns an object;
 * the others return Unit.
 */
package app.fragment.listeners

import app.ui.adapter.FavouriteVideoAdapter
import com.velsarix.ui.fragment.FavouriteFragment

class FavouriteActionSupplier(private val fragment: FavouriteFragment, caseId: Int) :
    Function0<Any?> {
    private val caseId: Int

    init {
        this.caseId = caseId
    }

    override operator fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                fragment.observeVideos(false)
                Unit
            }
            1 -> {
                FavouriteVideoAdapter(
                    fragment.getActivity()!!,
                    fragment.viewModel, fragment
                )
            }
            else -> {
                // A case-0 supplier is passed so the list is re-observed afterwards; renamingVideo
                // must be set first, or the !! throws.
                fragment.viewModel.renameVideo(
                    fragment.renamingVideo!!,
                    FavouriteActionSupplier(fragment, 0)
                )
                Unit
            }
        }
    }
}
