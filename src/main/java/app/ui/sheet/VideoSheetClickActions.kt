/*
 * Click actions for a video's options sheet that route to VideoActionListener, each holding the
 * video and the sheet. VideoListHelpers attaches them to the rename, remove and add-to-playlist
 * rows. The clicked view is never read.
 */
package app.ui.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velsarix.ui.model.Video
import app.listener.VideoActionListener

/**
 * These three actions differ only in the listener method: rename, delete or add to playlist. The
 * listener runs before the sheet is dismissed.
 */
class RenameVideoClickAction(
    private val listener: VideoActionListener,
    private val video: Video,
    private val dialog: BottomSheetDialog
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        listener.onRename(video)
        dialog.dismiss()
    }
}

class DeleteVideoClickAction(
    private val listener: VideoActionListener,
    private val video: Video,
    private val dialog: BottomSheetDialog
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Attached to the remove row, which is shown only for playlists, even though the listener
        // method is onDelete.
        listener.onDelete(video)
        dialog.dismiss()
    }
}

class AddToPlaylistClickAction(
    private val listener: VideoActionListener,
    private val video: Video,
    private val dialog: BottomSheetDialog
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        listener.onAddToPlaylist(video)
        dialog.dismiss()
    }
}
