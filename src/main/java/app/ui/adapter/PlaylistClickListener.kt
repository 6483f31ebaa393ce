/*
 * A click handler shared by the playlist adapters, built with a row position and an action code.
 * Action 0 drops the entry and resyncs the manager and the highlight. Action 1 saves the playing
 * video's position and starts the chosen one. Other codes hand the position to the picker's create
 * callback.
 */
package app.ui.adapter

import android.view.View
import app.storage.BaseListAdapter

/**
 * Action 0 removes the entry, 1 plays it, and any other value is forwarded. Actions 0 and 1
 * require a PlayerPlaylistAdapter, or the cast throws.
 */
class PlaylistClickListener(val adapter:BaseListAdapter<*>,val position: Int,val action:Int) : Function1<View,Unit> {
    override fun invoke(it:View) {
       val owner=adapter
        when(action){
            // Removes the entry from the player's playlist
            0->{
                val activity=(owner as PlayerPlaylistAdapter).activity
                // The entry is removed before the list is handed to the manager, so currentIndex
                // already reflects the removal.
                activity.playlistVideos.removeAt(position)
                val list=activity.playlistVideos
                val manager=activity.playlistManager
                // The manager keeps its own copy, so this call is what updates it. If the removed
                // entry was playing, the index is clamped: removing index 4 of 5 leaves the index
                // at 3.
                manager.updateVideos(list)
                val playlistAdapter=activity.playlistAdapter
                // The highlight follows the manager's index, not the removed position.
                playlistAdapter.selectedPosition=manager.currentIndex()
                // A full refresh is needed, since every later row shifts up by one.
                playlistAdapter.notifyDataSetChanged()
            }
            // Switches playback to the chosen entry unless it is already playing
            1->{
                val activity=(owner as PlayerPlaylistAdapter).activity
                val current=activity.playlistManager.currentIndex()
                // Tapping the entry that is already playing does nothing.
                if(current!=position){
                    val playlistAdapter=activity.playlistAdapter
                    playlistAdapter.selectedPosition=position
                    playlistAdapter.notifyDataSetChanged()
                    // The buffering flag is cleared and the playlist panel hidden before the
                    // switch.
                    activity.viewModelLazy.value.isBuffering.set(false)
                    val layout=activity.binding.playListMainLayout
                    activity.setPanelVisible(false,layout)
                    val manager=activity.playlistManager
                    val video=manager.currentVideo()
                    val player=activity.player
                    // The outgoing video's position is saved before playVideo switches, so it can
                    // resume later. The position is null when there is no player.
                    activity.savePosition(video,player?.currentPosition)
                    // The new video is read from the manager's list at the clicked position; this
                    // branch does not change the manager's own index.
                    activity.playVideo(manager.videos[position])
                }
            }
            else->{
                (owner as PlaylistPickerAdapter).onCreatePlaylistClick?.invoke(position)
            }
        }
    }

}
