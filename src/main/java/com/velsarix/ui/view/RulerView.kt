package com.velsarix.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The playback-speed ruler of the player.
 */
class RulerView(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs)
