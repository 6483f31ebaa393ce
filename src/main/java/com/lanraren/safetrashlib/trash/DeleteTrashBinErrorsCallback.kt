/*
 * Runs the wrapped action on the main dispatcher when any file in a bin deletion fails; scope is
 * ignored.
 */
package com.lanraren.safetrashlib.trash

import kotlinx.coroutines.CoroutineScope

internal class DeleteTrashBinErrorsCallback(private val action: () -> Unit) {

	suspend operator fun invoke(scope: CoroutineScope) {
		action()
	}

}
