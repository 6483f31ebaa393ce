/*
 * Stores and fetches Bookmark rows keyed by video id; the companion builds the Room database on
 * first request and caches its bookmark DAO for every later call.
 */
package com.velsarix.ui.database

import android.content.Context
import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Room
import com.velsarix.ui.model.Bookmark

@Keep
@Dao
abstract class BookmarkDao {
    abstract fun insert(bookmark: Bookmark)

    /**
     * The nullable result means callers must handle a video id that has no bookmark.
     */
    abstract fun getBookmark(videoId: Long): Bookmark?

    /**
     * @noinspection unused
     */
    @Keep
    companion object {
        @JvmStatic
        var INSTANCE: BookmarkDao? = null
        // Locks the companion object, so concurrent first calls build only one database here.
        @Synchronized
        fun getInstance(context: Context): BookmarkDao {
            if (INSTANCE == null) {
                val database = Room.databaseBuilder(context.applicationContext, VideoDatabase::class.java,
                                                    "video_player_db")
                    .allowMainThreadQueries()
                    .build()
                INSTANCE = database.bookmarkDao()
            }
            return INSTANCE as BookmarkDao
        }
    }
}
