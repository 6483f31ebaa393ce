/*
 * Robolectric tests that start the real home, folder, media and player screens over a temporary
 * media tree served by MediaStoreProvider, with storage permission granted. Lists fill in later,
 * so tests poll with waitFor, which advances the main looper in 20 ms steps. Folder tests go
 * through startHome and openFolder, which click real rows and follow the intents the screens
 * start, so each screen gets the extras the app itself sends.
 */
package com.zenlavex.lanraren

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.PlayerSettings
import com.velsarix.ui.activity.FolderActivity
import com.velsarix.ui.activity.MediaActivity
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.fragment.AllVideosFragment
import com.velsarix.ui.fragment.FolderFragment
import com.velsarix.ui.fragment.MainFragment
import com.velsarix.ui.model.Video
import com.vs.commonlibrary.base.PermissionUtils
import java.io.File
import java.io.FileInputStream
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stand.MediaStoreProvider

/** Home, folders, a folder's videos and all videos, with a stand-in media store of two folders. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val tempFolder = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so every test gets fresh files and a freshly registered provider.
     */
    @Before
    fun mediaStore() {
        // Writes zero-filled files of 1000, 3000, 2000 and 900 bytes; the distinct sizes make each
        // size order unique.
        for ((path, size) in listOf("Camera/a.mp4" to 1000, "Camera/b.mp4" to 3000, "Camera/c.mp4" to 2000, "Movies/d.mp4" to 900)) {
            File(tempFolder.root, "media/$path").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(size))
        }
        // Runs after the loop, so it acts on the b.mp4 just written, the row the player test
        // opens.
        PlayerTestSupport.clip(File(tempFolder.root, "media/Camera"), "b.mp4", seconds = 1)
        System.setProperty(MediaStoreProvider.ROOT_PROPERTY, File(tempFolder.root, "media").path)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStoreProvider.AUTHORITY)
        // Granted up front so screens load rather than ask; the permission test denies it again.
        shadowOf(app).grantPermissions(PermissionUtils.getStoragePermission())
    }

    /**
     * Polls for up to five seconds; the final assertion fails the test if the condition never
     * held.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // idleFor also advances the looper clock, so delayed posts run, not only those already
            // due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

    private fun MediaActivity.names() = adapter.currentList.map { it.fileName }

    private fun RecyclerView.folderNames() = rows().map { it.findViewById<TextView>(R.id.folderName).text.toString() }

    /** Starts home and waits for the rows of its Folders tab. */
    private fun startHome(): Pair<MainActivity, RecyclerView> {
        // setup drives the activity through create, start and resume, so its fragments attach.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lateinit var folders: RecyclerView
        waitFor {
            val main = home.supportFragmentManager.findFragmentByTag("MainFragment")
            // The folder page lives in MainFragment's child fragment manager and is found by type.
            val page = main?.childFragmentManager?.fragments?.filterIsInstance<FolderFragment>()?.firstOrNull()
            // Ready once the page has a view and both folders have rows; the recycler is captured
            // for the caller.
            page?.view != null && page.viewBinding.recyclerView.also { folders = it }.childCount == 2
        }
        return home to folders
    }

    /** Starts home and clicks the folder row named [name]. */
    private fun openFolder(name: String): MediaActivity {
        val (home, folders) = startHome()
        val rowNames = folders.folderNames()
        // Compared sorted, so only which folders appear is checked, not their order.
        assertEquals(listOf("Camera", "Movies"), rowNames.sorted())
        // The row is found by label, so the click hits the named folder whatever the order.
        folders.rows()[rowNames.indexOf(name)].performClick()
        // Robolectric records started activities instead of launching them, so the test builds the
        // next screen from this intent.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(MediaActivity::class.java.name, intent.component!!.className)
        val media = Robolectric.buildActivity(MediaActivity::class.java, intent).setup().get()
        waitFor { media.viewBinding.recyclerView.childCount == media.adapter.itemCount && media.adapter.itemCount > 0 }
        return media
    }

    @Test
    fun homeShowsFoldersAndAFolderOpensItsVideos() {
        val media = openFolder("Camera")
        assertEquals("Camera", media.supportActionBar!!.title)
        assertEquals(setOf("a.mp4", "b.mp4", "c.mp4"), media.names().toSet())

        // A row's content:// address gives the file's bytes, and the player opened from the row plays it.
        val row = media.names().indexOf("b.mp4")
        val uri = Uri.parse(media.adapter.currentList[row].uri)
        // Rows carry content addresses, so the bytes must come through the provider.
        assertEquals("content", uri.scheme)
        val bytes = app.contentResolver.openFileDescriptor(uri, "r")!!.use { FileInputStream(it.fileDescriptor).readBytes() }
        assertArrayEquals(File(tempFolder.root, "media/Camera/b.mp4").readBytes(), bytes)
        // The click records a player intent, from which the next line builds the player.
        media.viewBinding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, shadowOf(media).nextStartedActivity).setup()
        PlayerTestSupport.waitReady(player.get())
        // Ends the player's lifecycle so it does not outlive the test.
        player.pause().stop().destroy()
    }

    @Test
    fun homeSortSheetOrdersFoldersBySize() {
        val (home, folders) = startHome()
        val main = home.supportFragmentManager.findFragmentByTag("MainFragment") as MainFragment
        // Each choice is made in its own opening of the sort sheet: direction first, then key.
        main.viewBinding.imageSort.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ascending).performClick()
        main.viewBinding.imageSort.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.size).performClick()
        // 900 B before 5.86 KB: by bytes, not by the size text.
        waitFor { folders.folderNames() == listOf("Movies", "Camera") }
    }

    @Test
    fun folderScreenAsksForStorageOnceNotAgainOnEachResume() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val controller = Robolectric.buildActivity(FolderActivity::class.java).setup()
        val request = shadowOf(controller.get()).lastRequestedPermission
        assertEquals(100, request.requestCode)
        // The denial resumes the screen, which must not ask again.
        controller.pause().resume()
        // The same request object means no second request was made on resume.
        assertSame(request, shadowOf(controller.get()).lastRequestedPermission)
    }

    @Test
    fun listGridToggleIsRemembered() {
        val media = openFolder("Movies")
        assertFalse(media.viewBinding.recyclerView.layoutManager is GridLayoutManager)
        shadowOf(media).clickMenuItem(R.id.listView)
        assertTrue(media.viewBinding.recyclerView.layoutManager is GridLayoutManager)
        // A new activity built from the same intent still shows the grid, so the choice outlives
        // the activity.
        val again = Robolectric.buildActivity(MediaActivity::class.java, media.intent).setup().get()
        assertTrue(again.viewBinding.recyclerView.layoutManager is GridLayoutManager)
    }

    @Test
    fun sortSheetOrdersRowsByNameAndBySize() {
        val media = openFolder("Camera")
        // The stored order is descending until the user picks ascending.
        shadowOf(media).clickMenuItem(R.id.sort)
        // Name sort in the stored descending order gives c, b, a.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.name).performClick()
        assertEquals(listOf("c.mp4", "b.mp4", "a.mp4"), media.names())
        shadowOf(media).clickMenuItem(R.id.sort)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.size).performClick()
        assertEquals(listOf("b.mp4", "c.mp4", "a.mp4"), media.names())
    }

    @Test
    fun emptyFolderShowsTheEmptyView() {
        // Built by hand with an empty list, since the tree has no empty folder.
        val intent = Intent(app, MediaActivity::class.java)
            .putExtra("folderName", "Empty")
            .putExtra("videoList", ArrayList<Video>())
            .putExtra("newVideoIds", HashMap<String, MutableList<String>>())
        val media = Robolectric.buildActivity(MediaActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, media.viewBinding.emptyList.visibility)
        assertEquals(View.GONE, media.viewBinding.recyclerView.visibility)
    }

    @Test
    fun allVideosTabListsEveryVideo() {
        // A sort order stored in another language matches none of the options: the list stays unsorted.
        PlayerSettings(app).sort = "Datum"
        // The setting is stored before the activity starts, so the first load sees it.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.binding.navAllVideos.performClick()
        lateinit var fragment: AllVideosFragment
        // Waits for the fragment by tag and for all four videos from both folders.
        waitFor {
            (home.supportFragmentManager.findFragmentByTag("AllVideosFragment") as AllVideosFragment?)
                ?.also { fragment = it }?.adapter?.value?.itemCount == 4
        }
        // Compared as a set, since no sort order applies.
        assertEquals(setOf("a.mp4", "b.mp4", "c.mp4", "d.mp4"), fragment.adapter.value.currentList.map { it.fileName }.toSet())
    }
}
