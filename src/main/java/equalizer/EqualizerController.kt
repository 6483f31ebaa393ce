package equalizer

import android.content.SharedPreferences
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.PresetReverb
import android.media.audiofx.Virtualizer
import android.widget.LinearLayout
import app.ui.callbacks.LazyInitializer
import app.ui.callbacks.MultiSupplier
import com.velsarix.ui.activity.VideoPlayerActivity
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.resolveColor
import app.databinding.SettingsBinding2
import app.settings.PlayerSettings

/**
 * Holds the audio effects, band sliders and saved settings for the equalizer panel.
 */
class EqualizerController(val activity: VideoPlayerActivity, val binding: SettingsBinding2) {

    val adapterLazy: Lazy<*> = lazy(LazyInitializer(3))

    val presetNamesLazy: Lazy<*> = lazy(LazyInitializer(4))

    /**
     * Its value is cast to PlayerSettings; isEqualizer2 gates bass and virtualizer changes.
     */
    val capabilitiesLazy: Lazy<*> = lazy(MultiSupplier(this, 13))

    val accentColor = resolveColor( R.color.app_default_color);
    var presetContainer: LinearLayout? = null
    var bandsContainer: LinearLayout? = null

    /**
     * Effects stay null until created; setters check for null first.
     */
    var equalizer:  Equalizer? = null
    var reverb:  PresetReverb? = null
    var bassBoost:  BassBoost? = null
    var virtualizer:  Virtualizer? = null

    /**
     * Holds the preset index under EQ_PRESET_KEY and each band's progress under its index as a
     * string.
     */
    val  prefs : SharedPreferences = activity.getSharedPreferences(EQ_PREF_KEY, 0)

    val  presets : MutableList<Any> = mutableListOf();

    /**
     * Holds VerticalSeekBar2 instances by band index; BandUpdateTask casts them.
     */
    val  sliders = mutableListOf<Any>();

    /**
     * Enables the effect on every call; nothing happens unless strength is supported.
     */
    fun setBassStrength(strength: Int) {
        if (bassBoost != null && (capabilitiesLazy.value as PlayerSettings).isEqualizer2()) {
            if (bassBoost?.strengthSupported as Boolean) {
                bassBoost?.setEnabled(true);
                // BassBoost takes 0 to 1000, so progress 50 gives 500.
                bassBoost?.setStrength((strength * 10).toShort())
            }
        }
    }

    fun setVirtualizerStrength(strength: Int) {
        if (virtualizer != null && (capabilitiesLazy.value as PlayerSettings).isEqualizer2()) {
            if (virtualizer?.strengthSupported as Boolean) {
                virtualizer?.setEnabled(true);
                // Same scaling as bass: progress 50 gives strength 500.
                virtualizer?.setStrength((strength * 10).toShort())
            }
        }
    }

    companion object
   {
    // Stored value 0 means the custom preset.
    const val EQ_PRESET_KEY = "EQ_PRESET_KEY"
    const val EQ_PREF_KEY = "EQ_PREF_KEY"
   }
}
