/*
 * Routes three UI callbacks to a fragment, an adapter or a player activity: swipe refresh reloads
 * videos, popup menu picks forward a bookmark, and speed changes update the label and the player.
 * Each override casts first and second to its own pair of types, so one instance serves only the
 * callback it was built for.
 */
package app.callbacks

import android.view.MenuItem

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.fragment.AllVideosFragment
import com.zenlavex.lanraren.R

import app.databinding.SwipeRecyclerBaseBinding
import app.databinding.VideoPlayerBinding
import app.ui.adapter.BookmarkAdapter
import speed.PlaybackSpeedCallback

/**
 * taskType picks the behaviour for interfaces that have several uses, and first and second are cast
 * per interface. Building this with the wrong pair fails only when the callback fires.
 */
class CompositeHandler(val first: Any?, val second: Any?, val taskType: Int) :
    PlaybackSpeedCallback, SwipeRefreshLayout.OnRefreshListener, PopupMenu.OnMenuItemClickListener {

    override fun onRefresh() {
        val self = first as AllVideosFragment
        val binding = second as SwipeRecyclerBaseBinding
        self.loadVideos(false)
        // The spinner is cleared right after loadVideos(false) is called, without waiting for any
        // result from it.
        binding.swipeRefresh.isRefreshing = false
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val self = first as BookmarkAdapter
        val holder = second as RecyclerView.ViewHolder

        // The item is resolved from bindingAdapterPosition when the click happens, so it matches
        // the holder's current place in the adapter. Returning false for other ids leaves those
        // ids unhandled here.
        return when (item.itemId) {
            R.id.action_rename -> {
                self.onMoreClick.invoke(self.getItem(holder.bindingAdapterPosition))
                true
            }

            R.id.action_delete -> {
                self.onDeleteClick.invoke(self.getItem(holder.bindingAdapterPosition))
                true
            }

            else -> false
        }
    }

    override fun setSpeed(speed:Float){
        val binding= first as VideoPlayerBinding
        val activity=second as VideoPlayerActivity
        val speedText=binding.viewModel?.playbackSpeed
        // For example, a speed of 1.5 shows "1.5X". If the view model or the player is null, that
        // step is skipped.
        speedText?.set("${speed}X")
        activity.player?.setPlaybackSpeed(speed)
    }
}
