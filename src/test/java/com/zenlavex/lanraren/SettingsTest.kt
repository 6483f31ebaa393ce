/*
 * Checks the settings screen and entry through deep links. View and send intents either open the
 * player or ask for storage, and settings choices are saved to PlayerSettings and shown in later
 * screens. Each test builds its activities with setup(), triggers a click, and idles the main
 * looper so dialog callbacks and posted work run. It then reads the started intent, the saved
 * preference or the visible text.
 */
package com.zenlavex.lanraren

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import app.settings.PlayerSettings
import com.velsarix.ui.activity.DeepLinkActivity
import com.velsarix.ui.activity.SettingsActivity
import com.velsarix.ui.activity.ThemeActivity
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.activity.WebViewActivity
import com.zenlavex.lanraren.PlayerTestSupport.clip
import com.zenlavex.lanraren.PlayerTestSupport.waitReady
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication()
    private val storage = arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun settings() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The cast gives access to listView and getButton of AlertDialog; it throws if the latest
     * dialog is of another type.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun viewIntentWithAFileOpensThePlayerOnIt() {
        shadowOf(app).grantPermissions(*storage)
        val uri = Uri.fromFile(clip(folder.root, "shared.wav"))
        // A file URI with a video MIME type. With permission granted, the link activity passes the
        // URI to the player as the deeplink extra and finishes.
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*"))
            .setup().get()
        val next = shadowOf(link).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, next.component!!.className)
        assertEquals(uri.toString(), next.getStringExtra("deeplink"))
        assertTrue(link.isFinishing)

        // The forwarded intent is then run, to check that the player really loads that URI.
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, next).setup().get()
        waitReady(player)
        assertEquals(uri, player.player?.currentMediaItem?.localConfiguration?.uri)
    }

    @Test
    fun deniedDeepLinkShowsToastAndDialogWhoseCloseFinishes() {
        shadowOf(app).denyPermissions(*storage)
        // With permission denied, a send intent carrying a content URI leads to a permission
        // request with code 100.
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java,
            Intent(Intent.ACTION_SEND).setType("video/*").putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/video/media/7")))
            .setup().get()
        assertEquals(100, shadowOf(link).lastRequestedPermission.requestCode)
        // The result is delivered here by hand with both permissions denied, because the shadow
        // does not answer the request itself.
        link.onRequestPermissionsResult(100, storage, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast())
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(link.isFinishing)
        // Only the dialog's close view finishes the link activity; showing the dialog does not.
        dialog.findViewById<View>(R.id.close)!!.performClick()
        assertTrue(link.isFinishing)
    }

    @Test
    fun showHistoryOffHidesTheRecentRowAtHome() {
        shadowOf(app).grantPermissions(*storage)
        val activity = settings()
        // After one click the stored showHistory is false, and the home screen then hides
        // historyLayout.
        activity.viewBinding.showHistory.performClick()
        assertFalse(PlayerSettings(app).showHistory)

        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(View.GONE, home.findViewById<View>(R.id.historyLayout).visibility)
    }

    @Test
    fun chosenThemeIsSavedRestartsHomeAndStylesTheNextScreen() {
        val activity = settings()
        activity.viewBinding.theme.performClick()
        val dialog = latestDialog()
        // Choosing item 1 and confirming stores theme 1, restarts MainActivity with the new-task
        // flag and finishes settings. ThemeActivity then uses the dark style.
        dialog.listView.performItemClick(null, 1, 1L)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(1, PlayerSettings(app).appTheme)
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // The task is cleared only when the clear-task flag comes with the new-task flag.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(activity.isFinishing)

        val next = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        assertEquals(R.style.AppTheme_Dark, next.themeResId)
    }

    @Test
    fun doubleTapDialogSavesTheChosenSecondsAndShowsThem() {
        val activity = settings()
        activity.viewBinding.doubleTapTime.performClick()
        val dialog = latestDialog()
        // Picking item 4 and confirming saves skipVideoTime as 30, and the row shows it as 30s.
        dialog.listView.performItemClick(null, 4, 4L)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(30, PlayerSettings(app).skipVideoTime)
        assertEquals("30s", activity.viewBinding.tvDoubleTapTime.text.toString())
    }

    @Test
    fun privacyPolicyOpensTheWebPageOnItsUrl() {
        val activity = settings()
        activity.viewBinding.privacyPolicy.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        // The url extra is read rather than written into the test, and the web page must load
        // exactly that URL.
        val url = next.getStringExtra("url")!!

        val page = Robolectric.buildActivity(WebViewActivity::class.java, next).setup().get()
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun feedbackMailsAndShareSendsText() {
        val activity = settings()
        assertEquals("Version : 1.0", activity.viewBinding.tvVersion.text.toString())
        activity.viewBinding.feedbackLayout.performClick()
        // Each button starts an intent that wraps the real one in EXTRA_INTENT, so the test checks
        // that inner intent.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)

        activity.viewBinding.shareLayout.performClick()
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
    }
}
