package com.lanraren.safetrashlib.trash

import android.content.Context
import android.net.Uri
import callback.TrashListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import files.FileUtils
import java.io.File
import java.io.IOException

/**
 * Files are handled one at a time; each ends up in exactly one of the restored or failed lists,
 * and the batch callbacks run only after the loop.
 */
suspend fun moveOutTrashBin(
    files: List<TrashFile>,
    context: Context,
    onSuccess: TrashListener, onFailure: TrashListener,
) {
    val restoredFiles = mutableListOf<TrashFile>()
    val failedFiles = mutableListOf<TrashFile>()

    files.forEach { trashFile ->
        val trashName = trashFile.name
        val trashPath = trashFile.path
        val originalPath = trashFile.ogPath

        val onFileRestored: () -> Unit = { restoredFiles.add(trashFile) }

        val onFileFailed: () -> Unit = { failedFiles.add(trashFile) }

        withContext(Dispatchers.IO) {
            val restoreDir = File(originalPath).parentFile ?: TrashManager.trashDir
            if (!restoreDir.exists()) {
                restoreDir.mkdirs() // Create the directories if they don't exist
            }

            val restoreDirPath = restoreDir.path
            var outputFile = File(restoreDirPath, trashName)

            // Avoid overwriting an existing file with the same name
            if (outputFile.exists()) {
                val baseName = trashName.substringBeforeLast(".") // Remove extension
                // A millisecond suffix keeps the name from colliding, e.g. "clip.mp4" becomes
                // "clip_<millis>.mp4".
                val uniqueSuffix = System.currentTimeMillis() // Unique timestamp
                val extension = trashName.removePrefix(baseName) // Get extension with its dot, if any
                val newFileName =
                    "${baseName}_$uniqueSuffix$extension" // Append unique suffix

                outputFile = File(restoreDirPath, newFileName) // Update the file path
            }

            val trashUri = Uri.fromFile(File(trashPath))
            try {
                // Copy the trashed file to the output file
                val isCopied = FileUtils.copyUriToFile(
                    context,
                    trashUri,
                    outputFile,
                )

                // Returning here leaves the trashed file in place, since nothing was copied.
                if (!isCopied) {
                    withContext(Dispatchers.Main) {
                        onFileFailed()
                    }

                    return@withContext
                }

                // Remove the trashed file once it has been copied
                val isDeleted = FileUtils.deleteUri(context, trashUri)
                // Counted as failed even though the copy was already written.
                if (!isDeleted) {
                    withContext(Dispatchers.Main) {
                        onFileFailed()
                    }

                    return@withContext
                }

                withContext(Dispatchers.Main) {
                    onFileRestored()
                }
                FileUtils.scanFile(context, outputFile)
            } catch (e: IOException) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    onFileFailed()
                }
            }
        }
    }

    // Drop restored files from the trash list
    TrashManager.trashFiles!!.removeAll {
        // Matching uses equals, so every equal entry in the list is dropped.
        restoredFiles.contains(it)
    }

    // A mixed batch runs both callbacks, success first; an empty batch runs neither but still
    // saves the list.
    if (restoredFiles.isNotEmpty()) {
        withContext(Dispatchers.Main) {
            onSuccess()
        }
    }
    if (failedFiles.isNotEmpty()) {
        withContext(Dispatchers.Main) {
            onFailure()
        }
    }

    // Persist the updated trash list
    TrashManager.saveTrashFiles(context, TrashManager.trashFiles!!)
}
