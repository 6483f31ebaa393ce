/*
 * Tracks the music stream volume as a float step count. It is read from AudioManager at
 * construction, and setVolume clamps it, saves it to PlayerSettings and applies it.
 */
package app.player

import android.media.AudioManager
import app.settings.PlayerSettings

class VolumeManager(val audioManager: AudioManager, val userPreferences: PlayerSettings)
{
    var currentVolume: Float = 0F
    /**
     * Truncated percent of the maximum: with a maximum of 15 and currentVolume 6, this gives 40.
     */
    val volumePercent: Int
        get() = (currentVolume / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 100).toInt()

    init
    {
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            .toFloat()
    }

    fun setVolume(value: Float)
    {
        // With a maximum of 15, setVolume(20f) stores 15. Saving and applying drop the fraction,
        // so 7.8 becomes 7.
        currentVolume = value.coerceIn(0f, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            .toFloat())

        userPreferences.volume = currentVolume.toInt()
        if (currentVolume <= audioManager.getStreamMaxVolume(
                AudioManager.STREAM_MUSIC
            )
        )
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume.toInt(), 0)
    }

    companion object
    {
        const val defaultValue: Int = 0
    }
}
