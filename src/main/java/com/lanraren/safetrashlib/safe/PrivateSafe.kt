package com.lanraren.safetrashlib.safe

import callback.MovedFileListener
import callback.TrashListener
import files.FileUtils
import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * manages the storage and retrieval of files in a private directory
 * This is typically used to store sensitive or private data that should not be accessible by other applications
 */

object PrivateSafe {
    /**
     * Moves a file out of the private safe.
     */
    suspend fun moveOutPrivateSafe(
        context: FragmentActivity,
        file: PrivateFile,
        error: TrashListener,
        onMoved: MovedFileListener,
    ) {
        // The copy runs on the IO dispatcher, and each callback switches to Main on its own. The
        // file list is saved after this block on the caller's dispatcher, whether or not the move
        // succeeded. SafeStorage.fileList must be non-null by then or the `!!` throws.
        withContext(Dispatchers.IO) {
            moveOutFile(file.fileName, file.path, context, error) {
                // The listener receives the original PrivateFile together with the path of the
                // restored copy.
                SafeStorage.fileList?.removeAll { entry -> entry.path == file.path }
                onMoved(file, it)
            }
        }
        // Save the updated file list
        SafeStorage.saveFileList(context, SafeStorage.fileList!!)
    }
    /**
     * Moves a file out of the private safe into the restore directory.
     */
    private suspend fun moveOutFile(
        fileName: String,
        filePath: String,
        context: FragmentActivity,
        error: TrashListener,
        onMoved: (file: String) -> Unit,
    ) {
        val dir = SafeStorage.restoreDir
        // Create the directory if it doesn't exist
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // Check if a file with this name already exists & generate a unique name to avoid overwriting
        var file = File(dir.path, fileName)
        // The existence check runs once, so the timestamped name is not checked again. "a.jpg"
        // becomes "a_1700000000000.jpg" and "notes" becomes "notes_<millis>".
        if (file.exists()) {
            file =
                File(
                    dir.path,
                    "${fileName.substringBeforeLast(".")}_${System.currentTimeMillis()}${fileName.removePrefix(fileName.substringBeforeLast("."))}",
                )
        }
        // Move the file to the new location
        val source = File(filePath)
        // This builds a file URI from the File, unlike moveToFileIn, which parses the path string
        // as given.
        val sourceUri = source.toUri()
        Log.d("@jdoe", "moveToPrivateSafe: $fileName $filePath $sourceUri")
        try {
            // A false result and an IOException both end in the error callback. Other exceptions
            // propagate to the caller.
            when (FileUtils.copyUriToFile(context, sourceUri, file)) {
                true -> {
                    // Check the source once the copy is done
                    val isStillAccessible = FileUtils.canReadUri(context, sourceUri)
                    if (!isStillAccessible) {
                        // Notify Main Thread (UI)
                        withContext(Dispatchers.Main) {
                            error.invoke()
                        }
                        // Returning here skips the media scan, so only successful restores are
                        // scanned.
                        return
                    }
                    if (!FileUtils.deleteUri(context, sourceUri)) {
                        file.delete()
                        withContext(Dispatchers.Main) {
                            error.invoke()
                        }
                        return
                    }
                    // Notify Main Thread (UI)
                    withContext(Dispatchers.Main) {
                        onMoved(file.path)
                    }
                    // Scan the new file location to make it available in the media store
                    FileUtils.scanFile(context, file)
                }
                else -> {
                    // Notify Main Thread (UI)
                    withContext(Dispatchers.Main) {
                        error.invoke()
                    }
                    return
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
            // Notify Main Thread (UI)
            withContext(Dispatchers.Main) {
                error.invoke()
            }
        }
    }

    /**
     * Moves a file from its source location to a private safe directory.
     * @param file The [PrivateFile] to be moved.
     */
    suspend fun moveToPrivateSafe(
        context: Activity,
        file: PrivateFile,
        error: TrashListener,
        onMoved: MovedFileListener,
    ) {
        // The file list is saved even when onError fired. It needs SafeStorage.fileList to be
        // non-null.
        withContext(Dispatchers.IO) {
            moveToFileIn(
                context = context,
                fileName = file.fileName,
                filePath = file.path,
                onError = { error() },
                onMoved = { path ->
                    // Notify the caller with the new path
                    SafeStorage.fileList?.add(file.copy(path = path))
                    onMoved(file, path)
                },
            )
        }
        // Save the updated file list
        SafeStorage.saveFileList(context, SafeStorage.fileList!!)
    }

    /**
     * Moves a list of files to the private safe and reports the moved files and any files that failed to move.
     * This function is useful for moving multiple files in a single operation.
     *
     * @param files The list of [PrivateFile] objects to be moved.
     * @param context The context to use for accessing system services.
     * @param onMoved A callback function that is invoked with the files that were moved.
     * @param error A callback function that is invoked with a list of files that failed to move.
     */
    suspend fun moveToPrivateSafe(
        files: List<PrivateFile>,
        context: Context,
        onMoved: (files: MutableList<PrivateFile>) -> Unit,
        error: (files: MutableList<PrivateFile>) -> Unit,
    ) {
        // Placeholder for files that failed to move
        val errorFiles = mutableListOf<PrivateFile>()
        // Files that were moved successfully
        val filesMoved = mutableListOf<PrivateFile>()
        // Files are processed one after another. The callbacks add to the lists on Main, one file
        // at a time, so the lists are never touched concurrently.
        files.forEach { file ->
            withContext(Dispatchers.IO) {
                // Moved entries are copies that carry the new path inside the safe.
                moveToFileIn(
                    context = context,
                    fileName = file.fileName,
                    filePath = file.path,
                    onError = { errorFiles.add(file) },
                    onMoved = { path ->
                        // Record the moved file with its new path
                        filesMoved.add(
                            file.copy(
                                path = path,
                            ),
                        )
                    },
                )
            }
        }
        SafeStorage.fileList?.addAll(filesMoved)
        // Save the updated file list
        SafeStorage.saveFileList(context, SafeStorage.fileList!!)
        // Notify the caller
        if (filesMoved.isNotEmpty()) {
            // Each callback fires only when its list is non-empty. An empty input produces no
            // callback at all, but the list is still saved.
            withContext(Dispatchers.Main) {
                onMoved.invoke(filesMoved)
            }
        }
        // Notify the caller
        if (errorFiles.isNotEmpty()) {
            withContext(Dispatchers.Main) {
                error.invoke(errorFiles)
            }
        }
    }

    /**
     * Moves a file from a source path and name to the private safe directory.
     * This function is a private helper for the public `moveToPrivateSafe` functions.
     * It handles the actual logic of copying the file and generating a unique filename if necessary.
     *
     * @param context The context.
     * @param fileName The name of the file to be moved.
     * @param filePath The path to the file to be moved.
     * @param onError A callback to be invoked if the file fails to move.
     * @param onMoved A callback to be invoked with the path of the newly moved file.
     */
    private suspend fun moveToFileIn(
        context: Context,
        fileName: String,
        filePath: String,
        onError: () -> Unit,
        onMoved: (file: String) -> Unit,
    ) {
        val dir = SafeStorage.safePath(context)

        // Sanitize the original file name
        val safeFileName = FileUtils.sanitizeFileName(fileName)
        // Check if a file with this name already exists & generate a unique name to avoid overwriting
        var newFile = File(dir, safeFileName)

        // The unique name is built from the raw fileName and then sanitized. Like the restore
        // path, it is checked only once.
        if (newFile.exists()) {
            // Generate a new unique filename
            val uniqueName = "${fileName.substringBeforeLast(".")}_${System.currentTimeMillis()}${fileName.removePrefix(fileName.substringBeforeLast("."))}"
            // Sanitize the new filename as well
            val safeUniqueName = FileUtils.sanitizeFileName(uniqueName)
            newFile = File(dir, safeUniqueName)
        }
        // Move the file to the new location
        val source = filePath.toUri()
        // Only IOException is caught here. Any other failure from the copy propagates out of
        // moveToPrivateSafe.
        try {
            when (FileUtils.copyUriToFile(context, source, newFile)) {
                true -> {
                    // Check the source once the copy is done
                    val isStillAccessible = FileUtils.canReadUri(context, source)
                    if (!isStillAccessible) {
                        // Notify Main Thread (UI)
                        withContext(Dispatchers.Main) {
                            onError.invoke()
                        }
                        return
                    }
                    if (!FileUtils.deleteUri(context, source)) {
                        newFile.delete()
                        withContext(Dispatchers.Main) {
                            onError.invoke()
                        }
                        return
                    }

                    // Notify Main Thread (UI)
                    withContext(Dispatchers.Main) {
                        // This receives the absolute path of the file inside the safe directory.
                        onMoved.invoke(newFile.path)
                    }
                }
                else -> {
                    // Notify Main Thread (UI)
                    withContext(Dispatchers.Main) {
                        onError.invoke()
                    }
                    return
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Notify Main Thread (UI)
            withContext(Dispatchers.Main) {
                onError.invoke()
            }
        }
    }
}
