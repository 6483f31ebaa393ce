/*
 * One listener type for any dialog button; which is ignored and the dialog closes.
 */
package app.ui.callbacks

import android.content.DialogInterface

/** A dialog button that only closes its dialog; kind tells the call sites apart. */
class DialogButtonListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
