package app.ui.callbacks

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.settings.PlayerSettings
import app.ui.adapter.BookmarkAdapter
import app.ui.adapter.PlayerPlaylistAdapter
import app.utils.ViewUtils
import com.velsarix.ui.activity.VideoPlayerActivity
import com.zenlavex.lanraren.R

/**
 * Builder tags return the object they create. Action tags fall through to return Unit. Any tag
 * outside 0..11 builds a PlayerPlaylistAdapter.
 */
class VideoPlayerActionSupplier(private val activity: VideoPlayerActivity, private val tag: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (tag) {
            0 -> return BookmarkAdapter(activity)
            1 -> ViewUtils.setVisible(activity.binding.volumeGestureLayout, false)
            2 -> return PlayerSettings(activity)
            3 -> return DefaultTrackSelector(activity)
            4 -> return activity.intent.getStringExtra("video")
            5 -> ViewUtils.setVisible(activity.binding.seekLayout, false)
            // Scrolls to the selected subtitle track. Tag 11 does the same with the audio track
            // list.
            6 -> activity.binding.subtitleRecyclerView.scrollToPosition(activity.selectedSubtitle)
            7 -> return activity.intent.getStringExtra("deeplink")
            8 -> {
                activity.binding.overlayBinding.timerText.text = activity.getString(R.string.timer)
                activity.settingsLazy.value.remainingTime = 0
                activity.settingsLazy.value.timerSelected = 0
                // The timer label and both timer fields are reset before finish(), so the cleared
                // values are already set when the activity closes.
                activity.finish()
            }
            9 -> return activity.intent.getStringExtra("folderName")
            10 -> activity.hideControls()
            11 -> activity.binding.audioTrackRecyclerView.scrollToPosition(activity.selectedAudio)
            else -> return PlayerPlaylistAdapter(activity, activity)
        }
        return Unit
    }
}
