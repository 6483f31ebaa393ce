/*
 * Acts on a single argument according to the integer type. Types 0 and 1 dismiss the Dialog passed
 * in. Every other type only casts the argument to an expected class (BookmarkItem, Int,
 * FileListItem or Video), and that cast is its only effect. Each branch returns Unit, and an
 * argument of the wrong class throws ClassCastException.
 */
package app.main.callbacks

import android.app.Dialog
import com.velsarix.ui.model.BookmarkItem
import com.velsarix.ui.model.Video
import listitem.FileListItem

class DialogDismissAction(private val type: Int) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        return when (type) {
            0 -> {
                val dialog = arg as Dialog
                dialog.dismiss()
                Unit
            }
            1 -> {
                val dialog = arg as Dialog
                dialog.dismiss()
                Unit
            }
            2 -> {
                arg as BookmarkItem
                Unit
            }
            3 -> {
                arg as BookmarkItem
                Unit
            }
            4 -> {
                arg as BookmarkItem
                Unit
            }
            5 -> {
                arg as Int
                Unit
            }
            6 -> {
                arg as FileListItem
                Unit
            }
            7 -> {
                arg as Video
                Unit
            }
            8 -> {
                arg as Int
                Unit
            }
            else -> {
                arg as Int
                Unit
            }
        }
    }
}
