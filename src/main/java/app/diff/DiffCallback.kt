/*
 * Tells DiffUtil which list entries match and whether they changed, with one branch per item type
 * chosen by kind. Identity uses one key per type: path, name, bookmark time, playlist name, title
 * resource id, video id, bucket name, or the string itself; contents use full equals. kind must
 * match the list's element type, or the casts throw ClassCastException.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.velsarix.ui.Folder
import com.velsarix.ui.model.BookmarkItem
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.PlayerMenuItem
import com.velsarix.ui.model.Video
import com.velsarix.ui.model.VideoFolder
import listitem.FileListItem

/**
 * [DiffUtil.ItemCallback] shared by several lists; [kind] selects the item type.
 */
class DiffCallback<T : Any>(
    private val kind: Int,
) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = when (kind) {
        0 -> (oldItem as Folder).path == (newItem as Folder).path
        1 -> (oldItem as FileListItem).name == (newItem as FileListItem).name
        // Two bookmarks at the same time are treated as one item, so bookmarks sharing a time are
        // not told apart.
        2 -> (oldItem as BookmarkItem).time == (newItem as BookmarkItem).time
        3 -> (oldItem as PlayList).name == (newItem as PlayList).name
        4 -> (oldItem as PlayerMenuItem).titleId == (newItem as PlayerMenuItem).titleId
        5 -> (oldItem as Video).id == (newItem as Video).id
        6 -> (oldItem as VideoFolder).bucketName == (newItem as VideoFolder).bucketName
        else -> (oldItem as String) == (newItem as String)
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = when (kind) {
        0 -> (oldItem as Folder) == (newItem as Folder)
        1 -> (oldItem as FileListItem) == (newItem as FileListItem)
        2 -> (oldItem as BookmarkItem) == (newItem as BookmarkItem)
        3 -> (oldItem as PlayList) == (newItem as PlayList)
        4 -> (oldItem as PlayerMenuItem) == (newItem as PlayerMenuItem)
        5 -> (oldItem as Video) == (newItem as Video)
        6 -> (oldItem as VideoFolder) == (newItem as VideoFolder)
        else -> (oldItem as String) == (newItem as String)
    }
}
