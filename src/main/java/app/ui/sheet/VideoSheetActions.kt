/*
 * Click actions for a video's options sheet that work without the list's listener. They share the
 * video by path, start background playback of just this video in PlayerService, and open the
 * details dialog. Each finishes by dismissing the sheet it was given.
 */
package app.ui.sheet

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.player.VideoListUtils
import app.settings.PlayerSettings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velsarix.ui.model.Video
import com.velsarix.ui.service.PlayerService
import java.io.Serializable

/**
 * Hands the file path to the share helper, then closes the sheet.
 */
class ShareVideoAction(
    private val video: Video,
    private val activity: FragmentActivity,
    private val dialog: BottomSheetDialog
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The share helper receives the file path, not a content URI.
        VideoListUtils.shareVideo(activity, video.path)
        dialog.dismiss()
    }
}

class BackgroundPlayAction(
    private val activity: FragmentActivity,
    private val video: Video,
    private val dialog: BottomSheetDialog
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The queue holds only this video, so currentItem 0 is its index.
        val list = mutableListOf(video)
        // Background play is switched on in settings before the service receives INIT.
        PlayerSettings(activity).backgroundPlay = true
        // An explicit intent to PlayerService.
        val intent = Intent(activity, PlayerService::class.java)
        intent.action = PlayerService.ACTION_INIT
        // mutableListOf yields an ArrayList, which is Serializable, so the extra can be carried by
        // the intent.
        intent.putExtra("videoList", list as Serializable)
        intent.putExtra("currentItem", 0)
        intent.putExtra("folderName", "")
        activity.startService(intent)
        // The toast shows once the start request is sent, whether or not playback begins.
        Toast.makeText(activity, "Video play in background", Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    }
}

class VideoDetailsAction(
    private val activity: FragmentActivity,
    private val video: Video,
    private val dialog: BottomSheetDialog
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Goes through VideoListHelpers, which forwards to VideoListUtils.showDetails.
        app.ui.sheet.VideoListHelpers.showDetails(activity, video)
        dialog.dismiss()
    }
}
