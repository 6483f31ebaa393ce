package app.ui.callbacks

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.settings.PlayerSettings
import app.ui.adapter.BookmarkAdapter
import app.ui.adapter.PlaylistAdapter3
import app.ui.util.ViewUtils
import com.velsarix.ui.activity.VideoPlayerActivity
import com.zenlavex.lanraren.R

/**
 * Builder tags return the object they create. Action tags fall through to return Unit. Any tag
 * outside 0..11 builds a PlaylistAdapter3.
 */
class VideoPlayerActionSupplier(private val activity: VideoPlayerActivity, private val tag: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (tag) {
            0 -> return BookmarkAdapter(activity)
            1 -> ViewUtils.setVisible(activity.binding.b1, false)
            2 -> return PlayerSettings(activity)
            3 -> return DefaultTrackSelector(activity)
            4 -> return activity.intent.getStringExtra("video")
            5 -> ViewUtils.setVisible(activity.binding.E0, false)
            // Scrolls to the stored resumePosition. Tag 11 does the same with listPosition on a
            // different list.
            6 -> activity.binding.S0.scrollToPosition(activity.resumePosition)
            7 -> return activity.intent.getStringExtra("deeplink")
            8 -> {
                activity.binding.i0.J.text = activity.getString(R.string.timer)
                activity.settings.remainingTime = 0
                activity.settings.timerSelected = 0
                // The timer label and both timer fields are reset before finish(), so the cleared
                // values are already set when the activity closes.
                activity.finish()
            }
            9 -> return activity.intent.getStringExtra("folderName")
            10 -> activity.hideOverlay()
            11 -> activity.binding.u.scrollToPosition(activity.listPosition)
            else -> return PlaylistAdapter3(activity, activity)
        }
        return Unit
    }
}
