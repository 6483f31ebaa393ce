/*
 * Runs a bound video query and maps every cursor row to a Video. It is used for the recent-videos
 * LiveData and for lookup by id. Column positions are found once by name, then each row's values
 * are read at those positions into a new Video, which goes into a list. The cursor is closed
 * before the list is returned. The query object is kept for the whole life of this callable, so
 * LiveData can run it again.
 */
package com.velsarix.ui.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.velsarix.ui.model.Video;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class VideoQueryCallable implements Callable {
   // every mode reads the same video columns
   public final int mode;
   /**
    * The DAO is held only for its database field, which supplies the connection to query.
    */
   public final VideoDaoImpl dao;
   public final RoomSQLiteQuery query;

   public VideoQueryCallable(VideoDaoImpl dao, RoomSQLiteQuery query, int mode) {
      this.mode = mode;
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      // The query runs directly against the database; false asks for no cursor copy and null means
      // no cancellation signal.
      Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
      ArrayList<Video> list;
      try {
         // Positions are resolved by column name, not assumed by order, so SELECT * results work
         // even if the table's column order differs. A missing column throws
         // IllegalArgumentException.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
         int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
         int albumNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumName");
         int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mimeType");
         int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
         int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
         int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
         int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
         int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
         int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
         int isFavouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
         int isRecentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRecent");
         int playTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playTime");
         int dateTakenStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTakenString");
         // Capacity comes from the row count, so the list does not grow while it fills.
         list = new ArrayList<>(cursor.getCount());
         // The cursor starts before the first row, so moveToNext visits each row once; an empty
         // result yields an empty list, not null.
         while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            // Nullable text columns are checked with isNull; uri and path are read directly
            // because the schema declares them NOT NULL.
            String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
            String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
            String albumName = cursor.isNull(albumNameIndex) ? null : cursor.getString(albumNameIndex);
            String mimeType = cursor.isNull(mimeTypeIndex) ? null : cursor.getString(mimeTypeIndex);
            long date = cursor.getLong(dateIndex);
            long size = cursor.getLong(sizeIndex);
            String uri = cursor.getString(uriIndex);
            long duration = cursor.getLong(durationIndex);
            String path = cursor.getString(pathIndex);
            long time = cursor.getLong(timeIndex);
            // Stored flags are integers, so 1 becomes true and 0 becomes false.
            boolean isFavourite = cursor.getInt(isFavouriteIndex) != 0;
            boolean isRecent = cursor.getInt(isRecentIndex) != 0;
            long playTime = cursor.getLong(playTimeIndex);
            Video video = new Video(id, title, fileName, albumName, mimeType, date, size, uri, duration, path, time, isFavourite, isRecent, playTime);
            String dateTakenString;
            if (cursor.isNull(dateTakenStringIndex)) {
               dateTakenString = null;
            } else {
               dateTakenString = cursor.getString(dateTakenStringIndex);
            }
            // The constructor has no dateTakenString parameter, so the value is set on the Video
            // after it is built.
            video.setDateTakenString(dateTakenString);
            list.add(video);
         }
      } finally {
         // The cursor is closed even when mapping throws, and the list is returned only after the
         // loop completes.
         cursor.close();
      }
      return list;
   }

   @Override
   public final void finalize() {
      // The query is returned to Room's pool only when this callable is garbage collected, not
      // after call. The same bound query can then run again on each LiveData refresh.
      this.query.release();
   }
}
