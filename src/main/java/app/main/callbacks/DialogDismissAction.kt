package app.main.callbacks

import android.app.Dialog
import com.velsarix.ui.model.BookmarkItem
import com.velsarix.ui.model.Video
import listitem.FileListItem

/**
 * Types 0 and 1 dismiss the passed Dialog. All other types only cast the argument and return Unit,
 * so an argument of the wrong type throws ClassCastException.
 */
class DialogDismissAction(private val type: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (type) {
            0 -> {
                val dialog = p1 as Dialog
                dialog.dismiss()
                Unit
            }
            1 -> {
                val dialog2 = p1 as Dialog
                dialog2.dismiss()
                Unit
            }
            2 -> {
                p1 as BookmarkItem
                Unit
            }
            3 -> {
                p1 as BookmarkItem
                Unit
            }
            4 -> {
                p1 as BookmarkItem
                Unit
            }
            5 -> {
                p1 as Int
                Unit
            }
            6 -> {
                p1 as FileListItem
                Unit
            }
            7 -> {
                p1 as Video
                Unit
            }
            8 -> {
                p1 as Int
                Unit
            }
            else -> {
                p1 as Int
                Unit
            }
        }
    }
}
