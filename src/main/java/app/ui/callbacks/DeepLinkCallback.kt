package app.ui.callbacks

import android.app.Dialog
import androidx.activity.OnBackPressedCallback
import com.velsarix.ui.activity.DeepLinkActivity

/**
 * Both kinds finish the activity. Kind 0 expects a Dialog and any other kind an
 * OnBackPressedCallback, and a wrong argument type throws before finish().
 */
class DeepLinkCallback(val activity: DeepLinkActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> run {
                val dialog = p1 as Dialog
                activity.finish()
            }

            else -> // Handle the press back button
                run {
                    val callback = p1 as OnBackPressedCallback
                    activity.finish()
                }
        }
    }
}
