/*
 * getFiles reads a folder once on the IO dispatcher and emits it as Video items. loadTrashFiles
 * derives a filtered view of TrashManager.files and caches it per folder path, so repeat calls
 * return the same LiveData.
 */
package com.velsarix.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.storage.BaseViewModel
import com.lanraren.safetrashlib.trash.TrashFile
import com.lanraren.safetrashlib.trash.TrashManager
import com.velsarix.ui.model.Video
import files.FileUtils
import kotlinx.coroutines.Dispatchers
import java.io.File

/**
 * The files of a folder of the private safe, and the entries of the trash bin.
 */
class FileViewModel : BaseViewModel() {

    /** The files in [folder], newest first. */
    fun getFiles(folder: File): LiveData<List<Video>> = liveData(Dispatchers.IO) {
        // A missing or unreadable folder gives null from listFiles and so an empty list;
        // subfolders are skipped.
        val files = folder.listFiles()?.filter { it.isFile }.orEmpty().sortedByDescending { it.lastModified() }
        // The id is the path's hashCode, so the same path always maps to the same id, and play
        // time starts at 0.
        emit(files.map { file ->
            Video(
                file.path.hashCode().toLong(), file.nameWithoutExtension, file.name, folder.name,
                FileUtils.mimeType(file), file.lastModified(), file.length(),
                Uri.fromFile(file).toString(), 0L, file.path
            )
        })
    }

    private val trashFiles = HashMap<String, LiveData<List<TrashFile>>>()

    /** The recorded trash entries whose file lies in [folder]; follows every save of the list. */
    fun loadTrashFiles(folder: File): LiveData<List<TrashFile>> = trashFiles.getOrPut(folder.path) {
        // Only direct children match, by exact string equality of the parent path.
        TrashManager.files.map { list -> list.filter { File(it.path).parent == folder.path } }
    }
}
