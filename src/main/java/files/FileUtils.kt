/*
 * Resolves each Uri once into a local File, handled with java.io, or a ContentResolver address, so
 * opening, copying, probing and deleting share one rule. Restoring finds or builds the safe entry
 * for a local path and hands it to PrivateSafe.
 */
package files

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.DocumentsContract
import androidx.fragment.app.FragmentActivity
import com.lanraren.safetrashlib.safe.PrivateFile
import com.lanraren.safetrashlib.safe.PrivateSafe
import com.lanraren.safetrashlib.safe.SafeStorage
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.URLConnection

/**
 * File operations of the private safe and the trash bin. A Uri without a scheme or with the
 * "file" scheme is a plain path; any other goes through the ContentResolver.
 */
object FileUtils {

    /**
     * A missing scheme counts as a path, so Uri.parse("/sdcard/a.mp4") becomes
     * File("/sdcard/a.mp4"), while a content Uri gives null.
     */
    private fun Uri.localFile(): File? =
        if (scheme == null || scheme == "file") path?.let { File(it) } else null

    /**
     * A null stream from the resolver becomes an IOException, so callers handle one failure type.
     */
    @Throws(IOException::class)
    private fun open(context: Context, uri: Uri): InputStream =
        uri.localFile()?.let { FileInputStream(it) }
            ?: context.contentResolver.openInputStream(uri)
            ?: throw IOException("Cannot open $uri")

    /** Copies [uri] into [file]; a partly written [file] is removed on failure. */
    @Throws(IOException::class)
    fun copyUriToFile(context: Context, uri: Uri, file: File): Boolean {
        file.parentFile?.mkdirs()
        try {
            open(context, uri).use { input -> file.outputStream().use { input.copyTo(it) } }
        } catch (e: IOException) {
            // Removes the partial copy, then rethrows so the caller still sees the failure.
            file.delete()
            throw e
        }
        return file.exists()
    }

    fun canReadUri(context: Context, uri: Uri): Boolean =
        try {
            // Opening and closing at once proves access without reading; any exception, a
            // SecurityException included, gives false.
            open(context, uri).close()
            true
        } catch (e: Exception) {
            false
        }

    /** True when nothing is left at [uri]. */
    fun deleteUri(context: Context, uri: Uri): Boolean {
        // A local file that is already gone counts as deleted, so a second call still returns
        // true.
        uri.localFile()?.let { return !it.exists() || it.delete() }
        return try {
            if (isSafDocument(context, uri)) DocumentsContract.deleteDocument(context.contentResolver, uri)
            else context.contentResolver.delete(uri, null, null) > 0
        } catch (e: Exception) {
            false
        }
    }

    fun deleteFile(context: Context, file: File): Boolean {
        val deleted = !file.exists() || file.delete()
        if (deleted) scanFile(context, file)
        return deleted
    }

    fun isSafDocument(context: Context, uri: Uri): Boolean = DocumentsContract.isDocumentUri(context, uri)

    fun scanFile(context: Context, file: File) {
        MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
    }

    /** Keeps letters, digits, '.', '-' and '_'; anything else becomes '_'. */
    fun sanitizeFileName(name: String): String =
        name.replace(Regex("[^\\p{L}\\p{N}._-]"), "_").trimStart('.').ifEmpty { "file" }

    fun mimeType(file: File): String =
        URLConnection.guessContentTypeFromName(file.name) ?: "video/*"

    /** Moves the file of the private safe at [uri] out of the safe, into [SafeStorage.restoreDir]. */
    suspend fun restoreFileWithMediaViewer(context: Context, uri: Uri) {
        val file = uri.localFile() ?: return
        // The safe's own record is preferred so its stored details survive; otherwise one is built
        // from the name, the guessed type and the path.
        val entry = SafeStorage.entryFor(context, file.path)
            ?: PrivateFile(file.name, mimeType(file), file.path)
        // The context must be a FragmentActivity or the cast throws; both callbacks are empty, so
        // no result is reported.
        PrivateSafe.moveOutPrivateSafe(context as FragmentActivity, entry, {}) { _, _ -> }
    }
}
