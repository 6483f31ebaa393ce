/*
 * Immutable record of a file's name, MIME type and path, serializable through Java serialization.
 */
package com.lanraren.safetrashlib.safe

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops minification from removing or renaming this class.
 */
@Keep
data class PrivateFile(
    val fileName: String,
    val mimeType: String,
    val path: String,
) : Serializable
