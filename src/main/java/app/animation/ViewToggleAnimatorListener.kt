package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.ui.ViewUtils
import com.google.android.gms.ads.internal.overlay.zzs

/**
 * Mode 0 shows the view when the animation starts, mode 1 hides it when it ends, and mode 2
 * disables the view and its c while it runs. Any other mode only forwards to the adapter.
 */
class ViewToggleAnimatorListener(
    val view: View, val mode: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        when (mode) {

            0 -> {
                super.onAnimationCancel(animation)
            }

            1 -> {
                super.onAnimationCancel(animation)
            }

            // Re-enabling on cancel as well as on end keeps an interrupted animation from leaving
            // both views disabled.
            2 -> {
                (view as zzs).apply {
                    isEnabled = true
                    c.isEnabled = true
                }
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

            // Animator reports cancel before end, so a cancelled mode 1 animation still hides the
            // view here.
            1 -> {
                ViewUtils.setVisible(view, false)
                super.onAnimationEnd(animation)
            }

            2 -> {
                (view as zzs).apply {
                    isEnabled = true
                    c.isEnabled = true
                }
            }

            else -> {
                super.onAnimationEnd(animation)
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            0 -> {
                ViewUtils.setVisible(view, true)
                super.onAnimationStart(animation)
            }

            1 -> {
                super.onAnimationStart(animation)
            }

            2 -> {
                (view as zzs).apply {
                    isEnabled = false
                    c.isEnabled = false
                }
            }

            else -> {
                super.onAnimationStart(animation)
            }
        }
    }
}
