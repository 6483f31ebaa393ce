package app.ui.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velsarix.ui.model.Video
import app.listener.VideoActionListener

/**
 * These three actions differ only in the listener method: rename, delete or add to playlist. The
 * listener runs before the sheet is dismissed.
 */
class MoreBottomSheetClickAction(
    private val listener: VideoActionListener,
    private val video: Video,
    private val dialog: BottomSheetDialog
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        listener.onRename(video)
        dialog.dismiss()
    }
}

class MoreBottomSheetClickAction1(
    private val listener: VideoActionListener,
    private val video: Video,
    private val dialog: BottomSheetDialog
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        listener.onDelete(video)
        dialog.dismiss()
    }
}

class MoreBottomSheetClickAction2(
    private val listener: VideoActionListener,
    private val video: Video,
    private val dialog: BottomSheetDialog
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        listener.onAddToPlaylist(video)
        dialog.dismiss()
    }
}
