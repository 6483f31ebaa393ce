/*
 * Turns a Video into the 15 bound values of an INSERT OR REPLACE on the videos table.
 * EntityInsertionAdapter compiles the SQL from createQuery, and bind fills the placeholders for
 * each entity inserted.
 */
package com.velsarix.ui.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velsarix.ui.model.Video;

public final class VideoInsertionAdapter extends EntityInsertionAdapter {
   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      Video video = (Video)entity;
      // Placeholder positions start at 1 and follow the column list in createQuery, so id is 1 and
      // dateTakenString is 15.
      statement.bindLong(1, video.getId());
      // Nullable text columns get an explicit bindNull when the getter returns null.
      if (video.getTitle() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, video.getTitle());
      }

      if (video.getFileName() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, video.getFileName());
      }

      if (video.getAlbumName() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, video.getAlbumName());
      }

      if (video.getMimeType() == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, video.getMimeType());
      }

      statement.bindLong(6, video.getDate());
      statement.bindLong(7, video.getSize());
      // uri and path are NOT NULL columns and are bound without a null check, so this relies on
      // their getters returning text.
      statement.bindString(8, video.getUri());
      statement.bindLong(9, video.getDuration());
      statement.bindString(10, video.getPath());
      statement.bindLong(11, video.getTime());
      // SQLite has no boolean type, so flags are stored as 1 or 0; the query side reads any
      // nonzero value back as true.
      int flag;
      if (video.isFavourite()) {
         flag = 1;
      } else {
         flag = 0;
      }

      statement.bindLong(12, flag);
      if (video.isRecent()) {
         flag = 1;
      } else {
         flag = 0;
      }

      statement.bindLong(13, flag);
      statement.bindLong(14, video.getPlayTime());
      if (video.getDateTakenString() == null) {
         statement.bindNull(15);
      } else {
         statement.bindString(15, video.getDateTakenString());
      }
   }

   @Override
   public final String createQuery() {
      // On a clash with an existing id, OR REPLACE swaps in the new row instead of failing, so
      // re-inserting video 7 overwrites its stored fields.
      return "INSERT OR REPLACE INTO `videos` (`id`,`title`,`fileName`,`albumName`,`mimeType`,`date`,`size`,`uri`,`duration`,`path`,`time`,`isFavourite`,`isRecent`,`playTime`,`dateTakenString`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   public VideoInsertionAdapter(RoomDatabase database) {
      super(database);
   }
}
