/*
 * Invokes onSuccess once on the caller's own dispatcher, doing nothing else.
 */
package com.lanraren.safetrashlib.trash

suspend fun moveToRecycleBinCallback4(onSuccess: () -> Unit) {
    onSuccess()
}
