/*
 * Horizontal RecyclerView that lists colors through a ColorAdapter, which gets this view itself.
 * The view keeps the color list, the selected color and a selection callback. Each setter replaces
 * its value and then refreshes the whole adapter.
 */
package com.velsarix.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.color.ColorAdapter
import app.settings.PlayerSettings

import com.zenlavex.lanraren.R

class ColorHorizontalView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private val defaultColor = R.color.white
    var colors: MutableList<Int?> = mutableListOf()
    /**
     * Starts as the resource id R.color.white, not a resolved color. Outside code can only change
     * it through setSelectedColor.
     */
    var selectedColor = defaultColor
        private set
    /**
     * Settings are fetched on first access, not when the view is built.
     */
    private val userPreferences: PlayerSettings by lazy {
        PlayerSettings.getInstance( )
    }

    companion object {
        const val defaultIndex = 0
    }
    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = ColorAdapter(this)
    }

    fun setList(colorList: MutableList<Int?>) {
        colors = colorList
        adapter?.notifyDataSetChanged()
    }

    fun setSelectedColor(color: Int) {
        selectedColor = color
        adapter?.notifyDataSetChanged()
    }


    /**
     * Null until a caller assigns it.
     */
    var onColorSelected: ((color: Int?) -> Unit)? = null


}
