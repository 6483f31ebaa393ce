package com.lanraren.safetrashlib.trash

import java.io.File

/**
 * Passes the path of the given file to onFailure.
 */
suspend fun moveToRecycleBinCallback3(
    onFailure: (String) -> Unit,
    file: File
) {
    onFailure(file.path)
}
