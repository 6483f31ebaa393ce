/*
 * Tests background playback through PlayerService and the floating window through
 * FloatingPlayerService. Both are started either from the player activity or from an INIT intent,
 * and are driven by Robolectric service controllers. Notification buttons are exercised by taking
 * the saved intent out of each action's PendingIntent and passing it back through startCommand.
 * Each startCommand call uses a new start id, and waitFor advances the looper and the player
 * threads until the notification or the player reaches the expected state.
 */
package com.zenlavex.lanraren

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.media3.common.Player
import app.utils.ViewUtils
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.service.FloatingPlayerService
import com.velsarix.ui.service.PlayerService
import com.velsarix.ui.viewmodel.DatabaseViewModel
import com.zenlavex.lanraren.PlayerTestSupport.clip
import com.zenlavex.lanraren.PlayerTestSupport.open
import com.zenlavex.lanraren.PlayerTestSupport.run
import com.zenlavex.lanraren.PlayerTestSupport.video
import com.zenlavex.lanraren.PlayerTestSupport.waitReady
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class ServiceTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication()

    // Audio is consumed at once under Robolectric: long clips keep playing through each test.
    private fun twoVideos() = listOf(video(201, clip(folder.root, "first.wav", 600)), video(202, clip(folder.root, "second.wav", 600)))

    /**
     * Allows up to 500 rounds of run(10). A last check after the loop reports a failure through
     * assertTrue.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            if (condition()) return
            run(10)
        }
        assertTrue(condition())
    }

    /**
     * The notification posted under id 1, or null once it has been cancelled.
     */
    private fun notification(): Notification? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)

    /**
     * The notification's title, which is compared with the clip names without their extension.
     */
    private fun title(): String? = notification()?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()

    @Test
    fun backgroundPlayFromThePlayerPlaysTheChosenVideoWithItsNotification() {
        val videos = twoVideos()
        // Opening on index 1 means the service has to take over the chosen item, second, and not
        // the first one.
        val activity = open(videos, 1).get()
        waitReady(activity)
        activity.binding.backgroundPlayImage.performClick()
        val intent = shadowOf(app).nextStartedService
        assertEquals("com.velsarix.ui.INIT", intent.action)
        // Robolectric only records the started service without running it, so the recorded intent
        // is used to build and start the service here.
        val controller = Robolectric.buildService(PlayerService::class.java, intent).create().startCommand(0, 1)
        val service = controller.get()
        waitFor { title() == "second" }
        assertEquals(Uri.parse(videos[1].uri), service.player!!.currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(service.player!!.playWhenReady)
        // Handing playback to the background service finishes the activity.
        assertTrue(activity.isFinishing)

        // Closed from its notification, background play starts again with one tap.
        controller.withIntent(shadowOf(notification()!!.actions[3].actionIntent).savedIntent).startCommand(0, 2)
        controller.destroy()
        // After closing, a new player must be able to start background play again, which shows up
        // as another INIT service start.
        val again = open(videos, 0).get()
        waitReady(again)
        again.binding.backgroundPlayImage.performClick()
        assertEquals("com.velsarix.ui.INIT", shadowOf(app).nextStartedService?.action)
    }

    @Test
    fun notificationPlayPauseNextAndCloseAct() {
        val intent = Intent(app, PlayerService::class.java).setAction("com.velsarix.ui.INIT")
            .putExtra("videoList", ArrayList(twoVideos())).putExtra("currentItem", 0).putExtra("folderName", "Test")
        val controller = Robolectric.buildService(PlayerService::class.java, intent).create().startCommand(0, 1)
        val service = controller.get()
        waitFor { service.player!!.playbackState == Player.STATE_READY && notification() != null }
        val actions = notification()!!.actions
        // Action 1 pauses playback while the notification keeps the current title, first.
        controller.withIntent(shadowOf(actions[1].actionIntent).savedIntent).startCommand(0, 2)
        assertFalse(service.player!!.playWhenReady)
        waitFor { title() == "first" }

        // Action 2 moves to index 1 and resumes playing.
        controller.withIntent(shadowOf(actions[2].actionIntent).savedIntent).startCommand(0, 3)
        assertEquals(1, service.currentIndex)
        assertTrue(service.player!!.playWhenReady)
        waitFor { title() == "second" }

        // Action 0 goes back to index 0.
        controller.withIntent(shadowOf(actions[0].actionIntent).savedIntent).startCommand(0, 4)
        assertEquals(0, service.currentIndex)
        waitFor { title() == "first" }

        // Action 3 makes the service stop itself, and destroying it removes notification 1.
        controller.withIntent(shadowOf(actions[3].actionIntent).savedIntent).startCommand(0, 5)
        assertTrue(shadowOf(service).isStoppedBySelf)
        controller.destroy()
        assertNull(notification())
    }

    @Test
    fun floatingWindowPlaysPausesAndHandsBackToTheFullPlayerAtItsPosition() {
        // With the overlay permission granted, the pip button starts FloatingPlayerService instead
        // of showing a dialog.
        ShadowSettings.setCanDrawOverlays(true)
        val activity = open(twoVideos(), 1).get()
        waitReady(activity)
        activity.binding.pipBtn.performClick()
        val intent = shadowOf(app).nextStartedService
        val controller = Robolectric.buildService(FloatingPlayerService::class.java, intent).create().startCommand(0, 1)
        val service = controller.get()
        // The shadow window manager lists the views added to it, which shows the floating view was
        // attached.
        val windowManager = Shadow.extract<ShadowWindowManagerImpl>(service.windowManager)
        assertTrue(windowManager.views.contains(service.floatingView))
        waitFor { service.player!!.isPlaying }

        // Pausing before the seek keeps the position at 2500 ms for the later hand-back check.
        service.playIcon!!.performClick()
        assertFalse(service.player!!.playWhenReady)
        service.player!!.seekTo(2500)
        run(200)

        // The resize button grows the small window and shows the full controls.
        service.resizeButton!!.performClick()
        run(400)
        assertTrue(service.isExpanded)
        // The expanded width is 320 dp converted to pixels for the service's screen density.
        assertEquals(ViewUtils.dpToPx(service, 320), service.layoutParams!!.width)
        assertEquals(View.VISIBLE, service.expandedControls!!.visibility)

        // Clearing first makes sure the next started activity is the one the full-screen button
        // starts.
        shadowOf(app).clearNextStartedActivities()
        service.floatingView!!.findViewById<View>(R.id.floating_full_screen).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, started.component!!.className)
        // The full player reopens on the same index 1. Before stopping itself, the service has
        // saved 2500 ms under id 202.
        assertEquals(1, started.getIntExtra("position", -1))
        assertEquals(2500L, DatabaseViewModel().getPlayTime(202))
        assertTrue(shadowOf(service).isStoppedBySelf)
        controller.destroy()
    }

    @Test
    fun withoutTheOverlayPermissionThePlayerShowsItsDialog() {
        // Without the overlay permission, the pip button shows a dialog titled with the permission
        // message, starts no service and keeps the activity open.
        ShadowSettings.setCanDrawOverlays(false)
        val activity = open(twoVideos(), 0).get()
        waitReady(activity)
        activity.binding.pipBtn.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(
            activity.getString(R.string.permission_required_pip),
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString()
        )
        assertNull(shadowOf(app).nextStartedService)
        assertFalse(activity.isFinishing)
    }
}
