/*
 * Writes a bitmap as a full-quality PNG named with the current time, then reports the outcome on
 * the UI thread. On Android 10 and up it saves through MediaStore into shared Pictures; on older
 * versions it writes the file directly. If that throws or yields nothing, it falls back to the
 * app's own external pictures folder.
 */
package capture

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.ui.callbacks.ActivityActionCallback
import app.ui.callbacks.MultiSupplier
import java.io.File
import java.io.FileOutputStream

/**
 * Saves player screenshots as PNG files under Pictures/Screenshots and tells the user where.
 */
object ScreenshotSaver {
    fun saveBitmap(context: Context, bitmap: Bitmap) {
        val name = "Screenshot_" + System.currentTimeMillis() + ".png"
        val file = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) saveToMediaStore(context, bitmap, name) else saveToFile(bitmap, name)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: try {
            val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Screenshots")
            dir.mkdirs()
            File(dir, name).also { out -> FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Without an Activity nothing is reported, though the file may have been saved.
        val activity = context as? Activity ?: return
        activity.runOnUiThread {
            // A non-null file takes the success path; null means both attempts failed.
            if (file != null) ActivityActionCallback(activity, file, 5).invoke() else MultiSupplier(activity, 15).invoke()
        }
    }

    private fun saveToMediaStore(context: Context, bitmap: Bitmap, name: String): File? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Screenshots")
        }
        val resolver = context.contentResolver
        // A failed insert or stream open returns null, which sends saveBitmap to its fallback.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        val stream = resolver.openOutputStream(uri) ?: return null
        stream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The returned File is composed from the public Pictures folder and the relative path,
        // while the data itself was written through the content URI.
        return File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots/$name")
    }

    private fun saveToFile(bitmap: Bitmap, name: String): File {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots")
        dir.mkdirs()
        val file = File(dir, name)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
