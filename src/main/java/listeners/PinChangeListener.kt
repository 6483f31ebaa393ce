/*
 * Every change from the PIN view overwrites the activity's pin, the value the next button checks,
 * and shows the hint only while the entry is empty.
 */
package listeners

import com.velsarix.ui.view.PinView
import com.zenlavex.lanraren.activity.PrivateSafeLockActivity
import databinding.PrivateSafeLockBinding
import utils.setVisible

/**
 * Listens to the PIN view of the lock screen: keeps the activity's PIN in step with it and shows
 * the hint while it is empty.
 */
class PinChangeListener(
    private val activity: PrivateSafeLockActivity,
    private val binding: PrivateSafeLockBinding,
    private val kind: Int,
) : PinView.Listener {

    override fun onPinChanged(pin: String) {
        activity.pin = pin
        binding.hint.setVisible(pin.isEmpty())
    }
}
