/*
 * Turns the entry's path into a file Uri and passes it, with the activity as context, to
 * FileUtils.deleteUri.
 */
package com.zenlavex.lanraren.activity

import android.net.Uri
import com.lanraren.safetrashlib.trash.TrashFile
import files.FileUtils
import java.io.File

/**
 * Deletes the file at the original path of [file].
 */
suspend fun deleteTrashFile(activity: TrashActivity, file: TrashFile) {
    activity.run {
        // The deletion result is discarded, and TrashManager.trashFiles is left unchanged.
        FileUtils.deleteUri(
            this,
            Uri.fromFile(File(file.path))
        )
    }
}
