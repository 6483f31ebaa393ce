/*
 * Runs one of six actions picked by kind, casting first, second and third to the types that action
 * expects, so a caller must pass them in the order the chosen branch reads them. Kind 0 adds a
 * bookmark at the playback position and refreshes the bookmark list, kind 1 toggles mute on the
 * music stream, kind 2 toggles a video in favourites or a playlist, kind 3 opens a bookmark's
 * menu, kind 4 toggles a row's selection, and any other kind applies an equalizer preset. Only the
 * preset branch reads the invoke argument, and state kept between calls lives in the Ref objects
 * passed in.
 */
package app.ui.callbacks

import app.ui.adapter.AddItemAdapter
import app.ui.adapter.BindingHolder
import app.ui.adapter.BookmarkAdapter
import app.ui.adapter.SelectVideoAdapter
import app.ui.adapter.SelectViewHolder
import android.content.SharedPreferences
import android.media.AudioManager
import android.util.Log
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.model.Bookmark
import com.velsarix.ui.model.BookmarkItem
import com.velsarix.ui.model.Video
import com.velsarix.ui.service.FloatingPlayerService
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.BaseUtils
import app.databinding.BookmarkListItemBinding
import app.databinding.VideoPlayerBinding
import equalizer.BandUpdateTask
import equalizer.EqualizerController
import kotlin.jvm.internal.Ref
import app.callbacks.CompositeHandler
import app.utils.ViewUtils

// Shared handler for several list and player actions; kind selects the action and the meaning of the captured values.
class ListActionHandler(
    val first: Any?,
    val second: Any?,
    val kind: Int,
    val third: Any?,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val activity = first as VideoPlayerActivity
                val isAddBookmark = second as Ref.BooleanRef
                val layoutBinding = third as VideoPlayerBinding
                // The position is read once and serves both as the duplicate test and as the new
                // item's time.
                val position: Long = activity.player?.currentPosition!!
                val manager = activity.playlistManager
                // With a saved bookmark the new item is appended to its list; without one a
                // single-item list is created, and that path ignores the isAddBookmark flag.
                if (activity.currentBookmark != null) {
                    // Clearing the flag makes later calls skip adding until it is set again. The
                    // same flag is set again by MultiSupplier kind 2 after 800 ms.
                    if (isAddBookmark.element) {
                        isAddBookmark.element = false
                        BaseUtils.runDelayed(MultiSupplier(isAddBookmark, 2), 800L)
                        // toMutableList returns a new list, so the add below does not touch the
                        // current bookmark's own list.
                        val items = activity.currentBookmark?.items?.toMutableList()
                        var isNew: Boolean? = null
                        if (items != null) {
                            // Positions must match exactly: with items at 5000 and 12000, a
                            // position of 12000 adds nothing, while 12001 adds a new item.
                            isNew = items.none { it.time == position }
                        }
                        // Only add a bookmark when none exists at this position yet
                        if (isNew!!) {
                            val title = "Bookmark at " + ViewUtils.formatDuration(position)
                            items!!.add(BookmarkItem(title, position))
                            val viewModel = activity.databaseViewModel
                            val id = manager.currentVideo().id
                            // The stored bookmark holds the old items plus the new one, under the
                            // current video's id.
                            val bookmark = Bookmark(id, items)
                            viewModel.repository.insertBookmark(bookmark)
                        }
                    }
                } else {
                    val viewModel = activity.databaseViewModel
                    val id = manager.currentVideo().id
                    val title = "Bookmark at " + ViewUtils.formatDuration(position)
                    val items = mutableListOf(BookmarkItem(title, position))
                    val bookmark = Bookmark(id, items)
                    viewModel.repository.insertBookmark(bookmark)
                }
                // Reloading and notifying run after both branches, even when the flag blocked the
                // add; ActivityActionCallback kind 1 then runs 100 ms later.
                activity.loadBookmarks()
                activity.bookmarkAdapter.value.notifyDataSetChanged()
                BaseUtils.runDelayed(ActivityActionCallback(layoutBinding, activity, 1), 100L)
            }
            1 -> {
                val audioManager = first as AudioManager
                val service = second as FloatingPlayerService
                val tempVolume = third as Ref.IntRef
                // Toggles mute, remembering the previous volume to restore it
                if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0) {
                    service.volumeImage?.let { ViewUtils.setTint(it, R.color.white) }
                    // If the stream was already at zero before any mute, this restores whatever
                    // value the caller put in tempVolume.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, tempVolume.element, 0)
                } else {
                    service.volumeImage?.let { ViewUtils.setTint(it, R.color.app_default_color) }
                    // A volume of 7 is kept in tempVolume before muting, and the next call, seeing
                    // 0, sets 7 back; flag 0 shows no system volume panel.
                    tempVolume.element = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
                }
            }
            2 -> {
                val adapter = first as AddItemAdapter
                val holder = third as RecyclerView.ViewHolder
                val video = second as Video
                val viewModel = adapter.databaseViewModel
                // In favourites mode the favourite flag is flipped and the other fields are
                // re-read from the view model, so the updated row keeps their stored values.
                if (adapter.favouriteId != null) {
                    video.isRecent = viewModel.isRecent(video.id)
                    video.isFavourite = !viewModel.isFavourite(video.id)
                    video.playTime = viewModel.getPlayTime(video.id)
                    video.time = viewModel.getTime(video.id)
                    viewModel.repository.updateVideo(video)
                    val bindingHolder = holder as BindingHolder
                    // The add/remove icon and the small favourite icon both follow the new
                    // favourite flag.
                    if (video.isFavourite) {
                        bindingHolder.binding.addRemoveImage.setImageResource(R.drawable.ic_remove_circle_outline_black_24dp)
                        ViewUtils.setVisible(bindingHolder.binding.favouriteIcon, true)
                    } else {
                        bindingHolder.binding.addRemoveImage.setImageResource(R.drawable.ic_add_circle_outline_black_24dp)
                        ViewUtils.setVisible(bindingHolder.binding.favouriteIcon, false)
                    }
                }
                // This check is separate from the favourites one, so an adapter with both values
                // set runs both.
                if (adapter.playListName != null) {
                    val videoList = adapter.playList?.videoList
                    if (videoList != null && !videoList.isEmpty()) {
                        // For a non-empty playlist, removal rebuilds the list without every entry
                        // whose id matches, so a different object with the same id is still
                        // removed.
                        if (AddItemAdapter.containsVideo(video.id, adapter.selectedVideos)) {
                            val remaining = ArrayList<Video>()
                            for (item in adapter.selectedVideos) {
                                if (item.id != video.id) {
                                    remaining.add(item)
                                }
                            }
                            adapter.selectedVideos = remaining
                        } else {
                            adapter.selectedVideos.add(video)
                        }
                    } else if (AddItemAdapter.containsVideo(video.id, adapter.selectedVideos)) {
                        // On an empty playlist, remove relies on the Video's own equality instead
                        // of the id match.
                        adapter.selectedVideos.remove(video)
                    } else {
                        adapter.selectedVideos.add(video)
                    }
                    Log.d("itema", AddItemAdapter.containsVideo(video.id, adapter.selectedVideos).toString())
                    // The selection becomes the playlist's video list, so the saved playlist
                    // matches selectedVideos after each tap.
                    val playList = adapter.playList?.copy(videoList = adapter.selectedVideos)
                    // This throws if playListName is set while playList is null.
                    viewModel.repository.updatePlaylist(playList!!)
                    val bindingHolder = holder as BindingHolder
                    // The icon follows membership after the change: remove when the video is now
                    // selected, add when it is not.
                    if (AddItemAdapter.containsVideo(video.id, adapter.selectedVideos)) {
                        bindingHolder.binding.addRemoveImage.setImageResource(R.drawable.ic_remove_circle_outline_black_24dp)
                    } else {
                        bindingHolder.binding.addRemoveImage.setImageResource(R.drawable.ic_add_circle_outline_black_24dp)
                    }
                }
            }
            3 -> {
                val adapter = first as BookmarkAdapter
                val itemBinding = second as BookmarkListItemBinding
                val holder = third as RecyclerView.ViewHolder
                val menu = PopupMenu(adapter.activity, itemBinding.moreImage)
                menu.menuInflater.inflate(R.menu.more_menu, menu.menu)
                // Menu choices go to CompositeHandler with kind 7 for this holder.
                menu.setOnMenuItemClickListener(CompositeHandler(adapter, holder, 7))
                menu.show()
            }
            4 -> {
                val adapter = first as SelectVideoAdapter
                val viewHolder = second as SelectViewHolder
                val holder = third as RecyclerView.ViewHolder
                val selection = adapter.selectedItems
                val map = selection?.get()
                // Selection is keyed by the holder's adapter position, so a second tap on the same
                // position removes the entry and unchecks the box.
                if (selection != null && map != null && map.containsKey(viewHolder.bindingAdapterPosition)) {
                    selection.get()!!.remove(viewHolder.bindingAdapterPosition)
                    (holder as SelectViewHolder).binding.checkbox.isChecked = false
                } else {
                    // If the selection holder or its map is null nothing is stored, yet the
                    // checkbox is still checked.
                    selection?.get()?.put(
                        viewHolder.bindingAdapterPosition,
                        adapter.getItem(viewHolder.bindingAdapterPosition)
                    )
                    (holder as SelectViewHolder).binding.checkbox.isChecked = true
                }
                // The adapter hears of the click after every toggle, whichever way it went.
                adapter.onItemClick(viewHolder.bindingAdapterPosition)
            }
            else -> {
                val preset = value as Int
                @Suppress("UNCHECKED_CAST")
                val pos = first as Ref.ObjectRef<Int?>
                val controller = second as EqualizerController
                // The index is written to the shared pos ref and highlighted in the preset list
                // even when no equalizer exists.
                pos.element = preset
                val presetAdapter = controller.adapterLazy.value
                presetAdapter.selectedIndex = preset
                presetAdapter.notifyDataSetChanged()
                // Saving the preset and updating bands happen only with a live equalizer;
                // BandUpdateTask runs on the calling thread with third passed as its last
                // argument.
                if (controller.equalizer != null) {
                    val preferences: SharedPreferences? = controller.prefs
                    preferences?.edit()?.putInt("EQ_PRESET_KEY", preset)?.apply()
                    BandUpdateTask(preset, controller, third as Int?).run()
                }
            }
        }
    }
}
