/*
 * Runs the wrapped action on the main dispatcher once a bin deletion removes at least one file;
 * scope is ignored.
 */
package com.lanraren.safetrashlib.trash

import kotlinx.coroutines.CoroutineScope

internal class DeleteTrashBinCompleteCallback(private val action: () -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope) {
        action()
    }

}
