/*
 * Shows a toast with the stored message and duration each time it is invoked as a () -> Unit.
 */
package app.toast

import android.content.Context
import android.widget.Toast

class ToastAction(val context: Context, val duration: Int, val message: String) : Function0<Unit> {
    override fun invoke() {
        Toast.makeText(context, message, duration).show()
    }
}
