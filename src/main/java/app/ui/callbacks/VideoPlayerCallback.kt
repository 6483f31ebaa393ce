package app.ui.callbacks

import android.net.Uri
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

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.model.Bookmark
import com.velsarix.ui.model.BookmarkItem
import com.velsarix.ui.service.FloatingPlayerService
import com.velsarix.ui.service.PlayerService
import com.zenlavex.lanraren.R

import app.settings.PlayerSettings
import app.storage.GlobalContext
import task.ColorModeHelper
import app.ui.AppHelper
import player.PixelCopyFinishedListener
import app.player.VideoListUtils
import capture.ViewUtils

import java.io.File

/**
 * Click and selection callbacks of VideoPlayerActivity; `kind` selects which one runs.
 */
class VideoPlayerCallback(
    private val activity: VideoPlayerActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * The type of p1 depends on kind. It is an Int for 0 and else, a Uri for 1, a BookmarkItem for
     * 21 to 23, and a View otherwise. A mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val position = p1 as Int
                activity.selectedAudio = position
                // The list position is shifted down by one before it reaches the player. Position
                // 3 selects audio track index 2, and position 0 passes -1.
                activity.player?.let { AppHelper.selectTrackOfType(it, C.TRACK_TYPE_AUDIO, position - 1) }
                val id = activity.playlistManager.currentVideo().id
                // The choice is stored per video id, so each video keeps its own audio selection.
                // The value saved is the shifted index, not the list position.
                val key = "${id}_SelectedAudio"
                val value = position - 1
                val editor = (activity.settingsLazy.value as PlayerSettings).edit()
                editor?.putInt(key, value)
                editor?.apply()
                activity.viewModelLazy.value.isShuffle.set(false)
            }
            1 -> {
                val uri = p1 as Uri
                val video = activity.playlistManager.currentVideo()
                // Cleared first so subtitleUris is rebuilt from storage and entries from a
                // previous video do not carry over.
                activity.subtitleUris.clear()
                val existingSubs = activity.loadSubtitleStrings(video.id)
                // Keep only stored subtitle files that still exist on disk
                existingSubs.forEach { item ->
                    val uri2 = Uri.parse(item)
                    val path = uri2.path
                    val file = File(path!!)
                    val exists = file.exists()
                    if (exists) {
                        activity.subtitleUris.add(uri2)
                    }
                }
                val uriString = uri.toString()
                val subtitles = activity.subtitleUris.toMutableList()
                val extraSubs = activity.extraSubtitleUris.toMutableList()
                // Duplicates are checked against both the stored and the extra subtitle lists by
                // Uri equality. A match stores nothing and does not reload.
                val alreadyExists = subtitles.contains(uri) || extraSubs.contains(uri)
                val videoId = video.id
                if (alreadyExists) {
                    Toast.makeText(activity, "Subtitle Already Exists", 0).show()
                } else {
                    // The saved set is built from every stored string plus the new one, including
                    // strings whose files were found missing. toSet drops repeated strings.
                    existingSubs.add(uriString)
                    activity.subtitleUris.add(uri)
                    val id = videoId
                    val key = "${id}_KEY_SUB_URI"
                    val value = existingSubs.toSet()
                    val editor = (activity.settingsLazy.value as PlayerSettings).edit()
                    editor?.putStringSet(key, value)
                    editor?.apply()
                    activity.viewModelLazy.value.isSubtitleEnabled.set(false)
                    // The video is reloaded at resumePosition so the newly added subtitle is
                    // picked up by the player.
                    activity.loadVideo(video, activity.resumePosition, false)
                    val toastCtx = GlobalContext.contextWrapper.context
                    val message = toastCtx?.let { c ->
                        val stringId = R.string.subtitle_added
                        ContextCompat.getString(c, stringId)
                    } ?: ""
                    Toast.makeText(activity, message, 0).show()
                }
            }
            2 -> {
                val view = p1 as View
                val settings2 = activity.settingsLazy.value as PlayerSettings
                // Each of these buttons stores one fixed repeat mode (3, 2, 1 or 0) and then
                // refreshes the repeat setting display.
                val newValue2 = 3
                settings2.setRepeatMode(newValue2)
                activity.refreshRepeatSetting()
            }
            3 -> {
                val view = p1 as View
                val settings3 = activity.settingsLazy.value as PlayerSettings
                val newValue3 = 2
                settings3.setRepeatMode(newValue3)
                activity.refreshRepeatSetting()
            }
            4 -> {
                val view = p1 as View
                val settings4 = activity.settingsLazy.value as PlayerSettings
                val newValue4 = 1
                settings4.setRepeatMode(newValue4)
                activity.refreshRepeatSetting()
            }
            5 -> {
                val view = p1 as View
                val settings5 = activity.settingsLazy.value as PlayerSettings
                val newValue5 = 0
                settings5.setRepeatMode(newValue5)
                activity.refreshRepeatSetting()
            }
            6 -> {
                val view = p1 as View
                activity.hideControls()
                activity.viewModelLazy.value.isShuffle.set(true)
                activity.reshuffle()
            }
            7 -> {
                val view = p1 as View
                val oldValue = activity.viewModelLazy.value.isFullscreen
                oldValue.set(false)
            }
            8 -> {
                val view = p1 as View
                val currentVal = (activity.settingsLazy.value as PlayerSettings).isBackgroundPlay2
                (activity.settingsLazy.value as PlayerSettings).setBackgroundPlay(!currentVal)
                val binding = activity.binding()
                val isBackgroundPlaying = (activity.settingsLazy.value as PlayerSettings).isBackgroundPlay2
                if (isBackgroundPlaying) {
                    val resId = R.drawable.colorroundbg
                    binding.backgroundPlayImage.setBackgroundResource(resId)
                } else {
                    val resId = R.drawable.circle_trans
                    binding.backgroundPlayImage.setBackgroundResource(resId)
                }
                val video = activity.playlistManager.currentVideo()
                val currentPos = activity.player?.currentPosition
                // The current position is saved before playback is handed off. This runs whether
                // or not background play was just enabled.
                activity.savePosition(video, currentPos)
                val shouldStartBackground = (activity.settingsLazy.value as PlayerSettings).isBackgroundPlay2
                if (shouldStartBackground) {
                    val index = activity.playlistManager.currentIndex()
                    val startPos = activity.startPosition
                    // The service receives the current playlist index and startPosition, not the
                    // position just saved. The activity then finishes, leaving playback to the
                    // service.
                    PlayerService.instance(index, activity.playlistNameLazy.value, startPos, activity)
                    activity.finish()
                }
            }
            9 -> {
                val view = p1 as View
                val currentMode = (activity.settingsLazy.value as PlayerSettings).repeatMode2
                // Cycles the stored mode 3 → 2 → 1 → 0 → 3. The player's own repeatMode is only
                // written on the steps into 2 (set to 0) and into 0 (set to the stored 0). Any
                // other stored value is left unchanged, but the icon is still refreshed.
                when (currentMode) {
                    3 -> {
                        (activity.settingsLazy.value as PlayerSettings).setRepeatMode(2)
                        val player = activity.player
                        player?.repeatMode = 0
                    }
                    2 -> {
                        (activity.settingsLazy.value as PlayerSettings).setRepeatMode(1)
                    }
                    1 -> {
                        (activity.settingsLazy.value as PlayerSettings).setRepeatMode(0)
                        val player = activity.player
                        player?.repeatMode = (activity.settingsLazy.value as PlayerSettings).repeatMode2
                    }
                    0 -> {
                        (activity.settingsLazy.value as PlayerSettings).setRepeatMode(3)
                    }
                }
                activity.refreshRepeatIcon()
            }
            10 -> {
                val view = p1 as View
                val oldValue2 = activity.viewModelLazy.value.isSeeking
                oldValue2.set(false)
            }
            11 -> {
                val view = p1 as View
                // The floating player needs the draw-over-other-apps permission. Without it, a
                // dialog is shown and the activity stays open.
                val canDraw = Settings.canDrawOverlays(activity)
                if (canDraw) {
                    val player = activity.player
                    val idx = activity.playlistManager
                    if (player != null) {
                        val vid = idx.currentVideo()
                        val pos = activity.player?.currentPosition
                        // The position is saved only when a player exists.
                        activity.savePosition(vid, pos)
                    }
                    val index = idx.currentIndex()
                    val startPos = activity.startPosition
                    // The floating service takes over from the current index and startPosition,
                    // and this activity finishes.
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
                    val posListener = DialogClickListener(activity, 0)
                    builder.setPositiveButton(allowStr, posListener).create()
                    builder.show()
                }
            }
            12 -> {
                val view = p1 as View
                val newVal = !activity.isHdr
                activity.isHdr = newVal
                // Window.colorMode exists from API 26. The values 2 and 0 are
                // ActivityInfo.COLOR_MODE_HDR and COLOR_MODE_DEFAULT.
                if (Build.VERSION.SDK_INT >= 26) {
                    val window = activity.window
                    val colorMode = if (newVal) 2 else 0
                    window.colorMode = colorMode
                    if (Build.VERSION.SDK_INT >= 30) {
                        val window2 = activity.window
                        ColorModeHelper.applyColorMode(window2)
                    }
                }
                // The message reads isHdr after the toggle, so it reports the new state.
                val hdrMsg = if (activity.isHdr) "HDR On" else "HDR Off"
                Toast.makeText(activity, hdrMsg, 0).show()
            }
            13 -> {
                val view = p1 as View
                val oldCount = activity.retryCount
                // The retry counter is raised before refreshTracks(true) runs, so the refresh sees
                // the new count.
                val count = oldCount + 1
                activity.retryCount = count
                activity.refreshTracks(true)
            }
            14 -> {
                val view = p1 as View
                activity.hideControls()
                val oldValue3 = activity.viewModelLazy.value.isPictureInPicture
                oldValue3.set(true)
                val layout = activity.binding().subtitleMainLayout
                val show = true
                activity.setPanelVisible(show, layout)
                activity.scheduleHideControls()
            }
            15 -> {
                val view = p1 as View
                activity.hideControls()
                activity.pausePlayer()
                val activityRef = activity
                val path = activity.playlistManager.currentVideo().path
                VideoListUtils.openVideo(activityRef, path)
            }
            16 -> {
                val view = p1 as View
                val video = activity.playlistManager.currentVideo()
                val videoId = video.id
                val isRecent = activity.databaseLazy.value.isRecent(videoId)
                video.isRecent = isRecent
                val videoId2 = video.id
                val isFav = activity.databaseLazy.value.isFavourite(videoId2)
                video.isFavourite = !isFav
                val videoId3 = video.id
                val playTime = activity.databaseLazy.value.getPlayTime(videoId3)
                val newPlayTime = playTime
                video.playTime = newPlayTime
                activity.databaseLazy.value.repository.updateVideo(video)
                val isFavouriteNow = video.isFavourite
                val binding2 = activity.binding()
                if (isFavouriteNow) {
                    val resId3 = R.drawable.ic_favorite_red_700_24dp
                    binding2.overlayBinding.favouriteImage.setImageResource(resId3)
                } else {
                    val resId3 = R.drawable.ic_favorite_border_black_24dp
                    binding2.overlayBinding.favouriteImage.setImageResource(resId3)
                }
            }
            17 -> {
                val view = p1 as View
                val playerView = activity.binding().playerView
                if (Build.VERSION.SDK_INT >= 26) {
                    // On API 26 and above, the frame is copied with PixelCopy. The copy completes
                    // asynchronously on the HandlerThread's looper, and the listener is given the
                    // bitmap and the thread.
                    val surfaceView = playerView.videoSurfaceView as SurfaceView
                    val width = surfaceView.width
                    val height = surfaceView.height
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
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
                        MultiSupplier(activity, 15).invoke()
                    }
                } else {
                    val surfaceView = playerView.videoSurfaceView!!
                    val width = surfaceView.width
                    val height = surfaceView.height
                    // Below API 26, the view is drawn into a bitmap of the same size and saved
                    // right away.
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    surfaceView.draw(canvas)
                    val ctx = activity
                    ViewUtils.saveBitmap(ctx, bitmap)
                }
            }
            18 -> {
                val view = p1 as View
                activity.hideControls()
                activity.pausePlayer()
                val ctx = activity
                val video = activity.playlistManager.currentVideo()
                com.bumptech.glide.c.a(ctx, video)
            }
            19 -> {
                val view = p1 as View
                val oldValue4 = activity.viewModelLazy.value.isSleepTimerOn
                oldValue4.set(false)
                val bookmarkLayout = activity.binding().bookmarkMainLayout
                val hide = false
                activity.setPanelVisible(hide, bookmarkLayout)
            }
            20 -> {
                val view = p1 as View
                val player1 = activity.player
                if (player1 != null) {
                    val isPlaying = player1.isPlaying
                    // A playing player is paused; otherwise playback starts.
                    if (isPlaying) {
                        val player2 = activity.player
                        player2?.pause()
                    } else {
                        val player3 = activity.player
                        player3?.play()
                    }
                } else {
                    val player4 = activity.player
                    player4?.play()
                }
            }
            21 -> {
                val bookmark = p1 as BookmarkItem
                val time = bookmark.time
                val player = activity.player
                // Seeks to the bookmark's stored time. Nothing happens without a player.
                player?.seekTo(time)
            }
            22 -> {
                val bookmark = p1 as BookmarkItem
                val currentBookmark = activity.bookmark
                // Only the first item equal to the tapped bookmark is removed.
                // activity.currentBookmark and its items must be non-null, or the !! below throws.
                val list = currentBookmark?.items?.toMutableList()
                list?.remove(bookmark)
                val id = activity.playlistManager.currentVideo().id
                // The remaining items are saved as the bookmark of the current video, and the
                // adapter is told to redraw afterwards.
                val newBookmark = Bookmark(id, list!!)
                activity.databaseLazy.value.repository.saveBookmark(newBookmark)
                activity.bookmarkAdapter.value.notifyDataSetChanged()
                activity.loadBookmarks()
            }
            23 -> {
                val bookmarkItem = p1 as BookmarkItem
                val ctx = activity
                val title = activity.getString(R.string.rename)
                val name = bookmarkItem.name
                val hint = activity.getString(R.string.rename)
                val listener = RenameClickListener(activity, bookmarkItem, 3)
                AppHelper.showTextInputDialog(ctx, title, name, hint, listener)
            }
            24 -> {
                val view = p1 as View
                val settings10 = activity.settingsLazy.value as PlayerSettings
                // The subtitle size setting and the viewModel progress are both set to 20 so the
                // slider matches the stored size.
                val newSize = 20
                settings10.subtitleTextSize = newSize
                activity.refreshSubtitleSize()
                activity.viewModelLazy.value.progress.set(20)
            }
            25 -> {
                val view = p1 as View
                val oldValue5 = activity.viewModelLazy.value.isPaused
                oldValue5.set(false)
            }
            26 -> {
                // The same flags are toggled by cases 25/26 and 27/28. The setting case also hides
                // the controls and clears isBuffering.
                val view = p1 as View
                val oldValue6 = activity.viewModelLazy.value.isPaused
                oldValue6.set(true)
                activity.hideControls()
                val oldValue7 = activity.viewModelLazy.value.isBuffering
                oldValue7.set(false)
            }
            27 -> {
                val view = p1 as View
                val oldValue8 = activity.viewModelLazy.value.isLooping
                oldValue8.set(false)
            }
            28 -> {
                val view = p1 as View
                val oldValue9 = activity.viewModelLazy.value.isLooping
                oldValue9.set(true)
                activity.hideControls()
                val oldValue10 = activity.viewModelLazy.value.isBuffering
                oldValue10.set(false)
            }
            else -> {
                // Any kind not listed above is subtitle track selection, using the same shift by
                // one as audio. Position 0 passes -1, and the shifted value is stored per video
                // id.
                val position = p1 as Int
                activity.selectedSubtitle = position
                activity.player?.let { AppHelper.selectTrackOfType(it, C.TRACK_TYPE_TEXT, position - 1) }
                val id = activity.playlistManager.currentVideo().id
                val key = "${id}_SelectedSubtitle"
                val value = position - 1
                val editor = (activity.settingsLazy.value as PlayerSettings).edit()
                editor?.putInt(key, value)
                editor?.apply()
                activity.viewModelLazy.value.isRepeat.set(false)
            }
        }
    }
}
