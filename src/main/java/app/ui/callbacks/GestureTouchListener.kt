/*
 * Routes touch events to one of three targets, chosen by kind, and the target must be of the type
 * that kind expects or the cast throws ClassCastException. Kind 0 treats the target as the player
 * activity and holds off the auto-hide of the controls while a finger is down. Kind 1 stops the
 * equalizer's scroll container from taking over a drag while the finger is down. Any other kind
 * feeds the gesture detectors of a GestureController and resets the volume, brightness, speed and
 * seek state on the activity when a gesture ends. Only that last branch consumes events.
 */
package app.ui.callbacks

import android.view.MotionEvent
import android.view.View
import app.player.GestureController
import com.velsarix.ui.activity.VideoPlayerActivity
import com.vs.commonlibrary.base.runDelayed
import equalizer.EqualizerController
import utils.setVisible

class GestureTouchListener(
    private val target: Any,
    val kind: Int,
) : View.OnTouchListener {
    override fun onTouch(v: View?, e: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                with(target as VideoPlayerActivity) {
                    if (e.action == MotionEvent.ACTION_DOWN) {
                        // The pending hide is cancelled on touch-down so the controls stay visible
                        // for as long as the finger rests on the screen.
                        isTouching = true
                        handler?.removeCallbacks(hideControlsRunnable!!)
                    } else if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
                        isTouching = false
                        // Removing before posting leaves at most one pending hide, so on lift the
                        // controls hide three seconds after the last touch, not after an earlier
                        // one.
                        handler?.removeCallbacks(hideControlsRunnable!!)
                        handler?.postDelayed(hideControlsRunnable!!, 3000)
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs.
                return false
            }

            1 -> {
                with(target as EqualizerController) {
                    if (e.action == MotionEvent.ACTION_DOWN) {
                        // The request lasts until touch-up, so the parent cannot intercept a drag
                        // that starts on this view.
                        binding.scrollContainer.requestDisallowInterceptTouchEvent(true)
                    } else if (e.action == MotionEvent.ACTION_UP) {
                        binding.scrollContainer.requestDisallowInterceptTouchEvent(false)
                    }
                }
                return false
            }

            else -> {
                with(target as GestureController) {
                    // The count is stored before any detector runs.
                    pointerCount = e.pointerCount
                    // One pointer feeds three detectors and two pointers only pinchDetector. Three or
                    // more reach no detector and go straight to the reset below.
                    when (e.pointerCount) {
                        1 -> {
                            dragDetector.onTouchEvent(e)
                            tapDetector.onTouchEvent(e)
                            scaleDetector.onTouchEvent(e)
                        }

                        2 -> {
                            pinchDetector.onTouchEvent(e)
                        }
                    }
                    // Gesture finished: hide indicators and restore playback state
                    if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL || e.pointerCount >= 3) {
                        with(activity) {
                            // Both indicators hide one second after the gesture ends, not at once.
                            scheduleHideVolume(1000)
                            scheduleHideBrightness(1000)
                            runDelayed(VideoPlayerActionSupplier(activity, 5), 0)
                            binding.topInfoLayout.setVisible(false)
                            // A speed saved during the gesture is put back and then cleared, so
                            // the next gesture's reset does not apply it again.
                            lastSpeed?.let {
                                player?.setPlaybackSpeed(it.toFloat())
                                lastSpeed = null
                            }
                            // Playback resumes only when isPlay was set during the gesture, and
                            // the flag is cleared either way.
                            if (isPlay) {
                                player?.play()
                            }
                            isPlay = false
                            seekFlag = false
                            seekVal = null
                        }
                    }
                }
                // Returning true consumes the event, so this listener keeps getting the rest of
                // the gesture's events.
                return true
            }
        }
    }
}
