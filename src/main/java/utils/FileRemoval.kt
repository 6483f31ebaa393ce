package utils

import android.content.Context
import android.net.Uri
import files.FileUtils

/** Deletes the file or document at [uri]; true when nothing is left there. */
fun Context.removeFileOrUri(uri: Uri): Boolean = FileUtils.deleteUri(this, uri)
