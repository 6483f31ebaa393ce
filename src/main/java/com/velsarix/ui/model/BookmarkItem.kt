/*
 * Serializable name-and-time entry, so a whole Bookmark item list can be Java-serialized; DIFF
 * serves RecyclerView DiffUtil comparisons.
 */
package com.velsarix.ui.model

import app.diff.DiffCallback

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

import java.io.Serializable

@Keep
data class BookmarkItem(
    val name: String,
    val time: Long
) : Serializable {

    @Keep
    companion object {
        @JvmStatic
        val DIFF: DiffUtil.ItemCallback<BookmarkItem> = DiffCallback(2)
    }
}
