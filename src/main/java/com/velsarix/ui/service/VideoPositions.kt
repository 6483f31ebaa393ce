/*
 * Saves and reads a video's resume point through VideoRepository and builds the Uri it plays from;
 * each call opens its own repository.
 */
package com.velsarix.ui.service

import android.content.Context
import android.net.Uri
import app.settings.PlayerSettings
import com.velsarix.ui.database.repository.VideoRepository
import com.velsarix.ui.model.Video
import java.io.File

/** Stores where [video] was left and puts it in the history, as the full player does. */
internal fun saveVideoPosition(context: Context, video: Video, position: Long?) {
    val repository = VideoRepository(context)
    video.playTime = position ?: 0L
    video.time = System.currentTimeMillis()
    video.isRecent = true
    // Takes the favourite flag from the stored row, so saving a position keeps it; with no stored
    // row, the video's own flag stays.
    video.isFavourite = repository.getVideoById(video.id)?.isFavourite ?: video.isFavourite
    repository.updateVideo(video)
}

/** Where [video] was left, when resuming is on and it did not play to its end; else 0. */
internal fun storedPosition(context: Context, settings: PlayerSettings, video: Video): Long {
    if (!settings.resumeVideo) return 0L
    val saved = VideoRepository(context).getVideoById(video.id)?.playTime ?: 0L
    // The last second counts as finished: with duration 60000, a saved 30000 is kept but 59500
    // becomes 0. With duration 0 or less, any positive value is kept.
    return if (saved > 0 && (video.duration <= 0 || saved < video.duration - 1000)) saved else 0L
}

internal fun videoUri(video: Video): Uri {
    val parsed = Uri.parse(video.uri)
    // No scheme means a bare file path; an empty path falls back to the uri string.
    return if (parsed.scheme.isNullOrEmpty()) Uri.fromFile(File(video.path.ifEmpty { video.uri })) else parsed
}
