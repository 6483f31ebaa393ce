/*
 * Reads playlists from a query. call() opens the query on the DAO's database and looks up the
 * three column indices once. It then builds one PlayList per row with the DAO's converters, and
 * always closes the cursor, even when a column is missing or a row fails. The pooled query is
 * given back only when finalize runs.
 */
package com.velsarix.ui.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.velsarix.ui.model.PlayList;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs the query and maps every row to a PlayList. Mode 2 yields the first row alone (null when
 * there is none); every other mode yields the whole list.
 */
public final class PlaylistQueryCallable implements Callable {
   public final int mode;
   public final PlayListDaoImpl dao;
   public final RoomSQLiteQuery query;

   public PlaylistQueryCallable(PlayListDaoImpl dao, RoomSQLiteQuery query, int mode) {
      this.mode = mode;
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
      ArrayList<PlayList> list;
      try {
         // Each lookup throws when the result lacks the column, so a mismatched schema fails
         // before any row is read.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int videoListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoList");
         // Presized to the row count; an empty result gives an empty list, or null in mode 2.
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            String name = cursor.getString(nameIndex);
            // A NULL videoList is passed on to the converter as null rather than read as text.
            String videoList = cursor.isNull(videoListIndex) ? null : cursor.getString(videoListIndex);
            list.add(new PlayList(id, name, this.dao.converters.toVideoList(videoList)));
         }
      } finally {
         cursor.close();
      }
      if (this.mode == 2) {
         return list.isEmpty() ? null : list.get(0);
      }
      return list;
   }

   @Override
   public final void finalize() {
      // Returns the RoomSQLiteQuery to Room's pool once this callable is finalized.
      this.query.release();
   }
}
