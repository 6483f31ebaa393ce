/*
 * Invokes onFailure once on the caller's own dispatcher, doing nothing else.
 */
package com.lanraren.safetrashlib.trash

suspend fun moveToRecycleBinCallback1(onFailure: () -> Unit) {
    onFailure()
}
