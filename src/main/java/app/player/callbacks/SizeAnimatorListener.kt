package app.player.callbacks

import android.animation.ValueAnimator
import com.velsarix.ui.service.FloatingPlayerService

/**
 * A single update listener for the size animations of FloatingPlayerService.
 *  - type=0: applies the animated width to the floating window and updates its layout
 *  - other types: applies the animated height to the floating window and updates its layout
 */
class SizeAnimatorListener(private val service: FloatingPlayerService, private val type: Int) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The animator must produce Int values, as ValueAnimator.ofInt does. Any other type throws on
     * the cast.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                service.layoutParams?.width = animator.animatedValue as Int
                // The window only resizes after updateViewLayout, so each frame pushes the changed
                // params.
                service.windowManager?.updateViewLayout(service.floatingView, service.layoutParams)
            }

            else -> {
                service.layoutParams?.height = animator.animatedValue as Int
                service.windowManager?.updateViewLayout(service.floatingView, service.layoutParams)
            }
        }
    }
}
