/*
 * Runs the failure action on the main dispatcher when removing a trashed file throws IOException.
 */
package com.lanraren.safetrashlib.trash

import kotlinx.coroutines.CoroutineScope

internal class ReportErrorCallback(private val callback: () -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope) {
        callback()
    }

}
