/*
 * Click handler for dialog buttons and choice items: with kind 0 it stores the clicked index in a
 * shared IntRef, otherwise it runs the stored action and then dismisses the dialog.
 */
package app.dialog

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class ChoiceClickListener(
    private val payload: Any,
    private val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> (payload as Ref.IntRef).element = which
            else -> {
                val positiveListener = payload as () -> Unit
                positiveListener.invoke()
                dialog.dismiss()
            }
        }
    }
}
