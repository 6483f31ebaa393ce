/*
 * Makes a horizontal SeekBar stand upright. Measurement and size changes reach the base class with
 * width and height swapped, and drawing is rotated. Touches are turned into progress by hand
 * instead of by the base class.
 */
package equalizer

import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent
import android.widget.SeekBar

/**
 * Draws and measures a SeekBar turned a quarter turn, so the value runs bottom to top.
 */
class BandSeekBar(context: Context?) : SeekBar(context) {
    /**
     * Passes the current size to the base class swapped, with old sizes given as 0. These are the
     * same values a real size change would pass through onSizeChanged.
     */
    fun swapDimensions() {
        super.onSizeChanged(this.height, this.width, 0, 0)
    }

    // Rotates the canvas so the bar is drawn bottom to top.
    @Synchronized
    override fun onDraw(canvas: Canvas) {
        canvas.rotate(-90f)
        // After the rotation the bar lies above the view, so shift it back into bounds.
        canvas.translate(-this.height.toFloat(), 0f)
        super.onDraw(canvas)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The specs are swapped so the base class measures a horizontal bar.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        // The base class measured a horizontal bar, so its measured width becomes this view's
        // height and its measured height its width.
        this.setMeasuredDimension(this.measuredHeight, this.measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The base class lays out a horizontal bar, so it gets width and height swapped.
        super.onSizeChanged(h, w, oldh, oldw)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When disabled, the event is not consumed and nothing changes.
        if (isEnabled) {
            shouldChange = true
            when (event.action) {
                // Other actions, such as ACTION_CANCEL, change nothing but are still consumed.
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN -> {
                    // The top edge of the view maps to the maximum value
                    val progress: Int = max - (max * event.y / (this.height)).toInt()
                    // For example, max 100, height 400, touch at y 100 gives 75.
                    this.progress = progress
                    swapDimensions()
                }
            }
            // setProgress cleared the flag, so set it again after the change.
            shouldChange = true
            return true
        }
        return false
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        // Programmatic changes clear the flag, so BandSeekListener ignores them.
        shouldChange = false
    }

    var shouldChange: Boolean = false
}
