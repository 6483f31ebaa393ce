/*
 * Holds only the cycle length, a fixed 750 ms, so a fifth of it comes to 150 ms.
 */
package com.velsarix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The arrows of a double-tap seek (@id/icon_1 to icon_3 in forward_second_layout), which the
 * animation classes light one after another; each CycleAnimator step lasts a fifth of [cycleDuration].
 */
class SecondsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val cycleDuration = 750L
}
