/*
 * Reads and writes Video rows: insert adds one, getList exposes the recent list as observable
 * LiveData, and getVideoById looks one up by id. The companion creates the Room database once and
 * reuses its video DAO.
 */
package com.velsarix.ui.database

import android.content.Context
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Room
import com.velsarix.ui.model.Video

@Keep
@Dao
abstract class DataBaseDao {
    abstract fun insert(video: Video)

    /** The videos marked recent, last played first. */
    abstract fun getList(): LiveData<List<Video>>

    abstract fun getVideoById(id: Long): Video?

    /**
     * @noinspection unused
     */
    @Keep
    companion object {
        @JvmStatic
        var INSTANCE: DataBaseDao? = null
        // Builds its own database object on the shared video_player_db file, separate from the
        // objects cached by the other DAOs' getInstance.
        @Synchronized
        fun getInstance(context: Context): DataBaseDao {
            if (INSTANCE == null) {
                val database = Room.databaseBuilder(context.applicationContext, VideoDatabase::class.java,
                                                    "video_player_db")
                    .allowMainThreadQueries()
                    .build()
                INSTANCE = database.dataBaseDao()
            }
            return INSTANCE as DataBaseDao
        }
    }
}
