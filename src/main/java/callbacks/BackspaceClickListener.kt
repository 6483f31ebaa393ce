/*
 * Used as a plain function click handler. The clicked view is not read, and each press removes one
 * digit.
 */
package callbacks

import android.view.View
import databinding.PrivateSafeLockBinding

/** The backspace key of the PIN pad: removes the last digit. */
class BackspaceClickListener(private val binding: PrivateSafeLockBinding, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        binding.pinView.removeLast()
    }
}
