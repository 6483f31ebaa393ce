/*
 * Horizontal scroll view for the player's control strip that shows or hides control labels by
 * scroll position. It works only once a listener is set, and that listener must be a
 * VideoPlayerActivity, because the code casts it to reach the activity's binding and content
 * width. Its touch listener takes every touch, so touches never reach this view's own
 * onTouchEvent.
 */
package com.velsarix.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView

import color.ScrollViewListener

import com.velsarix.ui.activity.VideoPlayerActivity

import subtitles.fadeIn
import subtitles.fadeOut

class CustomHorizontalScrollView(context: Context?, attrs: AttributeSet?) :
    HorizontalScrollView(context, attrs), View.OnTouchListener {
    /**
     * Casting throws if the view is built with a context that is not an Activity.
     */
    var mContext: Activity? = context as Activity?
    private var scrollViewListener: ScrollViewListener? = null

    fun setScrollViewListener(scrollViewListener: ScrollViewListener?) {
        this.scrollViewListener = scrollViewListener
    }

    fun setScrollEnabled(enable: Boolean) {

    }

    fun setWaveWidth(waveWidth: Int) {

    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {

        return super.dispatchTouchEvent(event)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollViewListener?.let { listener ->
            val videoPlayerActivity = listener as VideoPlayerActivity
            // The threshold is contentWidth minus four label widths. With contentWidth 1000 and
            // speedText 100px wide it is 600. A scroll to 650 fades out the nine labels, shows
            // lastItem and scrolls back to 600. A scroll to 500 reverses the fades.
            if (l >= videoPlayerActivity.contentWidth - videoPlayerActivity.binding.speedText.measuredWidth * 4) {
                fadeOut(videoPlayerActivity.binding.speedText)
                fadeOut(videoPlayerActivity.binding.loopText)
                fadeOut(videoPlayerActivity.binding.brightnessText)
                fadeOut(videoPlayerActivity.binding.muteText)
                fadeOut(videoPlayerActivity.binding.rotateText)
                fadeOut(videoPlayerActivity.binding.volumeText)
                fadeOut(videoPlayerActivity.binding.pipText)
                fadeOut(videoPlayerActivity.binding.nightModeText)
                fadeOut(videoPlayerActivity.binding.backgroundPlayText)
                fadeIn(videoPlayerActivity.binding.lastItem)
                // This smooth scroll triggers more onScrollChanged calls. Landing exactly on the
                // threshold still meets >=, so the labels stay hidden.
                videoPlayerActivity.binding.horizontalCustomView.smoothScrollTo(
                    videoPlayerActivity.contentWidth - videoPlayerActivity.binding.speedText.measuredWidth * 4,
                    0
                )
            } else {
                fadeIn(videoPlayerActivity.binding.speedText)
                fadeIn(videoPlayerActivity.binding.loopText)
                fadeIn(videoPlayerActivity.binding.brightnessText)
                fadeIn(videoPlayerActivity.binding.muteText)
                fadeIn(videoPlayerActivity.binding.rotateText)
                fadeIn(videoPlayerActivity.binding.volumeText)
                fadeIn(videoPlayerActivity.binding.backgroundPlayText)
                fadeOut(videoPlayerActivity.binding.lastItem)
                fadeIn(videoPlayerActivity.binding.pipText)
                fadeIn(videoPlayerActivity.binding.nightModeText)
            }
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returning true consumes the event before the view's own touch handling runs.
        return true
    }

    init {
        setOnTouchListener(this)
    }
}
