/*
 * Runs a video player in a draggable window drawn over other apps. Each start intent, normally
 * built by instance(), carries a serialized queue, a start index, a folder name and a start
 * position. The first intent inflates the window and builds the ExoPlayer; later ones save the
 * outgoing video's position and swap in the new queue. The public fields are shared state: the
 * listener objects created in showWindow receive this and read or change them. onDestroy saves the
 * position, releases the player and removes the window.
 */
package com.velsarix.ui.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import androidx.media3.ui.SubtitleView
import app.listener.PlayerListener
import app.listener.SeekBarListener
import app.player.PlaylistManager
import app.player.callbacks.FloatingPlayerClickListener
import app.player.callbacks.PlayerDependencyProvider
import app.player.callbacks.ResizeToggleListener
import app.player.callbacks.TaskRunner
import app.settings.PlayerSettings
import app.ui.callbacks.ListActionHandler
import app.utils.ViewUtils
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.model.Video
import com.zenlavex.lanraren.R
import player.FloatingTouchListener
import kotlin.jvm.internal.Ref

/**
 * Plays the player's queue in a small window drawn over other apps (needs the overlay permission).
 */
class FloatingPlayerService : Service() {
    var player: ExoPlayer? = null
    var playlistManager = PlaylistManager(emptyList())
    var folderName: String? = null
    var videoList: ArrayList<Video> = ArrayList()
    /**
     * Both this and the track selector come from PlayerDependencyProvider, modes 0 and 1, and are
     * created on first use.
     */
    val preferences: Lazy<PlayerSettings> = lazy { PlayerDependencyProvider(this, 0).invoke() as PlayerSettings }
    private val trackSelector by lazy { PlayerDependencyProvider(this, 1).invoke() as DefaultTrackSelector }
    /**
     * Reset to false each time playVideo loads a new item.
     */
    var firstFrameRendered = false

    var windowManager: WindowManager? = null
    var layoutParams: WindowManager.LayoutParams? = null
    var floatingView: View? = null
    var touchView: View? = null
    var controlsView: View? = null
    var expandedControls: View? = null
    var collapsedControls: View? = null
    var resizeButton: ImageView? = null
    var playIcon: ImageView? = null
    var playButton: ImageView? = null
    var volumeImage: ImageView? = null
    var durationText: TextView? = null
    var positionText: TextView? = null
    var progressBar: SeekBar? = null
    var subtitleView: SubtitleView? = null

    var isAnimating = false
    var isExpanded = false
    var controlsShown = true
    var touchDisabled = false

    /**
     * Posts to the main looper, where the overlay's views must be touched.
     */
    val handler: Handler? = Handler(Looper.getMainLooper())
    var controlsRunnable: Runnable? = null
    /**
     * Delay before controlsRunnable first runs after the window appears; hideDelay gives the same
     * 3000 ms as an Int.
     */
    val controlsDelay = 3000L

    val hideDelay: Int
        get() = controlsDelay.toInt()

    override fun onBind(intent: Intent?): IBinder? = null

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent, a wrongly typed extra and an empty list all end up here as null or
        // empty.
        val videos = intent?.getSerializableExtra(EXTRA_VIDEOS) as? List<Video>
        if (videos.isNullOrEmpty()) {
            // A window that is already playing is left alone; only a service with nothing to show
            // stops. START_NOT_STICKY keeps the system from restarting it with a null intent.
            if (player == null) stopSelf()
            return START_NOT_STICKY
        }
        // Saves the outgoing video's position before the queue is replaced, since afterwards
        // currentVideo would name the new one.
        player?.let { savePosition(playlistManager.currentVideo(), it.currentPosition) }
        folderName = intent.getStringExtra(EXTRA_FOLDER)
        videoList = ArrayList(videos)
        playlistManager = PlaylistManager(videoList, intent.getIntExtra(EXTRA_INDEX, 0))
        // The window and player are built once and reused later. playVideo depends on this,
        // because it returns early while player is null.
        if (floatingView == null) showWindow()
        // A missing start position reads as -1, which makes playVideo resume from the stored
        // position.
        playVideo(playlistManager.currentVideo(), intent.getLongExtra(EXTRA_START_POSITION, -1L))
        return START_NOT_STICKY
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showWindow() {
        // Inflated with no parent, because the view becomes the root of its own window.
        val view = LayoutInflater.from(this).inflate(R.layout.floating_player_layout, null)
        floatingView = view
        touchView = view.findViewById(R.id.floating_touch_view)
        controlsView = view.findViewById(R.id.floating_controls)
        expandedControls = view.findViewById(R.id.floating_expanded_controls)
        collapsedControls = view.findViewById(R.id.floating_play_icon)
        resizeButton = view.findViewById(R.id.floating_resize)
        playIcon = view.findViewById(R.id.floating_play_icon)
        playButton = view.findViewById(R.id.floating_play_button)
        volumeImage = view.findViewById(R.id.floating_volume)
        durationText = view.findViewById(R.id.floating_duration)
        positionText = view.findViewById(R.id.floating_position)
        progressBar = view.findViewById(R.id.floating_seek_bar)

        val exoPlayer = ExoPlayer.Builder(this).setTrackSelector(trackSelector).build()
        player = exoPlayer
        exoPlayer.addListener(PlayerListener(this))
        val playerView = view.findViewById<PlayerView>(R.id.floating_player_view)
        // The built-in controller is off; the layout's own buttons, wired below, drive the player.
        playerView.useController = false
        playerView.player = exoPlayer
        subtitleView = playerView.subtitleView

        controlsRunnable = TaskRunner(this, 0)
        touchView?.setOnTouchListener(FloatingTouchListener(this))
        progressBar?.setOnSeekBarChangeListener(SeekBarListener(this, 1))
        // Each button gets the same click listener class with its own mode: 0 previous, 1 close, 2
        // full screen, 3 the play icon, 4 the play button, 5 next.
        ViewUtils.setOnClick(view.findViewById(R.id.floating_previous), FloatingPlayerClickListener(this, 0))
        ViewUtils.setOnClick(view.findViewById(R.id.floating_close), FloatingPlayerClickListener(this, 1))
        ViewUtils.setOnClick(view.findViewById(R.id.floating_full_screen), FloatingPlayerClickListener(this, 2))
        ViewUtils.setOnClick(playIcon!!, FloatingPlayerClickListener(this, 3))
        ViewUtils.setOnClick(playButton!!, FloatingPlayerClickListener(this, 4))
        ViewUtils.setOnClick(view.findViewById(R.id.floating_next), FloatingPlayerClickListener(this, 5))
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Holds the music stream's volume as it was when the window was created, in a mutable
        // holder passed to the volume button's handler.
        val volumeBeforeMute = Ref.IntRef().apply { element = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) }
        ViewUtils.setOnClick(volumeImage!!, ListActionHandler(audioManager, this, 1, volumeBeforeMute))
        // The handler gets both sizes in pixels. Both 240×135 and 320×180 are 16:9, so toggling
        // keeps the video's shape.
        ViewUtils.setOnClick(
            resizeButton!!,
            ResizeToggleListener(this, dp(COLLAPSED_WIDTH), dp(COLLAPSED_HEIGHT), dp(EXPANDED_WIDTH), dp(EXPANDED_HEIGHT))
        )

        // The window opens at the collapsed size. FLAG_NOT_FOCUSABLE leaves key input and the back
        // key with the app underneath, and TRANSLUCENT lets transparent parts of the layout show
        // through.
        val params = WindowManager.LayoutParams(
            dp(COLLAPSED_WIDTH),
            dp(COLLAPSED_HEIGHT),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android 8.0, windows over other apps must use TYPE_APPLICATION_OVERLAY.
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                // Older versions use TYPE_PHONE for the same purpose.
                @Suppress("DEPRECATION")
                WindowManager.LayoutParams.TYPE_PHONE
            },
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        // With top-start gravity, x and y are offsets from that corner, so the window starts 16 dp
        // in and 96 dp down.
        params.gravity = Gravity.TOP or Gravity.START
        params.x = dp(16)
        params.y = dp(96)
        layoutParams = params
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        windowManager?.addView(view, params)
        // Schedules controlsRunnable once, 3 s after the window appears.
        handler?.postDelayed(controlsRunnable!!, controlsDelay)
    }

    /**
     * Plays [video] from the queue, from [startPosition] when given, else where it was left.
     */
    fun playVideo(video: Video, startPosition: Long = -1L) {
        // Does nothing until showWindow has built the player.
        val exoPlayer = player ?: return
        playlistManager.moveTo(video)
        firstFrameRendered = false
        // A caller's start position of 0 or more wins; -1, from an intent or the default, falls
        // back to the saved position.
        val start = if (startPosition >= 0) startPosition else storedPosition(this, preferences.value, video)
        // setMediaItem replaces whatever was loaded and starts at start milliseconds; prepare
        // begins loading, and play starts once the item is ready.
        exoPlayer.setMediaItem(MediaItem.fromUri(videoUri(video)), start)
        exoPlayer.prepare()
        exoPlayer.play()
    }

    fun savePosition(video: Video, position: Long?) {
        saveVideoPosition(this, video, position)
    }

    private fun dp(value: Int): Int = ViewUtils.dpToPx(this, value)

    override fun onDestroy() {
        // Cancels the pending controls task so it never runs after the views are gone. The
        // position is saved before release, because currentPosition must come from a live player.
        controlsRunnable?.let { handler?.removeCallbacks(it) }
        player?.let { savePosition(playlistManager.currentVideo(), it.currentPosition) }
        player?.release()
        player = null
        // Removes the overlay so the window does not outlive the service.
        floatingView?.let { windowManager?.removeView(it) }
        floatingView = null
        super.onDestroy()
    }

    companion object {
        const val EXTRA_VIDEOS = "videoList"
        const val EXTRA_INDEX = "currentItem"
        const val EXTRA_FOLDER = "folderName"
        const val EXTRA_START_POSITION = "startPosition"
        /**
         * Window sizes in dp, converted to pixels by dp() where they are used.
         */
        private const val COLLAPSED_WIDTH = 240
        private const val COLLAPSED_HEIGHT = 135
        private const val EXPANDED_WIDTH = 320
        private const val EXPANDED_HEIGHT = 180

        /** Hands the player's queue over to the floating window at [startPos]. */
        fun instance(index: Int, startPos: Long, activity: VideoPlayerActivity) {
            // The queue is copied into an ArrayList so it travels as a Serializable extra; the
            // keys match those onStartCommand reads.
            val intent = Intent(activity, FloatingPlayerService::class.java)
            intent.putExtra(EXTRA_VIDEOS, ArrayList(activity.playlistManager.videos))
            intent.putExtra(EXTRA_INDEX, index)
            intent.putExtra(EXTRA_FOLDER, activity.playlistNameLazy.value)
            intent.putExtra(EXTRA_START_POSITION, startPos)
            activity.startService(intent)
        }
    }
}
