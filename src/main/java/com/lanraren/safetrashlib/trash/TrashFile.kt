/*
 * Holds one trashed item: its display name, original URI string, bin path and deletion time, along
 * with a DiffUtil callback for list adapters.
 */
package com.lanraren.safetrashlib.trash

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

@Keep
data class TrashFile(
    val name: String,
    val ogPath: String,
    val path: String,
    val deleteTime: Long
) {
    @Keep
    companion object {
        @Keep
        val DIFF = object : DiffUtil.ItemCallback<TrashFile>() {
            // Identity uses full equality, so a change to any field makes DiffUtil treat the entry
            // as a removal plus an insertion, not an update.
            @Keep
            override fun areItemsTheSame(
                oldItem: TrashFile,
                newItem: TrashFile
            ): Boolean {
                return oldItem == newItem
            }

            @Keep
            override fun areContentsTheSame(
                oldItem: TrashFile,
                newItem: TrashFile
            ): Boolean {
                return oldItem == newItem
            }

        }
    }
}
