/*
 * Wraps the three DAOs of the shared VideoDatabase in plain synchronous calls for videos,
 * playlists and bookmarks. Each call goes straight to one DAO, except the lookup of a playlist by
 * video, which loads every playlist and searches in memory.
 */
package com.velsarix.ui.database.repository

import android.content.Context
import com.velsarix.ui.database.BookmarkDao
import com.velsarix.ui.database.DataBaseDao
import com.velsarix.ui.database.PlayListDao
import com.velsarix.ui.database.VideoDatabase
import com.velsarix.ui.model.Bookmark
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video

/**
 * The app's access to the video database. A video is written whole and inserted when it is not
 * stored yet, so a favourite or history flag set on a video fresh from the media store is kept.
 */
class VideoRepository(context: Context) {
    /**
     * The non-null assertion throws at construction if getDatabase returns null.
     */
    private val database: VideoDatabase = VideoDatabase.getDatabase(context)!!
    val videoDao: DataBaseDao = database.dataBaseDao()
    val playlistDao: PlayListDao = database.playListDao()
    val bookmarkDao: BookmarkDao = database.bookmarkDao()

    fun getVideoById(id: Long): Video? = videoDao.getVideoById(id)

    fun updateVideo(video: Video) = videoDao.insert(video)

    fun getAllPlaylists(): List<PlayList> = playlistDao.getAll()

    /**
     * Scans playlists in the order getAll returns them and yields the first that holds a video
     * with that id. A playlist with a null videoList never matches, because null == true is false.
     * With playlists [1, 2] and [2, 3], id 2 finds the first one.
     */
    fun findPlaylistByVideoId(id: Long): PlayList? =
        playlistDao.getAll().firstOrNull { playList -> playList.videoList?.any { it.id == id } == true }

    fun insertPlaylist(playList: PlayList) = playlistDao.insert(playList)

    fun updatePlaylist(playList: PlayList) = playlistDao.update(playList)

    fun deletePlayList(playList: PlayList) = playlistDao.delete(playList)

    fun insertBookmark(bookmark: Bookmark) = bookmarkDao.insert(bookmark)

    fun getBookmark(videoId: Long): Bookmark? = bookmarkDao.getBookmark(videoId)
}
