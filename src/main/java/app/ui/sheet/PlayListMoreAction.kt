package app.ui.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velsarix.ui.model.PlayList
import app.ui.listeners.FragmentLifecycleListener

/**
 * Playlist rename and delete actions. Each calls the listener first, then dismisses the sheet.
 */
class PlayListMoreAction(
    private val listener: FragmentLifecycleListener,
    private val playList: PlayList,
    private val dialog: BottomSheetDialog
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        listener.onRename(playList)
        dialog.dismiss()
    }
}

class PlayListMoreAction1(
    private val listener: FragmentLifecycleListener,
    private val playList: PlayList,
    private val dialog: BottomSheetDialog
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        listener.onDelete(playList)
        dialog.dismiss()
    }
}
