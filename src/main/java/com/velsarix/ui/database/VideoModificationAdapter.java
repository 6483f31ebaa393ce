/*
 * Binds entities to a delete or update statement on videos, or to a delete on playlist, chosen by
 * the mode set at construction. createQuery and bind switch on the same mode, so the placeholders
 * a mode binds match the SQL it supplies.
 */
package com.velsarix.ui.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velsarix.ui.model.PlayList;
import com.velsarix.ui.model.Video;

public final class VideoModificationAdapter extends EntityDeletionOrUpdateAdapter {
   // 0 deletes a video, 1 updates a video, anything else deletes a playlist
   public final int mode;

   public VideoModificationAdapter(RoomDatabase database, int mode) {
      super(database);
      this.mode = mode;
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // Both flags start at 0 and become 1 only when the video's flag is true.
      int favourite = 0;
      int recent = 0;
      switch (this.mode) {
         case 0:
            // A delete needs only the key, bound at placeholder 1.
            statement.bindLong(1, ((Video)entity).getId());
            return;
         case 1:
            Video video = (Video)entity;
            // The 15 SET values follow the table's column order, starting with id at position 1.
            statement.bindLong(1, video.getId());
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
            // uri and path are bound without null checks because the table declares them NOT NULL.
            statement.bindString(8, video.getUri());
            statement.bindLong(9, video.getDuration());
            statement.bindString(10, video.getPath());
            statement.bindLong(11, video.getTime());
            if (video.isFavourite()) {
               favourite = 1;
            }

            statement.bindLong(12, favourite);
            if (video.isRecent()) {
               recent = 1;
            }

            statement.bindLong(13, recent);
            statement.bindLong(14, video.getPlayTime());
            if (video.getDateTakenString() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, video.getDateTakenString());
            }

            // The id is bound a second time at placeholder 16 for the WHERE clause. Updating video
            // 7 therefore runs SET id = 7, and the rest, WHERE id = 7.
            statement.bindLong(16, video.getId());
            return;
         default:
            // Any other mode casts the entity to PlayList, so passing a Video here throws
            // ClassCastException.
            statement.bindLong(1, ((PlayList)entity).getId());
      }
   }

   @Override
   public final String createQuery() {
      switch (this.mode) {
         case 0:
            return "DELETE FROM `videos` WHERE `id` = ?";
         case 1:
            // OR ABORT makes a constraint conflict abort this statement rather than replace or
            // ignore rows.
            return "UPDATE OR ABORT `videos` SET `id` = ?,`title` = ?,`fileName` = ?,`albumName` = ?,`mimeType` = ?,`date` = ?,`size` = ?,`uri` = ?,`duration` = ?,`path` = ?,`time` = ?,`isFavourite` = ?,`isRecent` = ?,`playTime` = ?,`dateTakenString` = ? WHERE `id` = ?";
         default:
            return "DELETE FROM `playlist` WHERE `Id` = ?";
      }
   }
}
