package com.lanraren.safetrashlib.trash

/**
 * Calls onComplete at once on the caller's thread, since nothing here suspends.
 */
internal suspend fun deleteTrashBinCompleteAction(onComplete: () -> Unit) = onComplete.invoke()
