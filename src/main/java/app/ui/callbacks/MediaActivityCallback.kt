/*
 * Handles results and clicks for MediaActivity, with kind choosing the handler. Kind 0 stores the
 * loaded playlists behind a create-new entry, and kind 1 removes a clicked video and reloads. Kind
 * 2 opens the item-selection fragment at a position. Any other kind starts AddItemActivity in
 * favourite mode, but only when the activity has a favourite key.
 */
package app.ui.callbacks

import android.content.Intent
import android.view.View
import app.ui.factory.SelectItemFactory
import app.utils.ViewUtils
import com.velsarix.ui.activity.AddItemActivity
import com.velsarix.ui.activity.MediaActivity
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video
import com.zenlavex.lanraren.R

class MediaActivityCallback(val activity: MediaActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val playlists = arg as MutableList<PlayList>
                // Inserting at index 0 moves each loaded playlist down one place: loaded playlist
                // i ends up at i+1. The list must be mutable.
                playlists.add(0, PlayList(0, "Create new playlist"))
                activity.playLists = playlists
            }

            1 -> {
                val clickedVideoData = arg as Video
                // If videos is null or lacks this video, nothing is removed, but loadVideos(false)
                // still runs.
                activity.videos?.remove(clickedVideoData)
                activity.loadVideos(false)
            }

            2 -> {
                val position = arg as Int
                // activity.videos must be non-null, because the !! below throws otherwise. The
                // fragment receives the clicked position together with the current list.
                val selectVideoFragment = SelectItemFactory.newInstance(
                    position,
                    null,
                    activity.videos!!
                )

                ViewUtils.addFragment(
                    selectVideoFragment,
                    R.id.container,
                    activity.supportFragmentManager,
                    "SelectItemFragment"
                )
            }

            else -> {
                val view = arg as View
                if (activity.favouriteKey != null) {
                    val intent = Intent(activity, AddItemActivity::class.java).apply {
                        putExtra("intentFavourite", "Favourite")
                    }
                    activity.startActivity(intent)
                }
            }
        }
    }
}
