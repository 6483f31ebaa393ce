package listeners

import com.google.android.material.slider.Slider
import kotlin.jvm.internal.Ref

class SpeedSliderListener(val speedRef: Ref.FloatRef) :
    Slider.OnChangeListener {

    /**
     * Every change, whether from the user or set in code, overwrites the shared speed holder.
     */
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // Responds to when slider's value is changed


        speedRef.element = value
    }

}
