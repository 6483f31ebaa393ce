/*
 * Lets the user drag a floating player window and toggle its controls. ACTION_DOWN records the
 * window position and the raw finger position. ACTION_MOVE offsets the window by the finger's
 * travel and applies it through the WindowManager. ACTION_UP shows or hides the controls view.
 * While service.touchDisabled is set, every event returns false and is not consumed.
 */
package player

import android.view.MotionEvent
import android.view.View
import com.velsarix.ui.service.FloatingPlayerService
import app.utils.ViewUtils

class FloatingTouchListener(private val service: FloatingPlayerService) : View.OnTouchListener {
    /**
     * Written on ACTION_DOWN and read on ACTION_MOVE, so a move is only correct after a down has
     * been seen.
     */
    private var touchStartRawX = 0f
    private var touchStartRawY = 0f
    private var startX = 0
    private var startY = 0

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (service.touchDisabled) return false
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // The !! throws if the service has no layoutParams yet.
                startX = service.layoutParams?.x!!
                startY = service.layoutParams?.y!!

                touchStartRawX = event.rawX
                touchStartRawY = event.rawY

                return true
            }

            // Move the floating window along with the finger
            MotionEvent.ACTION_MOVE -> {
                // Raw screen coordinates stay stable while the window itself moves. For example, a
                // window at x=100 touched at rawX=300 and dragged to rawX=350 ends at x=150.
                service.layoutParams?.x = startX + (event.rawX - touchStartRawX).toInt()
                service.layoutParams?.y = startY + (event.rawY - touchStartRawY).toInt()
                service.windowManager?.updateViewLayout(service.floatingView, service.layoutParams)
                return true
            }

            // Releasing the finger toggles the controls view
            MotionEvent.ACTION_UP -> {
                // Any release toggles, including the end of a drag, so moving the window also
                // flips the controls.
                if (!service.controlsShown) {

                    ViewUtils.setVisible(service.controlsView, true)

                    service.controlsShown = true
                    // Removing before posting keeps at most one pending run of controlsRunnable
                    // and restarts its delay on each show.
                    service.handler?.removeCallbacks(service.controlsRunnable!!)
                    service.handler?.postDelayed(service.controlsRunnable!!, service.controlsDelay)


                } else {
                    ViewUtils.setVisible(service.controlsView, false)
                    service.controlsShown = false

                }
                return true
            }
        }
        return false
    }
}
