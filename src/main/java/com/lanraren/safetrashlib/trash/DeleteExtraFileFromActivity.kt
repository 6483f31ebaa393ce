/*
 * Activity entry point that checks one path off the main thread: a document path reports through
 * onDone, and any other path or a failed check reports through onError.
 */
package com.lanraren.safetrashlib.trash

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Activity.deleteExtraFiles(
    path: String,
    onDone: () -> Unit,
    onError: () -> Unit
) {
    withContext(Dispatchers.IO) {
        deleteExtraFile(
            path = path,
            context = this@deleteExtraFiles,
            fileAction = onError,
            documentAction = onDone
        )
    }
}
