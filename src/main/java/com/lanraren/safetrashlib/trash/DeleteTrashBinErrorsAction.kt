package com.lanraren.safetrashlib.trash

/**
 * Like deleteTrashBinCompleteAction, onErrors runs immediately without switching dispatcher.
 */
internal suspend fun deleteTrashBinErrorsAction(
    onErrors: () -> Unit
) = onErrors.invoke()
