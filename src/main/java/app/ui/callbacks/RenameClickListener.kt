/*
 * Confirms a rename dialog by dispatching on kind and treating owner and payload as the screen and
 * item that this kind expects. Kinds 0, 2, 4, 5 and 6 rename a video file through
 * FileUtils.renameMediaFile and pass a screen-specific callback. Kind 1 and any other kind rename
 * a playlist in the repository after a duplicate-name check, then reload. Kind 3 renames one
 * bookmark entry and saves the whole list again. An empty entry shows a toast and keeps the dialog
 * open, so the user can try again.
 */
package app.ui.callbacks

import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.fragment.listeners.AllVideosActionSupplier
import app.fragment.listeners.FavouriteActionSupplier
import app.utils.FileUtils
import com.velsarix.ui.activity.MediaActivity
import com.velsarix.ui.activity.PlayListActivity
import com.velsarix.ui.activity.SearchVideoActivity
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.activity.ViewPlayListActivity
import com.velsarix.ui.fragment.AllVideosFragment
import com.velsarix.ui.fragment.FavouriteFragment
import com.velsarix.ui.fragment.PlaylistFragment
import com.velsarix.ui.model.Bookmark
import com.velsarix.ui.model.BookmarkItem
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video
import java.io.File

// kind selects the screen that opened the rename dialog and the type of owner and payload.
class RenameClickListener(val owner: Any, val payload: Any, val kind: Int) : (EditText, AlertDialog) -> Unit {
    /**
     * Called with the dialog's text field and the dialog itself; each branch reads the text afresh
     * rather than caching it once.
     */
    override fun invoke(edit: EditText, dialog: AlertDialog) {
        // The casts in each branch assume that kind matches the owner and payload types, and a
        // mismatch throws ClassCastException before any work is done.
        when (kind) {
            0 -> {
                val activity = owner as MediaActivity
                val video = payload as Video
                if (edit.text.toString().isEmpty()) {
                    Toast.makeText(activity, "Please enter a name", Toast.LENGTH_SHORT).show()
                } else {
                    val mediaId = video.id
                    val oldFile = File(video.fileName)
                    // The typed name is joined to the old file's extension, so input "clip" for
                    // "/sdcard/a.mp4" gives "clip.mp4"; an old name with no dot has an empty
                    // extension and gives "clip.".
                    val newName = edit.text.toString() + "." + File(video.fileName).extension
                    val newFile = File(newName)
                    val callback = MediaActivitySupplier(activity, 3)
                    // The rename and any follow-up through the callback happen inside FileUtils,
                    // so the dialog is dismissed right after the request is handed off.
                    FileUtils.renameMediaFile(activity, mediaId, oldFile, newFile, callback)
                    dialog.dismiss()
                }
            }

            1 -> {
                val activity = owner as PlayListActivity
                val playlist = payload as PlayList
                if (edit.text.toString().isEmpty()) {
                    Toast.makeText(activity, "Please enter a name", Toast.LENGTH_SHORT).show()
                } else {
                    // A name that playlistExists reports as taken only shows a toast, leaving the
                    // dialog open and the repository unchanged.
                    if (activity.viewModel.playlistExists(edit.text.toString())) {
                        Toast.makeText(activity, "Playlist already exist", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        // copy changes only the name, so the playlist keeps its other fields and
                        // is stored as an update to the existing row.
                        activity.viewModel.repository.updatePlaylist(
                            playlist.copy(name = edit.getText().toString())
                        )

                        // The list is reloaded after the update call so the screen shows the new
                        // name.
                        activity.loadPlayLists()
                        dialog.dismiss()
                    }
                }
            }

            2 -> {
                val activity = owner as SearchVideoActivity
                val video = payload as Video
                if (edit.text.toString().isEmpty()) {
                    Toast.makeText(activity, "Please enter a name", Toast.LENGTH_SHORT).show()
                } else {
                    val mediaId = video.id
                    val oldFile = File(video.fileName)
                    val newName = edit.text.toString() + "." + File(video.fileName).extension
                    val newFile = File(newName)
                    val callback = SearchActionCallback(activity, 2)
                    FileUtils.renameMediaFile(activity, mediaId, oldFile, newFile, callback)
                    dialog.dismiss()
                }
            }

            3 -> {
                val activity = owner as VideoPlayerActivity
                val item = payload as BookmarkItem
                if (edit.text.toString().isEmpty()) {
                    Toast.makeText(activity, "Please enter a name", Toast.LENGTH_SHORT).show()
                } else {
                    // A mutable copy of the current bookmark's items is edited, so the list held
                    // by currentBookmark is not changed in place.
                    val newList =
                        activity.currentBookmark?.items?.toMutableList()
                    // indexOf matches by equals, so the first entry equal to the payload is the
                    // one replaced.
                    val i = newList?.indexOf(item)
                    newList?.set(i!!, newList.get(i)?.copy(name = edit.text.toString())!!)
                    // The whole bookmark is saved under the id of the video now playing, replacing
                    // its item list with the edited one.
                    activity.databaseLazy.value.saveBookmark(
                        Bookmark(
                            id = activity.playlistManager.currentVideo().id,
                            items = newList!!,
                        )
                    )
                    // Bookmarks are reloaded from storage after the save so the on-screen list
                    // picks up the new name.
                    activity.loadBookmarks()

                    dialog.dismiss()
                }
            }

            4 -> {
                val activity = owner as ViewPlayListActivity
                val video = payload as Video
                if (edit.text.toString().isEmpty()) {
                    Toast.makeText(activity, "Please enter a name", Toast.LENGTH_SHORT).show()
                } else {
                    val mediaId = video.id
                    val oldFile = File(video.fileName)
                    val newName = edit.text.toString() + "." + File(video.fileName).extension
                    val newFile = File(newName)
                    val callback = ViewPlayListLambda(activity, 1)
                    FileUtils.renameMediaFile(activity, mediaId, oldFile, newFile, callback)
                    dialog.dismiss()
                }
            }

            5 -> {
                val fragment = owner as AllVideosFragment
                val video = payload as Video
                if (edit.text.toString().isEmpty()) {
                    Toast.makeText(fragment.activity, "Please enter a name", Toast.LENGTH_SHORT).show()
                } else {
                    val activity = fragment.activity
                    // If the fragment is no longer attached, no rename is requested, but the
                    // dialog is still dismissed below.
                    if (activity != null) {
                        val mediaId = video.id
                        val oldFile = File(video.fileName)
                        val newName = edit.text.toString() + "." + File(video.fileName).extension
                        val newFile = File(newName)
                        val callback = AllVideosActionSupplier(fragment, 2)
                        FileUtils.renameMediaFile(activity, mediaId, oldFile, newFile, callback)
                    }
                    dialog.dismiss()
                }
            }

            6 -> {
                val fragment = owner as FavouriteFragment
                val video = payload as Video
                if (edit.text.toString().isEmpty()) {
                    Toast.makeText(fragment.context, "Please enter a name", Toast.LENGTH_SHORT).show()
                } else {
                    val activity = fragment.activity
                    // Same detached-fragment rule as the all-videos branch: a null activity skips
                    // the rename, but the dialog still closes.
                    if (activity != null) {
                        val mediaId = video.id
                        val oldFile = File(video.fileName)
                        val newName = edit.text.toString() + "." + File(video.fileName).extension
                        val newFile = File(newName)
                        val callback = FavouriteActionSupplier(fragment, 2)
                        FileUtils.renameMediaFile(activity, mediaId, oldFile, newFile, callback)
                    }
                    dialog.dismiss()
                }
            }

            else -> {
                // Any kind other than 0 to 6 lands here, so owner must be a PlaylistFragment for
                // every unlisted value.
                val fragment = owner as PlaylistFragment
                val playlist = payload as PlayList
                if (edit.text.toString().isEmpty()) {
                    Toast.makeText(fragment.requireContext(), "Please enter a name", Toast.LENGTH_SHORT).show()
                } else {
                    // The comparison with true treats a null view model as "name free", so the
                    // flow falls through to the update branch.
                    if (fragment.viewModelLazy.value?.playlistExists(edit.text.toString()) == true) {
                        Toast.makeText(fragment.requireContext(), "Playlist already exist", Toast.LENGTH_SHORT).show()
                    } else {
                        // With a null view model or repository, the safe calls skip the update,
                        // yet loadData and dismiss still run.
                        fragment.viewModelLazy.value?.repository?.updatePlaylist(playlist.copy(name = edit.getText().toString()))
                        fragment.loadData()
                        dialog.dismiss()
                    }
                }
            }
        }
    }
}
