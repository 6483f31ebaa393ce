package com.lanraren.safetrashlib.trash

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Delete the trash bin completly
 */
internal class DeleteTrashBinSuspend(
	private val trashFiles: List<TrashFile>,
	private val context: Context,
	private val onComplete: () -> Unit,
	private val onErrors: () -> Unit
) {

	/**
	 * Files are deleted one after another, and each deletion finishes on the IO dispatcher before
	 * the next one starts.
	 */
	suspend operator fun invoke(scope: CoroutineScope) {
		val deletedFileMutable: MutableList<TrashFile> = mutableListOf()
		val errorFileMutable: MutableList<TrashFile> = mutableListOf()

		trashFiles.forEach { trashFile ->
			TrashManager.trashDir.let { trashBin ->
				DeleteTrashFileSuspend(
					filePath = trashFile.path,
					context = context,
					onDeleted = { deletedFileMutable.add(trashFile) },
					onFailed = { errorFileMutable.add(trashFile) }
				).also { deleteFileSuspend ->
					withContext(Dispatchers.IO) { deleteFileSuspend.invoke(this) }
				}
			}
		}

		// Drop the deleted files from the stored list and persist it
		TrashManager.trashFiles!!.removeAll { deletedFileMutable.contains(it) }
		// This save runs even when nothing was deleted. trashFiles must be non-null here, or
		// the !! throws.
		TrashManager.saveTrashFiles(context, TrashManager.trashFiles!!)
		// With mixed results both callbacks run, complete first. With an empty list neither runs.
		if (deletedFileMutable.isNotEmpty())
			withContext(Dispatchers.Main) { DeleteTrashBinCompleteCallback(onComplete).invoke(this) }
		if (errorFileMutable.isNotEmpty())
			withContext(Dispatchers.Main) { DeleteTrashBinErrorsCallback(onErrors).invoke(this) }
	}
}
