/*
 * Declares the Room database of Video, PlayList and Bookmark tables at version 2, auto-migrated
 * from version 1, with DatabaseHandle as the type converters. getDatabase lazily builds one shared
 * instance, and its abstract methods hand out the DAOs.
 */
package com.velsarix.ui.database

import android.content.Context
import androidx.annotation.Keep
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.task.DatabaseHandle
import com.velsarix.ui.model.Bookmark
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video

@Keep
@Database(entities = [Video::class, PlayList::class, Bookmark::class], version = 2,
          autoMigrations = [AutoMigration(from = 1, to = 2)])
@TypeConverters(DatabaseHandle::class)
abstract class VideoDatabase : RoomDatabase() {
    abstract fun dataBaseDao(): DataBaseDao
    abstract fun playListDao(): PlayListDao
    abstract fun bookmarkDao(): BookmarkDao
    @Keep
    companion object {
        private var instance: VideoDatabase? = null
        private val MIGRATION_1_2 = DatabaseMigration(1, 2)
        fun getDatabase(context: Context): VideoDatabase? {
            // Locks on the Database annotation class, not on the companion, so it does not exclude
            // the DAOs' own getInstance builders.
            synchronized(Database::class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.applicationContext,
                                                    VideoDatabase::class.java, "video_player_db")
                        .allowMainThreadQueries()
                        .build()
                }
            }
            // Once set, instance is never cleared here, so later calls reuse the same database.
            return instance
        }
    }
}
