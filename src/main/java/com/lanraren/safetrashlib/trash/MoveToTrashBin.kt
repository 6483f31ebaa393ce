/*
 * Moves each TrashFile in turn through moveToRecycleBin, sorting them into moved and failed lists
 * through its callbacks. Moved entries are then appended to TrashManager.trashFiles, the list is
 * saved, and each non-empty list is reported on the main thread.
 */
package com.lanraren.safetrashlib.trash

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun moveToTrashBin(
    files: List<TrashFile>,
    context: Context,
    onTrashed: (List<TrashFile>) -> Unit,
    onFailed: (List<TrashFile>) -> Unit
) {
    val trashed = arrayListOf<TrashFile>()
    val failed = arrayListOf<TrashFile>()
    files.forEach { trash ->
        val name = trash.name
        val ogPath = trash.ogPath
        moveToRecycleBin(
            context,
            name,
            ogPath,
            { failed.add(trash) },
            { trashed.add(trash.copy(path = it.path)) })
    }
    // Throws if trashFiles is null. The list is saved even when nothing moved.
    val data = TrashManager.trashFiles!!
    data.addAll(trashed)
    TrashManager.saveTrashFiles(context, data)
    if (trashed.isNotEmpty()) {
        withContext(Dispatchers.Main) {
            onTrashed.invoke(trashed)
        }
    }
    if (failed.isNotEmpty()) {
        withContext(Dispatchers.Main) {
            onFailed.invoke(failed)
        }
    }
}
