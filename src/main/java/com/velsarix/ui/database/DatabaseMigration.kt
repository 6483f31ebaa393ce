/*
 * Adds the bookmarks table, keyed by a non-null integer id with a non-null text column, when Room
 * upgrades the database; VideoDatabase_Impl registers it for versions 1 to 2.
 */
package com.velsarix.ui.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The automatic migration from version 1 to 2, in the shape Room generates for it: version 2
 * adds the bookmarks table.
 */
class DatabaseMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets the step run on a database that already has the table without
        // failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`id`))")
    }
}
