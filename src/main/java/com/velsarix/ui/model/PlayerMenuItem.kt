/*
 * Player menu entry pairing icon and title resource ids, with a DiffUtil callback in DIFF.
 */
package com.velsarix.ui.model

import app.diff.DiffCallback

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

@Keep
data class PlayerMenuItem(
    val iconRes: Int,
    val titleId: Int,
) {

    @Keep
    companion object {
        @JvmStatic
        val DIFF: DiffUtil.ItemCallback<PlayerMenuItem> = DiffCallback(4)
    }
}
