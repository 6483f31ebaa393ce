/*
 * Reacts to animator lifecycle events for one of two kinds of target, chosen by the integer type.
 * Type 0 makes a CircleClipTapView visible when the animation starts and runs its endAction when
 * it ends. Any other type treats the target as a FloatingPlayerService: the touch listener on its
 * touchView is removed at start, and a new FloatingTouchListener is attached at end or cancel,
 * when isAnimating is also cleared.
 */
package animation

import android.animation.Animator
import android.view.View
import player.FloatingTouchListener
import com.velsarix.ui.service.FloatingPlayerService
import com.velsarix.ui.view.CircleClipTapView

/**
 * For type 0, target must be a CircleClipTapView; for any other type it must be a
 * FloatingPlayerService. A mismatch throws ClassCastException.
 */
class FloatingAnimationListener(private val target: Any, private val type: Int) :
    Animator.AnimatorListener {
    /**
     * For the service, cancel repeats the end handling, so touch input and isAnimating are
     * restored even when the animation stops early; for type 0 it does nothing, so endAction does
     * not run on cancel.
     */
    override fun onAnimationCancel(animation: Animator) {
        when (type) {
            0 -> {
            }
            else -> {
                val view = (target as FloatingPlayerService).touchView
                if (view != null) {
                    view.setOnTouchListener(FloatingTouchListener(target))
                }
                target.isAnimating = false
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> (target as CircleClipTapView).endAction.run()
            else -> {
                val view = (target as FloatingPlayerService).touchView
                if (view != null) {
                    view.setOnTouchListener(FloatingTouchListener(target))
                }
                target.isAnimating = false
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {
        when (type) {
            0 -> (target as CircleClipTapView).setVisibility(View.VISIBLE)
            else -> {
                val view = (target as FloatingPlayerService).touchView
                if (view != null) {
                    // With the listener cleared, touches on the view go unhandled until end or
                    // cancel attaches a new FloatingTouchListener.
                    view.setOnTouchListener(null)
                }
            }
        }
    }

    private fun onHideAnimation(animation: Animator) {}
    private fun onShowAnimation(animation: Animator) {}
}
