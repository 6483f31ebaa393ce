/*
 * Creates a SelectItemFragment whose arguments carry the start position, an optional playlist name
 * and the video list. create, invoke and the static newInstance all build the same fragment.
 */
package app.ui.factory

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.velsarix.ui.fragment.SelectItemFragment
import com.velsarix.ui.model.Video

/**
 * Builds the multi-select screen over [videoList], starting with the row at [position] selected;
 * [playListName] is set when the list is a playlist's.
 */
class SelectItemFactory<T : Fragment>(val id: Int) {

    fun create(position: Int, playListName: String?, videoList: List<Video>) =
        newInstance(position, playListName, videoList)

    operator fun invoke(position: Int, playListName: String?, videoList: List<Video>) =
        newInstance(position, playListName, videoList)

    companion object {
        @JvmStatic
        fun newInstance(position: Int, playListName: String?, videoList: List<Video>) =
            SelectItemFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                    // A null name is stored as null under this key.
                    putString("playListName", playListName)
                    // A new ArrayList copy is stored; it is Serializable, and later changes to the
                    // caller's list do not reach the bundle.
                    putSerializable("videoList", ArrayList(videoList))
                }
            }
    }
}
