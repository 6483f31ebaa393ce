package com.lanraren.safetrashlib.trash

/**
 * Like deleteTrashBinAction2, action3 runs immediately without switching dispatcher.
 */
internal suspend fun deleteTrashBinAction3(
    action3: () -> Unit
) = action3.invoke()
