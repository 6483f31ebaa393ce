/*
 * Gives screens read and write access to the video, playlist and bookmark tables through a
 * VideoRepository built from the global context. Live lists work by casting the repository's DAOs
 * to their Room implementations, acquiring a RoomSQLiteQuery and passing it with a table name to
 * the database's invalidation tracker, so the LiveData runs the query again whenever that table
 * changes. The single-value lookups run their query at once on the calling thread, then close the
 * cursor and release the query in a finally block. Writes and plain lists go straight to the
 * repository.
 */
package com.velsarix.ui.viewmodel

import android.database.Cursor
import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import app.storage.BaseViewModel
import app.storage.GlobalContext
import com.velsarix.ui.database.PlayListDaoImpl
import com.velsarix.ui.database.PlaylistQueryCallable
import com.velsarix.ui.database.VideoDaoImpl
import com.velsarix.ui.database.VideoQueryCallable
import com.velsarix.ui.database.repository.VideoRepository
import com.velsarix.ui.model.Bookmark
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video
import kotlinx.coroutines.launch

public class DatabaseViewModel : BaseViewModel() {

  /**
   * GlobalContext must already be bound, which App.onCreate does, or the !! throws when this view
   * model is created.
   */
  val repository:VideoRepository = VideoRepository(GlobalContext.getContext()!!)

   public fun getFavouriteVideos(): LiveData<List<Video>> {
     val videoDao = repository.videoDao as VideoDaoImpl
     // Results come newest first by time, and the 0 means the query has no bound arguments; the
     // LiveData emits again after any write to the videos table.
     val query = RoomSQLiteQuery.acquire("Select * from videos where isFavourite = 1 ORDER BY time DESC", 0)
     // inTransaction is false, so each refresh runs the callable without wrapping it in a
     // transaction.
     return videoDao.db.invalidationTracker.createLiveData(
       arrayOf("videos"), false, VideoQueryCallable(videoDao, query, 1)
     ) as LiveData<List<Video>>
   }

   public fun getPlaylistByName(name: String): LiveData<PlayList?> {
     val playlistDao = repository.playlistDao as PlayListDaoImpl
     // There is exactly one ? placeholder, so the argument count is 1 and bindString fills index
     // 1, since SQLite argument indices start at 1.
     val query = RoomSQLiteQuery.acquire("Select * from playlist where name = ?", 1)
     query.bindString(1, name)
     return playlistDao.db.invalidationTracker.createLiveData(
       arrayOf("playlist"), false, PlaylistQueryCallable(playlistDao, query, 2)
     ) as LiveData<PlayList?>
   }

  /**
   * The coroutine runs in viewModelScope, so the rename is cancelled if the view model is cleared
   * first; the callback goes to the repository, which decides when it runs.
   */
  public fun renameVideo(video: Video, function: () -> Any?) {
    viewModelScope.launch {
      repository.renameVideo(video) {
        function()
      }
    }
  }

  fun isFavourite(id: Long): Boolean {
    val videoDao = repository.videoDao as VideoDaoImpl
    // EXISTS yields one row holding 1 or 0; for example, id 42 stored with isFavourite = 1 gives 1
    // and the method returns true, while an unknown id gives 0 and false.
    val query = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT * FROM videos WHERE id=? AND isFavourite = 1)", 1)
    query.bindLong(1, id)
    val db = videoDao.db
    // This is a blocking read, and Room's check fails if this thread is inside a suspending
    // transaction; maybeCopy false keeps the live cursor, and the null signal means it can't be
    // cancelled.
    db.assertNotSuspendingTransaction()
    val cursor = DBUtil.query(db, query, false, null)
    // The finally block closes the cursor and returns the query to Room's pool even when reading
    // throws.
    try {
      return cursor.moveToFirst() && cursor.getInt(0) != 0
    } finally {
      cursor.close()
      query.release()
    }
  }

  fun getAllPlaylists(): LiveData<List<PlayList>> {
    val playlistDao = repository.playlistDao as PlayListDaoImpl
    val query = RoomSQLiteQuery.acquire("SELECT * FROM playlist", 0)
    return playlistDao.db.invalidationTracker.createLiveData(
      arrayOf("playlist"), false, PlaylistQueryCallable(playlistDao, query, 0)
    ) as LiveData<List<PlayList>>
  }

  fun isRecent(id: Long): Boolean {
    val videoDao = repository.videoDao as VideoDaoImpl
    // Same pattern as isFavourite, testing the isRecent flag instead.
    val query = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT * FROM videos WHERE id=? AND isRecent = 1)", 1)
    query.bindLong(1, id)
    val db = videoDao.db
    db.assertNotSuspendingTransaction()
    val cursor = DBUtil.query(db, query, false, null)
    try {
      return cursor.moveToFirst() && cursor.getInt(0) != 0
    } finally {
      cursor.close()
      query.release()
    }
  }

  fun playlistExists(name: String): Boolean {
    val playlistDao = repository.playlistDao as PlayListDaoImpl
    // Returns true if at least one playlist row has this name, however many match.
    val query = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT * FROM playlist WHERE name=?) ", 1)
    query.bindString(1, name)
    val db = playlistDao.db
    db.assertNotSuspendingTransaction()
    val cursor = DBUtil.query(db, query, false, null)
    try {
      return cursor.moveToFirst() && cursor.getInt(0) != 0
    } finally {
      cursor.close()
      query.release()
    }
  }

  fun getPlayTime(id: Long): Long {
    val videoDao = repository.videoDao as VideoDaoImpl
    val query = RoomSQLiteQuery.acquire("Select playTime from videos where id = ?", 1)
    query.bindLong(1, id)
    val db = videoDao.db
    db.assertNotSuspendingTransaction()
    val cursor = DBUtil.query(db, query, false, null)
    try {
      // An id with no row gives 0 rather than an error, so callers can't tell a missing video from
      // one with zero play time.
      return if (cursor.moveToFirst()) cursor.getLong(0) else 0L
    } finally {
      cursor.close()
      query.release()
    }
  }

  fun getTime(id: Long): Long {
    val videoDao = repository.videoDao as VideoDaoImpl
    val query = RoomSQLiteQuery.acquire("Select time from videos where id = ?", 1)
    query.bindLong(1, id)
    val db = videoDao.db
    db.assertNotSuspendingTransaction()
    val cursor = DBUtil.query(db, query, false, null)
    try {
      // Same fallback: 0 when no row has this id.
      return if (cursor.moveToFirst()) cursor.getLong(0) else 0L
    } finally {
      cursor.close()
      query.release()
    }
  }

  fun getHistoryVideos(): LiveData<List<Video>> = repository.videoDao.getList()

  fun updateVideo(video: Video) = repository.updateVideo(video)

  fun insertPlaylist(playList: PlayList) = repository.insertPlaylist(playList)

  fun updatePlaylist(playList: PlayList) = repository.updatePlaylist(playList)

  fun deletePlayList(id: Long) {
    // Finds the playlist by id in the repository's full list and deletes that object; an id that
    // isn't present does nothing.
    repository.getAllPlaylists().firstOrNull { it.id == id }?.let { repository.deletePlayList(it) }
  }

  fun saveBookmark(bookmark: Bookmark) = repository.insertBookmark(bookmark)

  fun getBookmark(videoId: Long): Bookmark? = repository.getBookmark(videoId)
}

/** Room's query helper, which Kotlin reaches as a top-level function. */
private object DBUtil {
  /**
   * The cursor is returned open; the caller owns it and must close it.
   */
  fun query(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean, signal: CancellationSignal?): Cursor =
    androidx.room.util.query(db, query, maybeCopy, signal)
}
