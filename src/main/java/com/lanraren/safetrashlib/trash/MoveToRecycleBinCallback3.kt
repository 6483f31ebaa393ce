package com.lanraren.safetrashlib.trash

import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Reads the ref when called, so onFailure gets the file it holds then.
 */
suspend fun moveToRecycleBinCallback3(
    onFailure: (String) -> Unit,
    file2Ref: Ref.ObjectRef<File>
) {
    onFailure(file2Ref.element.path)
}
