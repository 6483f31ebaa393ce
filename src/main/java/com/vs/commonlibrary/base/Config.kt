/*
 * Top-level helpers for threading, storage permissions, colors and toasts. uiThread and
 * runInBackground each launch on a new scope with its own unparented Job, so no lifecycle cancels
 * that work and it can outlive its caller. uiThreadDelayed and runDelayed instead post to the main
 * looper. The PermissionUtils, BaseUtils and CoroutineUtils objects only forward to the top-level
 * functions.
 */
package com.vs.commonlibrary.base

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun uiThread(callback: () -> Unit) {
    CoroutineScope(Job() + Dispatchers.Main).launch { callback() }
}

fun uiThreadDelayed(callback: () -> Unit, delay: Long) {
    Handler(Looper.getMainLooper()).postDelayed({ callback() }, delay)
}

/**
 * Requires both the version-specific read permission and, below API 33, WRITE_EXTERNAL_STORAGE.
 */
fun AppCompatActivity.hasStoragePermission(): Boolean {
    val readStorage =
        ContextCompat.checkSelfPermission(this, getStoragePermission())
    // From API 33 the write permission is never granted, so only the read one counts there.
    val writeStorage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) PackageManager.PERMISSION_GRANTED else
        ContextCompat.checkSelfPermission(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

    return readStorage == PackageManager.PERMISSION_GRANTED &&
            writeStorage == PackageManager.PERMISSION_GRANTED
}

/**
 * The permission to request; hasStoragePermission checks this same value, so the two stay in step
 * across API levels.
 */
fun getStoragePermission(): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_VIDEO
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
}

fun runInBackground(work: suspend () -> Unit) {
    CoroutineScope(Job() + Dispatchers.IO).launch { work() }
}

/**
 * Resolves a color resource through the context held by GlobalContextWrapper. If no context is
 * bound, it returns 0, a fully transparent color, rather than throwing.
 */
fun getColorCompat(color: Int): Int {
    val context: Context? = GlobalContextWrapper.context
    return context?.let { ContextCompat.getColor(it, color) } ?: 0

}

object PermissionUtils {
    fun hasStoragePermission(activity: AppCompatActivity): Boolean = activity.hasStoragePermission()

    fun getStoragePermission(): String = com.vs.commonlibrary.base.getStoragePermission()
}

/**
 * The callback's return value is discarded, and the delay is in milliseconds, as postDelayed
 * expects.
 */
fun runDelayed(callback: () -> Any?, delay: Long) = uiThreadDelayed({ callback() }, delay)

fun executeTask(callback: () -> Any?) = uiThread { callback() }

fun Context.showToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

object BaseUtils {
    fun runDelayed(callback: () -> Any?, delay: Long) = com.vs.commonlibrary.base.runDelayed(callback, delay)
}

object CoroutineUtils {
    fun runInBackground(work: suspend () -> Unit) = com.vs.commonlibrary.base.runInBackground(work)
}
