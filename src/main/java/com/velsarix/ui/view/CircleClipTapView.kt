/*
 * Holds only plain public fields: the two target radii, the current radius and an end action that
 * does nothing by default. Other code reads and sets them directly.
 */
package com.velsarix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The shaded circle of the double-tap overlay: AnimationUpdateListener (kind 0) moves its radius
 * from startRadius to endRadius, FloatingAnimationListener (type 0) runs endAction when the
 * animation ends.
 */
class CircleClipTapView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    @JvmField var startRadius = 0
    @JvmField var endRadius = 0
    @JvmField var radius = 0f
    @JvmField var endAction: Runnable = Runnable { }
}
