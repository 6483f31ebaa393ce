/*
 * Deletes a video's file by a path chosen by Android version. From Android 10 (Q) on it uses
 * VideoListUtils.deleteFromMediaStore, and below that File.delete. On success the optional
 * mediaCallback receives the video.
 */
package app.ui.sheet

import android.os.Build
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.player.VideoListUtils
import app.ui.callbacks.MediaActivityCallback
import com.velsarix.ui.model.Video
import java.io.File

class DeleteVideoAction(
    private val video: Video,
    private val activity: FragmentActivity,
    private val mediaCallback: MediaActivityCallback?
) : Function0<Unit> {
    override fun invoke() {
        val file = File(video.path)
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                if (VideoListUtils.deleteFromMediaStore(activity, file)) {
                    (mediaCallback?.invoke(video))
                }
            }

            else -> {
                // Only this branch shows a success toast, and a failed delete does nothing in
                // either branch.
                if (file.delete()) {
                    Toast.makeText(
                        activity, "File deleted successfully", Toast.LENGTH_SHORT
                    ).show()
                    (mediaCallback?.invoke(video))
                }
            }
        }
    }
}
