/*
 * onDelete and onVideoUpdated have empty defaults, so an implementer overrides only the ones its
 * screen handles. Rename and add-to-playlist must be implemented.
 */
package app.listener

import com.velsarix.ui.model.Video

/** Per-video actions sent from a list row's more sheet to the screen that shows the list. */
interface VideoActionListener {
    fun onRename(video: Video)

    fun onAddToPlaylist(video: Video)

    /** Only a playlist's own screen removes a video through this; other lists delete elsewhere. */
    fun onDelete(video: Video) {}

    fun onVideoUpdated(video: Video) {}
}
