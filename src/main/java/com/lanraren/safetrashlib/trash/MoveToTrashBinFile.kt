package com.lanraren.safetrashlib.trash

import android.app.Activity

internal suspend fun moveToTrashBin(
    activity: Activity,
    file: TrashFile,
    listener: () -> Unit,
    errorHandler: (TrashFile) -> Unit
) {
    val name = file.name
    val ogPath = file.ogPath
    // listener runs on fallback; errorHandler receives a copy carrying the bin path after a move.
    moveToRecycleBin(
        activity, name, ogPath,
        listener,
        { file.copy(path = it.path).let { moved -> TrashManager.trashFiles?.add(moved); errorHandler(moved) } }
    )
    val data = TrashManager.trashFiles!!
    TrashManager.saveTrashFiles(activity, data)
}
