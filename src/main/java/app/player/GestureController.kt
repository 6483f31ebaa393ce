/*
 * Turns touches on the player surface into playback, volume, brightness and zoom changes.
 * tapDetector handles single and double taps, and dragDetector handles drags and long press. Two
 * ScaleGestureDetectors share one pinch listener. attach makes a GestureTouchListener built on
 * this controller the view's touch listener. Each drag fixes its mode and start values on its
 * first scroll event and measures from there. lastSpeed, isPlay, seekFlag and seekVal are written
 * here and left public for other code to read.
 */
package app.player

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import app.ui.callbacks.GestureTouchListener
import app.ui.callbacks.VideoPlayerActionSupplier
import com.velsarix.ui.activity.VideoPlayerActivity
import app.utils.ViewUtils
import kotlin.math.abs

/**
 * Touch gestures on the player surface: tap toggles the controls, double tap skips by the set
 * time, horizontal drag seeks, vertical drag sets volume (right half) or brightness (left half),
 * long press plays at the set fast speed, pinch zooms.
 */
class GestureController(val activity: VideoPlayerActivity) {
    /**
     * Never written in this class. When it is above 1, onScroll ignores the move, so a two-finger
     * gesture does not also seek or change volume.
     */
    var pointerCount = 0
    var lastSpeed: Float? = null
    var isPlay = false
    var seekFlag = false
    var seekVal: Long? = null

    /**
     * 0 until a drag's first scroll picks a mode: 1 is seek, 2 is volume, 3 is brightness. Each
     * new touch down resets it.
     */
    private var scrollMode = 0
    private var seekStart = 0L
    private var startVolume = 0f
    private var startBrightness = 0.5f

    private val tapListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        // Confirmed only once the double-tap window has passed, so a double tap does not also
        // toggle the controls.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            activity.toggleControls()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            val settings = activity.settingsLazy.value
            if (activity.isLocked || !settings.skipVideo) return false
            val player = activity.player ?: return false
            // The right half of the root skips forward and the left half back. With integer
            // halving, on a 1080 px root a tap at x 540 counts as back.
            val forward = e.x > activity.binding.root.width / 2
            // skipVideoTime is in seconds and positions are in milliseconds: a setting of 10 gives
            // a 10,000 ms step.
            val step = settings.skipVideoTime * 1000L
            val target = if (forward) player.currentPosition + step else player.currentPosition - step
            // Clamped to the video, so a 10 s back skip from 4,000 ms lands on 0. Flooring the
            // duration at 0 keeps the range valid, because coerceIn throws when the maximum is
            // below the minimum.
            player.seekTo(target.coerceIn(0, player.duration.coerceAtLeast(0)))
            val layout = if (forward) activity.binding.mForWordAnimation else activity.binding.mBackWordAnimation
            val label = if (forward) activity.binding.fwText else activity.binding.bwText
            label.text = (if (forward) "+" else "-") + settings.skipVideoTime + "s"
            ViewUtils.setVisible(layout, true)
            activity.handler.postDelayed({ ViewUtils.setVisible(layout, false) }, 600)
            return true
        }
    }

    private val dragListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            scrollMode = 0
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            val settings = activity.settingsLazy.value
            val player = activity.player ?: return
            if (activity.isLocked || !settings.longPressGesture || !player.isPlaying) return
            lastSpeed = player.playbackParameters.speed
            player.setPlaybackSpeed(settings.fastForwardSpeed)
            activity.binding.topInfoText.text = "${settings.fastForwardSpeed}X"
            ViewUtils.setVisible(activity.binding.topInfoLayout, true)
            if (settings.longPressGestureVibrate) vibrate()
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (activity.isLocked || e1 == null || pointerCount > 1) return false
            val player = activity.player ?: return false
            val root = activity.binding.root
            // Both deltas are measured from the drag's start, not the last event. dy is positive
            // when the finger moves up, since screen y grows downward.
            val dx = e2.x - e1.x
            val dy = e1.y - e2.y
            if (scrollMode == 0) {
                // Chosen once per drag. A mostly horizontal move seeks; otherwise the start's side
                // picks volume (right) or brightness (left). With dx 100 and dy 100 the move is
                // not seen as horizontal.
                scrollMode = when {
                    abs(dx) > abs(dy) -> 1
                    e1.x > root.width / 2 -> 2
                    else -> 3
                }
                seekStart = player.currentPosition
                startVolume = activity.volumeManager?.currentVolume ?: 0f
                val current = activity.window.attributes.screenBrightness
                // A negative screenBrightness means the window follows the system setting; the
                // drag then starts from 0.5.
                startBrightness = if (current < 0) 0.5f else current
                if (scrollMode == 1) {
                    isPlay = player.isPlaying
                    player.pause()
                }
            }
            when (scrollMode) {
                1 -> {
                    val duration = player.duration.coerceAtLeast(0)
                    // A full-width drag moves 90,000 ms. On a 1080 px root, a 540 px drag to the
                    // right seeks 45,000 ms ahead. Width is floored at 1 so the division cannot be
                    // by zero.
                    val offset = (dx / root.width.coerceAtLeast(1) * 90_000).toLong()
                    val target = (seekStart + offset).coerceIn(0, duration)
                    seekFlag = true
                    seekVal = target
                    player.seekTo(target)
                    activity.binding.seekTime.text = ViewUtils.formatDuration(target)
                    val sign = if (target >= seekStart) "+" else "-"
                    activity.binding.seekDelay.text = "[" + sign + ViewUtils.formatDuration(abs(target - seekStart)) + "]"
                    ViewUtils.setVisible(activity.binding.seekLayout, true)
                }
                2 -> {
                    val manager = activity.volumeManager ?: return true
                    // A full-height drag moves the volume by the stream's maximum. With max 15 and
                    // a 2000 px root, a 500 px drag up adds 3.75 to startVolume.
                    val max = manager.audioManager.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC)
                    manager.setVolume(startVolume + dy / root.height.coerceAtLeast(1) * max)
                    activity.viewModelLazy.value.volume.set(manager.volumePercent)
                    activity.viewModelLazy.value.title.set(manager.volumePercent.toString())
                    ViewUtils.setVisible(activity.binding.volumeGestureLayout, true)
                }
                3 -> {
                    // A full-height drag changes brightness by 1. From 0.5, dragging up half the
                    // height reaches 1.0, and a larger drag is clamped there.
                    val value = (startBrightness + dy / root.height.coerceAtLeast(1)).coerceIn(0.01f, 1f)
                    activity.setBrightness(value)
                    ViewUtils.setVisible(activity.binding.brightnessGestureLayout, true)
                }
            }
            return true
        }
    }

    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (activity.isLocked) return false
            // Each pinch multiplies the current zoom, so pinches compound: two 2x pinches from 1
            // reach 4 and stop at the limit.
            activity.zoomScale = (activity.zoomScale * detector.scaleFactor).coerceIn(0.25f, 4f)
            activity.binding.playerView.scaleX = activity.zoomScale
            activity.binding.playerView.scaleY = activity.zoomScale
            return true
        }
    }

    val dragDetector = GestureDetector(activity, dragListener)
    val tapDetector = GestureDetector(activity, tapListener)
    val scaleDetector = ScaleGestureDetector(activity, scaleListener).apply { isQuickScaleEnabled = false }
    /**
     * Shares scaleListener with scaleDetector but keeps the platform's default quick scale, so
     * only this one can zoom on a double-tap-and-drag.
     */
    val pinchDetector = ScaleGestureDetector(activity, scaleListener)

    fun attach(view: View) {
        view.setOnTouchListener(GestureTouchListener(this, 2))
    }

    fun scheduleHideVolume(delay: Long) {
        activity.handler.postDelayed({ VideoPlayerActionSupplier(activity, 1).invoke() }, delay)
    }

    fun scheduleHideBrightness(delay: Long) {
        activity.handler.postDelayed({ ViewUtils.setVisible(activity.binding.brightnessGestureLayout, false) }, delay)
    }

    private fun vibrate() {
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
        // VibrationEffect exists from API 26 (O); older versions use the deprecated millisecond
        // overload with the same 50 ms pulse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(50)
        }
    }
}
