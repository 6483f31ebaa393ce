/*
 * View click handlers for a playlist's options sheet. Each holds the playlist, the listener and
 * the sheet it belongs to; the clicked view itself is never read.
 */
package app.ui.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velsarix.ui.model.PlayList
import app.listener.MorePlayListBottomSheetListener

/**
 * Playlist rename and delete actions. Each calls the listener first, then dismisses the sheet.
 */
class RenamePlayListAction(
    private val listener: MorePlayListBottomSheetListener,
    private val playList: PlayList,
    private val dialog: BottomSheetDialog
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        listener.onRename(playList)
        dialog.dismiss()
    }
}

/**
 * Same shape as the rename action, routed to onDelete.
 */
class DeletePlayListAction(
    private val listener: MorePlayListBottomSheetListener,
    private val playList: PlayList,
    private val dialog: BottomSheetDialog
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        listener.onDelete(playList)
        dialog.dismiss()
    }
}
