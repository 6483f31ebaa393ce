/*
 * Robolectric tests of the data layer: the repository and view models over one database, and a
 * folder scan served by MediaStoreProvider over a temporary tree. LiveData values are awaited by
 * idling the main looper until one arrives or five seconds pass. The scan test writes minimal MP4
 * headers so durations come from file contents.
 */
package com.zenlavex.lanraren

import android.os.Looper
import androidx.lifecycle.LiveData
import com.velsarix.ui.database.repository.VideoRepository
import com.velsarix.ui.model.Bookmark
import com.velsarix.ui.model.BookmarkItem
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video
import com.velsarix.ui.viewmodel.DataViewModel
import com.velsarix.ui.viewmodel.DatabaseViewModel
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stand.MediaStoreProvider

@RunWith(RobolectricTestRunner::class)
class DataTest {
    @get:Rule
    val tempFolder = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun <T> LiveData<T>.await(): T {
        // An active observer makes the LiveData start loading; it is left registered.
        observeForever {}
        val deadline = System.currentTimeMillis() + 5000
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // With no value after five seconds, !! throws and fails the test.
        return value!!
    }

    /**
     * The name, file name, uri and path derive from the id; every other field is fixed.
     */
    private fun video(id: Long) = Video(id, "clip$id", "clip$id.mp4", "Camera", "video/mp4", 1000L, 2048L,
        "content://media/external/video/media/$id", 5000L, "/storage/Camera/clip$id.mp4")

    @Test
    fun repositoryStoresVideosPlaylistsAndBookmarks() {
        val repository = VideoRepository(app)
        val viewModel = DatabaseViewModel()
        repository.updateVideo(video(41).copy(isFavourite = true, playTime = 1200L))
        // Passes only if DatabaseViewModel reads the database the repository wrote.
        assertTrue(viewModel.isFavourite(41))
        assertEquals(1200L, viewModel.getPlayTime(41))

        repository.insertPlaylist(PlayList(0L, "Trip", listOf(video(41), video(42))))
        val trip = viewModel.getPlaylistByName("Trip").await()!!
        assertEquals(listOf(41L, 42L), trip.videoList!!.map { it.id })
        assertEquals(trip.id, repository.findPlaylistByVideoId(42)!!.id)
        // Renames the playlist and drops video 41 in one update; the lookup by id shows the row
        // changed rather than a new one appearing.
        repository.updatePlaylist(trip.copy(name = "Holiday", videoList = listOf(video(42))))
        val holiday = repository.getAllPlaylists().single { it.id == trip.id }
        assertEquals("Holiday", holiday.name)
        assertEquals(listOf(42L), holiday.videoList!!.map { it.id })
        viewModel.deletePlayList(trip.id)
        assertTrue(repository.getAllPlaylists().none { it.id == trip.id })

        repository.insertBookmark(Bookmark(41L, listOf(BookmarkItem("start", 1000L), BookmarkItem("end", 4000L))))
        assertEquals(listOf("start", "end"), repository.getBookmark(41)!!.items.map { it.name })
    }

    /** A file of [size] bytes whose MP4 header gives [durationMs]. */
    private fun videoFile(folder: String, name: String, durationMs: Int, size: Int): File {
        // For size 1000 this writes a 36-byte moov, then a 964-byte free box of 8 header bytes and
        // 956 zeros, exactly 1000 bytes; size must be at least 44.
        val file = File(tempFolder.root, "media/$folder/$name").apply { parentFile!!.mkdirs() }
        DataOutputStream(FileOutputStream(file)).use { out ->
            out.writeInt(36); out.writeBytes("moov")
            out.writeInt(28); out.writeBytes("mvhd")
            out.writeInt(0); out.writeInt(0); out.writeInt(0)
            // A timescale of 1000 units per second makes the duration read as milliseconds.
            out.writeInt(1000); out.writeInt(durationMs)
            out.writeInt(size - 36); out.writeBytes("free")
            out.write(ByteArray(size - 44))
        }
        return file
    }

    @Test
    fun scanGroupsVideosByFolderWithTotals() {
        videoFile("Camera", "a.mp4", 5000, 1000)
        videoFile("Camera", "b.mp4", 7000, 2000)
        videoFile("Movies", "c.mp4", 3000, 500)
        // A non-video file that must add no video, so idList stays at three.
        File(tempFolder.root, "media/Movies/notes.txt").writeText("not a video")
        System.setProperty(MediaStoreProvider.ROOT_PROPERTY, File(tempFolder.root, "media").path)
        // The root property is set first, before the provider is created here.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStoreProvider.AUTHORITY)

        val model = DataViewModel().data.await()
        val folders = model.folders.associateBy { it.name }
        assertEquals(setOf("Camera", "Movies"), folders.keys)
        val camera = folders.getValue("Camera")
        assertEquals(setOf("a.mp4", "b.mp4"), camera.videos!!.map { it.fileName }.toSet())
        // The folder holds 1000 + 2000 bytes, and 3000 / 1024 gives 2.93 KB; the headers' 5000 +
        // 7000 ms give 12000.
        assertEquals(3000L, camera.sizeBytes)
        assertEquals("2.93 KB", camera.size)
        assertEquals(12000L, camera.duration)
        assertEquals("500 B", folders.getValue("Movies").size)
        assertEquals(3, model.idList.size)
    }
}
