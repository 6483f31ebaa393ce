/*
 * Filters a video list as the search text changes: the query is trimmed and matched against each
 * file name, ignoring case, and the result goes to the screen's adapter. Submitting runs the same
 * filter but returns false, so SearchView still runs its own submit action.
 */
package app.latch

import androidx.appcompat.widget.SearchView
import app.utils.ViewUtils
import com.velsarix.ui.activity.AddItemActivity
import com.velsarix.ui.activity.SearchVideoActivity
import com.velsarix.ui.model.Video

/**
 * Search text of a video list, filtering by file name as it is typed: kind 17 the add-videos screen,
 * any other kind the search screen (which also shows its empty view when nothing matches).
 */
class SearchQueryListener(private val activity: Any, private val kind: Int) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        onQueryTextChange(query)
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Null or blank text gives an empty query, which every name contains, so the full list
        // comes back.
        val query = newText.orEmpty().trim()
        when (kind) {
            17 -> {
                activity as AddItemActivity
                activity.adapter.submitList(matching(activity.selectedItems, query))
            }

            else -> {
                activity as SearchVideoActivity
                val found = matching(activity.videos.orEmpty(), query)
                ViewUtils.setVisible(activity.viewBinding.emptyList, found.isEmpty())
                ViewUtils.setVisible(activity.viewBinding.recyclerView, found.isNotEmpty())
                activity.searchAdapter.submitList(found)
            }
        }
        return true
    }

    /**
     * A null file name counts as empty, so it matches only an empty query.
     */
    private fun matching(videos: List<Video>, query: String): List<Video> =
        videos.filter { it.fileName.orEmpty().contains(query, ignoreCase = true) }
}
