/*
 * Ties a view's visibility to an animator's lifecycle. The framework calls these callbacks, and
 * the fixed mode decides whether ViewUtils changes visibility before each event goes on to the
 * adapter's default handling.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.utils.ViewUtils

/**
 * Mode 0 shows the view when the animation starts and mode 1 hides it when it ends. Any other
 * mode only forwards to the adapter.
 */
class ViewToggleAnimatorListener(
    val view: View, val mode: Int
) : AnimatorListenerAdapter() {

    /**
     * Cancel changes no visibility in any mode, because every branch here only forwards to the
     * adapter.
     */
    override fun onAnimationCancel(animation: Animator) {
        when (mode) {

            0 -> {
                super.onAnimationCancel(animation)
            }

            1 -> {
                super.onAnimationCancel(animation)
            }

            else -> {
                super.onAnimationCancel(animation)
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                super.onAnimationEnd(animation)
            }

            1 -> {
                // The view is hidden only when the animation ends, so it stays visible while the
                // animation plays.
                ViewUtils.setVisible(view, false)
                super.onAnimationEnd(animation)
            }

            else -> {
                super.onAnimationEnd(animation)
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            0 -> {
                // The view is shown as the animation starts, so it is visible for the whole run.
                ViewUtils.setVisible(view, true)
                super.onAnimationStart(animation)
            }

            1 -> {
                super.onAnimationStart(animation)
            }

            else -> {
                super.onAnimationStart(animation)
            }
        }
    }
}
