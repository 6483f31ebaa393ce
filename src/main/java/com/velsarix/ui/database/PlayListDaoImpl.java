/*
 * Gives playlists their database access. Each write (insert, update, delete) hands the PlayList to
 * one adapter inside its own transaction. Reads run a query whose rows PlaylistQueryCallable turns
 * into PlayList objects through the shared converters field. Every call runs synchronously on the
 * caller's thread.
 */
package com.velsarix.ui.database;

import androidx.room.RoomSQLiteQuery;

import com.velsarix.ui.model.PlayList;

import java.util.List;

import app.task.DatabaseHandle;

public final class PlayListDaoImpl extends PlayListDao {
   /**
    * Read by PlaylistQueryCallable to turn the stored videoList text back into a list of videos.
    */
   public final DatabaseHandle converters = new DatabaseHandle();
   public final VideoDatabase_Impl database;
   public final MultiInsertAdapter insertAdapter;
   public final MultiUpdateAdapter updateAdapter;
   public final VideoModificationAdapter deletionAdapter;

   public PlayListDaoImpl(VideoDatabase_Impl database) {
      this.database = database;
      this.insertAdapter = new MultiInsertAdapter(this, database, 1);
      this.updateAdapter = new MultiUpdateAdapter(this, database, 1);
      this.deletionAdapter = new VideoModificationAdapter(database, 2);
   }

   public VideoDatabase_Impl getDb() {
      return database;
   }

   @Override
   public void insert(PlayList playList) {
      // Fails fast when called inside a suspending Room transaction. If the adapter throws,
      // setTransactionSuccessful is skipped, so endTransaction in the finally block rolls the
      // write back; update and delete follow the same pattern.
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         insertAdapter.insert(playList);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public void update(PlayList playList) {
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         updateAdapter.handle(playList);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public void delete(PlayList playList) {
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         deletionAdapter.handle(playList);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   @SuppressWarnings("unchecked")
   public List<PlayList> getAll() {
      // No arguments are bound, hence the count of zero. Mode 0 makes the callable return the
      // whole list rather than a single row, in the order the query yields.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM playlist", 0);
      database.assertNotSuspendingTransaction();
      return (List<PlayList>) new PlaylistQueryCallable(this, query, 0).call();
   }
}
