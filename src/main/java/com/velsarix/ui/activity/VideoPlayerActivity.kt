/*
 * Plays a queue of videos in a full-screen ExoPlayer, with custom overlay views in place of the
 * stock controller. onCreate reads the queue from the intent, wires each control to small numbered
 * callback objects, builds the player and starts the current item, and onNewIntent replaces the
 * queue in place. playVideo is the single path for loading an item: it moves the PlaylistManager,
 * gathers subtitle uris, picks the start position and records history. Panels follow observable
 * flags on the PlayerViewModel plus direct view toggles. One main-thread Handler carries the
 * auto-hide, resume-prompt and unlock timers, which onDestroy clears along with the player.
 */
package com.velsarix.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioManager
import android.media.audiofx.LoudnessEnhancer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.CaptionStyleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.CompositeHandler
import app.databinding.VideoPlayerBinding
import app.files.FileUtils
import app.listener.FunctionObserver
import app.listener.LayoutListener
import app.listener.PlaybackSeekBarListener
import app.listener.PlayerListener
import app.listener.SeekBarListener
import app.listener.TimeSeekBarListener
import app.player.GestureController
import app.player.PlaylistManager
import app.player.SleepTimer
import app.player.SubtitleRenderer
import app.player.VideoListUtils
import app.player.VolumeManager
import app.settings.PlayerSettings
import app.task.DispatchTask
import app.ui.AppHelper
import app.ui.adapter.AudioTrackAdapter
import app.ui.adapter.SubtitleTrackAdapter
import app.ui.adapter.BookmarkAdapter
import app.ui.adapter.PlayerPlaylistAdapter
import app.ui.callbacks.GestureTouchListener
import app.ui.callbacks.ListActionHandler
import app.ui.callbacks.PlayerActionHandler
import app.ui.callbacks.PlayerActionListener
import app.ui.callbacks.PlayerControlClickListener
import app.ui.callbacks.PlayerPanelClickAction
import app.ui.callbacks.VideoPlayerActionLambda
import app.ui.callbacks.VideoPlayerActionSupplier
import app.ui.callbacks.VideoPlayerCallback
import app.ui.callbacks.VideoPlayerClickListener
import app.ui.callbacks.VideoPlayerRunnable
import app.ui.callbacks.VideoPlayerTimerLambda
import app.ui.callbacks.ViewActionHandler
import app.utils.ViewUtils
import color.ScrollViewListener
import com.velsarix.ui.model.Bookmark
import com.velsarix.ui.model.Video
import com.velsarix.ui.service.saveVideoPosition
import com.velsarix.ui.service.storedPosition
import com.velsarix.ui.service.videoUri
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.velsarix.ui.viewmodel.PlayerViewModel
import com.zenlavex.lanraren.R
import equalizer.EqualizerController
import extensions.onClick
import kotlin.jvm.internal.Ref
import speed.PlaybackSpeedCallback
import subtitles.createSubtitle
import subtitles.findExternalSubtitles
import subtitles.getLanguageCode
import java.io.File
import java.util.Locale

/**
 * The full-screen player. Opened from a list (extras "video", "folderName", "videoModel" and
 * "position") or from another app ("deeplink", a uri string).
 */
class VideoPlayerActivity : AppCompatActivity(), ScrollViewListener {
    lateinit var binding: VideoPlayerBinding
    /**
     * viewModels() scopes the model to this activity's ViewModelStore, so it outlives
     * configuration changes while the views are rebuilt.
     */
    val viewModelLazy: Lazy<PlayerViewModel> = viewModels()
    /**
     * Built on first use through supplier 2; the cast holds only while that supplier returns
     * PlayerSettings.
     */
    val settingsLazy: Lazy<PlayerSettings> = lazy { VideoPlayerActionSupplier(this, 2).invoke() as PlayerSettings }
    val databaseLazy: Lazy<DatabaseViewModel> = viewModels()
    /**
     * Lazy, so every player built by initializePlayer, including after prepareSwitch, gets this
     * same selector instance.
     */
    val trackSelector by lazy { VideoPlayerActionSupplier(this, 3).invoke() as DefaultTrackSelector }
    val bookmarkAdapter: Lazy<BookmarkAdapter> = lazy { VideoPlayerActionSupplier(this, 0).invoke() as BookmarkAdapter }
    val playlistAdapter by lazy { VideoPlayerActionSupplier(this, 12).invoke() as PlayerPlaylistAdapter }
    val playlistNameLazy: Lazy<String?> = lazy { VideoPlayerActionSupplier(this, 9).invoke() as String? }
    /**
     * Both adapters start from VideoListUtils.items; refreshTracks later gives each its own label
     * list.
     */
    val audioTrackAdapter = AudioTrackAdapter(VideoListUtils.items)
    val subtitleTrackAdapter = SubtitleTrackAdapter(VideoListUtils.items)

    /**
     * Null before initializePlayer and after releasePlayer; methods that need it return early on
     * null.
     */
    var player: ExoPlayer? = null
    lateinit var playlistManager: PlaylistManager
    var playlistVideos: MutableList<Video> = ArrayList()
    var currentBookmark: Bookmark? = null
    val bookmarkData = MutableLiveData<Bookmark?>()
    /**
     * A BooleanRef lets the add-bookmark handler read and flip this flag by reference; it starts
     * true.
     */
    val addBookmarkFlag = Ref.BooleanRef().apply { element = true }

    /**
     * One main-looper handler carries the auto-hide, resume-prompt and unlock-button timers.
     * progressHandler and hideHandler both return it, so removeCallbacksAndMessages(null) in
     * onDestroy cancels all of them.
     */
    val handler = Handler(Looper.getMainLooper())
    var hideControlsRunnable: Runnable? = null
    var loudnessEnhancer: LoudnessEnhancer? = null
    var subtitleRenderer: SubtitleRenderer? = null
    var volumeManager: VolumeManager? = null
    var speedHolder: PlaybackSpeedCallback? = null
    var sleepTimer: SleepTimer? = null
    var equalizerController: EqualizerController? = null

    /**
     * Reset to false by playVideo only when a new video starts; a reload with isNew false keeps
     * it.
     */
    var firstFrameRendered = false
    var playbackEnded = false
    var playbackStarted = false
    var currentPosition = 0L
    var lastPosition = 0L
    var seekPosition = 0
    var isSeeking = false
    var retryCount = 0
    var selectedAudio = 0
    var selectedSubtitle = 0
    var isHdr = false
    var isTouching = false
    var isLocked = false
    var isControlsShown = true
    var isNightMode = false
    var isMirrored = false
    var resizeModeIndex = 0
    var zoomScale = 1.5f
    /**
     * Kept parallel to resizeModeIcons: the same index picks a mode's name and its icon, so both
     * arrays need the same order and the same length of five.
     */
    val resizeModeNames = arrayOf("Fit", "Fixed width", "Custom zoom", "Stretch", "Crop")
    val resizeModeIcons = intArrayOf(
        R.drawable.ic_resize_fit, R.drawable.ic_resize_width, R.drawable.ic_zoom_in_24,
        R.drawable.ic_resize_stretch, R.drawable.ic_zoom_out_24
    )
    var contentWidth = 0
    var endPadding = 0

    val subtitleUris: MutableList<Uri> = ArrayList()
    /**
     * Replaced, not appended, on each load; holds subtitles found next to the current video.
     */
    var extraSubtitleUris: List<Uri> = ArrayList()

    /** Where playback continues when the current video is loaded again. */
    val resumePosition: Long
        get() = player?.currentPosition ?: 0L

    /** Where a background or floating player takes over. */
    val startPosition: Long
        get() = player?.currentPosition ?: 0L

    val playerViewModel: PlayerViewModel get() = viewModelLazy.value
    val playerSettings: PlayerSettings get() = settingsLazy.value
    val databaseViewModel: DatabaseViewModel get() = databaseLazy.value
    val progressHandler: Handler? get() = handler
    val hideHandler: Handler? get() = handler

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and inflation, or the layout is inflated
        // with the manifest theme.
        setTheme(AppHelper.getThemeResource(this))
        super.onCreate(savedInstanceState)
        // Keeps the display on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player)
        binding.setViewModel(viewModelLazy.value)
        // A lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        // Must exist before showControls runs at the end of onCreate, since scheduleHideControls
        // skips scheduling while this is null.
        hideControlsRunnable = VideoPlayerRunnable(this, 0)
        // Created before setupViews, which reads volumePercent to seed the volume bar.
        volumeManager = VolumeManager(getSystemService(AUDIO_SERVICE) as AudioManager, settingsLazy.value)
        speedHolder = CompositeHandler(binding, this, 0)
        subtitleRenderer = SubtitleRenderer(this)
        // A stored brightness of 0 or less is skipped, leaving the window at its default
        // brightness.
        if (settingsLazy.value.rememberBrightness && settingsLazy.value.brightness > 0f) {
            setBrightness(settingsLazy.value.brightness)
        }
        val videos = readVideos(intent)
        // playlistVideos is handed to PlaylistManager as the same list object, so both see one
        // queue.
        playlistVideos = videos.first.toMutableList()
        playlistManager = PlaylistManager(playlistVideos, videos.second)
        // setupViews must run before initializePlayer: it creates equalizerController, which
        // initializePlayer binds to the player's audio session, and it fills the playlist adapter
        // from playlistVideos.
        setupViews()
        initializePlayer()
        // An empty queue, from no deeplink and a missing or empty videoModel extra, closes the
        // screen at once.
        if (playlistManager.size() > 0) {
            playVideo(playlistManager.currentVideo())
            showControls()
        } else {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later reads of intent see its extras.
        setIntent(intent)
        val videos = readVideos(intent)
        // An intent with no playable video leaves the current playback untouched.
        if (videos.first.isEmpty()) return
        // Saves the old video's position before the queue is swapped, while currentVideo still
        // refers to it.
        player?.let { savePosition(playlistManager.currentVideo(), it.currentPosition) }
        playlistVideos = videos.first.toMutableList()
        playlistManager = PlaylistManager(playlistVideos, videos.second)
        // Hands the adapter a copy rather than the live queue.
        playlistAdapter.submitList(playlistVideos.toList())
        playVideo(playlistManager.currentVideo())
    }

    @Suppress("UNCHECKED_CAST")
    private fun readVideos(intent: Intent): Pair<List<Video>, Int> {
        // A deeplink wins over the list extras and gives a one-item queue starting at index 0.
        val deepLink = intent.getStringExtra("deeplink")
        if (deepLink != null) {
            return listOf(videoFromUri(deepLink)) to 0
        }
        // A missing extra, or one of another type, yields an empty list.
        val list = (intent.getSerializableExtra("videoModel") as? List<Video>) ?: emptyList()
        // The start index is clamped into the list: position 7 with 3 videos gives 2, and a
        // negative value gives 0. For an empty list the upper bound becomes 0, so the index is 0.
        return list to intent.getIntExtra("position", 0).coerceIn(0, (list.size - 1).coerceAtLeast(0))
    }

    private fun videoFromUri(value: String): Video {
        val uri = Uri.parse(value)
        // Uses the resolved file path first, then the uri's own path, then the raw string.
        val path = FileUtils.getPathFromUri(this, uri) ?: uri.path ?: value
        val name = File(path).name
        // A failing type lookup is treated as an unknown type, not as an error.
        val type = try {
            contentResolver.getType(uri)
        } catch (e: Exception) {
            null
        }
        // The id is minus the absolute hash minus one, so it is always -1 or below: a hash of 42
        // gives -43 and a hash of 0 gives -1. Widening to Long before abs keeps Int.MIN_VALUE from
        // staying negative. File.length() returns 0 when the path is not a readable file.
        return Video(-Math.abs(value.hashCode().toLong()) - 1, name, name, null, type, 0L, File(path).length(), value, 0L, path)
    }

    private fun setupViews() {
        // With the stock controller off, every control comes from the overlay views wired below.
        binding.playerView.useController = false
        binding.playerView.subtitleView?.visibility = View.GONE

        binding.backArrow.setOnClickListener(VideoPlayerClickListener(this, 0))
        binding.playPauseButton.setOnClickListener(VideoPlayerClickListener(this, 3))
        binding.next.setOnClickListener(VideoPlayerClickListener(this, 5))
        binding.previous.setOnClickListener(VideoPlayerClickListener(this, 6))
        binding.aspectBtn.setOnClickListener(PlayerControlClickListener(0, binding, this))
        binding.lockBtn.setOnClickListener(PlayerControlClickListener(1, binding, this))
        binding.unlockBtn.setOnClickListener(PlayerControlClickListener(2, binding, this))
        binding.hdrMode.onClick(VideoPlayerCallback(this, 12))
        binding.subtitle.onClick(VideoPlayerCallback(this, 14))
        binding.audioTrack.onClick(VideoPlayerCallback(this, 6))
        binding.playList.onClick(PlayerActionHandler(2, binding, this))
        binding.more.onClick(PlayerActionHandler(3, binding, this))

        // The drag bar has both a change listener for seeking and a touch listener for gestures.
        binding.dragSeekbar.setOnSeekBarChangeListener(TimeSeekBarListener(1, binding, this))
        binding.dragSeekbar.setOnTouchListener(GestureTouchListener(this, 0))

        // resume prompt
        binding.tvStartOver.setOnClickListener(VideoPlayerClickListener(this, 4))
        binding.continueCloseBtn.onClick(VideoPlayerCallback(this, 7))

        // quick settings strip
        binding.horizontalCustomView.setScrollViewListener(this)
        binding.horizontalCustomView.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this, 0))
        binding.lastItem.onClick(ViewActionHandler(binding, 1))
        binding.speedText.setOnClickListener(PlayerControlClickListener(binding, this))
        binding.closeSpeed.onClick(ViewActionHandler(binding, 0))
        binding.repeatModeImage.onClick(VideoPlayerCallback(this, 9))
        binding.volumeImage.onClick(VideoPlayerCallback(this, 26))
        binding.closeVolume.onClick(VideoPlayerCallback(this, 25))
        binding.brightnessImage.onClick(VideoPlayerCallback(this, 28))
        binding.closeBrightness.onClick(VideoPlayerCallback(this, 27))
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        binding.muteImage.onClick(PlayerActionListener(0, this, binding, audioManager, Ref.IntRef()))
        binding.rotateImage.setOnClickListener { rotate() }
        binding.pipBtn.onClick(VideoPlayerCallback(this, 11))
        binding.nightModeImage.onClick(PlayerActionHandler(0, binding, this))
        binding.backgroundPlayImage.onClick(VideoPlayerCallback(this, 8))
        binding.abRepeatImage.onClick(PlayerActionHandler(1, binding, this))
        binding.aBtn.onClick(PlayerActionHandler(7, binding, this))
        binding.bBtn.onClick(PlayerActionHandler(8, binding, this))
        binding.closeABLayout.onClick(ViewActionHandler(binding, 2))
        // The bar counts percent of normal speed; a speed of 0 is not playable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) binding.speedSeekbar.min = 25
        // A progress of 100 stands for normal speed.
        binding.speedSeekbar.progress = 100
        binding.speedSeekbar.setOnSeekBarChangeListener(PlaybackSeekBarListener(this, 0))
        binding.volumeSeekBar.setOnSeekBarChangeListener(PlaybackSeekBarListener(this, 4))
        val brightnessListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags change brightness, so setting progress in code never writes it
                // back. A progress of 0 becomes 0.01, and 55 becomes 0.55.
                if (fromUser) setBrightness(progress.coerceAtLeast(1) / 100f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }
        binding.brightnessSeekBar.max = 100
        // The same listener instance also serves the brightness bar in the more panel.
        binding.brightnessSeekBar.setOnSeekBarChangeListener(brightnessListener)
        // The speed bar runs in percent up to 400; the volume bar in percent of the stream maximum.
        viewModelLazy.value.duration.set(400)
        viewModelLazy.value.currentPosition.set(100)
        viewModelLazy.value.brightness.set(100)
        viewModelLazy.value.volume.set(volumeManager?.volumePercent ?: 0)

        // playlist panel
        binding.playListBinding.playListRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.playListBinding.playListRecyclerView.adapter = playlistAdapter
        binding.playListBinding.closePlayList.onClick(VideoPlayerActionLambda(this, 0))
        // A missing playlist name shows as empty text.
        binding.playListBinding.playListFolderName.text = playlistNameLazy.value ?: ""
        playlistAdapter.submitList(playlistVideos.toList())

        // more panel
        val more = binding.overlayBinding
        more.equalizerLayout.onClick(PlayerPanelClickAction(this, more, 0))
        more.subtitleTrack.onClick(PlayerPanelClickAction(this, more, 1))
        more.audioTrack.onClick(PlayerPanelClickAction(this, more, 2))
        more.bookmarkBtn.onClick(PlayerPanelClickAction(this, more, 3))
        more.nightMode.onClick(PlayerPanelClickAction(this, more, 4))
        more.mirrorBtn.onClick(PlayerPanelClickAction(this, more, 5))
        more.timer.onClick(PlayerPanelClickAction(this, more, 6))
        more.screenshotBtn.onClick(VideoPlayerCallback(this, 17))
        more.favourite.onClick(VideoPlayerCallback(this, 16))
        more.info.onClick(VideoPlayerCallback(this, 18))
        more.share.onClick(VideoPlayerCallback(this, 15))
        more.shuffle.onClick(VideoPlayerCallback(this, 2))
        more.repeatAll.onClick(VideoPlayerCallback(this, 3))
        more.repeatOne.onClick(VideoPlayerCallback(this, 4))
        more.repeatOff.onClick(VideoPlayerCallback(this, 5))
        more.hwDecoder.setOnClickListener(VideoPlayerClickListener(this, 1))
        more.swDecoder.setOnClickListener(VideoPlayerClickListener(this, 2))
        more.volumeSeekBar.max = 100
        more.volumeSeekBar.setOnSeekBarChangeListener(PlaybackSeekBarListener(this, 1))
        more.brightnessSeekBar.max = 100
        more.brightnessSeekBar.setOnSeekBarChangeListener(brightnessListener)

        // audio and subtitle track panels
        binding.audioTrackRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.audioTrackRecyclerView.adapter = audioTrackAdapter
        audioTrackAdapter.selectListener = VideoPlayerCallback(this, 0)
        binding.subtitleRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.subtitleRecyclerView.adapter = subtitleTrackAdapter
        subtitleTrackAdapter.selectListener = VideoPlayerCallback(this, 29)

        // subtitle panels
        val subtitleMain = binding.subtitleMainBinding
        subtitleMain.close.setOnClickListener { closeSubtitlePanel() }
        subtitleMain.selectSubtitle.onClick(VideoPlayerActionLambda(this, 11))
        subtitleMain.selectFomLocal.onClick(PlayerActionHandler(9, binding, this))
        subtitleMain.customize.onClick(PlayerActionHandler(10, binding, this))
        val customize = binding.subtitleCustomizeBinding
        customize.close.onClick(PlayerActionHandler(6, binding, this))
        customize.resetSubtitleText.onClick(VideoPlayerCallback(this, 24))
        customize.subtitleSeekBar.max = 60
        // The stored subtitle size seeds both the bar, whose maximum is 60, and the view model's
        // progress field.
        customize.subtitleSeekBar.progress = settingsLazy.value.subtitleTextSize
        viewModelLazy.value.progress.set(settingsLazy.value.subtitleTextSize)
        customize.subtitleSeekBar.setOnSeekBarChangeListener(PlaybackSeekBarListener(this, 3))
        customize.colorPicker.setList(
            mutableListOf<Int?>(Color.WHITE, Color.YELLOW, Color.RED, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.BLACK)
        )
        customize.subtitleBgColor.setList(
            mutableListOf<Int?>(getColor(R.color.transparent), Color.BLACK, Color.DKGRAY, Color.GRAY, Color.WHITE, Color.BLUE, Color.RED)
        )
        customize.colorPicker.setSelectedColor(settingsLazy.value.subtitleTextColor)
        customize.colorPicker.onColorSelected = PlayerActionHandler(4, binding, this)
        customize.subtitleBgColor.setSelectedColor(settingsLazy.value.subtitleTextBgColor)
        customize.subtitleBgColor.onColorSelected = PlayerActionHandler(5, binding, this)
        binding.subtitlePickerBinding.closeButton.setOnClickListener { closeFilePicker() }

        // bookmark panel
        val bookmarks = binding.bookmarkLayout
        bookmarks.bookmarkRecycleView.layoutManager = LinearLayoutManager(this)
        bookmarks.bookmarkRecycleView.adapter = bookmarkAdapter.value
        bookmarkAdapter.value.onPlayClick = VideoPlayerCallback(this, 21)
        bookmarkAdapter.value.onDeleteClick = VideoPlayerCallback(this, 22)
        bookmarkAdapter.value.onMoreClick = VideoPlayerCallback(this, 23)
        // addBookmarkFlag is shared with the handler by reference, not copied.
        bookmarks.addBookmark.onClick(ListActionHandler(this, addBookmarkFlag, 0, binding))
        bookmarks.bookmarkCloseBtn.onClick(VideoPlayerCallback(this, 19))
        bookmarks.playPauseBtn.onClick(VideoPlayerCallback(this, 20))
        bookmarks.dragSeekbar.setOnSeekBarChangeListener(TimeSeekBarListener(0, binding, this))
        // loadBookmarks sets bookmarkData; this observer reacts only while the activity is at
        // least started.
        bookmarkData.observe(this, FunctionObserver(VideoPlayerActionLambda(this, 1)))

        // sleep timer panel
        val timer = binding.timerBinding
        timer.close.onClick(VideoPlayerActionLambda(this, 3))
        timer.turnOff.onClick(VideoPlayerActionLambda(this, 4))
        timer.min5.onClick(VideoPlayerActionLambda(this, 5))
        timer.min15.onClick(VideoPlayerActionLambda(this, 6))
        timer.min20.onClick(VideoPlayerActionLambda(this, 7))
        timer.min30.onClick(VideoPlayerActionLambda(this, 8))
        timer.min60.onClick(VideoPlayerActionLambda(this, 9))
        timer.endOfVideo.onClick(VideoPlayerActionLambda(this, 10))
        timer.customLayout.onClick(VideoPlayerTimerLambda(this, timer, 0))
        timer.setTime.onClick(VideoPlayerTimerLambda(this, timer, 1))
        timer.timerSeekbar.max = 120
        timer.timerSeekbar.setOnSeekBarChangeListener(SeekBarListener(timer, 0))

        // equalizer panel
        equalizerController = EqualizerController(this, binding.eqLayout)
        binding.eqLayout.equalizerBackBtn.setOnClickListener { hidePanels() }

        // Syncs the subtitle style, repeat buttons and timer choices with the stored settings
        // before the first video plays.
        GestureController(this).attach(binding.touchView)
        applySubtitleStyle()
        refreshRepeatSetting()
        updateTimer()
    }

    private fun initializePlayer() {
        val factory = DefaultRenderersFactory(this)
        // With decoder 2, sortedBy is stable and puts false before true, so software-only decoders
        // move to the front and each group keeps its order: [hwA, swB, hwC] becomes [swB, hwA,
        // hwC].
        if (settingsLazy.value.decoder == 2) {
            // Software decoders first
            factory.setMediaCodecSelector { mimeType, secure, tunneling ->
                MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, secure, tunneling)
                    .sortedBy { !it.softwareOnly }
            }
        }
        // The lazily built selector is reused on every rebuild, so its track parameters carry
        // over.
        val exoPlayer = ExoPlayer.Builder(this, factory).setTrackSelector(trackSelector).build()
        player = exoPlayer
        binding.playerView.player = exoPlayer
        exoPlayer.addListener(PlayerListener(this))
        // A second listener beside PlayerListener refreshes the track lists and sizes the bottom
        // progress bar.
        exoPlayer.addListener(object : androidx.media3.common.Player.Listener {
            override fun onTracksChanged(tracks: Tracks) {
                refreshTracks(false)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == androidx.media3.common.Player.STATE_READY) {
                    // Duration is in milliseconds; an unknown duration is the negative
                    // C.TIME_UNSET, so it is clamped to 0.
                    binding.bottomProgressBar.max = exoPlayer.duration.coerceAtLeast(0).toInt()
                }
            }
        })
        // Each new player has its own audio session, so the equalizer is bound again on every
        // initializePlayer, including after prepareSwitch.
        equalizerController?.setup(exoPlayer.audioSessionId)
    }

    /**
     * Plays [video] from the play queue. Without a [position] a new video starts where it was
     * left, when resuming is on; isNew false reloads the same video (decoder or subtitle change).
     */
    fun playVideo(video: Video, position: Long? = null, isNew: Boolean = true) {
        // With no player nothing happens, and the queue position does not move either.
        val exoPlayer = player ?: return
        // The queue moves first, so currentIndex, the playlist highlight and loadBookmarks all
        // refer to this video.
        playlistManager.moveTo(video)
        val index = playlistManager.currentIndex()
        playlistAdapter.selectedPosition = index
        playlistAdapter.notifyDataSetChanged()
        // The title falls back to the file name, then to empty text.
        binding.videoTitle.text = video.title ?: video.fileName ?: ""
        // A reload with isNew false keeps the open panels and playback flags.
        if (isNew) {
            firstFrameRendered = false
            playbackEnded = false
            hidePanels()
        }
        // Must run before the configurations are built, because they read subtitleUris and
        // extraSubtitleUris.
        loadSubtitleUris(video)
        val uri = videoUri(video)
        // distinct drops a uri that is both stored and found next to the video. Each uri gets a
        // MIME type from its extension, a label and a language code.
        val configurations = (subtitleUris + extraSubtitleUris).distinct().map { subtitleUri ->
            MediaItem.SubtitleConfiguration.Builder(subtitleUri)
                .setMimeType(subtitleMimeType(subtitleUri))
                .setLabel(createSubtitle(this, subtitleUri).name)
                .setLanguage(getLanguageCode(subtitleUri))
                .build()
        }
        val item = MediaItem.Builder().setUri(uri).setSubtitleConfigurations(configurations).build()
        // An explicit position wins, even 0; otherwise the stored position is used. With no
        // position and 90000 stored, playback starts at 90000 and the prompt shows. An explicit 0
        // starts from the beginning with no prompt.
        val start = position ?: storedPosition(this, settingsLazy.value, video)
        if (position == null && start > 0) showResumePrompt(start)
        exoPlayer.setMediaItem(item, start)
        exoPlayer.prepare()
        exoPlayer.play()
        // History records the start position, not where playback later stops.
        recordHistory(video, start)
        loadBookmarks()
    }

    private fun subtitleMimeType(uri: Uri): String {
        // Only the text after the last dot counts, in lower case: "movie.EN.ASS" gives "ass" and
        // SSA. A name without a dot gives "" and falls to SubRip, as does any unknown extension.
        return when ((uri.lastPathSegment ?: "").substringAfterLast('.', "").lowercase(Locale.ROOT)) {
            "vtt" -> MimeTypes.TEXT_VTT
            "ass", "ssa" -> MimeTypes.TEXT_SSA
            "ttml", "xml", "dfxp" -> MimeTypes.APPLICATION_TTML
            else -> MimeTypes.APPLICATION_SUBRIP
        }
    }

    private fun loadSubtitleUris(video: Video) {
        // Cleared on every load so one video's subtitles never carry over to the next.
        subtitleUris.clear()
        loadSubtitleStrings(video.id).forEach { stored ->
            val uri = Uri.parse(stored)
            // A stored entry is kept only when its path names an existing local file; other
            // entries are skipped here but stay in preferences.
            if (uri.path != null && File(uri.path!!).exists()) subtitleUris.add(uri)
        }
        // A failing search gives no extra subtitles and playback goes on.
        extraSubtitleUris = try {
            findExternalSubtitles(videoUri(video), this, subtitleUris).map { it.uri }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /** The subtitle files added for a video through the picker, as stored uri strings. */
    fun loadSubtitleStrings(id: Long): MutableSet<String> =
        HashSet(settingsLazy.value.prefs?.getStringSet("${id}_KEY_SUB_URI", null) ?: emptySet())

    private fun recordHistory(video: Video, position: Long) {
        // History is skipped only when it is turned off and the video is not already recent;
        // either condition alone lets it through.
        if (!settingsLazy.value.showHistory && !video.isRecent) return
        savePosition(video, position)
    }

    /** Stores where the video was left and puts it in the history. */
    fun savePosition(video: Video, position: Long?) {
        saveVideoPosition(this, video, position)
    }

    private fun showResumePrompt(position: Long) {
        binding.continueTextId.text = getString(R.string.continue_from, ViewUtils.formatDuration(position))
        viewModelLazy.value.isFullscreen.set(true)
        // Runnable 1 is posted on the shared handler five seconds later; onDestroy removes it if
        // it is still pending.
        handler.postDelayed(VideoPlayerRunnable(this, 1), 5000)
    }

    fun pausePlayer() {
        player?.pause()
    }

    /** Rebuilds the player, e.g. after the decoder setting changed. */
    fun prepareSwitch() {
        // Release comes first so only one player ever holds the view and the equalizer. The new
        // player has no media until playVideo runs again.
        releasePlayer()
        initializePlayer()
    }

    fun resetProgress() {
        binding.dragSeekbar.progress = 0
        binding.bookmarkLayout.dragSeekbar.progress = 0
        binding.currentProgress.text = ViewUtils.formatDuration(0)
    }

    fun refreshPlayer() {
        refreshTracks(false)
        VideoPlayerActionSupplier(this, 6).invoke()
    }

    /** Fills the audio and subtitle track lists from the tracks the player offers. */
    fun refreshTracks(force: Boolean) {
        val exoPlayer = player ?: return
        // Index 0 in each list is the disable or off entry, so the nth track sits at position n.
        // When no group is selected, the selection stays 0.
        val audio = arrayListOf(getString(R.string.disable))
        val text = arrayListOf(getString(R.string.off))
        var audioSelected = 0
        var textSelected = 0
        for (group in exoPlayer.currentTracks.groups) {
            // Only the group's first format names it: an explicit label, then the display name of
            // the language code (for example "fr" as French in an English locale), then "Track".
            val format = group.getTrackFormat(0)
            val name = format.label ?: format.language?.let { Locale(it).displayLanguage } ?: "Track"
            val label = if (group.isSupported) name else "$name (Unsupported)"
            when (group.type) {
                C.TRACK_TYPE_AUDIO -> {
                    audio.add(label)
                    if (group.isSelected) audioSelected = audio.size - 1
                }
                C.TRACK_TYPE_TEXT -> {
                    text.add(label)
                    if (group.isSelected) textSelected = text.size - 1
                }
            }
        }
        // Sizes are compared before submitList, against the previous list. The selection moves to
        // the player's choice when forced, when the number of audio entries changed, or once
        // firstFrameRendered is true; otherwise a choice already shown is kept.
        if (force || audio.size - 1 != audioTrackAdapter.itemCount - 1 || firstFrameRendered) {
            audioTrackAdapter.selectedPosition = audioSelected
            subtitleTrackAdapter.selectedPosition = textSelected
        }
        audioTrackAdapter.submitList(audio)
        subtitleTrackAdapter.submitList(text)
        // Redraws everything, so a changed selection on an unchanged list still shows.
        audioTrackAdapter.notifyDataSetChanged()
        subtitleTrackAdapter.notifyDataSetChanged()
    }

    /** Opens the audio track list. */
    fun showShuffleList() {
        refreshTracks(false)
        viewModelLazy.value.isShuffle.set(true)
        setPanelVisible(true, binding.leftPanel)
        VideoPlayerActionSupplier(this, 11).invoke()
    }

    /** Prepares the screen for a track list: controls and other panels close. */
    fun openPlayList() {
        hideControls()
        hidePanels()
    }

    fun loadBookmarks() {
        // Guards calls made before onCreate assigns the queue, and an empty queue where there is
        // no current video.
        if (!::playlistManager.isInitialized || playlistManager.size() == 0) return
        // Setting value directly on the main thread notifies the observer registered in setupViews
        // at once.
        bookmarkData.value = databaseLazy.value.getBookmark(playlistManager.currentVideo().id)
    }

    fun applySubtitleStyle() {
        val settings = settingsLazy.value
        subtitleRenderer?.applyStyle()
        // Text and background colours come from settings, with a window colour of 0, no edge and
        // the default typeface. The size is fixed in sp, so a setting of 20 draws at 20sp.
        binding.playerView.subtitleView?.setStyle(
            CaptionStyleCompat(
                settings.subtitleTextColor, settings.subtitleTextBgColor, 0,
                CaptionStyleCompat.EDGE_TYPE_NONE, 0, null
            )
        )
        binding.playerView.subtitleView?.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, settings.subtitleTextSize.toFloat())
        binding.subtitleCustomizeBinding.subtitleSizeText.text = settings.subtitleTextSize.toString()
    }

    fun refreshRepeatSetting() {
        val mode = settingsLazy.value.repeatMode
        val more = binding.overlayBinding
        // Modes 0 to 3 each highlight one button (off, one, all, shuffle); any other value
        // highlights none.
        more.shuffle.setBackgroundResource(if (mode == 3) R.drawable.circle_bg else R.drawable.circle_stroke_bg)
        more.repeatAll.setBackgroundResource(if (mode == 2) R.drawable.circle_bg else R.drawable.circle_stroke_bg)
        more.repeatOne.setBackgroundResource(if (mode == 1) R.drawable.circle_bg else R.drawable.circle_stroke_bg)
        more.repeatOff.setBackgroundResource(if (mode == 0) R.drawable.circle_bg else R.drawable.circle_stroke_bg)
        refreshRepeatIcon()
    }

    fun refreshRepeatIcon() {
        val names = resources.getStringArray(R.array.repeat_modes)
        // Out-of-range modes are clamped: with four names, mode 5 shows the last and -1 shows the
        // first.
        binding.loopText.text = names[settingsLazy.value.repeatMode.coerceIn(0, names.size - 1)]
    }

    fun refreshMoreOptions() {
        val settings = settingsLazy.value
        // Decoder 2 dims the hardware button and highlights the software one; any other value does
        // the reverse.
        binding.overlayBinding.hwDecoder.alpha = if (settings.decoder == 2) 0.5f else 1f
        binding.overlayBinding.swDecoder.alpha = if (settings.decoder == 2) 1f else 0.5f
        binding.overlayBinding.volumeSeekBar.progress = volumeManager?.volumePercent ?: 0
        refreshRepeatSetting()
        updateTimer()
    }

    fun toggleControls() {
        if (isLocked) {
            // While locked, a tap only shows the unlock button for two seconds. Each tap posts its
            // own hide, and these are not cancelled.
            ViewUtils.setVisible(binding.unlockBtn, true)
            handler.postDelayed({ ViewUtils.setVisible(binding.unlockBtn, false) }, 2000)
            return
        }
        if (isControlsShown) hideControls() else showControls()
    }

    fun showControls() {
        isControlsShown = true
        viewModelLazy.value.isMuted.set(true)
        viewModelLazy.value.isLocked.set(true)
        ViewUtils.setVisible(binding.topControls, true)
        ViewUtils.setVisible(binding.bottomControls, true)
        // Every show restarts the three-second auto-hide.
        scheduleHideControls()
    }

    fun hideControls() {
        isControlsShown = false
        // Cancels a pending auto-hide so it cannot fire after a manual hide.
        hideControlsRunnable?.let { handler.removeCallbacks(it) }
        viewModelLazy.value.isMuted.set(false)
        viewModelLazy.value.isLocked.set(false)
        ViewUtils.setVisible(binding.topControls, false)
        ViewUtils.setVisible(binding.bottomControls, false)
    }

    fun scheduleHideControls() {
        hideControlsRunnable?.let {
            // Removing before posting means repeated calls push the deadline out to three seconds
            // after the latest call instead of stacking hides.
            handler.removeCallbacks(it)
            handler.postDelayed(it, 3000)
        }
    }

    fun hideControlsForSubtitles() {
        hideControls()
        closeSubtitlePanel()
    }

    private fun closeSubtitlePanel() {
        viewModelLazy.value.isPictureInPicture.set(false)
        setPanelVisible(false, binding.subtitleMainLayout)
    }

    private fun closeFilePicker() {
        viewModelLazy.value.isSubtitleEnabled.set(false)
        setPanelVisible(false, binding.subtitlePicker)
    }

    /** Closes every side panel. */
    fun hidePanels() {
        val model = viewModelLazy.value
        // Every listed flag goes false, and every panel is hidden at once, without the fade used
        // by setPanelVisible.
        listOf(
            model.isBuffering, model.isLandscape, model.isPictureInPicture, model.isAutoRotate,
            model.isSubtitleEnabled, model.isSleepTimerOn, model.isShuffle, model.isRepeat,
            model.isPlaying, model.isPaused, model.isLooping
        ).forEach { it.set(false) }
        listOf(
            binding.playListMainLayout, binding.moreMainLayout, binding.subtitleMainLayout,
            binding.subtitleCustomizeMainLayout, binding.subtitlePicker, binding.timerMainLayout,
            binding.equalizerMainLayout, binding.bookmarkMainLayout, binding.leftPanel, binding.rightPanel
        ).forEach { ViewUtils.setVisible(it, false) }
    }

    /** Closes the sleep-timer panel. */
    fun hideMenu() {
        setPanelVisible(false, binding.timerMainLayout)
    }

    fun setPanelVisible(show: Boolean, view: View) {
        if (show) {
            // Alpha starts at 0 before the view becomes visible, so the 150 ms fade-in does not
            // flash at full opacity.
            view.alpha = 0f
            ViewUtils.setVisible(view, true)
            view.animate().alpha(1f).setDuration(150).start()
        } else {
            // Cancelling the fade stops it from raising alpha after the hide. Alpha returns to 1
            // so the view is not left transparent when something else shows it.
            view.animate().cancel()
            view.alpha = 1f
            ViewUtils.setVisible(view, false)
        }
    }

    /** Shows which sleep-timer choice is active. */
    fun updateTimer() {
        val settings = settingsLazy.value
        val timer = binding.timerBinding
        val selected = settings.timerSelected
        val choices = listOf(timer.turnOff, timer.min5, timer.min15, timer.min20, timer.min30, timer.min60, timer.endOfVideo)
        // List index matches timerSelected: 0 is off, 1 to 5 the minute choices and 6 end of
        // video. With 6, endOfVideo turns the app colour and the rest turn white.
        choices.forEachIndexed { index, view ->
            view.setTextColor(getColor(if (index == selected) R.color.app_default_color else R.color.white))
        }
        // Value 7 is the custom choice; only it shows the seek bar and the set button.
        timer.customCheckBox.isChecked = selected == 7
        ViewUtils.setVisible(timer.timerSeekbar, selected == 7)
        ViewUtils.setVisible(timer.setTime, selected == 7)
        // The overlay resets to the plain timer label only when no timer is running and the choice
        // is not 6. Choice 6 always shows the end-of-video label. A running timer with another
        // choice leaves the text as it is.
        if (sleepTimer?.isRunning != true && selected != 6) {
            binding.overlayBinding.timerText.text = getString(R.string.timer)
        } else if (selected == 6) {
            binding.overlayBinding.timerText.text = getString(R.string.end_of_video)
        }
    }

    /** Starts (or restarts) the sleep timer for the deadline stored in remainingTime. */
    fun startTimer() {
        // Reuses the existing SleepTimer, so the handler and callbacks stay the same across
        // restarts.
        val timer = sleepTimer ?: SleepTimer(this, VideoPlayerActionLambda(this, 2), VideoPlayerActionSupplier(this, 8))
        sleepTimer = timer
        // Removes the previous tick so a restart never leaves two tasks ticking.
        timer.timerTask?.let { timer.handler.removeCallbacks(it) }
        timer.endTime = settingsLazy.value.remainingTime
        timer.isRunning = true
        val task = DispatchTask(timer, 18)
        timer.timerTask = task
        // The first tick is posted right away, not after a delay.
        timer.handler.post(task)
        updateTimer()
    }

    fun setBrightness(value: Float) {
        val attributes = window.attributes
        // Value is the window's 0 to 1 brightness: a slider at 40 gives 0.4. It is saved only
        // while rememberBrightness is on.
        attributes.screenBrightness = value
        window.attributes = attributes
        if (settingsLazy.value.rememberBrightness) settingsLazy.value.brightness = value
    }

    private fun rotate() {
        // Any orientation other than landscape, undefined included, switches to sensor landscape.
        requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    fun onPlaylistItemClick(uri: String, index: Int) {
        // An index outside the queue, or the video already playing, is ignored.
        val video = playlistManager.videos.getOrNull(index) ?: return
        if (index == playlistManager.currentIndex()) return
        // Saves the old video's position before switching, while currentVideo still points at it.
        player?.let { savePosition(playlistManager.currentVideo(), it.currentPosition) }
        viewModelLazy.value.isBuffering.set(false)
        setPanelVisible(false, binding.playListMainLayout)
        playVideo(video)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After request 99 returns with overlay permission granted, the picture-in-picture button
        // action runs again.
        if (requestCode == 99 && android.provider.Settings.canDrawOverlays(this)) {
            VideoPlayerCallback(this, 11).invoke(binding.pipBtn)
        }
    }

    override fun onPause() {
        super.onPause()
        val exoPlayer = player ?: return
        // Saves the position on every pause, but the player is kept until onDestroy.
        if (playlistManager.size() > 0) savePosition(playlistManager.currentVideo(), exoPlayer.currentPosition)
        exoPlayer.pause()
    }

    private fun releasePlayer() {
        // Detaches the view from the released player; calling this again with no player does
        // nothing to it.
        player?.let {
            it.release()
            binding.playerView.player = null
        }
        player = null
        // The loudness effect and the equalizer are released with the player, since they are tied
        // to its audio session.
        loudnessEnhancer?.release()
        loudnessEnhancer = null
        equalizerController?.release()
    }

    override fun onDestroy() {
        sleepTimer?.let { timer ->
            timer.isRunning = false
            timer.timerTask?.let { timer.handler.removeCallbacks(it) }
        }
        // Clears every pending runnable on the shared handler, including the auto-hide,
        // resume-prompt and unlock hides.
        handler.removeCallbacksAndMessages(null)
        // The player is released before super.onDestroy, while the binding is still usable.
        releasePlayer()
        super.onDestroy()
    }
}
