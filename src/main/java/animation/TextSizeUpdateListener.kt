/*
 * Serves as a ValueAnimator's update callback. Each frame casts the animated value to Float, so
 * the animator must produce floats; with a null label every frame does nothing.
 */
package animation

import android.animation.ValueAnimator
import android.util.TypedValue
import android.widget.TextView

/**
 * Applies each animated value, in pixels, as the text size of a tab label. Kind 1 grows a label
 * that becomes selected, kind 0 shrinks one that is left; both only follow the animator's values.
 */
class TextSizeUpdateListener(private val textView: TextView?, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, animation.animatedValue as Float)
    }
}
