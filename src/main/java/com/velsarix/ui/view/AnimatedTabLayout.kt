/*
 * Tab layout that marks the selected tab by animating its text size and switching its text color
 * instead of drawing an indicator. Each added tab gets an inflated TextView as its custom view.
 * The layout listens to its own selection events and animates that view between the two sizes.
 * Sizes, colors, bold and duration come from styled attributes, falling back to the field values.
 */
package com.velsarix.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView

import animation.TextSizeUpdateListener

import app.binding.AttrIds

import com.google.android.material.R
import com.google.android.material.tabs.TabLayout

class AnimatedTabLayout(context: Context, attrs: AttributeSet) : TabLayout(
    context, attrs
), TabLayout.OnTabSelectedListener {
    /**
     * When set, every tab's text is bold, not only the selected one.
     */
    private var boldSelected = false
    /**
     * The 16sp and 20sp sizes are converted to pixels. With a scaled density of 2 they become 32px
     * unselected and 40px selected.
     */
    private var unselectedTextSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        16f, context.resources.displayMetrics
    )
    private var selectedTextSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        20f, context.resources.displayMetrics
    )
    private var selectedTextColor = Color.parseColor("#ffffff")
    /**
     * White with partial alpha, so unselected tabs look dimmer than the solid white selected one.
     */
    private var unselectedTextColor = Color.parseColor("#88ffffff")
    /**
     * Milliseconds for each size animation.
     */
    private var animationDuration = 500

    companion object {
        const val defaultStyle = 0
    }

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        // Each tab gets a fresh TextView from custom_tab, starting at the unselected size and
        // color; selection changes come through the listener. The view is set before the tab is
        // added, so a tab selected on adding already has it.
        val view = LayoutInflater.from(context).inflate(com.zenlavex.lanraren.R.layout.custom_tab, null)
        val textView = view as TextView
        textView.text = tab.text
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize)
        textView.setTextColor(unselectedTextColor)
        if (boldSelected) {
            textView.setTypeface(textView.typeface, Typeface.BOLD)
        }
        tab.customView = view
        super.addTab(tab, position, setSelected)
    }

    override fun onTabSelected(tab: Tab?) {
        // A null tab throws here. A tab without a custom view only skips the color change.
        val textView = tab!!.customView as TextView?
        textView?.setTextColor(selectedTextColor)
        // The animation always starts from the full unselected size, whatever size the text has at
        // that moment.
        val valueAnimator = ValueAnimator.ofFloat(unselectedTextSize, selectedTextSize)
        valueAnimator.duration = animationDuration.toLong()
        valueAnimator.addUpdateListener(TextSizeUpdateListener(textView, 1))
        valueAnimator.start()
    }

    override fun onTabUnselected(tab: Tab?) {
        val textView = tab!!.customView as TextView?
        textView!!.setTextColor(unselectedTextColor)
        // Mirrors onTabSelected, shrinking from the selected size back to the unselected size.
        val valueAnimator = ValueAnimator.ofFloat(selectedTextSize, unselectedTextSize)
        valueAnimator.duration = animationDuration.toLong()
        valueAnimator.addUpdateListener(TextSizeUpdateListener(textView, 0))
        valueAnimator.start()
    }

    override fun onTabReselected(tab: Tab?) {}

    /**
     * This block is declared after the fields, so their values are already set when it passes them
     * in as defaults.
     */
    init {
        addOnTabSelectedListener(this)
        // Attributes are read by index into AttrIds.attrs, so each index below must match that
        // array's order.
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, AttrIds.attrs, 0, R.style.Widget_Design_TabLayout)
        try {
            boldSelected = typedArray.getBoolean(3, boldSelected)
            // Dimensions pass through whole pixels. A 32.5px default becomes 32px even when the
            // attribute is absent.
            unselectedTextSize =
                typedArray.getDimensionPixelSize(4, unselectedTextSize.toInt())
                    .toFloat()
            selectedTextSize = typedArray.getDimensionPixelSize(
                2,
                selectedTextSize.toInt()
            ).toFloat()
            selectedTextColor =
                typedArray.getColor(0, selectedTextColor)
            unselectedTextColor = typedArray.getColor(5, unselectedTextColor)
            animationDuration = typedArray.getInt(1, 500)
        } finally {
            // Runs in finally so the typed array is returned even if a read throws.
            typedArray.recycle()
        }
        // Hides the indicator, so only text size and color show which tab is selected.
        setSelectedTabIndicatorHeight(0)
    }
}
