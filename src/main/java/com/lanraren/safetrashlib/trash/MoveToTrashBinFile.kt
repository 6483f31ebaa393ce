package com.lanraren.safetrashlib.trash

import android.app.Activity

internal suspend fun moveToTrashBin(
    activity: Activity,
    file: TrashFile,
    onFailed: () -> Unit,
    onTrashed: (TrashFile) -> Unit
) {
    val name = file.name
    val ogPath = file.ogPath
    // onFailed runs on fallback; onTrashed receives a copy carrying the bin path after a move.
    moveToRecycleBin(
        activity, name, ogPath,
        onFailed,
        { file.copy(path = it.path).let { moved -> TrashManager.trashFiles?.add(moved); onTrashed(moved) } }
    )
    val data = TrashManager.trashFiles!!
    TrashManager.saveTrashFiles(activity, data)
}
