/*
 * Invokes onFailure once on the caller's own dispatcher, doing nothing else.
 */
package com.lanraren.safetrashlib.trash

suspend fun moveToRecycleBinCallback2(onFailure: () -> Unit) {
    onFailure()
}
