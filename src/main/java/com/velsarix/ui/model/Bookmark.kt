/*
 * Room row in the bookmarks table, keyed by an id the caller must supply, holding a list of
 * BookmarkItem entries.
 */
package com.velsarix.ui.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Keep
@Entity(tableName = "bookmarks")
data class Bookmark(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long,

    @ColumnInfo(name = "items")
    val items: List<BookmarkItem> = emptyList()
) : Serializable
