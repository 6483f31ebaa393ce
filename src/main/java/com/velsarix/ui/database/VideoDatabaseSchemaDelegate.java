/*
 * Defines and checks the on-disk schema for the videos, playlist and bookmarks tables.
 * RoomOpenHelper calls createAllTables on a fresh file and dropAllTables for a destructive
 * migration. It calls onOpen each time the file opens, which hands the connection to the database
 * object. onValidateSchema compares the live tables with the expected shape and fails on the first
 * table that differs. Each lifecycle hook also forwards to any callbacks the database object has
 * registered.
 */
package com.velsarix.ui.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class VideoDatabaseSchemaDelegate extends RoomOpenHelper.Delegate {
   public final VideoDatabase_Impl database;

   public VideoDatabaseSchemaDelegate(VideoDatabase_Impl database) {
      // 2 is the schema version handed to RoomOpenHelper, which compares it with the version
      // stored in the file to decide whether migration is needed.
      super(2);
      this.database = database;
   }

   @Override
   public final void createAllTables(SupportSQLiteDatabase db) {
      // Column order and NOT NULL flags here must agree with the expected columns in
      // onValidateSchema and with the statements bound by the adapters. Otherwise validation fails
      // or bound values land in the wrong column.
      db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`id` INTEGER NOT NULL, `title` TEXT, `fileName` TEXT, `albumName` TEXT, `mimeType` TEXT, `date` INTEGER NOT NULL, `size` INTEGER NOT NULL, `uri` TEXT NOT NULL, `duration` INTEGER NOT NULL, `path` TEXT NOT NULL, `time` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `isRecent` INTEGER NOT NULL, `playTime` INTEGER NOT NULL, `dateTakenString` TEXT, PRIMARY KEY(`id`))");
      // The playlist key is spelled Id, with a capital I, and the delete statement and validation
      // use the same spelling.
      db.execSQL("CREATE TABLE IF NOT EXISTS `playlist` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `videoList` TEXT)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`id` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // Room keeps a single row with id 42 holding the schema identity hash. On later opens it
      // compares that value against the one it expects.
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f4a01da6e1b85bb989a6a771138007d3')");
   }

   @Override
   public final void dropAllTables(SupportSQLiteDatabase db) {
      db.execSQL("DROP TABLE IF EXISTS `videos`");
      db.execSQL("DROP TABLE IF EXISTS `playlist`");
      db.execSQL("DROP TABLE IF EXISTS `bookmarks`");
      // Registered callbacks hear of the destructive migration only after all three tables are
      // gone; with a null list nothing is notified.
      List callbacks = VideoDatabase_Impl.getCallbacksForDrop(this.database);
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while (true) {
            if (!iterator.hasNext()) {
               return;
            }

            ((RoomDatabase.Callback)iterator.next()).onDestructiveMigration(db);
         }
      }
   }

   @Override
   public final void onCreate(SupportSQLiteDatabase db) {
      // Callbacks get onCreate after createAllTables has run; a null list is skipped.
      List callbacks = VideoDatabase_Impl.getCallbacksForCreate(this.database);
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while (true) {
            if (!iterator.hasNext()) {
               return;
            }

            ((RoomDatabase.Callback)iterator.next()).onCreate(db);
         }
      }
   }

   @Override
   public final void onOpen(SupportSQLiteDatabase db) {
      VideoDatabase_Impl impl = this.database;
      // The connection is stored on the database object before the invalidation tracker starts.
      // The tracker and the open callbacks then see a usable database.
      VideoDatabase_Impl.setDatabase(impl, db);
      impl.internalInitInvalidationTracker(db);
      List callbacks = VideoDatabase_Impl.getCallbacksForOpen(impl);
      if (callbacks != null) {
         Iterator iterator = callbacks.iterator();

         while (true) {
            if (!iterator.hasNext()) {
               return;
            }

            ((RoomDatabase.Callback)iterator.next()).onOpen(db);
         }
      }
   }

   @Override
   public final void onPreMigrate(SupportSQLiteDatabase db) {
      // Room removes its full-text-search sync triggers before a migration changes tables.
      DBUtil.dropFtsSyncTriggers(db);
   }

   @Override
   public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      // Each expected column gives name, type, not-null flag, primary-key position, default and
      // origin. For example, id is INTEGER, not null and key position 1, while title is nullable
      // TEXT at position 0.
      HashMap videosColumns = new HashMap(15);
      videosColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
      videosColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
      videosColumns.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
      videosColumns.put("albumName", new TableInfo.Column("albumName", "TEXT", false, 0, null, 1));
      videosColumns.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, 1));
      videosColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
      videosColumns.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
      videosColumns.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
      videosColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
      videosColumns.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
      videosColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
      videosColumns.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, 1));
      videosColumns.put("isRecent", new TableInfo.Column("isRecent", "INTEGER", true, 0, null, 1));
      videosColumns.put("playTime", new TableInfo.Column("playTime", "INTEGER", true, 0, null, 1));
      videosColumns.put("dateTakenString", new TableInfo.Column("dateTakenString", "TEXT", false, 0, null, 1));
      HashSet videosForeignKeys = new HashSet(0);
      HashSet videosIndices = new HashSet(0);
      TableInfo videosExpected = new TableInfo("videos", videosColumns, videosForeignKeys, videosIndices);
      // TableInfo.read builds the same kind of description from the live database, so equals
      // compares the declared columns, foreign keys and indices with what is stored.
      TableInfo videosFound = TableInfo.read(db, "videos");
      if (!videosExpected.equals(videosFound)) {
         // The message names the table and entity and prints both expected and found shapes, so a
         // maintainer can see which column differs.
         return new RoomOpenHelper.ValidationResult(false, "videos(com.velsarix.ui.model.Video).\n Expected:\n" + videosExpected + "\n Found:\n" + videosFound);
      } else {
         // Tables are checked in a fixed order: videos, then playlist, then bookmarks. A mismatch
         // in videos stops the check before playlist is read.
         HashMap playlistColumns = new HashMap(3);
         playlistColumns.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
         playlistColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
         playlistColumns.put("videoList", new TableInfo.Column("videoList", "TEXT", false, 0, null, 1));
         HashSet playlistForeignKeys = new HashSet(0);
         HashSet playlistIndices = new HashSet(0);
         TableInfo playlistExpected = new TableInfo("playlist", playlistColumns, playlistForeignKeys, playlistIndices);
         TableInfo playlistFound = TableInfo.read(db, "playlist");
         if (!playlistExpected.equals(playlistFound)) {
            return new RoomOpenHelper.ValidationResult(false, "playlist(com.velsarix.ui.model.PlayList).\n Expected:\n" + playlistExpected + "\n Found:\n" + playlistFound);
         } else {
            HashMap bookmarksColumns = new HashMap(2);
            bookmarksColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            bookmarksColumns.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, 1));
            HashSet bookmarksForeignKeys = new HashSet(0);
            HashSet bookmarksIndices = new HashSet(0);
            TableInfo bookmarksExpected = new TableInfo("bookmarks", bookmarksColumns, bookmarksForeignKeys, bookmarksIndices);
            TableInfo bookmarksFound = TableInfo.read(db, "bookmarks");
            if (!bookmarksExpected.equals(bookmarksFound)) {
               return new RoomOpenHelper.ValidationResult(false, "bookmarks(com.velsarix.ui.model.Bookmark).\n Expected:\n" + bookmarksExpected + "\n Found:\n" + bookmarksFound);
            } else {
               // A successful result is returned only once all three tables match.
               return new RoomOpenHelper.ValidationResult(true, null);
            }
         }
      }
   }

   @Override
   public final void onPostMigrate(SupportSQLiteDatabase db) {
   }
}
