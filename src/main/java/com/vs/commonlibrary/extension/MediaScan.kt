package com.vs.commonlibrary.extension

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Asks the media scanner to rescan the primary external storage and waits until it reports back. */
suspend fun scanMediaFiles(context: Context) = suspendCancellableCoroutine { continuation ->
    MediaScannerConnection.scanFile(
        context.applicationContext,
        arrayOf(Environment.getExternalStorageDirectory().absolutePath),
        null
    ) { _, _ -> if (continuation.isActive) continuation.resume(Unit) }
}
