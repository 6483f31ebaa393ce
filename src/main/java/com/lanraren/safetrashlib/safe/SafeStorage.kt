/*
 * Keeps the safe's file record as JSON in private SharedPreferences and caches it in memory. Calls
 * that take a Context bind its application context first. Binding a different context clears the
 * cache, so fileList reloads from preferences on its next read.
 */
package com.lanraren.safetrashlib.safe

import android.content.Context
import android.os.Environment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

/**
 * Where the private safe keeps its files, and the record of the files it holds.
 */
object SafeStorage {
    private const val PREFS = "PrivateSafePrefs"
    private const val KEY_FILES = "safe.files"

    private var context: Context? = null

    /** The files in the safe, each with its [PrivateFile.path] inside the safe. */
    var fileList: MutableList<PrivateFile>? = null
        get() {
            // Before any context is bound the getter returns null, and it tries again on later
            // reads.
            if (field == null) field = context?.let { loadFileList(it) }
            return field
        }

    /** Where files taken out of the safe go. */
    val restoreDir: File
        get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)

    private fun bind(context: Context) {
        val app = context.applicationContext ?: context
        if (app !== this.context) {
            this.context = app
            fileList = null
        }
    }

    fun safePath(context: Context): File {
        bind(context)
        return File(context.filesDir, "private_safe").apply { mkdirs() }
    }

    fun entryFor(context: Context, path: String): PrivateFile? {
        bind(context)
        // With repeated paths, the last matching entry is returned.
        return fileList?.lastOrNull { it.path == path }
    }

    fun loadFileList(context: Context): MutableList<PrivateFile> {
        val json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_FILES, null)
        val type = object : TypeToken<MutableList<PrivateFile>>() {}.type
        // A missing key gives null JSON and malformed JSON throws; both end as an empty list.
        return runCatching { Gson().fromJson<MutableList<PrivateFile>>(json, type) }.getOrNull()
            ?: mutableListOf()
    }

    fun saveFileList(context: Context, list: List<PrivateFile>) {
        bind(context)
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_FILES, Gson().toJson(list)).apply()
    }
}
