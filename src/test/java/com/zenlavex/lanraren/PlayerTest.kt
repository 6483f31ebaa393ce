/*
 * Drives the video player activity under Robolectric on two short WAV clips kept in a temporary
 * folder. The tests check which item plays, moving through the list, the saved position, the
 * repeat and speed controls, and the lock. Each test opens the activity through
 * PlayerTestSupport.open and calls waitReady before touching the player or its views. The clips
 * are written again for every test into the rule's folder, so twoVideos can only run once the rule
 * has created that folder.
 */
package com.zenlavex.lanraren

import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.PlayerTestSupport.clip
import com.zenlavex.lanraren.PlayerTestSupport.open
import com.zenlavex.lanraren.PlayerTestSupport.run
import com.zenlavex.lanraren.PlayerTestSupport.video
import com.zenlavex.lanraren.PlayerTestSupport.waitReady
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Ids 101 and 102 are the keys the position test reads back from DatabaseViewModel. Titles
     * come from the file names without their extension, so the first item's title is first.
     */
    private fun twoVideos() = listOf(video(101, clip(folder.root, "first.wav")), video(102, clip(folder.root, "second.wav")))

    /**
     * Gives the URI of the item the player is on, or null when there is no player or no item, so a
     * mismatch fails the assertion instead of throwing.
     */
    private fun playing(activity: com.velsarix.ui.activity.VideoPlayerActivity): Uri? =
        activity.player?.currentMediaItem?.localConfiguration?.uri

    @Test
    fun openingAListPlaysTheChosenVideoUntilReady() {
        val videos = twoVideos()
        val activity = open(videos, 0).get()
        waitReady(activity)
        assertEquals(Uri.parse(videos[0].uri), playing(activity))
        assertEquals("first", activity.binding.videoTitle.text.toString())
    }

    @Test
    fun nextAndPreviousMoveWithinTheListAndPreviousOnTheFirstWrapsToTheLast() {
        val videos = twoVideos()
        val activity = open(videos, 0).get()
        waitReady(activity)
        activity.binding.next.performClick()
        assertEquals(1, activity.playlistManager.currentIndex())
        assertEquals(Uri.parse(videos[1].uri), playing(activity))
        activity.binding.previous.performClick()
        assertEquals(0, activity.playlistManager.currentIndex())
        assertEquals(Uri.parse(videos[0].uri), playing(activity))
        // With the list already at index 0, previous wraps round to the last index, 1 of the two
        // items, rather than staying where it is.
        activity.binding.previous.performClick()
        assertEquals(1, activity.playlistManager.currentIndex())
    }

    @Test
    fun positionIsSavedOnLeavingAndResumedOnReopening() {
        val videos = twoVideos()
        val first = open(videos, 0)
        waitReady(first.get())
        // The seek to 2500 ms gets 200 ms to settle before the activity is paused, stopped and
        // destroyed. Leaving the activity is when the position has to be stored under id 101.
        first.get().player!!.seekTo(2500)
        run(200)
        first.pause().stop().destroy()
        assertEquals(2500L, DatabaseViewModel().getPlayTime(101))

        val second = open(videos, 0).get()
        waitReady(second)
        // The reopened player must start at or after the saved 2500 ms; >= allows for any progress
        // made between becoming ready and this check.
        assertTrue(second.player!!.currentPosition >= 2500)
        assertTrue(second.viewModelLazy.value.isFullscreen.get())
    }

    @Test
    fun repeatAndSpeedChangeThePlayersState() {
        val activity = open(twoVideos(), 0).get()
        waitReady(activity)
        activity.binding.overlayBinding.repeatOne.performClick()
        assertEquals(1, activity.settingsLazy.value.repeatMode)
        // After repeat-one (mode 1), tapping the repeat image moves to mode 0, whose label is
        // Repeat off.
        activity.binding.repeatModeImage.performClick()
        assertEquals(0, activity.settingsLazy.value.repeatMode)
        assertEquals("Repeat off", activity.binding.loopText.text.toString())

        // Progress 150 gives speed 1.5, which is progress divided by 100, and the label shows it
        // as 1.5X.
        activity.binding.speedSeekbar.progress = 150
        assertEquals(1.5f, activity.player!!.playbackParameters.speed)
        assertEquals("1.5X", activity.viewModelLazy.value.playbackSpeed.get())
    }

    @Test
    fun lockBlocksTheControls() {
        val activity = open(twoVideos(), 0).get()
        waitReady(activity)
        activity.binding.lockBtn.performClick()
        assertTrue(activity.isLocked)
        assertFalse(activity.isControlsShown)

        // A down and an up at the same point 50 ms apart make a tap. While locked, the tap must
        // not bring the controls back and must only leave the unlock button visible. The 400 ms
        // run gives any delayed tap handling time to act first.
        val surface = activity.binding.touchView
        val time = SystemClock.uptimeMillis()
        surface.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        surface.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 50f, 50f, 0))
        run(400)
        assertFalse(activity.isControlsShown)
        assertEquals(View.VISIBLE, activity.binding.unlockBtn.visibility)

        activity.binding.unlockBtn.performClick()
        assertFalse(activity.isLocked)
        assertTrue(activity.isControlsShown)
    }
}
