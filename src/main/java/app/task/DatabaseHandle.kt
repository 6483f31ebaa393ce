/*
 * Converts list columns to and from JSON text for Room. A null video list is stored as an empty
 * string and read back as null. Empty or null bookmark text reads back as an empty list rather
 * than null.
 */
package app.task

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velsarix.ui.database.FromBookmarkItemListType
import com.velsarix.ui.database.ToBookmarkItemListType
import com.velsarix.ui.model.BookmarkItem
import com.velsarix.ui.model.Video

/**
 * Room type converters of the video database: a playlist's videos and a bookmark's items are
 * stored as JSON text.
 */
class DatabaseHandle {
    private val gson = Gson()

    @TypeConverter
    fun fromVideoList(videoList: List<Video>?): String =
        if (videoList == null) "" else gson.toJson(videoList)

    @TypeConverter
    fun toVideoList(value: String?): List<Video>? =
        if (value.isNullOrEmpty()) null else gson.fromJson(value, object : TypeToken<ArrayList<Video>>() {}.type)

    @TypeConverter
    fun fromBookmarkItems(items: List<BookmarkItem>): String =
        gson.toJson(items, FromBookmarkItemListType().type)

    @TypeConverter
    fun toBookmarkItems(value: String?): List<BookmarkItem> =
        if (value.isNullOrEmpty()) emptyList() else gson.fromJson(value, ToBookmarkItemListType().type)
}
