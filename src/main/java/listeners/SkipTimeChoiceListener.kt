/*
 * A tap stores the item's text as a number in the shared IntRef, so every item must be numeric
 * text or toInt throws.
 */
package listeners

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

/** Single-choice listener of the double-tap time dialog: keeps the chosen time (the item's number). */
class SkipTimeChoiceListener(private val selected: Ref.IntRef, private val items: Array<String>, kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        selected.element = items[which].toInt()
    }
}
