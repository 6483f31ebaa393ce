/*
 * Handles results for the all-videos screen by caseId: case 0 stores a received playlist list on
 * the fragment, and any other case opens a playlist picker for a media id inside the container
 * view. invoke always returns Unit.
 */
package app.fragment.listeners

import com.velsarix.ui.fragment.AllVideosFragment
import com.velsarix.ui.fragment.SelectItemFragment
import com.velsarix.ui.model.PlayList
import com.zenlavex.lanraren.R
import app.utils.ViewUtils

class AllVideosActionCallback(private val fragment: AllVideosFragment, private val caseId: Int) :
    Function1<Any?, Any?> {
    override fun invoke(data: Any?): Any {
        return when (caseId) {
             0 -> {
                val items =
                    (data as MutableList<PlayList>)
                // A placeholder with id 0 goes first, so an empty list still yields one entry.
                items.add(0, PlayList(0, "Create new playlist"))
                fragment.playLists = items
                Unit
            }
            else -> {
                val mediaId = data as Int
                // data must be a boxed Int media id, and allVideos must be non-null.
                val select: SelectItemFragment =
                    SelectItemFragment.defaultConfig(mediaId, null, fragment.allVideos!!)
                ViewUtils.addFragment(
                    select,
                    R.id.container,
                    fragment.getParentFragmentManager(),
                    "SelectItemFragment"
                )
                Unit
            }
        }
    }
}
