/*
 * Receives a list typed as Any? from PlaylistFragment and casts it before use, with the type
 * number choosing the job. Type 0 puts a "Favourite" entry at the head of the playlists, submits
 * them to the adapter and switches between the list and the empty view. Any other type treats the
 * same argument as videos, filters them and pushes the new count to the adapter.
 */
package app.fragment.listeners

import app.player.VideoListUtils
import com.velsarix.ui.fragment.PlaylistFragment
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video
import utils.setVisible

class PlaylistFragmentLambda(
    fragment: PlaylistFragment,
    val type: Int
    ) : (Any?) -> Any? {

    val fragment = fragment

    override fun invoke(playList: Any?): Any? {
        return with (fragment) {
            // This is an unchecked cast, so only a non-list argument fails at once, with
            // ClassCastException; the element type is not checked here.
            playList as MutableList<PlayList>
            when (this@PlaylistFragmentLambda.type) {
                0 -> {
                    // apply mutates the list that was passed in, so the caller's list also gains
                    // the "Favourite" entry and finalList is that same object.
                    val finalList = playList.apply {
                        add(0, PlayList(name = "Favourite")) }
                    if (finalList.isNotEmpty()) {
                        viewBinding.recyclerView.setVisible(true)
                        viewBinding.emptyList.setVisible(false)
                        adapter.value.submitList(finalList)
                    } else {
                        viewBinding.recyclerView.setVisible(false)
                        viewBinding.emptyList.setVisible(true)
                    }

                }
                else -> {
                    adapter.value.apply {
                        // Only the count after filtering is kept, e.g. 5 videos of which 3 pass
                        // the filter gives videoCount 3.
                        this.videoCount =
                            VideoListUtils.filterVideos(playList as List<Video>, viewModelLazy.value).size
                        // The whole data set is redrawn because the count drives how many rows the
                        // adapter shows.
                        notifyDataSetChanged()
                    }
                    Unit
                }
            }
        }
    }
}
