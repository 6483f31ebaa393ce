/*
 * Opens the player activity from PlayerTestSupport on a short clip written to a temp folder, waits
 * until it is ready, then drives subtitles, bookmarks, the equalizer and the sleep timer through
 * the activity's bindings, adapters and controllers. PlayerTestSupport.run is called between steps
 * so work posted by clicks completes before assertions. Assertions read the player's tracks and
 * position, stored preferences and the bookmark database. A nested Robolectric shadow gives
 * Equalizer band levels that depend on the chosen preset, so a preset click moves the sliders.
 */
package com.zenlavex.lanraren

import android.media.audiofx.Equalizer
import androidx.media3.common.C
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.PlayerTestSupport.clip
import com.zenlavex.lanraren.PlayerTestSupport.open
import com.zenlavex.lanraren.PlayerTestSupport.run
import com.zenlavex.lanraren.PlayerTestSupport.video
import com.zenlavex.lanraren.PlayerTestSupport.waitReady
import equalizer.BandSeekBar
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEqualizer

@RunWith(RobolectricTestRunner::class)
class PlayerExtrasTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun subtitleFileBesideTheVideoIsListedAndSelected() {
        val movie = clip(folder.root, "movie.wav")
        // An .srt with the video's base name in the same folder, holding one cue from 0 to 5
        // seconds.
        File(folder.root, "movie.srt").writeText("1\n00:00:00,000 --> 00:00:05,000\nHello\n\n")
        val activity = open(listOf(video(201, movie))).get()
        waitReady(activity)
        activity.binding.subtitle.performClick()
        activity.binding.subtitleMainBinding.selectSubtitle.performClick()
        run(100)
        // The view model's isRepeat flag is set while the picker is open, and is cleared once a
        // track is chosen.
        assertTrue(activity.viewModelLazy.value.isRepeat.get())
        // Off comes first, then subtitle files found beside the video.
        assertEquals(listOf("Off", "movie.srt"), activity.subtitleTrackAdapter.currentList)

        activity.subtitleTrackAdapter.selectListener!!.invoke(1)
        run(200)
        val text = activity.player!!.currentTracks.groups.filter { it.type == C.TRACK_TYPE_TEXT }
        assertTrue(text.single().isSelected)
        // Adapter index 1 is stored as 0 under the video id's key, so the stored index does not
        // count the Off entry.
        assertEquals(0, activity.settingsLazy.value.getIntPreference("201_SelectedSubtitle"))
        assertFalse(activity.viewModelLazy.value.isRepeat.get())
    }

    @Test
    fun bookmarkAddedAtThePositionIsListedAndJumpingToItSeeksThere() {
        val activity = open(listOf(video(202, clip(folder.root, "marks.wav")))).get()
        waitReady(activity)
        // The bookmark must record this 1500ms position, not the start of the clip.
        activity.player!!.seekTo(1500)
        run(100)
        activity.binding.bookmarkLayout.addBookmark.performClick()
        run(100)
        // Reads bookmarks for video id 202 straight from the database, then checks that the
        // adapter shows the same items.
        val items = DatabaseViewModel().getBookmark(202)!!.items
        assertEquals(listOf(1500L), items.map { it.time })
        assertEquals(items, activity.bookmarkAdapter.value.currentList)

        activity.player!!.seekTo(4000)
        run(100)
        // Seeking away to 4000ms first shows that playing the bookmark really moves the position
        // back to 1500ms.
        activity.bookmarkAdapter.value.onPlayClick(items[0])
        run(100)
        assertEquals(1500L, activity.player!!.currentPosition)
    }

    /** The platform equalizer as far as presets go: each preset has its own band levels. */
    @Implements(Equalizer::class)
    class PresetEqualizer : ShadowEqualizer() {
        /**
         * Set to -1 until usePreset is called; while no preset is chosen, every band reads level
         * 0.
         */
        private var preset = -1

        @Implementation
        fun usePreset(index: Short) {
            preset = index.toInt()
        }

        @Implementation
        fun getBandLevelRange(): ShortArray = shortArrayOf(-1500, 1500)

        @Implementation
        fun getBandLevel(band: Short): Short = if (preset < 0) 0 else ((preset + 1) * 100 + band * 10).toShort()
    }

    @Test
    @Config(shadows = [PresetEqualizer::class])
    fun equalizerHasOneSliderPerBandAndAPresetSetsTheirLevels() {
        val activity = open(listOf(video(203, clip(folder.root, "eq.wav")))).get()
        waitReady(activity)
        val controller = activity.equalizerController!!
        val equalizer = controller.equalizer!!
        // One slider per band, both in the controller's list and as views in the container.
        assertEquals(equalizer.numberOfBands.toInt(), controller.sliders.size)
        assertEquals(equalizer.numberOfBands.toInt(), controller.binding.seekbarContainer.childCount)

        controller.adapterLazy.value.onPresetClick(1)
        // Slider progress is the band level minus the range minimum: level 220 with minimum -1500
        // gives progress 1720.
        val min = equalizer.bandLevelRange[0]
        controller.sliders.forEachIndexed { band, slider ->
            assertEquals(equalizer.getBandLevel(band.toShort()) - min, (slider as BandSeekBar).progress)
        }
        // The chosen preset index is persisted under EQ_PRESET_KEY.
        assertEquals(1, controller.prefs.getInt("EQ_PRESET_KEY", 0))
    }

    // The timer reads System.currentTimeMillis, which follows Robolectric's clock in instrumented classes.
    @Test
    @Config(instrumentedPackages = ["app.task", "app.ui.callbacks", "com.velsarix.ui.viewmodel"])
    fun shortestSleepTimerEndsPlaybackWhenItsTimePassesAndCancellingDoesNot() {
        val timed = open(listOf(video(204, clip(folder.root, "sleep.wav")))).get()
        waitReady(timed)
        timed.binding.timerBinding.min5.performClick()
        assertTrue(timed.sleepTimer!!.isRunning)
        // Runs five minutes plus two seconds of margin in one-second steps, past the shortest
        // timer.
        run(5 * 60 * 1000L + 2000, 1000)
        assertTrue(timed.isFinishing)

        val cancelled = open(listOf(video(205, clip(folder.root, "awake.wav")))).get()
        waitReady(cancelled)
        cancelled.binding.timerBinding.min5.performClick()
        // Turning the timer off before it fires keeps the activity running and resets
        // timerSelected to 0.
        cancelled.binding.timerBinding.turnOff.performClick()
        run(5 * 60 * 1000L + 2000, 1000)
        assertFalse(cancelled.isFinishing)
        assertEquals(0, cancelled.settingsLazy.value.timerSelected)
    }
}
