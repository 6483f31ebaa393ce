/*
 * Each pad key appends its digit through the activity's showPin and ignores taps once four digits
 * exist; PIN_LENGTH is also the minimum the next button accepts.
 */
package listeners

import android.view.View
import com.zenlavex.lanraren.activity.PrivateSafeLockActivity

const val PIN_LENGTH = 4

/**
 * A key of the PIN pad: adds [digit] to the PIN while it is shorter than [PIN_LENGTH].
 */
class PinKeyListener(private val activity: PrivateSafeLockActivity, private val digit: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        if (activity.pin.length < PIN_LENGTH) activity.showPin(digit.toString())
    }
}
