/*
 * Checks each path in turn, then reports them in two batches on the main dispatcher: documents go
 * to onDone and all other paths go to onError.
 */
package com.lanraren.safetrashlib.trash

import android.content.Context
import callback.ListCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteExtraFiles(
    paths: ArrayList<String>,
    appContext: Context,
    onDone: ListCallback,
    onError: ListCallback
) {
    val success = ArrayList<String>()
    val errors = ArrayList<String>()
    // Paths are handled one after another, so the two lists are never changed at the same time.
    paths.forEach { path ->
        withContext(Dispatchers.IO) {
            deleteExtraFile(
                path = path,
                context = appContext,
                fileAction = {
                    errors.add(path)
                },
                documentAction = {
                    success.add(path)
                }
            )
        }
    }
    // A callback whose list is empty is skipped. For example, paths [a, b] where only a is a
    // document give onDone([a]) and then onError([b]).
    if (success.isNotEmpty()) {
        withContext(Dispatchers.Main) {
            onDone.invoke(success)
        }
    }
    if (errors.isNotEmpty()) {
        withContext(Dispatchers.Main) {
            onError.invoke(errors)
        }
    }
}
