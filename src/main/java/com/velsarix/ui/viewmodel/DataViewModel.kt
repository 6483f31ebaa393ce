/*
 * Reads every external video row from MediaStore on an IO coroutine, turns each row into a Video
 * with a formatted date string, and groups the videos into Folder records by parent directory. It
 * emits a MediaModel holding those folders and a map keyed by every video id. getLatestVideo takes
 * those same folders and that id map, compares them against an id map stored as JSON in
 * PlayerSettings, and emits, per folder name, the ids not found there. The preference is only
 * written when its key is still absent, so later calls compare against the first saved snapshot.
 */
package com.velsarix.ui.viewmodel

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.settings.PlayerSettings
import app.storage.BaseViewModel
import app.storage.GlobalContext
import app.utils.FileUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velsarix.ui.Folder
import com.velsarix.ui.MediaModel
import com.velsarix.ui.model.Video
import java.io.File
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers

class DataViewModel: BaseViewModel() {
    /**
     * A getter rather than a stored property, so each access builds a new LiveData and runs the
     * whole query again.
     */
    val data: LiveData<MediaModel> get() = liveData(Dispatchers.IO) {
        val context = GlobalContext.getContext()!!
        val videos = mutableListOf<Video>()
        var cursor: Cursor? = null
        try {
            val videoUri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            // A null projection returns all columns, which the name-based index lookups below
            // depend on.
            val projection = null
            val sortOrder: String? = null
            cursor = context.contentResolver.query(
                videoUri, projection, null, null, sortOrder
            )
            // On an empty result moveToFirst is false, so videos stays empty and an empty
            // MediaModel is still emitted.
            if (cursor!= null && cursor.moveToFirst()) {
                do {
                    val idColumn: Int = cursor.getColumnIndex(MediaStore.Video.Media._ID)
                    // getColumnIndexOrThrow throws when the DATA column is absent, which jumps to
                    // the catch and keeps only the rows read so far.
                    val filePath: String = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                    val titleColumn: Int = cursor.getColumnIndex(MediaStore.Video.Media.TITLE)
                    val fileNameColumn: Int = cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
                    val albumColumn: Int = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                    val dateAddedColumn: Int = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)
                    val sizeColumn: Int = cursor.getColumnIndex(MediaStore.Video.Media.SIZE)
                    val mimeTypeColumn: Int = cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)
                    val durationColumn: Int = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)
                    val videoId = cursor.getLong(idColumn)
                    val videoTitle = cursor.getString(titleColumn)
                    val filenameStr = cursor.getString(fileNameColumn)
                    val bucketDisplayName = cursor.getString(albumColumn)
                    val mimeTypeStr = cursor.getString(mimeTypeColumn)
                    // DATE_ADDED is in seconds while DateUtils expects milliseconds, so
                    // 1,700,000,000 becomes 1,700,000,000,000.
                    val dateAddedLong = cursor.getLong(dateAddedColumn) * 1000
                    val videoSize = cursor.getLong(sizeColumn)
                    // Builds the item's content URI by appending the id, for example id 42 gives
                    // the collection URI followed by "/42".
                    val contentUri =
                        Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString() + "/" + cursor.getInt(idColumn))
                            .toString()
                    val videoDuration = cursor.getLong(durationColumn)
                    val video = Video(
                        id = videoId,
                        title = videoTitle,
                        fileName = filenameStr,
                        albumName = bucketDisplayName,
                        mimeType = mimeTypeStr,
                        date = dateAddedLong,
                        size = videoSize,
                        uri = contentUri,
                        duration = videoDuration,
                        path = filePath
                    )
                    // Formats both date and time using the device locale from context.
                    val dateTakenString = DateUtils.formatDateTime(
                        context,
                        video.date,
                        DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE
                    )
                    video.dateTakenString = dateTakenString.toString()
                    videos.add(video)
                } while (cursor.moveToNext())
            }
            // Closed on both the normal path and the error path.
            cursor?.close()
        }catch (e: Exception){
            // Any failure ends the loop; the videos collected before it are still grouped and
            // emitted.
            e.printStackTrace()
            cursor?.close()
        }

        val idList = HashMap<String, String>()

        // Groups by parent directory, so each folder keeps its videos in cursor order; duration
        // and size are summed, size both as formatted text and raw bytes, and lastModified is the
        // directory's.
        val foldersMap = videos.groupBy { File(it.path).parentFile!! }
            .map { (folder, videos) ->
                Folder(folder.name, videos.toMutableList(), videos.sumOf { it.duration }, FileUtils.formatFileSize(videos.sumOf { it.size }), videos.sumOf { it.size }, folder.lastModified(), folder.path)
            }

        // Values are always "1"; the map acts as a set of id strings, so a repeated id collapses
        // into one entry.
        videos.forEach { idList["${it.id}"] = "1" }

        val mediaData = MediaModel(foldersMap.toMutableList(), idList)

        emit(mediaData)

    }

    fun getLatestVideo(videoData: List<Folder>, idList: HashMap<String, String>) = liveData(Dispatchers.IO){
        val context = GlobalContext.getContext()!!
        val playerPref = PlayerSettings(context)
        val latestVideosIdList = HashMap<String, MutableList<String>>()

        val gson = Gson()
        val idMapType: Type = object : TypeToken<HashMap<String, String>>() {}.type
        val emptyIdMap = HashMap<String, String>()

        // Seeds the stored id map with the current ids only when the key does not exist yet; later
        // calls never overwrite it here.
        if(!playerPref.prefs?.contains("KEY_STORE_DATA")!!){
            playerPref.edit()?.putString("KEY_STORE_DATA", gson.toJson(idList))?.apply()
        }

        // Gson returns null for missing JSON, and the empty fallback makes every video count as
        // new.
        val existingIdList: HashMap<String, String> = gson.fromJson(playerPref.storeData, idMapType) ?: emptyIdMap

        videoData.forEach {folder ->
            folder.videos!!.forEach {video ->
                if (existingIdList.containsKey("${video.id}").not()) {
                    // Groups by folder name, not path, so two folders both named "Camera" share
                    // one id list.
                    val key = folder.name
                    if (latestVideosIdList.containsKey(key)) {
                        val folderIds = latestVideosIdList[key]
                        // get key element and update the list
                        folderIds?.add("${video.id}")
                        // add element to map
                        latestVideosIdList.put(key, folderIds!!)
                    } else {
                        // if no key found create the new record
                        val valuesList: MutableList<String> = ArrayList()
                        valuesList.add("${video.id}")
                        latestVideosIdList.put(key, valuesList)
                    }
                }
            }
        }

        // Folders with no new videos do not appear in the emitted map.
        emit(latestVideosIdList)
    }

}
