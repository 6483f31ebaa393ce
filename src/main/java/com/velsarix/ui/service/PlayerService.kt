/*
 * Plays a queue of videos in the background, choosing what to do from each intent's action.
 * ACTION_INIT, sent by instance(), brings the queue and the start position; the other actions come
 * from the notification's buttons. The player is built on the first play. Setting the notification
 * builder makes the service a foreground media service. close() and OPEN_PLAYER save the current
 * video's position before everything is torn down.
 */
package com.velsarix.ui.service

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.session.MediaSession
import app.player.PlaylistManager
import app.player.callbacks.PlayerServiceInitializer
import app.settings.PlayerSettings
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.model.Video
import notification.PlayerNotification
import notification.BaseNotification
import player.PlayerEventListener

/**
 * Plays a list of videos in the background, with a media session and the playing notification
 * (id 1) whose buttons come back here as PLAYPAUSE, PREVIOUS, NEXT, CLOSE and OPEN_PLAYER_ACTIVITY.
 */
class PlayerService : Service() {
    var player: ExoPlayer? = null
    var mediaSession: MediaSession? = null
    var notificationManager: NotificationManager? = null
    var playlist = PlaylistManager(emptyList())
    var folderName: String? = null
    /**
     * Created on first use by PlayerServiceInitializer in mode 0; the track selector uses mode 1.
     */
    val playerSettings: PlayerSettings by lazy { PlayerServiceInitializer(this, 0).invoke() as PlayerSettings }
    private val trackSelector by lazy { PlayerServiceInitializer(this, 1).invoke() as DefaultTrackSelector }
    /**
     * Guards the setter so startForeground runs at most once per service instance.
     */
    private var isForeground = false

    /** Set on the first READY state; the service runs in the foreground from then on. */
    var notificationBuilder: BaseNotification? = null
        set(value) {
            field = value
            // Only the first non-null builder promotes the service; later ones just replace the
            // field. From Android 10 the media-playback type is passed, and older versions get 0.
            if (value != null && !isForeground) {
                isForeground = true
                ServiceCompat.startForeground(
                    this, NOTIFICATION_ID, value.build(),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK else 0
                )
            }
        }

    val currentIndex: Int
        get() = playlist.currentIndex()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Fetched once; used to cancel notification 1 on close and destroy.
        notificationManager = ContextCompat.getSystemService(this, NotificationManager::class.java)
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_INIT -> {
                // A missing or wrongly typed extra becomes an empty list, and an empty list
                // changes nothing.
                val videos = intent.getSerializableExtra("videoList") as? List<Video> ?: emptyList()
                if (videos.isNotEmpty()) {
                    // Saves the outgoing video's position before the queue is replaced.
                    player?.let { savePosition(it) }
                    folderName = intent.getStringExtra("folderName")
                    playlist = PlaylistManager(videos, intent.getIntExtra("currentItem", 0))
                    playVideo(playlist.currentVideo(), intent.getLongExtra(EXTRA_START_POSITION, -1L))
                }
            }
            ACTION_PLAYPAUSE -> player?.let {
                // playWhenReady decides the toggle rather than isPlaying, so a player that is
                // buffering with play requested counts as playing and gets paused. The icon then
                // shows the new state.
                if (it.playWhenReady) it.pause() else it.play()
                setPlayPauseIcon(it.playWhenReady)
                PlayerServiceInitializer(this, 2).invoke()
            }
            ACTION_PREVIOUS -> player?.let {
                savePosition(it)
                // At index 0, getOrNull(-1) gives null and the current video restarts from 0; at
                // index 3, video 2 plays.
                val previous = playlist.videos.getOrNull(currentIndex - 1)
                if (previous != null) playVideo(previous) else it.seekTo(0)
            }
            ACTION_NEXT -> player?.let {
                // On the last video nothing happens, and no position is saved.
                if (playlist.hasNext()) {
                    savePosition(it)
                    playVideo(playlist.nextVideo()!!)
                }
            }
            ACTION_CLOSE -> close()
            ACTION_OPEN_PLAYER -> {
                player?.let { savePosition(it) }
                // The activity gets the whole queue and the current index. FLAG_ACTIVITY_NEW_TASK
                // is needed because a service has no task to start it in. The service closes even
                // when the queue is empty.
                if (playlist.size() > 0) {
                    val open = Intent(this, VideoPlayerActivity::class.java)
                    open.putExtra("video", "video")
                    open.putExtra("folderName", folderName)
                    open.putExtra("videoModel", ArrayList(playlist.videos))
                    open.putExtra("position", currentIndex)
                    open.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(open)
                }
                close()
            }
        }
        // Nothing to play (e.g. an action from a notification left behind): nothing to keep running for.
        if (player == null) stopSelf()
        return START_NOT_STICKY
    }

    /**
     * Plays [video] from the queue, from [startPosition] when given, else where it was left.
     */
    fun playVideo(video: Video, startPosition: Long = -1L) {
        // The first play builds the player, so ACTION_INIT can start a fresh service.
        val exoPlayer = player ?: createPlayer()
        playlist.moveTo(video)
        val start = if (startPosition >= 0) startPosition else storedPosition(this, playerSettings, video)
        exoPlayer.setMediaItem(MediaItem.fromUri(videoUri(video)), start)
        exoPlayer.prepare()
        exoPlayer.play()
        // The icon is set to playing because play was just called; the notification content
        // follows only once a builder exists.
        setPlayPauseIcon(true)
        notificationBuilder?.updateContent(video) { PlayerServiceInitializer(this, 2).invoke() }
    }

    fun updateVideoPosition(video: Video, position: Long) {
        saveVideoPosition(this, video, position)
    }

    private fun savePosition(exoPlayer: ExoPlayer) {
        // Skipped on an empty queue, where there is no current video.
        if (playlist.size() > 0) updateVideoPosition(playlist.currentVideo(), exoPlayer.currentPosition)
    }

    private fun createPlayer(): ExoPlayer {
        val exoPlayer = ExoPlayer.Builder(this).setTrackSelector(trackSelector).build()
        // PlayerEventListener receives this service and is the only listener added.
        exoPlayer.addListener(PlayerEventListener(this))
        player = exoPlayer
        return exoPlayer
    }

    /** The second action of the notification is play/pause; its icon shows what a tap does. */
    private fun setPlayPauseIcon(playing: Boolean) {
        // Nothing changes while the builder is unset or of another type.
        val builder = notificationBuilder as? PlayerNotification ?: return
        builder.mActions[1] = builder.createPlayPauseAction(playing)
    }

    private fun close() {
        player?.let { savePosition(it) }
        // A thumbnail still loading would otherwise post the notification again.
        notificationBuilder = null
        // STOP_FOREGROUND_REMOVE drops the foreground notification, and cancel also removes it
        // when it was posted without foreground.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        notificationManager?.cancel(NOTIFICATION_ID)
        stopSelf()
    }

    override fun onDestroy() {
        // Turns the backgroundPlay setting off whenever the service ends, whichever way it ends.
        playerSettings.backgroundPlay = false
        mediaSession?.release()
        mediaSession = null
        player?.release()
        player = null
        notificationManager?.cancel(NOTIFICATION_ID)
        super.onDestroy()
    }

    companion object {
        /**
         * Actions that the notification's intents and instance() send. The extras keys read under
         * ACTION_INIT match the ones instance() writes.
         */
        const val ACTION_INIT = "com.velsarix.ui.INIT"
        const val ACTION_PLAYPAUSE = "com.velsarix.ui.PLAYPAUSE"
        const val ACTION_PREVIOUS = "com.velsarix.ui.PREVIOUS"
        const val ACTION_NEXT = "com.velsarix.ui.NEXT"
        const val ACTION_CLOSE = "com.velsarix.ui.CLOSE"
        const val ACTION_OPEN_PLAYER = "com.velsarix.ui.OPEN_PLAYER_ACTIVITY"
        const val EXTRA_START_POSITION = "startPosition"
        const val NOTIFICATION_ID = 1

        /** Hands the player's queue over to the background player at [startPos]. */
        fun instance(index: Int, playlistName: String?, startPos: Long, activity: VideoPlayerActivity) {
            val intent = Intent(activity, PlayerService::class.java)
            intent.action = ACTION_INIT
            // Copied into an ArrayList so the queue fits a Serializable extra.
            intent.putExtra("videoList", ArrayList(activity.playlistManager.videos))
            intent.putExtra("currentItem", index)
            intent.putExtra("folderName", playlistName)
            intent.putExtra(EXTRA_START_POSITION, startPos)
            activity.startService(intent)
        }
    }
}
