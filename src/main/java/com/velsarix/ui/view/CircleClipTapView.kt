package com.velsarix.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import animation.AnimationUpdateListener
import animation.FloatingAnimationListener

/**
 * The shaded half of the player that answers a double tap: an arc-edged band on the tapped side,
 * with a circle that grows from the tap point. The circle's radius t runs from u to v while the
 * animation plays (AnimationUpdateListener kind 0); endAction runs when it ends.
 */
class CircleClipTapView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    @JvmField var u = 0
    @JvmField var v = 0
    @JvmField var t = 0f
    @JvmField var endAction: Runnable = Runnable { visibility = INVISIBLE }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x30FFFFFF }
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x30FFFFFF }
    private val shape = Path()
    private var isLeft = true
    private var centerX = 0f
    private var centerY = 0f
    private val arcSize = 80f * resources.displayMetrics.density

    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 650
        addUpdateListener(AnimationUpdateListener(this@CircleClipTapView, 0))
        addListener(FloatingAnimationListener(this@CircleClipTapView, 0))
    }

    /** Moves the circle to the tap at ([x], [y]); the band follows to that half of the view. */
    fun updatePosition(x: Float, y: Float) {
        val left = x <= width / 2f
        if (left != isLeft) {
            isLeft = left
            updateShape()
        }
        centerX = x
        centerY = y
    }

    fun setCircleColor(color: Int) {
        circlePaint.color = color
        invalidate()
    }

    fun setBandColor(color: Int) {
        backgroundPaint.color = color
        invalidate()
    }

    /** Restarts the animation; [onEnd] runs when it ends. */
    fun resetAnimation(onEnd: Runnable) {
        endAction = onEnd
        animator.cancel()
        animator.start()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        u = (minOf(w, h) * 0.3f).toInt()
        v = (maxOf(w, h) * 0.5f).toInt()
        updateShape()
    }

    private fun updateShape() {
        val halfWidth = width * 0.5f
        shape.reset()
        val edge = if (isLeft) 0f else width.toFloat()
        val inner = if (isLeft) halfWidth - arcSize else halfWidth + arcSize
        val bulge = if (isLeft) halfWidth + arcSize else halfWidth - arcSize
        shape.moveTo(edge, 0f)
        shape.lineTo(inner, 0f)
        shape.quadTo(bulge, height / 2f, inner, height.toFloat())
        shape.lineTo(edge, height.toFloat())
        shape.close()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.clipPath(shape)
        canvas.drawPath(shape, backgroundPaint)
        canvas.drawCircle(centerX, centerY, t, circlePaint)
        canvas.restore()
    }

    init {
        if (isInEditMode) backgroundPaint.color = Color.GRAY
    }
}
