/*
 * Holds the player screen's state as observable fields that data binding can read and write, plus
 * a few plain values. Boolean flags track playback, layout and panel visibility, while numeric and
 * text fields hold position, duration, volume, title, brightness and progress. Settings are loaded
 * once from the global context when the view model is built, and two helpers look up a video and
 * compute when the sleep timer ends.
 */
package com.velsarix.ui.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.settings.PlayerSettings
import app.storage.BaseViewModel
import app.storage.GlobalContext
import com.velsarix.ui.model.Video
import kotlinx.coroutines.runBlocking

class PlayerViewModel : BaseViewModel() {
    /**
     * These three are plain fields, not observable, so changes to them don't notify bound views.
     */
    var isPlayerReady = false
    var lastUpdateTime: Long = 0
    var lastPosition: Long = 0
    val settings = PlayerSettings(GlobalContext.getContext()!!)
    @JvmField val isPlaying = ObservableBoolean(false)
    /**
     * Speed is held as display text such as "1.0X", not as a number.
     */
    @JvmField val playbackSpeed = ObservableField("1.0X")

    @JvmField val isMuted = ObservableBoolean(false)
    @JvmField val isFullscreen = ObservableBoolean(false)
    @JvmField val isLocked = ObservableBoolean(false)
    @JvmField val isControlsVisible = ObservableBoolean(false)
    @JvmField val isBuffering = ObservableBoolean(false)
    @JvmField val isShuffle = ObservableBoolean(false)
    @JvmField val isRepeat = ObservableBoolean(false)
    @JvmField val isSubtitleEnabled = ObservableBoolean(false)
    @JvmField val isLooping = ObservableBoolean(false)
    @JvmField val isPaused = ObservableBoolean(false)
    @JvmField val isSeeking = ObservableBoolean(false)
    @JvmField val isLandscape = ObservableBoolean(false)
    @JvmField val isAutoRotate = ObservableBoolean(false)
    @JvmField val isPictureInPicture = ObservableBoolean(false)

    @JvmField val isSleepTimerOn = ObservableBoolean(false)
    @JvmField val isAudioOnly = ObservableBoolean(false)
    @JvmField val currentPosition = ObservableField(0)
    @JvmField val duration = ObservableField(0)
    @JvmField val volume = ObservableField(0)
    @JvmField val title = ObservableField("")
    @JvmField val brightness = ObservableField(0)
    @JvmField val progress = ObservableField(0)

    fun getVideoById(id:Long): Video? {
        // Blocks the calling thread until the lookup finishes.
        return runBlocking {
            // The full package name selects the top-level getVideoById; the bare name would
            // resolve to this member and call itself.
            com.velsarix.ui.viewmodel.getVideoById(id)
        }
    }

    fun getSleepTimerDeadline(): Long {
        val now = System.currentTimeMillis()
        // Maps the stored timer choice to minutes; for example, choice 3 gives 20 minutes, so the
        // deadline is now plus 20 × 60 × 1000 = 1,200,000 ms, and any other value, including 0,
        // gives a deadline equal to now.
        val minutes = when (settings.timerSelected) {
            1 -> 5
            2 -> 15
            3 -> 20
            4 -> 30
            5 -> 60
            else -> 0
        }
        // The 1000L turns the product into a Long before it is added to the millisecond clock.
        return now + minutes * 60 * 1000L
    }

    @JvmField val isEqualizerVisible = ObservableBoolean(false)
    @JvmField val isSubtitleVisible = ObservableBoolean(false)
    @JvmField val isBookmarkVisible = ObservableBoolean(false)
    @JvmField val isTimerVisible = ObservableBoolean(false)
}
