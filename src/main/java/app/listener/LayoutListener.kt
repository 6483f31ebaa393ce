/*
 * Once the horizontal scroll view has been laid out, this listener unregisters itself, measures
 * the view, records the first child's width on the host activity and gives the view a 16 px start
 * and 2400 px end padding before scrolling it. Only mode 0 has a branch; any other mode does
 * nothing.
 */
package app.listener

import android.view.ViewTreeObserver

import com.velsarix.ui.activity.VideoPlayerActivity

/**
 * In mode 0 host must be a VideoPlayerActivity.
 */
class LayoutListener(
    val host: Any,
    val mode: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (mode) {

            // Runs once: measure the scroll content, pad it and scroll it into place
            0 -> {
                val activity = host as VideoPlayerActivity
                val observer = activity.binding.horizontalCustomView.viewTreeObserver
                // Removing the listener first keeps the padding and scroll below, which trigger
                // another layout, from running this branch again.
                observer?.removeGlobalOnLayoutListener(this)
                activity.binding.horizontalCustomView.measure(
                    activity.binding.horizontalCustomView.width,
                    activity.binding.horizontalCustomView.height
                )
                // The `!!` throws if the view has no child at index 0.
                activity.contentWidth = activity.binding.horizontalCustomView.getChildAt(0)?.measuredWidth!!
                activity.endPadding = 2400
                activity.binding.horizontalCustomView.setPadding(16, 0, activity.endPadding, 0)
                // Scroll x is content width minus four speed-label widths, e.g. 3000 - 4 * 120 =
                // 2520.
                activity.binding.horizontalCustomView.scrollTo(
                    activity.contentWidth - activity.binding.speedText.measuredWidth * 4,
                    0
                )
            }
        }
    }
}
