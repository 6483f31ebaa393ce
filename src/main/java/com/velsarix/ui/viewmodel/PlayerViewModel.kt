package com.velsarix.ui.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.settings.PlayerSettings
import app.storage.BaseViewModel
import app.storage.GlobalContext
import com.velsarix.ui.model.Video
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class PlayerViewModel : BaseViewModel() {
    var isPlayerReady = false
    var lastUpdateTime: Long = 0
    var lastPosition: Long = 0
    val settings = PlayerSettings(GlobalContext.getContext()!!)
    val isPlaying = ObservableBoolean(false)
    /**
     * This holds label text shown to the user, not a parsed speed value.
     */
    val playbackSpeed = ObservableField("1.0X")

    init {
        // Created but not kept
        ObservableBoolean(false)
    }

    val isMuted = ObservableBoolean(false)
    val isFullscreen = ObservableBoolean(false)
    val isLocked = ObservableBoolean(false)
    val isControlsVisible = ObservableBoolean(false)
    val isBuffering = ObservableBoolean(false)
    val isShuffle = ObservableBoolean(false)
    val isRepeat = ObservableBoolean(false)
    val isSubtitleEnabled = ObservableBoolean(false)
    val isLooping = ObservableBoolean(false)
    val isPaused = ObservableBoolean(false)
    val isSeeking = ObservableBoolean(false)
    val isLandscape = ObservableBoolean(false)
    val isAutoRotate = ObservableBoolean(false)
    val isPictureInPicture = ObservableBoolean(false)

    init {
        // Created but not kept
        ObservableBoolean(false)
    }

    val isSleepTimerOn = ObservableBoolean(false)
    val isAudioOnly = ObservableBoolean(false)
    val currentPosition = ObservableField(0)
    val duration = ObservableField(0)
    val volume = ObservableField(0)
    val title = ObservableField("")
    val brightness = ObservableField(0)
    val progress = ObservableField(0)

    fun getVideoById(id:Long): Video? {
        val ref = Ref.ObjectRef<Any>()
        viewModelScope.launch {
            ref.element = loadVideoById(ref, id)
        }
        return ref.element as Video?
    }

    /**
     * Returns an epoch-millisecond deadline. For example, selection 3 gives 20 minutes, so now +
     * 1,200,000. An unknown selection gives 0 minutes, so the result is simply now.
     */
    fun getSleepTimerDeadline(): Long {
        val now = System.currentTimeMillis()
        val minutes = when (settings.getTimerSelected2()) {
            1 -> 5
            2 -> 15
            3 -> 20
            4 -> 30
            5 -> 60
            else -> 0
        }
        // The 1000L literal moves the product into Long arithmetic before it is added to the clock
        // value.
        return now + minutes * 60 * 1000L
    }


}
