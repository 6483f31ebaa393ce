/*
 * Reads and writes rows of the videos table. insert writes through VideoInsertionAdapter inside a
 * transaction. getList exposes recently played videos as LiveData, and getVideoById looks a video
 * up by primary key. Both reads map rows with VideoQueryCallable. The delete and update fields
 * hold modes 0 and 1 of VideoModificationAdapter.
 */
package com.velsarix.ui.database;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import com.velsarix.ui.model.Video;

import java.util.List;

public final class VideoDaoImpl extends DataBaseDao {
   public final VideoDatabase_Impl database;
   public final VideoInsertionAdapter insertionAdapter;
   public final VideoModificationAdapter deletionAdapter;
   public final VideoModificationAdapter updateAdapter;

   public VideoDaoImpl(VideoDatabase_Impl database) {
      this.database = database;
      this.insertionAdapter = new VideoInsertionAdapter(database);
      this.deletionAdapter = new VideoModificationAdapter(database, 0);
      this.updateAdapter = new VideoModificationAdapter(database, 1);
      new ClearTableStatement(database, 1);
   }

   public VideoDatabase_Impl getDb() {
      return database;
   }

   @Override
   public void insert(Video video) {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         insertionAdapter.insert(video);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   @SuppressWarnings("unchecked")
   public LiveData<List<Video>> getList() {
      // Only rows with isRecent = 1 are listed, newest time first.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM videos WHERE isRecent = 1 ORDER BY time DESC", 0);
      // The invalidation tracker reruns the callable whenever the videos table changes, so
      // observers get a fresh list; false means the query does not run inside a transaction.
      return database.getInvalidationTracker().createLiveData(new String[]{"videos"}, false, new VideoQueryCallable(this, query, 0));
   }

   @Override
   @SuppressWarnings("unchecked")
   public Video getVideoById(long id) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM videos WHERE id = ?", 1);
      query.bindLong(1, id);
      database.assertNotSuspendingTransaction();
      // Here call runs at once on the calling thread, and its cursor is closed inside call.
      List<Video> list = (List<Video>) new VideoQueryCallable(this, query, 2).call();
      // id is the primary key, so the list holds zero or one video; an empty list becomes null.
      return list.isEmpty() ? null : list.get(0);
   }
}
