/*
 * Adapts a callback that takes an edit text and a dialog into a view click listener, passing the
 * same stored pair on every click.
 */
package listeners

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

class PositiveClickListener(val positiveListener: (EditText, AlertDialog) -> Unit, val editText: EditText,val dialog: AlertDialog) : View.OnClickListener {


    override fun onClick(view: View) {

        positiveListener(editText, dialog)
    }
}
