package com.lanraren.safetrashlib.trash

/**
 * Calls action2 at once on the caller's thread, since nothing here suspends.
 */
internal suspend fun deleteTrashBinAction2(action2: () -> Unit) = action2.invoke()
