/*
 * SeekBar that draws a filled white dot for each bookmarked position on top of the normal bar.
 * Setting the bookmark list redraws the bar. The markers are placed in onDraw by scaling positions
 * to the track width between the paddings.
 */
package com.velsarix.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

import com.zenlavex.lanraren.R

class MarkerSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null) : AppCompatSeekBar(context, attrs, 0) {
    private val markerPaint: Paint
    var bookmarks: List<Int> = emptyList()
    private var scale = 0f

    init {
        markerPaint = Paint()
        markerPaint.setColor(ContextCompat.getColor(context, R.color.white))
        markerPaint.setStyle(Paint.Style.FILL)
        markerPaint.setStrokeWidth(10f)
        val bookmarkDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.ic_bookmark
        )
        if (bookmarkDrawable != null) {
            bookmarkDrawable
                .setTint(ContextCompat.getColor(context, R.color.app_default_color))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Returning here also avoids dividing by zero in the scale below.
        if (max <= 0) return
        // Gives pixels per progress unit. A 520px width with 10px padding on each side and max 100
        // gives 5px. Bookmark 40 is then drawn at x = 10 + 200 = 210.
        scale = ((width - paddingLeft - paddingRight).toFloat()) / max
        for (position in bookmarks) {
            if (scale == 0f) continue
            val markerX = (paddingLeft + position * scale)
            val markerY = height / 2.0f
            // Positions below 0 or above max fall outside the track and are skipped, not clamped.
            if (markerX < paddingLeft || markerX > width - paddingRight) continue
            canvas.drawCircle(markerX, markerY, 8f, markerPaint)
        }
    }

    /**
     * The property's own setter already compiles to setBookmarks(List). This JVM name avoids a
     * clash between the two signatures.
     */
    @JvmName("setBookmarkList")
    fun setBookmarks(bookmarkPositions: MutableList<Int>) {
        bookmarks = bookmarkPositions
        invalidate()
    }
}
