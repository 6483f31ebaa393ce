package com.lanraren.safetrashlib.trash

import android.content.Context
import androidx.core.net.toUri
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.removeFileOrUri

/**
 * Local file deleter
 */
internal class DeleteTrashFileSuspend(
	private val filePath: String,
	private val context: Context,
	private val onFailed: () -> Unit,
	private val onDeleted: () -> Unit
) {

	suspend operator fun invoke(scope: CoroutineScope) {
		val recycledFileUri = File(filePath).toUri()
		try {
			// A true result goes to onDeleted as deleted. A false result goes to onFailed as
			// failed.
			if (context.removeFileOrUri(recycledFileUri))
				// Callbacks run on the main thread, while the removal itself runs on the caller's
				// dispatcher.
				withContext(Dispatchers.Main) {
					FileDeletedCallback(onDeleted).invoke(this)
				}
			else
				withContext(Dispatchers.Main) {
					FileNotDeletedCallback(onFailed).invoke(this)
				}
		} catch (ioException: IOException) {
			ioException.printStackTrace()
			// An IOException also goes to onFailed, so callers count it as a failed deletion.
			withContext(Dispatchers.Main) {
				ReportErrorCallback(onFailed).invoke(this)
			}
		}
	}

}
