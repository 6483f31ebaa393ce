/*
 * Room row in the playlist table; the id defaults to 0, so Room auto-generates it on insert. The
 * video list is converted through DatabaseHandle, and DIFF drives RecyclerView diffing.
 */
package com.velsarix.ui.model

import app.diff.DiffCallback
import app.task.DatabaseHandle

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "playlist")
@Keep
data class PlayList(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "Id") val id: Long = 0,

    val name: String,
    @TypeConverters(DatabaseHandle::class)
    val videoList: List<Video>? = null,
) {

    @Keep
    companion object {
        val DIFF: DiffUtil.ItemCallback<PlayList> = DiffCallback(3)
    }
}
