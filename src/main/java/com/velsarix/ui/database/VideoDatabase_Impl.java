/*
 * Backs VideoDatabase with Room's runtime. It builds the SQLite open helper around
 * VideoDatabaseSchemaDelegate, tells the invalidation tracker which tables to watch, supplies the
 * single 1-to-2 migration, and hands out one lazily created DAO of each kind. Every DAO shares
 * this database. clearAllTables wipes all three tables in one transaction and then compacts the
 * file.
 */
package com.velsarix.ui.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written in the shape of Room 2.6's generated implementation of VideoDatabase. The schema itself
 * lives in VideoDatabaseSchemaDelegate.
 */
public final class VideoDatabase_Impl extends VideoDatabase {
   /**
    * Volatile, so a DAO built under the lock is seen fully constructed by threads that read it
    * without the lock.
    */
   private volatile DataBaseDao _dataBaseDao;
   private volatile PlayListDao _playListDao;
   private volatile BookmarkDao _bookmarkDao;

   /**
    * Package-level access to the inherited mCallbacks list; all three accessors return the same
    * list.
    */
   static List<? extends RoomDatabase.Callback> getCallbacksForDrop(VideoDatabase_Impl database) {
      return database.mCallbacks;
   }

   static List<? extends RoomDatabase.Callback> getCallbacksForCreate(VideoDatabase_Impl database) {
      return database.mCallbacks;
   }

   static List<? extends RoomDatabase.Callback> getCallbacksForOpen(VideoDatabase_Impl database) {
      return database.mCallbacks;
   }

   /**
    * Stores the open SupportSQLiteDatabase in the inherited mDatabase field.
    */
   static void setDatabase(VideoDatabase_Impl database, SupportSQLiteDatabase db) {
      database.mDatabase = db;
   }

   @Override
   public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
      super.internalInitInvalidationTracker(db);
   }

   @Override
   @NonNull
   protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
      // RoomOpenHelper compares the stored identity hash with these and uses the delegate to
      // create or migrate the schema when the file is opened.
      SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new VideoDatabaseSchemaDelegate(this),
            "f4a01da6e1b85bb989a6a771138007d3", "f4a01da6e1b85bb989a6a771138007d3");
      SupportSQLiteOpenHelper.Configuration helperConfig =
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build();
      // The configured factory picks the concrete helper, and the file name comes from the
      // configuration.
      return config.sqliteOpenHelperFactory.create(helperConfig);
   }

   @Override
   @NonNull
   protected InvalidationTracker createInvalidationTracker() {
      // Watches the three table names so that observers hear of writes to them; the empty maps
      // declare no shadow tables and no view-to-table links.
      return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "videos", "playlist", "bookmarks");
   }

   @Override
   public void clearAllTables() {
      // Refuses to run on the main thread, since deleting and vacuuming block.
      super.assertNotMainThread();
      SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
      try {
         // All three deletes commit together, or none do if one throws.
         super.beginTransaction();
         db.execSQL("DELETE FROM `videos`");
         db.execSQL("DELETE FROM `playlist`");
         db.execSQL("DELETE FROM `bookmarks`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // After the transaction ends, a full WAL checkpoint copies the log into the main file.
         // The returned cursor is closed at once, since only the side effect matters.
         db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite cannot VACUUM inside a transaction, so it is skipped while the caller still
         // holds an outer one; otherwise it shrinks the file after the deletes.
         if (!db.inTransaction()) {
            db.execSQL("VACUUM");
         }
      }
   }

   @Override
   @NonNull
   protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // Every DAO maps to an empty list: none of them declares a required type converter.
      HashMap<Class<?>, List<Class<?>>> result = new HashMap<>();
      result.put(DataBaseDao.class, new ArrayList<>());
      result.put(PlayListDao.class, new ArrayList<>());
      result.put(BookmarkDao.class, new ArrayList<>());
      return result;
   }

   @Override
   @NonNull
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // No auto-migration specs are required, so getAutoMigrations needs nothing from its specs
      // map.
      return new HashSet<>();
   }

   @Override
   @NonNull
   public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
      List<Migration> migrations = new ArrayList<>();
      // DatabaseMigration covers upgrades from version 1 to 2.
      migrations.add(new DatabaseMigration(1, 2));
      return migrations;
   }

   @Override
   public DataBaseDao dataBaseDao() {
      // Double-checked locking. The unlocked read serves the common case, and the recheck under
      // the lock keeps two threads from creating two instances. The playlist and bookmark getters
      // repeat the pattern.
      if (_dataBaseDao != null) {
         return _dataBaseDao;
      }
      synchronized (this) {
         if (_dataBaseDao == null) {
            _dataBaseDao = new VideoDaoImpl(this);
         }
         return _dataBaseDao;
      }
   }

   @Override
   public PlayListDao playListDao() {
      if (_playListDao != null) {
         return _playListDao;
      }
      synchronized (this) {
         if (_playListDao == null) {
            _playListDao = new PlayListDaoImpl(this);
         }
         return _playListDao;
      }
   }

   @Override
   public BookmarkDao bookmarkDao() {
      if (_bookmarkDao != null) {
         return _bookmarkDao;
      }
      synchronized (this) {
         if (_bookmarkDao == null) {
            _bookmarkDao = new BookmarkDaoImpl(this);
         }
         return _bookmarkDao;
      }
   }
}
