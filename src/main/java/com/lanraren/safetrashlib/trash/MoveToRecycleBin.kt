/*
 * Copies the item behind a URI string into the trash folder from TrashManager, then deletes the
 * source, all on the IO dispatcher. onMoved receives the new bin File, on the main thread, only
 * when both the copy and the delete return true. A false result from either step, or an
 * IOException, calls onFallback on the main thread instead.
 */
package com.lanraren.safetrashlib.trash

import files.FileUtils
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun moveToRecycleBin(
    context: Context,
    name: String,
    ogPath: String,
    onFallback: () -> Unit,
    onMoved: (File) -> Unit
) {
    withContext(Dispatchers.IO) {
        val binFile = TrashManager.trashFolder(context)
        //新文件
        var path = FileUtils.sanitizeFileName(name)
        var recycleFile = File(binFile, path)
        //重名处理
        if (recycleFile.exists()) {
            // The collision check runs once: "photo.jpg" becomes "photo_<millis>.jpg", and a name
            // without a dot, such as "notes", becomes "notes_<millis>".
            val newFileName = name.substringBeforeLast(".") + "_" + System.currentTimeMillis() + name.removePrefix(name.substringBeforeLast("."))
            path = FileUtils.sanitizeFileName(newFileName)
            recycleFile = File(binFile, path)
        }
        val ogFileUri = Uri.parse(ogPath)
        try {
            if (FileUtils.copyUriToFile(context, ogFileUri, recycleFile)) {
                if (FileUtils.deleteUri(context, ogFileUri)) {
                    withContext(Dispatchers.Main){ onMoved(recycleFile) }
                    // Leaving the block here keeps the fallback calls below from also running
                    // after a successful move.
                    return@withContext
                }
                withContext(Dispatchers.Main){ onFallback() }
                return@withContext
            }
            withContext(Dispatchers.Main){ onFallback() }
        } catch (e: IOException) {
            e.printStackTrace()
            withContext(Dispatchers.Main){ onFallback() }
        }
    }
}
