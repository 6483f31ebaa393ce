/*
 * Sorts a path string into a storage-access-framework document or not via FileUtils, and runs the
 * matching callback on the main dispatcher.
 */
package com.lanraren.safetrashlib.trash

import android.content.Context
import android.net.Uri
import files.FileUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deleteExtraFile(
    path: String,
    context: Context,
    fileAction: () -> Unit,
    documentAction: () -> Unit
) {
    val uri = Uri.parse(path)
    try {
        when {
            // Both branches switch to the main dispatcher, so callers may run this from any
            // background context.
            FileUtils.isSafDocument(context, uri) -> withContext(Dispatchers.Main) {
                documentAction()
            }

            else -> withContext(Dispatchers.Main) {
                fileAction()
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
        // A failed check is reported the same way as a plain file
        withContext(Dispatchers.Main) {
            fileAction()
        }
    }
}
