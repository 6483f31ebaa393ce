/*
 * Helpers for the video lists and dialogs. Deletion has three paths. deleteVideos asks the system
 * for consent on newer platforms and otherwise calls deleteFiles, which removes the media store
 * row and then any file left on disk. deleteFromMediaStore matches by path instead of id. Sharing
 * and opening pass the file through fileUri, which prefers a content URI from the FileProvider
 * authority. showDetails fills an inflated dialog layout and probes the file itself for its
 * resolution.
 */
package app.player

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.media.MediaMetadataRetriever
import android.text.format.Formatter
import android.view.LayoutInflater
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import app.databinding.FileInfoBinding
import app.utils.ViewUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenlavex.lanraren.R
import java.text.DateFormat
import java.util.Date
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import app.diff.DiffCallback
import com.velsarix.ui.model.Video
import java.io.File

/**
 * List and file helpers for videos: availability filters, delete, share, "open with" and the
 * store page.
 */
object VideoListUtils {
    /**
     * This must match the authority the FileProvider is declared with, or getUriForFile throws and
     * fileUri falls back to a plain file URI.
     */
    const val AUTHORITY = "com.velsarix.ui.provider"
    const val DELETE_REQUEST = 29

    val items: DiffUtil.ItemCallback<String> = DiffCallback(7)

    /**
     * Keeps the videos whose file still exists.
     */
    fun filterVideos(list: List<Video>): ArrayList<Video> =
        ArrayList(list.filter { File(it.path).exists() })

    fun filterVideos(list: List<Video>, viewModel: Any?): ArrayList<Video> = filterVideos(list)

    fun toArrayList(list: List<Video>): ArrayList<Video> = ArrayList(list)

    /**
     * The URI is built from video.id alone; the path plays no part in it.
     */
    private fun contentUri(video: Video): Uri =
        ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video.id)

    /**
     * Removes the files through the media store, which also removes their index entries.
     */
    fun deleteFiles(context: Context, list: ArrayList<Video>) {
        // Each video is handled on its own: a failed media store delete is logged, and the file is
        // still removed from disk.
        for (video in list) {
            try {
                context.contentResolver.delete(contentUri(video), null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The file is deleted here only when the resolver left it behind.
            File(video.path).takeIf { it.exists() }?.delete()
        }
    }

    fun deleteFiles(list: ArrayList<Video>) {
        for (video in list) {
            File(video.path).delete()
        }
    }

    /**
     * Deletes the media store row of [file]; true when a row or the file itself was removed.
     */
    fun deleteFromMediaStore(activity: FragmentActivity, file: File): Boolean {
        val resolver = activity.contentResolver
        val rows = try {
            resolver.delete(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Video.Media.DATA + "=?",
                arrayOf(file.absolutePath)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        if (file.exists()) file.delete()
        // Returns true when a row went or the file is gone. For example, no matching row with a
        // deleted file still returns true.
        return rows > 0 || !file.exists()
    }

    /**
     * From API 30 the system asks the user and reports to onActivityResult with request code 29;
     * before that the files are deleted directly.
     */
    fun deleteVideos(list: ArrayList<Video>, activity: FragmentActivity?) {
        // With a null activity there is nothing to launch from, so nothing is deleted.
        if (activity == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // All the videos go into one request, so the user confirms them together.
            val uris = list.map { contentUri(it) }
            try {
                val request = MediaStore.createDeleteRequest(activity.contentResolver, uris)
                activity.startIntentSenderForResult(request.intentSender, DELETE_REQUEST, null, 0, 0, 0)
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        } else {
            deleteFiles(activity, list)
        }
    }

    /**
     * getUriForFile throws IllegalArgumentException for a path outside the provider's configured
     * roots, and the file URI is used then.
     */
    private fun fileUri(context: Context, path: String): Uri = try {
        FileProvider.getUriForFile(context, AUTHORITY, File(path))
    } catch (e: IllegalArgumentException) {
        Uri.fromFile(File(path))
    }

    /**
     * Offers the video to the other players installed ("open with").
     */
    fun openVideo(activity: Activity, path: String) {
        // The read grant lets the receiving app open the content URI without its own storage
        // permission.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(fileUri(activity, path), "video/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            // If no app handles the intent, the exception is logged and nothing is shown.
            activity.startActivity(Intent.createChooser(intent, null))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun shareVideo(activity: FragmentActivity, path: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("video/*")
            .putExtra(Intent.EXTRA_STREAM, fileUri(activity, path))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(Intent.createChooser(intent, null))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a dialog with the video's name, location, size, duration, format, resolution and date.
     */
    fun showDetails(context: Context, video: Video) {
        val binding = DataBindingUtil.inflate<FileInfoBinding>(LayoutInflater.from(context), R.layout.detail_dialog, null, false)
        binding.name.text = video.fileName ?: video.title ?: ""
        binding.location.text = video.path
        binding.size.text = Formatter.formatFileSize(context, video.size)
        binding.duration.text = ViewUtils.formatDuration(video.duration)
        // Without a mime type the file extension is shown, such as mp4 for clip.mp4.
        binding.format.text = video.mimeType ?: File(video.path).extension
        binding.resolution.text = resolution(video.path)
        // Values below 100000000000 are taken as seconds and scaled to milliseconds, so 1700000000
        // becomes 1700000000000. A value already in milliseconds passes through unchanged.
        binding.date.text = DateFormat.getDateTimeInstance().format(Date(video.date * (if (video.date < 100000000000L) 1000 else 1)))
        MaterialAlertDialogBuilder(context, R.style.MaterialDialogTheme)
            .setView(binding.root)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    private fun resolution(path: String): String {
        // The retriever reads the file directly. Any failure, including an unreadable path, yields
        // an empty resolution.
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            // Width and height are joined as WxH, for example 1920x1080. If either key is missing,
            // the line is empty.
            if (width != null && height != null) "${width}x$height" else ""
        } catch (e: Exception) {
            ""
        } finally {
            // The retriever is released in finally, so the native retriever is freed on both
            // success and failure.
            retriever.release()
        }
    }

    fun openStorePage(context: Context, packageName: String) {
        try {
            // The market scheme opens an installed store app. Without one, the web store page is
            // tried, and a failure there is not caught.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}
