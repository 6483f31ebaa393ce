/*
 * Runs one dialog button's action, chosen by the constructor's kind and not by which button was
 * pressed: kind 0 opens the overlay permission settings, kind 1 finishes the player activity, and
 * any other kind dismisses the dialog and plays the next playlist video.
 */
package app.ui.callbacks

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.velsarix.ui.activity.VideoPlayerActivity

// Dialog button handler; kind selects the action.
class DialogClickListener(
    val activity: VideoPlayerActivity,
    val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                // Request code 99 tags this request when the settings screen returns its result to
                // the activity.
                activity.startActivityForResult(
                    Intent(
                        "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        Uri.parse("package:" + activity.packageName)
                    ),
                    99
                )
            }
            1 -> activity.finish()
            else -> {
                dialog.dismiss()
                // This throws if there is no next video.
                val video = activity.playlistManager.nextVideo()!!
                activity.playVideo(video)
            }
        }
    }
}
