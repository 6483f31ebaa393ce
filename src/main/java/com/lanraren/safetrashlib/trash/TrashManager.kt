/*
 * Keeps one process-wide list of trash entries, stored as JSON in private shared preferences,
 * together with the trash folder under the app's files directory. Every public call takes a
 * Context and first binds to its application context. Binding to a different context object drops
 * the cached list, so the next read of trashFiles reloads it from preferences. Loads and saves
 * both post a copy of the list to the LiveData, so observers get it later on the main thread, not
 * during the call.
 */
package com.lanraren.safetrashlib.trash

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vs.commonlibrary.base.GlobalContextWrapper
import java.io.File

/**
 * The trash bin: its folder and the one list of its entries, kept in the "TrashPrefs"
 * preferences. Every save also publishes the list to [files].
 */
object TrashManager {
    private const val PREFS = "TrashPrefs"
    private const val KEY_FILES = "trash.files"

    /**
     * Stays null until some method has bound a context; trashDir then falls back to
     * GlobalContextWrapper.
     */
    private var context: Context? = null

    private val liveFiles = MutableLiveData<List<TrashFile>>()
    val files: LiveData<List<TrashFile>> get() = liveFiles

    var trashFiles: MutableList<TrashFile>? = null
        get() {
            // Loads lazily on first read and stays null while no context is bound.
            if (field == null) field = context?.let { loadTrashFiles(it) }
            return field
        }

    private fun bind(context: Context) {
        val app = context.applicationContext ?: context
        // This is an identity check: the cache is only dropped when a different context object
        // arrives.
        if (app !== this.context) {
            this.context = app
            trashFiles = null
        }
    }

    fun trashFolder(context: Context): File {
        bind(context)
        return File(context.filesDir, "trash").apply { mkdirs() }
    }

    val trashDir: File get() = trashFolder(context ?: GlobalContextWrapper.context!!)

    fun loadTrashFiles(context: Context): MutableList<TrashFile> {
        bind(context)
        val json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_FILES, null)
        val type = object : TypeToken<MutableList<TrashFile>>() {}.type
        // A missing key gives null JSON, and unparsable JSON throws inside runCatching; both end
        // as an empty list.
        val list = runCatching { Gson().fromJson<MutableList<TrashFile>>(json, type) }.getOrNull()
            ?: mutableListOf()
        liveFiles.postValue(list.toList())
        return list
    }

    fun saveTrashFiles(context: Context, list: List<TrashFile>) {
        bind(context)
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_FILES, Gson().toJson(list)).apply()
        liveFiles.postValue(list.toList())
    }
}
