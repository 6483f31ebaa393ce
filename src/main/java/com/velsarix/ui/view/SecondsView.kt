package com.velsarix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import animation.CycleAnimator
import animation.IconAlphaConsumer
import animation.IconStateRunnable
import com.zenlavex.lanraren.R

/**
 * The "N seconds" label of a double-tap seek, over three arrows that light up one after another in
 * a loop while it runs. Each of the five steps of the loop lasts a fifth of [cycleDuration].
 */
class SecondsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var cycleDuration = 750L

    var seconds = 0
        set(value) {
            field = value
            textView.text = "$value s"
        }

    /** Forward points the arrows right; backward turns them around. */
    var isForward = true
        set(value) {
            field = value
            getChildAt(0).rotation = if (value) 0f else 180f
        }

    private val textView: TextView
    private var running = false

    private val steps: List<CycleAnimator>

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.seconds_view, this, true)
        textView = findViewById<TextView>(R.id.seconds_text) as TextView
        // Step n starts with a fixed set of alphas, fades one arrow and then starts step n + 1.
        val starts = intArrayOf(4, 6, 8, 0, 2)
        val fades = intArrayOf(2, 3, 4, 0, 1)
        val list = ArrayList<CycleAnimator>()
        for (i in 0 until 5) {
            list.add(CycleAnimator(this, IconStateRunnable(this, starts[i]), IconAlphaConsumer(this, fades[i]),
                Runnable { if (running) steps[(i + 1) % 5].start() }))
        }
        steps = list
    }

    fun start() {
        stop()
        running = true
        steps[0].start()
    }

    fun stop() {
        running = false
        steps.forEach { it.cancel() }
        IconStateRunnable(this, 4).run()
    }
}
