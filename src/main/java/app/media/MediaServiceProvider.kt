/*
 * Looks up one video in the device's shared external video collection by its row id and builds a
 * Video from the matching row. Each constructor fixes an integer kind, and all but the no-argument
 * one also store a context; a service is reduced to its application context. loadVideo reads only
 * the context, so a null context makes the query throw, and the outer catch turns that into a null
 * result.
 */
package app.media

import android.app.Service
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.text.format.DateUtils
import com.google.common.base.Preconditions
import com.velsarix.ui.model.Video

class MediaServiceProvider {
    /**
     * Set to 2 by the no-argument constructor, 1 for a service, 3 for a lone context, or chosen by
     * the caller; loadVideo does not read it.
     */
    val kind: Int
    var context: Context? = null

    constructor() {
        this.kind = 2
    }

    constructor(context: Context?, kind: Int) {
        this.kind = kind
        this.context = context
    }

    constructor(context: Context) {
        this.kind = 3
        this.context = context
    }

    constructor(service: Service) {
        this.kind = 1
        // checkNotNull throws NullPointerException, so construction fails rather than storing a
        // null context.
        Preconditions.checkNotNull(service)
        val applicationContext = service.applicationContext
        Preconditions.checkNotNull(applicationContext)
        this.context = applicationContext
    }

    fun loadVideo(id: Long): Video? {
        val uri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        // The id goes in as a bound argument, not spliced into the SQL text.
        val selection = "${MediaStore.Video.Media._ID} = ?"
        val selectionArgs = arrayOf(id.toString())
        val context: Context? = this.context
        val order: String? = null
        var video: Video? = null
        var cursor: Cursor? = null
        try {
            // A null projection returns every column, and a null order leaves row order to the
            // provider.
            cursor = context!!.contentResolver
                .query(uri, null, selection, selectionArgs, order)
            if (cursor != null && cursor.moveToFirst()) {
                // Each pass overwrites video, so if several rows matched the last one would win.
                do {
                    try {
                        val idColumn =
                            cursor.getColumnIndex(MediaStore.Video.Media._ID)
                        // Only DATA uses getColumnIndexOrThrow; if that column is missing, the
                        // IllegalArgumentException lands in the row catch below.
                        val dataColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                        val titleColumn =
                            cursor.getColumnIndex(MediaStore.Video.Media.TITLE)
                        val nameColumn =
                            cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
                        val pathColumn =
                            cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                        val dateColumn =
                            cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)
                        val sizeColumn =
                            cursor.getColumnIndex(MediaStore.Video.Media.SIZE)
                        val mimeColumn =
                            cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)
                        val durationColumn =
                            cursor.getColumnIndex(MediaStore.Video.Media.DURATION)
                        val id = cursor.getLong(idColumn)
                        val title = cursor.getString(titleColumn)
                        val name = cursor.getString(nameColumn)
                        val path = cursor.getString(pathColumn)
                        val mime = cursor.getString(mimeColumn)
                        // DATE_ADDED is in seconds, and DateUtils expects milliseconds, so 5
                        // becomes 5000.
                        val date = cursor.getLong(dateColumn) * 1000L
                        val size = cursor.getLong(sizeColumn)
                        val contentUri = uri.toString()
                        val videoId = cursor.getInt(idColumn)
                        // Appends the row id to the collection URI, so id 42 gives the collection
                        // string followed by "/42".
                        val uriString =
                            Uri.parse("$contentUri/$videoId").toString()
                        val duration = cursor.getLong(durationColumn)
                        val loaded = Video(
                            id,
                            title,
                            name,
                            path,
                            mime,
                            date,
                            size,
                            uriString,
                            duration,
                            cursor.getString(dataColumn)
                        )
                        // Formats in the device locale with both date and time shown.
                        val dateString =
                            DateUtils.formatDateTime(
                                context,
                                loaded.date,
                                DateUtils.FORMAT_SHOW_TIME
                                        or DateUtils.FORMAT_SHOW_DATE
                            )
                        loaded.dateTakenString = dateString.toString()
                        video = loaded
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return video
                    }
                } while (cursor.moveToNext())
            }
            // The close has its own try so a close failure cannot discard the video already built.
            try {
                cursor?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            // Query failures, including a null context, are only logged, so the method returns
            // video, which may still be null.
            e.printStackTrace()
        }
        return video
    }
}
