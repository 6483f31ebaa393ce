/*
 * Reads one of three launch arguments from SelectItemFragment's Bundle, chosen by type: a playlist
 * name, a serialized video list, or a position.
 */
package app.fragment.listeners

import com.velsarix.ui.fragment.SelectItemFragment
import com.velsarix.ui.model.Video

class SelectItemArgumentsGetter(
    fragment: SelectItemFragment,
    val type: Int
) : () -> Any? {

    val fragment = fragment

    override fun invoke(): Any? {
        return with (fragment) {
            when (this@SelectItemArgumentsGetter.type) {
                0 -> arguments?.getString("playListName")
                // A missing Bundle or key makes this non-null cast throw.
                1 -> arguments?.getSerializable("videoList") as MutableList<Video>
                else -> arguments?.getInt("position")
            }
        }
    }
}
