package app.player.callbacks

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import animation.FloatingAnimationListener
import com.velsarix.ui.service.FloatingPlayerService
import com.zenlavex.lanraren.R
import app.utils.ViewUtils

/**
 * Toggles the floating player of FloatingPlayerService between its expanded and collapsed size.
 * Swaps the visible control sets, updates the resize button icon and animates the window size,
 * ignoring clicks while a resize animation is running.
 */
class ResizeToggleListener(
    private val service: FloatingPlayerService,
    private val collapsedWidth: Int,
    private val collapsedHeight: Int,
    private val expandedWidth: Int,
    private val expandedHeight: Int
) : (Any?) -> Unit {

    override fun invoke(view: Any?) {
        view as View
        // isAnimating is set true below before the animation starts, so repeated taps during a
        // resize are dropped.
        if (service.isAnimating) return

        val expanded = !service.isExpanded
        // The flag is flipped first, so expanded holds the new state. When it is true, the window
        // animates to the expanded size and the expanded controls are shown.
        service.isExpanded = expanded

        val targetW = if (expanded) expandedWidth else collapsedWidth
        val targetH = if (expanded) expandedHeight else collapsedHeight

        if (expanded) {
            ViewUtils.setVisible(service.expandedControls, true)
            ViewUtils.setVisible(service.collapsedControls, false)
            service.resizeButton?.setImageResource(R.drawable.ic_zoom_in_24)
        } else {
            ViewUtils.setVisible(service.expandedControls, false)
            ViewUtils.setVisible(service.collapsedControls, true)
            service.resizeButton?.setImageResource(R.drawable.ic_zoom_out_24)
        }

        // Both animations start from the current window size. The !! throws if layoutParams is
        // null.
        val widthAnimator = ValueAnimator.ofInt(service.layoutParams!!.width, targetW)
        val heightAnimator = ValueAnimator.ofInt(service.layoutParams!!.height, targetH)
        val interpolator = AccelerateInterpolator()
        // One shared interpolator keeps width and height progressing in step.
        widthAnimator.interpolator = interpolator
        heightAnimator.interpolator = interpolator

        widthAnimator.addUpdateListener(SizeAnimatorListener(service, 0))
        heightAnimator.addUpdateListener(SizeAnimatorListener(service, 1))

        service.isAnimating = true
        AnimatorSet().apply {
            playTogether(widthAnimator, heightAnimator)
            // The set's duration of 300 ms applies to both child animators.
            duration = 300
            addListener(FloatingAnimationListener(service, 1))
            start()
        }
    }
}
