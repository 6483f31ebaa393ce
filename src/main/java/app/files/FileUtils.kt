/*
 * Resolves a content or file Uri to a filesystem path by branching on document authority and Uri
 * scheme, falling back to a content-resolver query of the media data column. It also builds the
 * sort bottom sheet, setting its radios from the stored settings and attaching an action object to
 * each sort row and order button. A synchronized check caches whether the app runs as an instant
 * app, keyed on the application context. The FileUtils object forwards to the path and dialog
 * helpers for callers that want call form.
 */
package app.files

import android.content.ContentUris
import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.databinding.FilterBottomSheetBinding
import app.settings.PlayerSettings
import app.task.Utils
import app.ui.sheet.SortSelectionListener
import app.ui.sheet.SortByDateAction
import app.ui.sheet.SortByNameAction
import app.ui.sheet.SortByDurationAction
import app.ui.sheet.SortBySizeAction
import app.ui.sheet.SortOrderClickListener
import app.ui.sheet.ReverseSortOrderClickListener
import app.utils.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenlavex.lanraren.R
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Holds the application context the cached answer was computed for; read and written only inside
 * isInstantApp.
 */
private var appContext: Context? = null

private var instantAppCache: Boolean? = null

/**
 * Returns the cached answer only when both fields are set and the stored context is the identical
 * application context; otherwise it recomputes and overwrites both fields.
 */
@Synchronized
fun Context.isInstantApp(): Boolean {
    val applicationContext = applicationContext
    val cachedContext = appContext
    if (cachedContext != null) {
        val cachedResult = instantAppCache
        if (cachedResult != null && cachedContext === applicationContext) return cachedResult
    }
    instantAppCache = null

    // From API 26 the package manager answers directly; on older versions the answer is whether
    // the instant-apps runtime class can be loaded through this context's class loader.
    instantAppCache = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        applicationContext.packageManager.isInstantApp
    } else {
        try {
            classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
            true
        } catch (ignored: ClassNotFoundException) {
            false
        }
    }
    appContext = applicationContext

    // Never null here, because the branch above has just assigned a Boolean.
    return instantAppCache!!
}

/**
 * Shows the dialog first, then marks the current order and sort radios and attaches the click
 * handlers.
 */
fun showSortDialog(activity: FragmentActivity, listener: SortSelectionListener) {
    val settings = PlayerSettings(activity)
    val dialog = BottomSheetDialog(activity, R.style.CustomBottomSheetDialogTheme)
    val binding = FilterBottomSheetBinding.inflate(
        activity.layoutInflater, null, false
    )
    dialog.setContentView(binding.root)
    dialog.show()

    // The two order radios are always set opposite to each other from order.
    binding.orderRadio.isChecked = settings.order
    binding.reverseOrderRadio.isChecked = !settings.order

    // The last argument selects the sort option: date added, name, duration, size
    ViewUtils.setOnClick(binding.dateAdded, sortOptionAction(settings, activity, listener, dialog, 0))
    ViewUtils.setOnClick(binding.name, sortOptionAction(settings, activity, listener, dialog, 1))
    ViewUtils.setOnClick(binding.duration, sortOptionAction(settings, activity, listener, dialog, 2))
    ViewUtils.setOnClick(binding.size, sortOptionAction(settings, activity, listener, dialog, 3))

    // Passing 0 gives the plain order listener; the reverse button passes 1, and any non-zero
    // value gives the reverse listener.
    binding.orderButton.setOnClickListener(
        sortOrderListener(
            settings, binding, listener, dialog,
            0
        )
    )
    binding.reverseOrderButton.setOnClickListener(
        sortOrderListener(
            settings, binding, listener, dialog,
            1
        )
    )

    // sort is matched against localized strings, so a value matching none of them leaves every
    // sort radio unchecked.
    when (settings.sort) {
        activity.getString(R.string.date_added) -> binding.dateAddedRadio.isChecked = true
        activity.getString(R.string.sorting_name) -> binding.nameRadio.isChecked = true
        activity.getString(R.string.sorting_size) -> binding.sizeRadio.isChecked = true
        activity.getString(R.string.sorting_duration) -> binding.durationRadio.isChecked = true
    }
}

/**
 * Any option other than 0, 1 or 2 falls through to size, so 3 and, for example, 7 both return a
 * SortBySizeAction.
 */
private fun sortOptionAction(
    settings: PlayerSettings,
    activity: FragmentActivity,
    listener: SortSelectionListener,
    dialog: BottomSheetDialog,
    option: Int
): (View) -> Unit = when (option) {
    0 -> SortByDateAction(settings, activity, listener, dialog)
    1 -> SortByNameAction(settings, activity, listener, dialog)
    2 -> SortByDurationAction(settings, activity, listener, dialog)
    else -> SortBySizeAction(settings, activity, listener, dialog)
}

private fun sortOrderListener(
    settings: PlayerSettings,
    binding: FilterBottomSheetBinding,
    listener: SortSelectionListener,
    dialog: BottomSheetDialog,
    order: Int
): View.OnClickListener =
    if (order == 0) SortOrderClickListener(settings, binding, listener, dialog)
    else ReverseSortOrderClickListener(settings, binding, listener, dialog)

/**
 * Branches are tried in order, so a document Uri never reaches the content or file branches; a
 * document Uri whose authority matches none of the three returns null at the end.
 */
fun ContextWrapper.getPathFromUri(uri: Uri): String? {
    when {
        DocumentsContract.isDocumentUri(this, uri) -> {
            when {
                "com.android.externalstorage.documents" == uri.authority -> {
                    val docId: String = DocumentsContract.getDocumentId(uri)
                    // Splits the document id at colons and drops trailing empty parts, e.g.
                    // "primary:Movies/a.mp4" gives ["primary", "Movies/a.mp4"] and then the
                    // external storage path plus "/Movies/a.mp4".
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    return when {
                        "primary".equals(split[0], true) -> {
                            Utils.concatThree(Environment.getExternalStorageDirectory().path,"/",split[1])
                        }

                        else -> null
                    }
                }

                "com.android.providers.downloads.documents" == uri.authority -> {
                    val realPath: String?
                    val id = DocumentsContract.getDocumentId(uri)
                    realPath = when {
                        // Only all-digit ids are looked up, as a row id appended to the public
                        // downloads Uri; other ids yield null.
                        TextUtils.isDigitsOnly(id) -> try {
                            getDataColumn(
                                ContentUris.withAppendedId(
                                    Uri.parse("content://downloads/public_downloads"),
                                    id.toLong()
                                ), null, null
                            )
                        } catch (e: Exception) {
                            // Any failure while parsing the id or querying is turned into a null
                            // path.
                            null
                        }

                        else -> null
                    }
                    return realPath
                }

                "com.android.providers.media.documents" == uri.authority -> {
                    // A document id such as "video:42" gives type "video" and row id "42", queried
                    // as _id=? against the video collection.
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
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
                    // A type other than image, video or audio leaves contentUri null, so no query
                    // is made.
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
    return null
}

/**
 * Queries only the data column and returns its value from the first row; a null cursor, an empty
 * result, a missing column or any exception gives null.
 */
fun ContextWrapper.getDataColumn(uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
    val column = MediaStore.Files.FileColumns.DATA
    val projection = arrayOf(
        column
    )
    var cursor: Cursor? = null
    return try {
        cursor = contentResolver.query(
            uri, projection, selection, selectionArgs,
            null
        )
        if (cursor != null && cursor.moveToFirst()) {
            val index = cursor.getColumnIndexOrThrow(column)
            cursor.getString(index)
        } else null
    } catch (e: Exception) {
        null
    } finally {
        // Closes the cursor on every path, including after an exception, and skips it when the
        // query never returned one.
        cursor?.close()
    }
}

/** The helpers above in call form: FileUtils.x(...). */
object FileUtils {
    fun showSortDialog(activity: FragmentActivity, listener: SortSelectionListener) = app.files.showSortDialog(activity, listener)

    /**
     * Wraps the plain Context because the extension function needs a ContextWrapper receiver.
     */
    fun getPathFromUri(context: Context, uri: Uri): String? = ContextWrapper(context).getPathFromUri(uri)
}
