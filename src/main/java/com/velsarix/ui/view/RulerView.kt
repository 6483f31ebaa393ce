package com.velsarix.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The playback-speed ruler of the player: a seek bar drawn over a scale with a tick per step and a
 * longer tick every fifth step.
 */
class RulerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        val steps = max
        if (steps > 0) {
            val left = paddingLeft.toFloat()
            val span = (width - paddingLeft - paddingRight).toFloat()
            val middle = height / 2f
            val short = height / 8f
            // At most one tick per 4 px, so a large max still draws a readable scale.
            val every = maxOf(1, (steps * 4 / maxOf(1f, span)).toInt() + 1)
            for (step in 0..steps step every) {
                val x = left + span * step / steps
                val half = if (step % (5 * every) == 0) short * 2 else short
                canvas.drawLine(x, middle - half, x, middle + half, tickPaint)
            }
        }
        super.onDraw(canvas)
    }
}
