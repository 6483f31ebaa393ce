/*
 * Builds and drives the audio effects panel for one player audio session. setup must run first. It
 * creates the equalizer, bass boost, virtualizer and reverb, builds one slider and label per band
 * and fills the two preset lists. It then restores every saved value from one preferences file.
 * The listeners call back into the shared effect fields, sliders and preferences, and release
 * frees the effects and nulls them so later calls fall through the null checks.
 */
package equalizer

import android.content.Context
import android.content.SharedPreferences
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.media.audiofx.PresetReverb
import android.media.audiofx.Virtualizer
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.ClickHandler
import app.ui.callbacks.GestureTouchListener
import app.ui.callbacks.ListActionHandler
import app.ui.callbacks.ViewClickLambda
import kotlin.jvm.internal.Ref
import app.ui.callbacks.MultiSupplier
import com.velsarix.ui.activity.VideoPlayerActivity
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.getColorCompat
import app.databinding.EqualizerPanelBinding
import app.settings.PlayerSettings

class EqualizerController(val activity: VideoPlayerActivity, val binding: EqualizerPanelBinding) {

    /**
     * Lazy so BandSeekListener and setup reach the same adapter instance.
     */
    val adapterLazy = lazy { PresetAdapter() }

    val reverbAdapterLazy = lazy { PresetAdapter() }

    /**
     * Its value is cast to PlayerSettings; equalizer gates bass and virtualizer changes.
     */
    val settingsLazy = lazy { MultiSupplier(this, 13).invoke() as PlayerSettings }

    val accentColor = getColorCompat(R.color.app_default_color)
    var presetContainer: LinearLayout? = null
    var bandsContainer: LinearLayout? = null

    var equalizer:  Equalizer? = null
    var reverb:  PresetReverb? = null
    var bassBoost:  BassBoost? = null
    var virtualizer:  Virtualizer? = null

    val  prefs : SharedPreferences = activity.getSharedPreferences(EQ_PREF_KEY, Context.MODE_PRIVATE)

    /**
     * Holds "Custom" at position 0 followed by the device preset names, so list positions run one
     * ahead of device preset numbers.
     */
    val presets: MutableList<Any> = mutableListOf()

    /**
     * Holds BandSeekBar instances by band index; BandUpdateTask casts them.
     */
    val sliders = mutableListOf<Any>()

    fun setBassStrength(strength: Int) {
        // Saved before the checks, so the value persists even when the effect is missing or turned
        // off.
        prefs.edit().putInt(BASS_KEY, strength).apply()
        if (bassBoost != null && settingsLazy.value.equalizer) {
            if (bassBoost?.strengthSupported as Boolean) {
                bassBoost?.setEnabled(true)
                // Progress 0 to 100 is scaled to the 0 to 1000 strength range; 45 becomes 450.
                bassBoost?.setStrength((strength * 10).toShort())
            }
        }
    }

    fun setVirtualizerStrength(strength: Int) {
        prefs.edit().putInt(VIRTUALIZER_KEY, strength).apply()
        if (virtualizer != null && settingsLazy.value.equalizer) {
            if (virtualizer?.strengthSupported as Boolean) {
                virtualizer?.setEnabled(true)
                // Same scaling as bass: 70 becomes 700.
                virtualizer?.setStrength((strength * 10).toShort())
            }
        }
    }

    /**
     * Creates the effects on the player's audio session and fills the panel: one vertical slider
     * per band, the equalizer presets (index 0 is the custom setting), the reverb presets and the
     * bass and virtualizer bars. The on/off state and the chosen preset come from the settings.
     */
    fun setup(audioSessionId: Int) {
        try {
            // If one constructor throws, the effects after it stay null. Without an equalizer
            // setup returns below, while the other effects are used through null-safe calls.
            equalizer = Equalizer(0, audioSessionId)
            bassBoost = BassBoost(0, audioSessionId)
            virtualizer = Virtualizer(0, audioSessionId)
            reverb = PresetReverb(0, audioSessionId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val eq = equalizer ?: return
        val enabled = settingsLazy.value.equalizer
        eq.enabled = enabled
        bassBoost?.enabled = enabled
        virtualizer?.enabled = enabled
        reverb?.enabled = enabled
        binding.switchView.isChecked = enabled
        // The divider is hidden when effects are on and shown when they are off.
        binding.dividerView.visibility = if (enabled) View.GONE else View.VISIBLE
        binding.switchView.setOnClickListener(ClickHandler(this, binding.switchView, 4))

        // Android reports the band range in millibels as a two-element array of min and max.
        val minLevel = eq.bandLevelRange[0].toInt()
        val maxLevel = eq.bandLevelRange[1].toInt()
        presetContainer = binding.seekbarTv
        bandsContainer = binding.seekbarContainer
        // Cleared before rebuilding so a repeated setup does not duplicate sliders or labels.
        bandsContainer?.removeAllViews()
        presetContainer?.removeAllViews()
        sliders.clear()
        for (band in 0 until eq.numberOfBands) {
            val bar = BandSeekBar(activity)
            bar.tag = band
            // Progress is offset from the minimum; a range of -1500 to 1500 gives max 3000.
            bar.max = maxLevel - minLevel
            // The default -minLevel is level 0, for example 1500 when minLevel is -1500.
            bar.progress = prefs.getInt(band.toString(), -minLevel)
            bar.setOnSeekBarChangeListener(BandSeekListener(this, bar, band, minLevel))
            bar.setOnTouchListener(GestureTouchListener(this, 1))
            bar.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            bandsContainer?.addView(bar)
            sliders.add(bar)
            val label = TextView(activity)
            // The center frequency comes in milliHertz, so this gives Hz. Example: 14000000
            // becomes 14000 and shows "14kHz", and 60000 shows "60Hz". Integer division drops
            // fractions, so 3600 Hz shows "3kHz".
            val hz = eq.getCenterFreq(band.toShort()) / 1000
            label.text = if (hz >= 1000) "${hz / 1000}kHz" else "${hz}Hz"
            label.gravity = Gravity.CENTER
            label.setTextColor(accentColor)
            label.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            presetContainer?.addView(label)
        }

        presets.clear()
        presets.add("Custom")
        for (i in 0 until eq.numberOfPresets) {
            presets.add(eq.getPresetName(i.toShort()))
        }
        val presetPos = Ref.ObjectRef<Int?>()
        val presetAdapter = adapterLazy.value
        presetAdapter.onPresetClick = ListActionHandler(presetPos, this, 5, minLevel)
        binding.equalizerRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.equalizerRecyclerView.adapter = presetAdapter
        presetAdapter.submitList(presets.map { it.toString() })
        // Position 0 is the custom entry, which BandSeekListener stores on any manual change.
        val savedPreset = prefs.getInt(EQ_PRESET_KEY, 0)
        presetAdapter.selectedIndex = savedPreset
        // A device preset is reapplied even when effects are off. Position 0, or a saved position
        // past the end of the list, instead pushes each slider's stored level into the equalizer,
        // but only when enabled.
        if (savedPreset in 1 until presets.size) {
            BandUpdateTask(savedPreset, this, minLevel).run()
        } else if (enabled) {
            sliders.forEachIndexed { band, bar ->
                eq.setBandLevel(band.toShort(), ((bar as BandSeekBar).progress + minLevel).toShort())
            }
        }

        val reverbPos = Ref.ObjectRef<Any?>()
        val reverbAdapter = reverbAdapterLazy.value
        reverbAdapter.onPresetClick = ViewClickLambda(reverbPos, this, 15)
        binding.reverbRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.reverbRecyclerView.adapter = reverbAdapter
        reverbAdapter.submitList(REVERB_PRESETS)
        // The list position is used directly as the PresetReverb preset number; the seven names
        // follow its order, from 0 for none to 6 for plate.
        reverbAdapter.selectedIndex = prefs.getInt(REVERB_KEY, 0)
        if (enabled) reverb?.preset = reverbAdapter.selectedIndex.toShort()

        // Both bars share the 0 to 100 scale that setBassStrength and setVirtualizerStrength
        // multiply by 10.
        binding.seekBar.max = 100
        binding.seekBar.progress = prefs.getInt(BASS_KEY, 0)
        binding.seekBar.setOnSeekBarChangeListener(EffectSeekListener(this, 0))
        binding.extraSeekBar.max = 100
        binding.extraSeekBar.progress = prefs.getInt(VIRTUALIZER_KEY, 0)
        binding.extraSeekBar.setOnSeekBarChangeListener(EffectSeekListener(this, 1))
        // The setters also turn on their effect, so they are called only when effects are enabled.
        if (enabled) {
            setBassStrength(binding.seekBar.progress)
            setVirtualizerStrength(binding.extraSeekBar.progress)
        }
    }

    /**
     * Applies and stores the chosen reverb preset (0 is none).
     */
    fun setReverbPreset(position: Int) {
        // Stored and applied regardless of the on/off setting.
        prefs.edit().putInt(REVERB_KEY, position).apply()
        reverb?.preset = position.toShort()
    }

    fun release() {
        equalizer?.release()
        bassBoost?.release()
        virtualizer?.release()
        reverb?.release()
        // Nulling makes the setters and BandSeekListener skip their work after release.
        equalizer = null
        bassBoost = null
        virtualizer = null
        reverb = null
    }

    companion object
   {
    const val EQ_PRESET_KEY = "EQ_PRESET_KEY"
    const val EQ_PREF_KEY = "EQ_PREF_KEY"
    const val REVERB_KEY = "REVERB_KEY"
    const val BASS_KEY = "BASS_KEY"
    const val VIRTUALIZER_KEY = "VIRTUALIZER_KEY"
    val REVERB_PRESETS = listOf("None", "Small room", "Medium room", "Large room", "Medium hall", "Large hall", "Plate")
   }
}
