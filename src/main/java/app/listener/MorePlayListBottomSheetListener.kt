/*
 * Implemented by the screen that opens a playlist's more sheet. onPlayPlaylist gets a name and a
 * video list, not the PlayList itself.
 */
package app.listener

import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video

/** Actions of a playlist's more sheet (rename, delete, play). */
interface MorePlayListBottomSheetListener {
    fun onRename(playList: PlayList)

    fun onDelete(playList: PlayList)

    fun onPlayPlaylist(name: String, list: ArrayList<Video>)
}
