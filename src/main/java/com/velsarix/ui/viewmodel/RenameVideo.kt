/*
 * Refreshes a video's stored copies from MediaStore: the database row gets the current title, file
 * name and path, and a playlist holding the video gets the MediaStore version. onComplete runs on
 * every path.
 */
package com.velsarix.ui.viewmodel

import android.util.Log
import app.media.MediaServiceProvider
import app.storage.GlobalContext
import com.velsarix.ui.database.repository.VideoRepository
import com.velsarix.ui.model.Video

suspend fun VideoRepository.renameVideo(video: Video, onComplete: () -> Unit) {

    val context = GlobalContext.getContext()!!

    val videoFromMediaStore = MediaServiceProvider(context).loadVideo(id = video.id)
    // If MediaStore has no row for the id, nothing is updated, but onComplete is still called.
    if (videoFromMediaStore == null) {
        onComplete()
        return
    }

    val id = video.id
    val videoFromDb = getVideoById(id)

    if (videoFromDb != null){
        Log.d("@Jordan db", video.toString())
        val updated = videoFromDb.copy(
            title = videoFromMediaStore.title,
            fileName = videoFromMediaStore.fileName,
            path = videoFromMediaStore.path
        )
        updateVideo(updated)
    }

    val playlist = findPlaylistByVideoId(id)
    playlist?.videoList?.let { videoList ->
        val index = videoList.indexOfFirst { it.id == video.id }
        if (index != -1) {
            // Replaces the playlist entry with the whole MediaStore Video rather than merging
            // fields.
            val updatedList = videoList.toMutableList().apply { set(index, videoFromMediaStore) }
            updatePlaylist(playlist.copy(videoList = updatedList))
        }
    }

    onComplete()
}
