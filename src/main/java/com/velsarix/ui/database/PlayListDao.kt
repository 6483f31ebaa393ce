/*
 * Gives insert, update, delete and full-list access to PlayList rows. The companion builds the
 * Room database once and caches its playlist DAO.
 */
package com.velsarix.ui.database

import android.content.Context
import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Room
import com.velsarix.ui.model.PlayList

@Keep
@Dao
abstract class PlayListDao {
    abstract fun insert(playList: PlayList)

    abstract fun update(playList: PlayList)

    abstract fun delete(playList: PlayList)

    /**
     * This returns a plain List, not LiveData, so callers get a snapshot without change updates.
     */
    abstract fun getAll(): List<PlayList>

    /**
     * @noinspection unused
     */
    @Keep
    companion object {
        @JvmStatic
        var INSTANCE: PlayListDao? = null
        @Synchronized
        fun getInstance(context: Context): PlayListDao {
            if (INSTANCE == null) {
                val database = Room.databaseBuilder(context.applicationContext, VideoDatabase::class.java,
                                                    "video_player_db")
                    .allowMainThreadQueries()
                    .build()
                INSTANCE = database.playListDao()
            }
            // The cast is needed because INSTANCE is a mutable var, so Kotlin cannot smart-cast it
            // to non-null.
            return INSTANCE as PlayListDao
        }
    }
}
