/*
 * Drives the playlist, add-item, search, selection and home screens end to end. Each test writes
 * three 64-byte .mp4 files into a fresh temp Camera folder, registers MediaStoreProvider over that
 * folder and clears the shared VideoDatabase. It then clicks through real activities and
 * fragments, and checks both the rows shown and the stored state. Activities go through launch so
 * that tearDown can close them in reverse order, and settle pumps the main looper after each
 * action while background threads deliver. Dialog and sheet contents are found by walking view
 * trees, and deletions finish with a consent call to the provider plus a faked activity result.
 */
package com.zenlavex.lanraren

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.velsarix.ui.activity.AddItemActivity
import com.velsarix.ui.activity.MediaActivity
import com.velsarix.ui.activity.PlayListActivity
import com.velsarix.ui.activity.SearchVideoActivity
import com.velsarix.ui.activity.ViewPlayListActivity
import com.velsarix.ui.database.VideoDatabase
import com.velsarix.ui.database.repository.VideoRepository
import com.velsarix.ui.fragment.AllVideosFragment
import com.velsarix.ui.fragment.FavouriteFragment
import com.velsarix.ui.fragment.SelectItemFragment
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.service.PlayerService
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stand.MediaStoreProvider
import viewholders.PlayListRowViewHolder
import viewholders.VideoListViewHolder

/** Jobs J6-J11 through their screens, over the stand-in media store and the real database. */
@RunWith(RobolectricTestRunner::class)
class ListsTest {
    /**
     * A new temporary folder per test, deleted afterwards, so files renamed or deleted in one test
     * never reach the next.
     */
    @get:Rule
    val tempFolder = TemporaryFolder()

    /**
     * A getter, so every use reads the current Robolectric application rather than one captured at
     * construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var media: File

    @Before
    fun setUp() {
        // Assigned before any screen launches; helpers and assertions build paths from it.
        media = tempFolder.newFolder("media")
        for (name in listOf("beach.mp4", "holiday.mp4", "party.mp4")) {
            // mkdirs creates Camera on the first file. Tests rely on the names sorting as beach,
            // holiday, party.
            File(media, "Camera/$name").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(64))
        }
        // The root must be set before the provider is registered on the next line, so that it
        // serves this test's folder.
        System.setProperty(MediaStoreProvider.ROOT_PROPERTY, media.path)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStoreProvider.AUTHORITY)
        // Grants the storage permissions up front so the screens' permission checks pass without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The database is a process-wide singleton, so rows of earlier tests are dropped.
        VideoDatabase.getDatabase(app)!!.clearAllTables()
    }

    /**
     * Every controller created by launch, kept so that tearDown can close them.
     */
    private val screens = ArrayList<ActivityController<*>>()

    /**
     * setup() drives the activity through create, start and resume before it is returned.
     */
    private fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()

    /** Screens left open would keep observing the shared database in the next test. */
    @After
    fun tearDown() {
        // Reversed, so screens opened later, which sit on top, are paused, stopped and destroyed
        // first.
        screens.reversed().forEach { it.pause().stop().destroy() }
    }

    /** Runs the main looper while the database and media threads deliver. */
    private fun settle(millis: Long = 400) {
        // Loops in 20ms slices: the default 400ms gives 20 slices, and 800ms gives 40. Each slice
        // advances the Robolectric clock, then sleeps 5ms of real time so other threads can post
        // results to the main looper.
        repeat((millis / 20).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    /**
     * Collects text depth-first in child-index order; empty TextViews give empty strings, which
     * rowTexts removes.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rowTexts(list: RecyclerView) = texts(list).filter { it.isNotEmpty() }

    /**
     * The most recently shown dialog, even if it has since been dismissed, as test one checks with
     * isShowing.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()

    /**
     * Depth-first search that returns the first EditText found, or null when the tree has none.
     */
    private fun edit(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { edit(group.getChildAt(it)) } }

    private fun enter(text: String) {
        // Assumes the newest dialog is the name prompt, and fails with a cast error otherwise.
        val dialog = dialog() as AlertDialog
        edit(dialog.window!!.decorView)!!.setText(text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The positive button may start database work, so the looper is pumped before callers
        // assert.
        settle()
    }

    /** Clicks the row of the open sheet whose label is [label]. */
    private fun clickInSheet(label: String) {
        fun row(view: View): View? = when {
            // Returns the parent of the TextView whose text matches, so the label must sit
            // directly inside the clickable row.
            view is TextView && view.text.toString() == label -> view.parent as View
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it)) }
            else -> null
        }
        // Searches the window of the newest dialog, which is the options sheet opened just before.
        row((dialog() as Dialog).window!!.decorView)!!.performClick()
        settle()
    }

    /** The user's consent to the app's delete request, and its result as the system hands it back. */
    private fun consent(activity: Activity) {
        // Tells the provider the user agreed, then delivers RESULT_OK under request code 29, the
        // code the delete tests expect on the request.
        app.contentResolver.call(MediaStoreProvider.AUTHORITY, MediaStoreProvider.CONSENT, null, null)
        shadowOf(activity).callOnActivityResult(29, Activity.RESULT_OK, null)
        // The longer 800ms settle gives file deletion and the following list reload time to
        // finish.
        settle(800)
    }

    /**
     * Reads playlists straight from the repository, so assertions check stored rows and not only
     * what the screen shows.
     */
    private fun playlists() = VideoRepository(app).getAllPlaylists()

    @Test
    fun playlistsAreCreatedRenamedAndDeletedAndBadNamesRefused() {
        val activity = launch(PlayListActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        activity.findViewById<View>(R.id.createNewPlaylist).performClick()
        // An empty name is refused with a toast and the prompt stays open, so the next enter()
        // types into the same dialog.
        enter("")
        assertEquals("Please enter a name", ShadowToast.getTextOfLatestToast())
        enter("Trip")
        // A valid name closes the prompt and the new row shows in the list.
        assertFalse(dialog().isShowing)
        assertTrue("Trip" in rowTexts(list))

        activity.findViewById<View>(R.id.createNewPlaylist).performClick()
        enter("Trip")
        // A duplicate name is refused, and the repository still holds one playlist.
        assertEquals("Playlist already exist", ShadowToast.getTextOfLatestToast())
        assertEquals(1, playlists().size)
        // The refused prompt stays open, so it is dismissed here before the row's sheet is opened.
        dialog().dismiss()

        (list.findViewHolderForAdapterPosition(1) as PlayListRowViewHolder).binding.imageMore.performClick()
        clickInSheet("Rename")
        enter("Holiday")
        assertTrue("Holiday" in rowTexts(list))
        assertFalse("Trip" in rowTexts(list))

        (list.findViewHolderForAdapterPosition(1) as PlayListRowViewHolder).binding.imageMore.performClick()
        clickInSheet("Delete")
        (dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(playlists().isEmpty())
        assertFalse("Holiday" in rowTexts(list))
    }

    @Test
    fun playlistSheetPlaysItsVideosInTheBackground() {
        // The playlist is stored with one video before the screen opens, so its sheet shows the
        // background-play row.
        VideoRepository(app).insertPlaylist(PlayList(0L, "Trip", arrayListOf(PlayerTestSupport.video(1, File(media, "Camera/beach.mp4")))))
        val list = launch(PlayListActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        settle()
        (list.findViewHolderForAdapterPosition(1) as PlayListRowViewHolder).binding.imageMore.performClick()
        val row = (dialog() as Dialog).findViewById<View>(R.id.backgroundPlayLayout)
        assertEquals(View.VISIBLE, row.visibility)
        row.performClick()
        // Clicking that row starts PlayerService, with the playlist name passed under the
        // folderName extra.
        val service = shadowOf(app).nextStartedService
        assertEquals(PlayerService::class.java.name, service.component!!.className)
        assertEquals("Trip", service.getStringExtra("folderName"))
    }

    private fun tapRows(activity: AddItemActivity, vararg names: String) {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for the media list to load; findViewHolderForAdapterPosition only finds laid-out
        // rows, which suffices for three files.
        settle(800)
        for (position in 0 until list.adapter!!.itemCount) {
            val holder = list.findViewHolderForAdapterPosition(position)!!
            // Clicks every row whose texts include one of the names; rows without a match are left
            // alone.
            if (texts(holder.itemView).any { it in names }) holder.itemView.performClick()
        }
        settle()
    }

    @Test
    fun videosAddedToPlaylistAndFavouritesShowThereAndOneIsRemoved() {
        VideoRepository(app).insertPlaylist(PlayList(0L, "Trip", ArrayList()))
        val toPlaylist = Intent(app, AddItemActivity::class.java).putExtra("playListName", "Trip")
        tapRows(launch(AddItemActivity::class.java, toPlaylist), "beach.mp4", "party.mp4")
        // Compared as sets, because the order in which videos are stored is not under test.
        assertEquals(setOf("beach.mp4", "party.mp4"), playlists().single().videoList!!.map { it.fileName }.toSet())

        val playlist = launch(
            ViewPlayListActivity::class.java, Intent(app, ViewPlayListActivity::class.java).putExtra("playListName", "Trip")
        )
        settle()
        val rows = playlist.findViewById<RecyclerView>(R.id.recyclerView)
        // Sorted before comparing, so the test does not depend on row order; only texts ending in
        // .mp4 are kept.
        assertEquals(listOf("beach.mp4", "party.mp4"), rowTexts(rows).filter { it.endsWith(".mp4") }.sorted())
        (rows.findViewHolderForAdapterPosition(0) as VideoListViewHolder).binding.imageMore.performClick()
        // The first row's Remove, confirmed below, takes one of the two videos out of the
        // playlist.
        clickInSheet("Remove")
        (dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(1, playlists().single().videoList!!.size)

        // This extra sends AddItemActivity's picks to favourites instead of a playlist.
        val toFavourites = Intent(app, AddItemActivity::class.java).putExtra("intentFavourite", "favourite")
        tapRows(launch(AddItemActivity::class.java, toFavourites), "holiday.mp4", "party.mp4")
        val host = launch(AppCompatActivity::class.java)
        // FavouriteFragment is hosted in a bare activity; commitNow creates its view before settle
        // runs.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, FavouriteFragment()).commitNow()
        settle()
        assertEquals(listOf("holiday.mp4", "party.mp4"), rowTexts(host.findViewById(R.id.recyclerView)).filter { it.endsWith(".mp4") }.sorted())
    }

    @Test
    fun searchFiltersByNameAndRenameChangesTheShownName() {
        val activity = launch(SearchVideoActivity::class.java)
        settle(800)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val search = activity.viewBinding.toolbar.toolbar.menu.findItem(R.id.search).actionView as SearchView
        // The upper-case query still finds beach.mp4, so matching ignores case.
        search.setQuery("BEA", false)
        settle()
        assertEquals(listOf("beach.mp4"), rowTexts(list).filter { it.endsWith(".mp4") })
        search.setQuery("zzz", false)
        settle()
        // A query with no match swaps the list for the empty view.
        assertEquals(View.VISIBLE, activity.viewBinding.emptyList.visibility)
        assertEquals(View.GONE, list.visibility)
        // Clearing the query brings back the full list, which the rename below works on.
        search.setQuery("", false)
        settle()

        (list.findViewHolderForAdapterPosition(0) as VideoListViewHolder).binding.imageMore.performClick()
        clickInSheet("Rename")
        // Entered without an extension; the file on disk must end up as sunset.mp4, so the rename
        // keeps the original extension.
        enter("sunset")
        settle(800)
        assertTrue(File(media, "Camera/sunset.mp4").exists())
        assertTrue("sunset.mp4" in rowTexts(list))
    }

    @Test
    fun renamingANameWithoutADotStartsFromTheWholeName() {
        // A file with no dot in its name, placed both in a playlist and in the folder list passed
        // to MediaActivity.
        val video = PlayerTestSupport.video(9, File(media, "Camera/notes").apply { writeBytes(ByteArray(64)) })
        VideoRepository(app).insertPlaylist(PlayList(0L, "Notes", arrayListOf(video)))
        val playlist = Intent(app, ViewPlayListActivity::class.java).putExtra("playListName", "Notes")
        val folder = Intent(app, MediaActivity::class.java).putExtra("folderName", "Camera")
            .putExtra("videoList", arrayListOf(video)).putExtra("newVideoIds", HashMap<String, MutableList<String>>())
        // The same check runs on both screens: the rename prompt must open showing the whole name,
        // notes.
        for (activity in listOf(launch(ViewPlayListActivity::class.java, playlist), launch(MediaActivity::class.java, folder))) {
            settle()
            activity.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
                .findViewById<View>(R.id.imageMore).performClick()
            clickInSheet("Rename")
            assertEquals("notes", edit(dialog().window!!.decorView)!!.text.toString())
        }
    }

    @Test
    fun selectAllThenDeleteRemovesTheFilesFromTheMediaStore() {
        val activity = launch(SearchVideoActivity::class.java)
        settle(800)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // A long click opens SelectItemFragment, which is then looked up by its tag.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        settle()
        val select = activity.supportFragmentManager.findFragmentByTag("SelectItemFragment") as SelectItemFragment
        // Idles the looper a further second before the select-all checkbox is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        select.viewBinding.checkbox.performClick()
        // The checkbox selects all three files.
        assertEquals("3", select.viewBinding.selectedItem.text.toString())
        select.viewBinding.delete.performClick()

        // Deleting does not remove files directly; it raises an IntentSender request with code 29
        // and waits for the result.
        val request = shadowOf(activity).lastIntentSenderRequest
        assertEquals(29, request.requestCode)
        consent(activity)
        assertTrue(File(media, "Camera").listFiles()!!.isEmpty())
        // After the consented delete, the folder on disk and the activity's container are both
        // empty.
        assertEquals(0, activity.viewBinding.container.childCount)
    }

    @Test
    fun deletingSelectedVideosFromAPlaylistKeepsTheOthersInIt() {
        VideoRepository(app).insertPlaylist(PlayList(0L, "Trip", ArrayList()))
        val toPlaylist = Intent(app, AddItemActivity::class.java).putExtra("playListName", "Trip")
        tapRows(launch(AddItemActivity::class.java, toPlaylist), "beach.mp4", "party.mp4")
        val activity = launch(ViewPlayListActivity::class.java, Intent(app, ViewPlayListActivity::class.java).putExtra("playListName", "Trip"))
        settle()
        activity.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        settle()
        val select = activity.supportFragmentManager.findFragmentByTag("SelectItemFragment") as SelectItemFragment
        // The long-clicked row is the only one selected, whichever video that is.
        val chosen = select.selectedItems.values.single().fileName
        select.viewBinding.delete.performClick()
        consent(activity)
        // Subtracting the chosen name leaves the one video that must stay in the playlist.
        assertEquals(listOf("beach.mp4", "party.mp4") - chosen, playlists().single().videoList!!.map { it.fileName })
    }

    @Test
    fun deleteFromTheAllVideosTabWithConsentDropsTheRow() {
        val home = launch(MainActivity::class.java)
        home.binding.navAllVideos.performClick()
        settle(800)
        val tab = home.supportFragmentManager.findFragmentByTag("AllVideosFragment") as AllVideosFragment
        // Polls for up to 25 times 200ms, stopping once three rows are laid out.
        repeat(25) { if (tab.viewBinding.recyclerView.childCount < 3) settle(200) }
        // The row is found by file name, since row order in this tab is not fixed.
        val position = tab.adapter.value.currentList.indexOfFirst { it.fileName == "holiday.mp4" }
        tab.viewBinding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<View>(R.id.imageMore).performClick()
        clickInSheet("Delete")
        assertEquals(29, shadowOf(home).lastIntentSenderRequest.requestCode)
        consent(home)
        // After consent, the deleted file's row is gone from the adapter's current list.
        assertEquals(listOf("beach.mp4", "party.mp4"), tab.adapter.value.currentList.mapNotNull { it.fileName }.sorted())

        tab.viewBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        settle()
        val select = home.supportFragmentManager.findFragmentByTag("SelectItemFragment") as SelectItemFragment
        // The long-clicked row is the only one selected.
        assertEquals("1", select.viewBinding.selectedItem.text.toString())
        select.viewBinding.delete.performClick()
        consent(home)
        // The selection screen's total drops to the one video left after this second delete.
        assertEquals("/1", select.viewBinding.totalItem.text.toString())
        assertEquals(1, tab.adapter.value.currentList.size)
    }
}
