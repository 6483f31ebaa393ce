/*
 * Reads and writes rows of the bookmarks table. insert hands a Bookmark to the insert adapter
 * inside one transaction, and getBookmark looks a row up by id. getBookmark turns the stored items
 * text back into bookmark items through the converters object.
 */
package com.velsarix.ui.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.velsarix.ui.model.Bookmark;

import app.task.DatabaseHandle;

public final class BookmarkDaoImpl extends BookmarkDao {
   public final DatabaseHandle converters = new DatabaseHandle();
   public final VideoDatabase_Impl database;
   public final MultiInsertAdapter insertAdapter;

   public BookmarkDaoImpl(VideoDatabase_Impl database) {
      this.database = database;
      this.insertAdapter = new MultiInsertAdapter(this, database, 0);
      new MultiUpdateAdapter(this, database, 0);
      new ClearTableStatement(database, 0);
   }

   @Override
   public void insert(Bookmark bookmark) {
      // The write sits between beginTransaction and endTransaction; if insert throws,
      // setTransactionSuccessful is skipped, so endTransaction in the finally block rolls the
      // write back.
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         insertAdapter.insert(bookmark);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public Bookmark getBookmark(long videoId) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bookmarks WHERE id = ?", 1);
      query.bindLong(1, videoId);
      database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(database, query, false, null);
      try {
         // Each column index is looked up by name, and the lookup throws if the column is absent.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int itemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "items");
         // With no matching id the cursor is empty and the caller gets null, not an exception.
         if (!cursor.moveToFirst()) {
            return null;
         }
         return new Bookmark(cursor.getLong(idIndex), converters.toBookmarkItems(cursor.getString(itemsIndex)));
      } finally {
         // Closing the cursor and releasing the query back to Room's pool happen in finally, so
         // both run on the null path and on errors too.
         cursor.close();
         query.release();
      }
   }
}
