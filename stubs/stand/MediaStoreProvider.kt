// Stand-in for the device's media index (the system MediaStore provider, authority "media") in
// runs and tests: it lists the real video files under a folder, serves their bytes, renames or deletes them for
// real, and answers a delete request with a consent PendingIntent that a run or test grants with [CONSENT].
package stand

import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException
import java.io.RandomAccessFile

/**
 * Register it for authority [AUTHORITY], e.g. in a Robolectric test:
 * `Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStoreProvider.AUTHORITY)`.
 * The listed folder is the system property [ROOT_PROPERTY] (read on every query). Rows are the
 * video files found in it and its subfolders; ids stay the same for a file while the provider
 * lives, also across a rename.
 */
class MediaStoreProvider : ContentProvider() {

    private val ids = LinkedHashMap<String, Long>()
    private var nextId = 1L
    private val requested = ArrayList<Uri>()

    private val root: File
        get() = File(System.getProperty(ROOT_PROPERTY) ?: "media")

    override fun onCreate(): Boolean = true

    override fun getType(uri: Uri): String? = rows(uri, null, null).firstOrNull()?.let { mimeType(it.file) }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor {
        val columns = projection?.toList()?.toTypedArray() ?: COLUMNS
        val cursor = MatrixCursor(columns)
        var rows = rows(uri, selection, selectionArgs)
        sortOrder?.trim()?.takeIf { it.isNotEmpty() }?.let { order ->
            val parts = order.split(Regex("\\s+"))
            val comparator = compareBy<Row> { it.value(parts[0]) as Comparable<*>? }
            rows = rows.sortedWith(if (parts.getOrNull(1).equals("DESC", true)) comparator.reversed() else comparator)
        }
        for (row in rows) {
            cursor.addRow(columns.map { row.value(it) })
        }
        return cursor
    }

    /** Only DISPLAY_NAME is applied: the file is renamed in its folder. */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val newName = values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: return rows(uri, selection, selectionArgs).size
        var count = 0
        for (row in rows(uri, selection, selectionArgs)) {
            val target = File(row.file.parentFile, newName)
            if (target == row.file || row.file.renameTo(target)) {
                ids.remove(row.file.absolutePath)
                ids[target.absolutePath] = row.id
                count++
            }
        }
        return count
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        var count = 0
        for (row in rows(uri, selection, selectionArgs)) {
            if (row.file.delete()) {
                ids.remove(row.file.absolutePath)
                count++
            }
        }
        return count
    }

    /**
     * Nothing is inserted and null comes back in this stub, unlike MediaStore, which creates the
     * item and returns its content URI.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val row = rows(uri, null, null).firstOrNull { it.id == uri.lastPathSegment?.toLongOrNull() }
            ?: throw FileNotFoundException(uri.toString())
        // The mode is ignored and the file always opens read-only here, unlike MediaStore, which
        // opens writable modes for items the app may write.
        return ParcelFileDescriptor.open(row.file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * [MediaStore.createDeleteRequest] records the items it names and gets the consent PendingIntent that the app
     * starts; [CONSENT] is the user's yes: it deletes the recorded items and returns how many went.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? = when (method) {
        DELETE_REQUEST -> {
            // Each new request drops the items of an earlier one not yet granted, unlike
            // MediaStore, where every request keeps its own consent.
            requested.clear()
            extras?.getParcelable(EXTRA_CLIP_DATA, ClipData::class.java)?.let { items ->
                (0 until items.itemCount).mapTo(requested) { items.getItemAt(it).uri }
            }
            val consent = PendingIntent.getActivity(context, 0, Intent(CONSENT), PendingIntent.FLAG_IMMUTABLE)
            Bundle().apply { putParcelable(EXTRA_RESULT, consent) }
        }
        CONSENT -> Bundle().apply {
            putInt(CONSENT, requested.sumOf { delete(it, null, null) })
            requested.clear()
        }
        else -> super.call(method, arg, extras)
    }

    private inner class Row(val id: Long, val file: File) {
        fun value(column: String): Any? = when (column) {
            MediaStore.MediaColumns._ID -> id
            MediaStore.MediaColumns.DISPLAY_NAME -> file.name
            MediaStore.MediaColumns.TITLE -> file.nameWithoutExtension
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> file.parentFile?.name
            MediaStore.MediaColumns.BUCKET_ID -> file.parentFile?.absolutePath?.lowercase()?.hashCode()
            MediaStore.MediaColumns.MIME_TYPE -> mimeType(file)
            // DATE_ADDED repeats the modification time here, unlike MediaStore, which keeps the
            // time the item entered its index.
            MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED -> file.lastModified() / 1000
            MediaStore.MediaColumns.SIZE -> file.length()
            MediaStore.MediaColumns.DURATION -> duration(file)
            MediaStore.MediaColumns.DATA -> file.absolutePath
            MediaStore.MediaColumns.RELATIVE_PATH -> file.parentFile?.relativeTo(root)?.path?.let { "$it/" }
            // Rows never read as pending here, unlike MediaStore, where an item still being
            // written reads 1.
            MediaStore.MediaColumns.IS_PENDING -> 0
            else -> null
        }
    }

    /** The rows a content URI names: the whole collection, or one item when the URI ends in its id. */
    private fun rows(uri: Uri, selection: String?, selectionArgs: Array<out String>?): List<Row> {
        val files = root.walkTopDown().filter { it.isFile && mimeType(it) != null }.sortedBy { it.absolutePath }.toList()
        for (file in files) {
            ids.getOrPut(file.absolutePath) { nextId++ }
        }
        val itemId = uri.lastPathSegment?.toLongOrNull()
        val conditions = parseSelection(selection, selectionArgs)
        return files.map { Row(ids.getValue(it.absolutePath), it) }
            .filter { row -> itemId == null || row.id == itemId }
            .filter { row -> conditions.all { (column, value) -> row.value(column)?.toString() == value } }
    }

    /** Reads selections of the form `a = ? AND b = ?` (the only form the app passes). */
    private fun parseSelection(selection: String?, selectionArgs: Array<out String>?): List<Pair<String, String?>> {
        if (selection.isNullOrBlank()) return emptyList()
        var argIndex = 0
        return selection.split(Regex("(?i)\\s+AND\\s+")).map { clause ->
            val (column, value) = clause.split("=", limit = 2).map { it.trim() }
            column to if (value == "?") selectionArgs?.getOrNull(argIndex++) else value.trim('\'')
        }
    }

    private fun mimeType(file: File): String? = MIME_TYPES[file.extension.lowercase()]

    /** The duration in ms: from an MP4/QuickTime header when there is one, else from the platform. */
    private fun duration(file: File): Long {
        mp4Duration(file)?.let { return it }
        return try {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(file.absolutePath)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            } finally {
                retriever.release()
            }
        } catch (e: Exception) {
            0L
        }
    }

    private fun mp4Duration(file: File): Long? = try {
        RandomAccessFile(file, "r").use { input -> findMvhd(input, 0L, input.length()) }
    } catch (e: Exception) {
        null
    }

    private fun findMvhd(input: RandomAccessFile, start: Long, end: Long): Long? {
        var position = start
        while (position + 8 <= end) {
            input.seek(position)
            var size = input.readInt().toLong() and 0xffffffffL
            val type = ByteArray(4).also { input.readFully(it) }.toString(Charsets.US_ASCII)
            var header = 8L
            if (size == 1L) {
                size = input.readLong()
                header = 16L
            } else if (size == 0L) {
                size = end - position
            }
            if (size < header) return null
            when (type) {
                "moov" -> return findMvhd(input, position + header, position + size)
                "mvhd" -> {
                    val version = input.readUnsignedByte()
                    input.skipBytes(3)
                    return if (version == 1) {
                        input.skipBytes(16)
                        val timescale = input.readInt().toLong()
                        if (timescale > 0) input.readLong() * 1000 / timescale else null
                    } else {
                        input.skipBytes(8)
                        val timescale = input.readInt().toLong()
                        if (timescale > 0) (input.readInt().toLong() and 0xffffffffL) * 1000 / timescale else null
                    }
                }
            }
            position += size
        }
        return null
    }

    companion object {
        const val AUTHORITY = "media"
        const val ROOT_PROPERTY = "media.root"
        const val CONSENT = "stand.media.CONSENT"

        // MediaStore's names for its delete request, which the SDK keeps hidden.
        private const val DELETE_REQUEST = "create_delete_request"
        private const val EXTRA_CLIP_DATA = "clip_data"
        private const val EXTRA_RESULT = "result"

        private val COLUMNS = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.TITLE,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.RELATIVE_PATH,
            MediaStore.MediaColumns.IS_PENDING,
        )

        private val MIME_TYPES = mapOf(
            "mp4" to "video/mp4",
            "m4v" to "video/x-m4v",
            "mkv" to "video/x-matroska",
            "webm" to "video/webm",
            "3gp" to "video/3gpp",
            "avi" to "video/x-msvideo",
            "mov" to "video/quicktime",
            "ts" to "video/mp2t",
            "flv" to "video/x-flv",
            "wmv" to "video/x-ms-wmv",
            "mpg" to "video/mpeg",
            "mpeg" to "video/mpeg",
        )
    }
}
