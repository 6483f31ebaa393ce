package app.files

import android.content.ContentUris
import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.common.Preconditions
import app.databinding.FilterBottomSheetBinding
import app.platform.ApiLevel
import app.settings.PlayerSettings
import app.sync.LatchHolder
import app.task.Utils
import app.task2.CancelListener
import app.task2.Executors
import app.task2.SuccessListener
import app.task2.Task
import app.task2.TaskDispatcher
import app.task2.WhenAllListener
import app.ui.sheet.MediaListView
import app.ui.sheet.SortOptionClickAction
import app.ui.sheet.SortToggleClickListener
import app.views.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.util.concurrent.s_2
import com.zenlavex.lanraren.R
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

private var appContext: Context? = null

private var instantAppCache: Boolean? = null

/**
 * Synchronized because both cached globals are read and written together.
 */
@Synchronized
fun Context.isInstantApp2(): Boolean {
    val applicationContext = applicationContext
    val cachedContext = appContext
    if (cachedContext != null) {
        val cachedResult = instantAppCache
        // The cached answer is reused only for the same application context; a different one
        // forces a fresh lookup.
        if (cachedResult != null && cachedContext === applicationContext) return cachedResult
    }
    instantAppCache = null

    instantAppCache = if (ApiLevel.isAtLeastOreo()) {
        applicationContext.packageManager.isInstantApp
    } else {
        // Below Oreo there is no platform query, so the presence of the instant apps runtime class
        // is taken as the answer.
        try {
            classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
            true
        } catch (ignored: ClassNotFoundException) {
            false
        }
    }
    appContext = applicationContext

    return instantAppCache!!
}

fun show(activity: FragmentActivity, listener: MediaListView) {
    val settings = PlayerSettings(activity)
    val dialog = BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme)
    val binding = FilterBottomSheetBinding.inflate(
        activity.layoutInflater, null, false
    )
    dialog.setContentView(binding.root)
    dialog.show()

    // The two order radios are always set opposite to each other from order2.
    binding.orderRadio.isChecked = settings.order2
    binding.reverseOrderRadio.isChecked = !settings.order2

    // The last argument selects the sort option: date added, name, duration, size
    ViewUtils.setOnClick(binding.dateAdded, SortOptionClickAction(settings, activity, listener, dialog, 0))
    ViewUtils.setOnClick(binding.name, SortOptionClickAction(settings, activity, listener, dialog, 1))
    ViewUtils.setOnClick(binding.duration, SortOptionClickAction(settings, activity, listener, dialog, 2))
    ViewUtils.setOnClick(binding.size, SortOptionClickAction(settings, activity, listener, dialog, 3))

    binding.orderButton.setOnClickListener(
        SortToggleClickListener(
            settings, binding, listener, dialog,
            0
        )
    )
    binding.reverseOrderButton.setOnClickListener(
        SortToggleClickListener(
            settings, binding, listener, dialog,
            1
        )
    )

    // sort2 is matched against localized strings, so a value matching none of them leaves every
    // sort radio unchecked.
    when (settings.sort2) {
        activity.getString(R.string.date_added) -> binding.dateAddedRadio.isChecked = true
        activity.getString(R.string.sorting_name) -> binding.nameRadio.isChecked = true
        activity.getString(R.string.sorting_size) -> binding.sizeRadio.isChecked = true
        activity.getString(R.string.sorting_duration) -> binding.durationRadio.isChecked = true
    }
}

@Throws(ExecutionException::class, InterruptedException::class)
fun <T> Task<T>.awaitTask(): T? {
    // Blocks the calling thread until the task succeeds, fails or is canceled, so it is refused on
    // the main thread and where blocking is not allowed.
    Preconditions.checkNotMainThread("Must not be called on the main application thread")
    Preconditions.checkBlockingAllowed()
    // An already finished task returns at once, with no listeners registered.
    if (isComplete()) {
        return getResult(this)
    } else {
        LatchHolder(10).also {
            // Release the latch on success, failure or cancellation
            listeners.enqueue(TaskDispatcher(Executors.directExecutor, it as SuccessListener))
            flushListeners()
            addOnFailureListener(Executors.directExecutor, it)
            listeners.enqueue(TaskDispatcher(Executors.directExecutor, it as CancelListener))
            flushListeners()
            (it.latch as CountDownLatch).await()
        }

        // Success returns the value; cancellation and failure are thrown by getResult.
        return getResult(this)
    }
}

@Throws(ExecutionException::class, InterruptedException::class, TimeoutException::class)
fun <T> Task<T>.awaitTaskWithTimeout(timeoutUnit: TimeUnit): T? {
    Preconditions.checkNotMainThread("Must not be called on the main application thread")
    Preconditions.checkBlockingAllowed()
    Preconditions.checkNotNull(this, "Task must not be null")
    Preconditions.checkNotNull(timeoutUnit, "TimeUnit must not be null")

    if (isComplete()) {
        return getResult(this)
    } else {
        LatchHolder(10).also {
            // Release the latch on success, failure or cancellation
            listeners.enqueue(TaskDispatcher(Executors.directExecutor, it as SuccessListener))
            flushListeners()
            addOnFailureListener(Executors.directExecutor, it)
            listeners.enqueue(TaskDispatcher(Executors.directExecutor, it as CancelListener))
            flushListeners()
            // Waits 30000 units of timeoutUnit; if the latch is still held by then,
            // TimeoutException is thrown and the task keeps running.
            if (!(it.latch as CountDownLatch).await(30000L, timeoutUnit)) throw TimeoutException("Timed out waiting for Task")
        }

        return getResult(this)
    }
}

fun <T> Executor.submitTask(callable: Callable<T>): Task<T> {
    Preconditions.checkNotNull(this, "Executor must not be null")
    // Returns the task at once; the callable runs later on this executor.
    return Task<T>().apply { execute(s_2(this@apply, callable, 21)) }
}

fun requireNonNull(obj: Any?, message: String) {
    obj ?: throw NullPointerException(message)
}

/**
 * The returned task is already complete with result.
 */
fun <T> forResult(result: T): Task<T> = Task<T>().apply { setResult(result) }

/**
 * Codes not listed, such as 1, 9, 11 and 12, fall to the unknown message.
 */
fun getStatusString(code: Int) = when (code) {
    -1 -> "SUCCESS_CACHE"
    0 -> "SUCCESS"
    2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
    3 -> "SERVICE_DISABLED"
    4 -> "SIGN_IN_REQUIRED"
    5 -> "INVALID_ACCOUNT"
    6 -> "RESOLUTION_REQUIRED"
    7 -> "NETWORK_ERROR"
    8 -> "INTERNAL_ERROR"
    10 -> "DEVELOPER_ERROR"
    13 -> "ERROR"
    14 -> "INTERRUPTED"
    15 -> "TIMEOUT"
    16 -> "CANCELED"
    17 -> "API_NOT_CONNECTED"
    18 -> "DEAD_CLIENT"
    19 -> "REMOTE_EXCEPTION"
    20 -> "CONNECTION_SUSPENDED_DURING_CALL"
    21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
    22 -> "RECONNECTION_TIMED_OUT"
    else -> "unknown status code: $code"
}

// Alternates characters of both strings; this one may be at most one character longer
@Throws(IllegalArgumentException::class)
infix fun String.interleave(other: String): String {
    // Example: "ace" interleave "bd" gives "abcde"; this string must be equal in length or exactly
    // one longer.
    val diff = length - other.length
    require(!(diff < 0 || diff > 1)) { "Invalid input received" }
    val builder = StringBuilder(length + other.length)
    for (i in 0 until length) {
        builder.append(this[i])
        if (other.length > i) builder.append(other[i])
    }
    return builder.toString()
}

fun List<Task<*>>?.whenAllTasks(): Task<Void?> {
    // A null or empty list yields a task already completed with null.
    if (isNullOrEmpty()) return forResult(null)
    // All elements are checked before any listener is attached, so a null element leaves no task
    // with a half-registered listener.
    forEach {
        if (null == it) throw NullPointerException("null tasks are not accepted")
    }
    val result = Task<Void?>()
    // Counts down once per task and completes result when all of them have finished.
    val countDown = WhenAllListener(size, result)
    this.forEach {
        it.listeners.enqueue(TaskDispatcher(Executors.directExecutor, countDown as SuccessListener))
        it.flushListeners()
        it.addOnFailureListener(Executors.directExecutor, countDown)
        it.listeners.enqueue(TaskDispatcher(Executors.directExecutor, countDown as CancelListener))
        it.flushListeners()
    }
    return result
}

@Throws(ExecutionException::class)
fun <TResult> getResult(task: Task<TResult>): TResult? = when {
    // Success is tested first, then cancellation; anything else is a failure and its exception is
    // wrapped in ExecutionException.
    task.isSuccessful() -> task.getResultValue()

    task.canceled -> throw CancellationException("Task is already canceled")

    else -> throw ExecutionException(task.getException())
}

fun ContextWrapper.getPathFromUri(uri: Uri): String? {
    when {
        DocumentsContract.isDocumentUri(this, uri) -> {
            when {
                "com.android.externalstorage.documents" == uri.authority -> {
                    val docId: String = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    return when {
                        "primary".equals(split[0], true) -> {
                            val fullPath = Utils.concatThree(Environment.getExternalStorageDirectory().path,"/",split[1])
                            fullPath
                        }

                        else -> null
                    }
                }

                "com.android.providers.downloads.documents" == uri.authority -> {
                    val realPath: String?
                    val id = DocumentsContract.getDocumentId(uri)
                    realPath = when {
                        // Only numeric download ids are resolved; any other id, or a failed
                        // lookup, gives null.
                        TextUtils.isDigitsOnly(id) -> try {
                            getDataColumn(
                                ContentUris.withAppendedId(
                                    Uri.parse("content://downloads/public_downloads"),
                                    id.toLong()
                                ), null, null
                            )
                        } catch (e: Exception) {
                            null
                        }

                        else -> null
                    }
                    return realPath
                }

                "com.android.providers.media.documents" == uri.authority -> {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Example: "video:42" queries the video collection for _id 42; a type other
                    // than image, video or audio gives null.
                    val type = split[0]
                    var contentUri: Uri? = null
                    when (type) {
                        "image" -> {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        }

                        "video" -> {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        }

                        "audio" -> {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }
                    }
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(
                        split[1]
                    )
                    return if (contentUri != null) getDataColumn(contentUri, selection, selectionArgs) else null
                }
            }
        }

        "content".equals(uri.scheme, true) -> {
            return when {
                "com.google.android.apps.photos.content" == uri.authority -> uri.lastPathSegment
                else -> getDataColumn(uri, null, null)
            }
        }

        "file".equals(uri.scheme, true) -> return uri.path
    }
    // Document URIs from other authorities, and schemes other than content and file, end here with
    // null.
    return null
}

fun ContextWrapper.getDataColumn(uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
    val column = MediaStore.Files.FileColumns.DATA
    val projection = arrayOf(
        column
    )
    var cursor: Cursor? = null
    // Returns null for a null cursor, no rows or any exception; the cursor is closed on every
    // path.
    return try {
        cursor = contentResolver.query(
            uri, projection, selection, selectionArgs,
            null
        )
        if (cursor != null && cursor.moveToFirst()) {
            val index = cursor.getColumnIndexOrThrow(column)
            val returnPath = cursor.getString(index)
            returnPath
        } else null
    } catch (e: Exception) {
        null
    } finally {
        cursor?.close()
    }
}
