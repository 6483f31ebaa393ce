/*
 * Finishes DeepLinkActivity either on a dialog event (kind 0) or on a back press (any other kind).
 * The argument is only cast, so an argument of the wrong type throws before finish is called.
 */
package app.ui.callbacks

import android.app.Dialog
import androidx.activity.OnBackPressedCallback
import com.velsarix.ui.activity.DeepLinkActivity

class DeepLinkCallback(val activity: DeepLinkActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> run {
                val dialog = arg as Dialog
                activity.finish()
            }

            else -> // Handle the press back button
                run {
                    val callback = arg as OnBackPressedCallback
                    activity.finish()
                }
        }
    }
}
