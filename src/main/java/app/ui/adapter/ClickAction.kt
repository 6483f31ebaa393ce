package app.ui.adapter

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.storage.BaseListAdapter
import com.velsarix.ui.activity.MediaActivity
import com.velsarix.ui.activity.VideoPlayerActivity
import java.io.Serializable

/**
 * Item click shared by the audio track and recent list adapters; kind tells which constructor was used.
 */
class ClickAction : (View) -> Unit {
    /**
     * kind records which constructor built this object: 0 for AudioTrackAdapter, 1 for
     * RecentListAdapter, 2 for SubtitleTrackAdapter. invoke casts adapter back according to it.
     */
    private val kind: Int
    private val position: Int
    private val adapter: BaseListAdapter<*>
    private val holder: RecyclerView.ViewHolder

    // ── Click handler for AudioTrackAdapter items ──
    constructor(adapter: AudioTrackAdapter, holder: RecyclerView.ViewHolder, position: Int) {
        kind = 0
        this.adapter = adapter
        this.holder = holder
        this.position = position
    }

    // ── Recent list item click ──
    constructor(position: Int, adapter: RecentListAdapter, holder: RecyclerView.ViewHolder) {
        kind = 1
        this.position = position
        this.adapter = adapter
        this.holder = holder
    }

    // ── Click handler for SubtitleTrackAdapter items ──
    constructor(adapter: SubtitleTrackAdapter, position: Int, holder: RecyclerView.ViewHolder) {
        kind = 2
        this.adapter = adapter
        this.position = position
        this.holder = holder
    }

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val trackAdapter = adapter as AudioTrackAdapter
                // The label and the selection below both use the position captured at bind time.
                val item = trackAdapter.getItem(position)
                // Tracks whose label contains "Unsupported" only show a toast. Selection and
                // listener stay untouched.
                if (item.contains("Unsupported")) {
                    Toast.makeText((holder as AudioTrackViewHolder).binding.root.context, "Unsupported", Toast.LENGTH_SHORT).show()
                    return
                }
                trackAdapter.selectedPosition = position
                // A full rebind clears the old radio button as well as checking the new one.
                trackAdapter.notifyDataSetChanged()
                trackAdapter.selectListener?.invoke(position)
            }
            1 -> {
                val recentAdapter = adapter as RecentListAdapter
                // Position 6 opens MediaActivity with the "history" extra instead of starting
                // playback.
                if (position == 6) {
                    val intent = Intent(recentAdapter.context, MediaActivity::class.java)
                    intent.putExtra("history", "history")
                    recentAdapter.context?.startActivity(intent)
                    return
                }
                val intent = Intent(recentAdapter.context, VideoPlayerActivity::class.java)
                intent.putExtra("video", "video")
                intent.putExtra("folderName", "History")
                // The player receives the whole current list plus the tapped index as position.
                intent.putExtra("videoModel", recentAdapter.currentList as Serializable)
                intent.putExtra("position", (holder as RecentViewHolder).bindingAdapterPosition)
                // NEW_TASK lets the start work even when context is not an Activity. If context is
                // null, nothing starts.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                recentAdapter.context?.startActivity(intent)
            }
            else -> {
                val trackAdapter = adapter as SubtitleTrackAdapter
                // Kind 2 uses the captured bind position for both lookup and selection, and
                // reports through the subtitle adapter's selectListener.
                val item = trackAdapter.getItem(position)
                if (item.contains("Unsupported")) {
                    Toast.makeText((holder as AudioTrackViewHolder).binding.root.context, "Unsupported", Toast.LENGTH_SHORT).show()
                    return
                }
                trackAdapter.selectedPosition = position
                trackAdapter.notifyDataSetChanged()
                trackAdapter.selectListener?.invoke(position)
            }
        }
    }
}
