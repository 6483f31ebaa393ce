/*
 * Builds a fresh dependency for FloatingPlayerService on each call: type 0 gives PlayerSettings,
 * any other type a DefaultTrackSelector.
 */
package app.player.callbacks

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.velsarix.ui.service.FloatingPlayerService
import app.settings.PlayerSettings

class PlayerDependencyProvider(private val service: FloatingPlayerService, private val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> PlayerSettings(service)
            else -> DefaultTrackSelector(service)
        }
    }
}
