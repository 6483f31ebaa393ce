/*
 * Routes every click, selection and bookmark action of the video player screen through one
 * callback object whose `kind`, fixed at construction, picks a branch of the `when` in invoke.
 * Each branch reads or writes state owned by the activity: the settings object, the view model's
 * observable flags, the playlist manager's current video, the player and the database repository.
 * Track and subtitle choices are persisted per video under keys built from the video id, so they
 * can be read back for that video. Several branches end the screen by handing playback to a
 * service and calling finish, and others only flip a view model flag.
 */
package app.ui.callbacks

import android.net.Uri
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.provider.Settings
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.media3.common.C
import androidx.media3.common.Player

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.model.Bookmark
import com.velsarix.ui.model.BookmarkItem
import com.velsarix.ui.service.FloatingPlayerService
import com.velsarix.ui.service.PlayerService
import com.zenlavex.lanraren.R

import app.storage.GlobalContext
import task.ColorModeHelper
import app.ui.AppHelper
import player.PixelCopyFinishedListener
import app.player.VideoListUtils
import capture.ScreenshotSaver

import java.io.File

/**
 * Click and selection callbacks of VideoPlayerActivity; `kind` selects which one runs.
 */
class VideoPlayerCallback(
    private val activity: VideoPlayerActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * The type of arg depends on kind. It is an Int for 0 and else, a Uri for 1, a BookmarkItem for
     * 21 to 23, and a View otherwise. A mismatch throws ClassCastException.
     */
    override fun invoke(arg: Any?) {
        // Any kind not matched below, including negative values and values above 28, falls through
        // to the subtitle-track branch at the end, which expects an Int argument.
        when (kind) {
            0 -> {
                val position = arg as Int
                activity.selectedAudio = position
                // The list position is shifted down by one before use, so position 3 selects audio
                // track index 2 and position 0 passes -1; if no player exists, only the stored
                // value and flags change.
                activity.player?.let { AppHelper.selectTrackOfType(it, C.TRACK_TYPE_AUDIO, position - 1) }
                val id = activity.playlistManager.currentVideo().id
                // Stored per video, so each video keeps its own audio choice; the value saved is
                // the same shifted index passed to the player.
                val key = "${id}_SelectedAudio"
                val value = position - 1
                val editor = activity.settingsLazy.value.edit()
                editor?.putInt(key, value)
                editor?.apply()
                // Picking an audio track also clears the shuffle flag in the view model.
                activity.viewModelLazy.value.isShuffle.set(false)
            }
            1 -> {
                val uri = arg as Uri
                val video = activity.playlistManager.currentVideo()
                // subtitleUris is rebuilt from persisted strings on every add, so the in-memory
                // list matches disk before the duplicate check runs.
                activity.subtitleUris.clear()
                val existingSubs = activity.loadSubtitleStrings(video.id)
                // Keep only stored subtitle files that still exist on disk
                existingSubs.forEach { item ->
                    val storedUri = Uri.parse(item)
                    val path = storedUri.path
                    // A stored entry whose Uri has no path makes path!! throw NullPointerException
                    // and aborts the whole add.
                    val file = File(path!!)
                    if (file.exists()) {
                        activity.subtitleUris.add(storedUri)
                    }
                }
                val uriString = uri.toString()
                val subtitles = activity.subtitleUris.toMutableList()
                val extraSubs = activity.extraSubtitleUris.toMutableList()
                // The duplicate check uses Uri equality against both the per-video list and the
                // extra subtitle list; a match only shows a toast and persists nothing.
                val alreadyExists = subtitles.contains(uri) || extraSubs.contains(uri)
                val videoId = video.id
                if (alreadyExists) {
                    Toast.makeText(activity, "Subtitle Already Exists", Toast.LENGTH_SHORT).show()
                } else {
                    // existingSubs is the list as loaded, so entries skipped above because their
                    // files were missing are written back in the set as well.
                    existingSubs.add(uriString)
                    activity.subtitleUris.add(uri)
                    val key = "${videoId}_KEY_SUB_URI"
                    val value = existingSubs.toSet()
                    val editor = activity.settingsLazy.value.edit()
                    editor?.putStringSet(key, value)
                    editor?.apply()
                    activity.viewModelLazy.value.isSubtitleEnabled.set(false)
                    // The current video is restarted at resumePosition so the player picks up the
                    // newly added subtitle source.
                    activity.playVideo(video, activity.resumePosition, false)
                    val toastCtx = GlobalContext.contextWrapper.context
                    val message = toastCtx?.let { c ->
                        ContextCompat.getString(c, R.string.subtitle_added)
                    } ?: ""
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                val view = arg as View
                // Branches 2 to 5 each set one fixed repeat mode, 3, 2, 1 and 0, and then let the
                // activity refresh its repeat UI from that setting.
                activity.settingsLazy.value.repeatMode = 3
                activity.refreshRepeatSetting()
            }
            3 -> {
                val view = arg as View
                activity.settingsLazy.value.repeatMode = 2
                activity.refreshRepeatSetting()
            }
            4 -> {
                val view = arg as View
                activity.settingsLazy.value.repeatMode = 1
                activity.refreshRepeatSetting()
            }
            5 -> {
                val view = arg as View
                activity.settingsLazy.value.repeatMode = 0
                activity.refreshRepeatSetting()
            }
            6 -> {
                val view = arg as View
                activity.hideControls()
                // The shuffle flag is raised before the list opens; choosing an audio track in
                // branch 0 clears it again.
                activity.viewModelLazy.value.isShuffle.set(true)
                activity.showShuffleList()
            }
            7 -> {
                val view = arg as View
                activity.viewModelLazy.value.isFullscreen.set(false)
            }
            8 -> {
                val view = arg as View
                val currentVal = activity.settingsLazy.value.backgroundPlay
                // The stored flag is flipped first, and both the button background and the service
                // start below read the new value.
                activity.settingsLazy.value.backgroundPlay = !currentVal
                val binding = activity.binding
                val isBackgroundPlaying = activity.settingsLazy.value.backgroundPlay
                if (isBackgroundPlaying) {
                    binding.backgroundPlayImage.setBackgroundResource(R.drawable.colorroundbg)
                } else {
                    binding.backgroundPlayImage.setBackgroundResource(R.drawable.circle_trans)
                }
                val video = activity.playlistManager.currentVideo()
                val currentPos = activity.player?.currentPosition
                // The position is saved whether background play was turned on or off; currentPos
                // is null when there is no player.
                activity.savePosition(video, currentPos)
                val shouldStartBackground = activity.settingsLazy.value.backgroundPlay
                if (shouldStartBackground) {
                    val index = activity.playlistManager.currentIndex()
                    val startPos = activity.startPosition
                    // The service is started with startPosition, not the position just saved, then
                    // the activity finishes so only the service keeps playing.
                    PlayerService.instance(index, activity.playlistNameLazy.value, startPos, activity)
                    activity.finish()
                }
            }
            9 -> {
                val view = arg as View
                val currentMode = activity.settingsLazy.value.repeatMode
                // Each click steps the mode 3 to 2 to 1 to 0 and back to 3; a stored value outside
                // 0 to 3 stays unchanged, but the icon is still refreshed.
                when (currentMode) {
                    3 -> {
                        activity.settingsLazy.value.repeatMode = 2
                        val player = activity.player
                        // Leaving mode 3 turns the player's own repeat off; modes 2 and 0 update
                        // only the stored setting.
                        player?.repeatMode = Player.REPEAT_MODE_OFF
                    }
                    2 -> {
                        activity.settingsLazy.value.repeatMode = 1
                    }
                    1 -> {
                        activity.settingsLazy.value.repeatMode = 0
                        val player = activity.player
                        // Mode 0 is written to the player as a raw Int, which Player reads as
                        // REPEAT_MODE_OFF.
                        player?.repeatMode = activity.settingsLazy.value.repeatMode
                    }
                    0 -> {
                        activity.settingsLazy.value.repeatMode = 3
                    }
                }
                activity.refreshRepeatIcon()
            }
            10 -> {
                val view = arg as View
                activity.viewModelLazy.value.isSeeking.set(false)
            }
            11 -> {
                val view = arg as View
                // Starting the floating player requires overlay permission; without it a dialog is
                // shown and playback stays in this activity.
                if (Settings.canDrawOverlays(activity)) {
                    val player = activity.player
                    val manager = activity.playlistManager
                    if (player != null) {
                        val vid = manager.currentVideo()
                        val pos = activity.player?.currentPosition
                        // The position is saved only when a player exists, so a null player skips
                        // saving but still hands over to the floating service.
                        activity.savePosition(vid, pos)
                    }
                    val index = manager.currentIndex()
                    val startPos = activity.startPosition
                    FloatingPlayerService.instance(index, startPos, activity)
                    activity.finish()
                } else {
                    val builder = MaterialAlertDialogBuilder(activity, R.style.MaterialDialogTheme)
                    val titleStr = activity.getString(R.string.permission_required_pip)
                    builder.setTitle(titleStr)
                    val msgStr = activity.getString(R.string.permission_required_pip_msg)
                    builder.setMessage(msgStr)
                    val cancelStr = activity.getString(R.string.cancel)
                    val negListener = DialogButtonListener(0)
                    builder.setNegativeButton(cancelStr, negListener)
                    val allowStr = activity.getString(R.string.allow)
                    // The positive button gets the activity so its listener can act on it; the
                    // negative button gets only a kind value.
                    val posListener = DialogClickListener(activity, 0)
                    builder.setPositiveButton(allowStr, posListener).create()
                    builder.show()
                }
            }
            12 -> {
                val view = arg as View
                val newVal = !activity.isHdr
                // The flag flips on every API level, so on versions below 26 the toast reports a
                // state the window never applied.
                activity.isHdr = newVal
                // Window.colorMode exists from API 26.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val window = activity.window
                    // On API 26 and up, the window colour mode follows the new flag, for example
                    // true gives COLOR_MODE_HDR; ColorModeHelper runs only from API 30.
                    val colorMode = if (newVal) ActivityInfo.COLOR_MODE_HDR else ActivityInfo.COLOR_MODE_DEFAULT
                    window.colorMode = colorMode
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ColorModeHelper.applyColorMode(window)
                    }
                }
                val hdrMsg = if (activity.isHdr) "HDR On" else "HDR Off"
                Toast.makeText(activity, hdrMsg, Toast.LENGTH_SHORT).show()
            }
            13 -> {
                val view = arg as View
                val oldCount = activity.retryCount
                val count = oldCount + 1
                // The counter is raised before refreshTracks(true) runs, so that call sees the new
                // count.
                activity.retryCount = count
                activity.refreshTracks(true)
            }
            14 -> {
                val view = arg as View
                activity.hideControls()
                // The picture-in-picture flag is set, the subtitle panel is shown and a delayed
                // hide of the controls is scheduled.
                activity.viewModelLazy.value.isPictureInPicture.set(true)
                val layout = activity.binding.subtitleMainLayout
                activity.setPanelVisible(true, layout)
                activity.scheduleHideControls()
            }
            15 -> {
                val view = arg as View
                activity.hideControls()
                // Playback is paused before the current file's path is handed to
                // VideoListUtils.openVideo.
                activity.pausePlayer()
                val path = activity.playlistManager.currentVideo().path
                VideoListUtils.openVideo(activity, path)
            }
            16 -> {
                val view = arg as View
                val video = activity.playlistManager.currentVideo()
                val videoId = video.id
                // Recent state and play time are re-read from the database, so updateVideo writes
                // their current values alongside the toggled favourite.
                val isRecent = activity.databaseLazy.value.isRecent(videoId)
                video.isRecent = isRecent
                val isFav = activity.databaseLazy.value.isFavourite(videoId)
                video.isFavourite = !isFav
                val playTime = activity.databaseLazy.value.getPlayTime(videoId)
                video.playTime = playTime
                activity.databaseLazy.value.repository.updateVideo(video)
                val isFavouriteNow = video.isFavourite
                val binding = activity.binding
                // The heart icon follows the value just written: filled red when the video is now
                // a favourite, outlined otherwise.
                if (isFavouriteNow) {
                    binding.overlayBinding.favouriteImage.setImageResource(R.drawable.ic_favorite_red_700_24dp)
                } else {
                    binding.overlayBinding.favouriteImage.setImageResource(R.drawable.ic_favorite_border_black_24dp)
                }
            }
            17 -> {
                val view = arg as View
                val playerView = activity.binding.playerView
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The cast throws if the player's surface is not a SurfaceView, and
                    // createBitmap throws IllegalArgumentException if the surface has zero width
                    // or height.
                    val surfaceView = playerView.videoSurfaceView as SurfaceView
                    val width = surfaceView.width
                    val height = surfaceView.height
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    // The copy result is delivered on a new HandlerThread; the listener receives
                    // that thread, and the catch below quits it when the request is refused.
                    val thread = HandlerThread("PixelCopier")
                    thread.start()
                    try {
                        val listener = PixelCopyFinishedListener(activity, bitmap, thread)
                        val looper = thread.getLooper()
                        val handler = Handler(looper)
                        PixelCopy.request(surfaceView, bitmap, listener, handler)
                    } catch (ex: IllegalArgumentException) {
                        ex.printStackTrace()
                        thread.quitSafely()
                        // If PixelCopy rejects the request, the thread is stopped and
                        // MultiSupplier with kind 15 runs instead.
                        MultiSupplier(activity, 15).invoke()
                    }
                } else {
                    val surfaceView = playerView.videoSurfaceView!!
                    val width = surfaceView.width
                    val height = surfaceView.height
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    // Below API 26, the view is drawn straight onto a canvas backed by the bitmap,
                    // and the result is saved at once.
                    surfaceView.draw(canvas)
                    ScreenshotSaver.saveBitmap(activity, bitmap)
                }
            }
            18 -> {
                val view = arg as View
                activity.hideControls()
                // Controls are hidden and playback paused before the details sheet for the current
                // video opens.
                activity.pausePlayer()
                val ctx = activity
                val video = activity.playlistManager.currentVideo()
                app.ui.sheet.VideoListHelpers.showDetails(ctx, video)
            }
            19 -> {
                val view = arg as View
                // Clears the sleep timer flag and hides the bookmark panel.
                activity.viewModelLazy.value.isSleepTimerOn.set(false)
                val bookmarkLayout = activity.binding.bookmarkMainLayout
                activity.setPanelVisible(false, bookmarkLayout)
            }
            20 -> {
                val view = arg as View
                val player = activity.player
                if (player != null) {
                    // Toggles between pause and play.
                    if (player.isPlaying) {
                        player.pause()
                    } else {
                        player.play()
                    }
                } else {
                    activity.player?.play()
                }
            }
            21 -> {
                val bookmark = arg as BookmarkItem
                val time = bookmark.time
                val player = activity.player
                // Seeks to the bookmark's stored time; with no player the click does nothing.
                player?.seekTo(time)
            }
            22 -> {
                val bookmark = arg as BookmarkItem
                val currentBookmark = activity.currentBookmark
                // If there is no current bookmark, list is null and list!! below throws; remove
                // drops only the first item equal to the argument.
                val list = currentBookmark?.items?.toMutableList()
                list?.remove(bookmark)
                val id = activity.playlistManager.currentVideo().id
                val newBookmark = Bookmark(id, list!!)
                // A new Bookmark for the current video id is built from the shortened list and
                // inserted, then the adapter and bookmark list are refreshed.
                activity.databaseLazy.value.repository.insertBookmark(newBookmark)
                activity.bookmarkAdapter.value.notifyDataSetChanged()
                activity.loadBookmarks()
            }
            23 -> {
                val bookmarkItem = arg as BookmarkItem
                val title = activity.getString(R.string.rename)
                val name = bookmarkItem.name
                val hint = activity.getString(R.string.rename)
                // The dialog opens with the item's current name filled in, and the rename itself
                // happens in the listener, built with kind 3.
                val listener = RenameClickListener(activity, bookmarkItem, 3)
                AppHelper.showTextInputDialog(activity, title, name, hint, listener)
            }
            24 -> {
                val view = arg as View
                // Resets the subtitle size to 20 and sets the view model progress to the same 20.
                activity.settingsLazy.value.subtitleTextSize = 20
                activity.applySubtitleStyle()
                activity.viewModelLazy.value.progress.set(20)
            }
            25 -> {
                val view = arg as View
                // Branches 25 to 28 set the paused or looping flag; turning either on also hides
                // the controls and clears buffering.
                activity.viewModelLazy.value.isPaused.set(false)
            }
            26 -> {
                val view = arg as View
                activity.viewModelLazy.value.isPaused.set(true)
                activity.hideControls()
                activity.viewModelLazy.value.isBuffering.set(false)
            }
            27 -> {
                val view = arg as View
                activity.viewModelLazy.value.isLooping.set(false)
            }
            28 -> {
                val view = arg as View
                activity.viewModelLazy.value.isLooping.set(true)
                activity.hideControls()
                activity.viewModelLazy.value.isBuffering.set(false)
            }
            else -> {
                val position = arg as Int
                activity.selectedSubtitle = position
                // Same as branch 0 for text tracks: position 2 selects subtitle track index 1,
                // saved under the subtitle key, and the repeat flag is cleared instead of shuffle.
                activity.player?.let { AppHelper.selectTrackOfType(it, C.TRACK_TYPE_TEXT, position - 1) }
                val id = activity.playlistManager.currentVideo().id
                val key = "${id}_SelectedSubtitle"
                val value = position - 1
                val editor = activity.settingsLazy.value.edit()
                editor?.putInt(key, value)
                editor?.apply()
                activity.viewModelLazy.value.isRepeat.set(false)
            }
        }
    }
}
