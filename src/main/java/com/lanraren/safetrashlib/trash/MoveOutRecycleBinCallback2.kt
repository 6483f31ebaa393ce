/*
 * Calls the wrapped callback when invoked, without reading the given coroutine scope.
 */
package com.lanraren.safetrashlib.trash

import kotlinx.coroutines.CoroutineScope

internal class MoveOutRecycleBinCallback2(private val callback: () -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope) {
        callback()
    }

}
