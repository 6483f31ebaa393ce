/*
 * Exercises the private safe and the trash bin end to end under Robolectric. It covers setting and
 * entering the PIN on the lock screen, moving a file into the safe and back out, and trashing,
 * restoring, deleting and expiring files. Work on background threads is observed through waitFor,
 * which pumps the main looper until its condition holds, so the assertions that follow see the
 * finished file operations. The files are small text files named like videos, and their contents
 * are checked after each move to show the same text arrived.
 */
package com.zenlavex.lanraren

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanraren.safetrashlib.safe.PrivateFile
import com.lanraren.safetrashlib.safe.SafeStorage
import com.lanraren.safetrashlib.trash.TrashFile
import com.lanraren.safetrashlib.trash.TrashManager
import com.zenlavex.lanraren.activity.PrivateSafeActivity
import com.zenlavex.lanraren.activity.PrivateSafeLockActivity
import com.zenlavex.lanraren.activity.TrashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class SafeTrashTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Polls on real time and idles the main looper between checks so posted results reach the UI.
     * A condition still false after 10 s fails the test with the message timed out.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** The app's internal moveToTrashBin, reached through its public JVM method. */
    private suspend fun moveToTrash(files: List<TrashFile>) = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        Class.forName("com.lanraren.safetrashlib.trash.MoveToTrashBinKt").getMethod("moveToTrashBin",
            List::class.java, Context::class.java, Function1::class.java, Function1::class.java, Continuation::class.java)
            .invoke(null, files, app, { _: Any? -> }, { _: Any? -> }, cont)
    }

    /**
     * The content is clip followed by the name, so a file read after a move can be matched to the
     * file it came from.
     */
    private fun clip(name: String) = File(folder.root, name).apply { writeText("clip $name") }

    /**
     * With no files the extra is null. setup() takes the activity through its full lifecycle to
     * resumed.
     */
    private fun lock(files: ArrayList<PrivateFile>? = null) = Robolectric.buildActivity(
        PrivateSafeLockActivity::class.java,
        Intent(app, PrivateSafeLockActivity::class.java).putExtra("privateFiles", files)
    ).setup().get()

    /** Keys as laid out: text7..text9 are 1..3, text1 is 4. */
    private fun PrivateSafeLockActivity.type(vararg keys: View) = keys.forEach { it.performClick() }

    /**
     * Presses 1, 2, 3, 4 by the key layout above, which enters the PIN 1234.
     */
    private fun PrivateSafeLockActivity.type1234() = viewBinding.run { type(text7, text8, text9, text1) }

    /**
     * Measures and lays out the list at 1080 by 1920 so RecyclerView binds its rows. Without this
     * layout pass, findViewHolderForAdapterPosition returns null and the !! throws.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun pinIsSetThenOnlyTheRightPinOpensTheSafe() {
        // The first lock screen, with no PIN stored yet, asks for one to be set. Next then saves
        // 1234 and opens the safe.
        val setUp = lock()
        assertEquals(app.getString(R.string.setup_your_pin), setUp.viewBinding.title.text)
        setUp.type1234()
        setUp.viewBinding.nextBtn.performClick()
        assertEquals("1234", setUp.userPreferences.pin)
        assertEquals(PrivateSafeActivity::class.java.name, shadowOf(setUp).nextStartedActivity.component!!.className)

        val entry = lock()
        assertEquals(app.getString(R.string.enter_your_pin), entry.viewBinding.title.text)
        // Five presses of the 1 key still give 1111, so input stops at four digits. Backspace and
        // one more 1 give 1111 again, which is not 1234.
        entry.viewBinding.run { entry.type(text7, text7, text7, text7, text7) }
        assertEquals("1111", entry.pin)
        entry.viewBinding.backspace.performClick()
        entry.viewBinding.text7.performClick()
        entry.viewBinding.nextBtn.performClick()
        // A wrong PIN starts nothing, shows the wrong-pin toast and clears the entered digits.
        assertNull(shadowOf(entry).nextStartedActivity)
        assertEquals(app.getString(R.string.wrong_pin), ShadowToast.getTextOfLatestToast())
        assertEquals("", entry.pin)
        entry.type1234()
        entry.viewBinding.nextBtn.performClick()
        assertEquals(PrivateSafeActivity::class.java.name, shadowOf(entry).nextStartedActivity.component!!.className)
    }

    @Test
    fun fileMovedIntoTheSafeIsListedThereAndTapMovesItOut() {
        val original = clip("holiday.mp4")
        // Passing the file as a PrivateFile makes the PIN setup also move it into the safe. That
        // move runs in the background, so the test waits for the next activity before checking the
        // files.
        val setUp = lock(arrayListOf(PrivateFile(original.name, "video/mp4", original.path)))
        setUp.type1234()
        setUp.viewBinding.nextBtn.performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent from the queue, so it is kept in next to build
        // the safe activity.
        waitFor { shadowOf(setUp).nextStartedActivity?.also { next = it } != null }
        assertFalse(original.exists())
        val inSafe = File(SafeStorage.safePath(app), original.name)
        assertEquals("clip holiday.mp4", inSafe.readText())

        val safe = Robolectric.buildActivity(PrivateSafeActivity::class.java, next).setup().get()
        val list = safe.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount == 1 }
        // Tapping the only row moves the file to SafeStorage.restoreDir. After that the copy in
        // the safe is gone and the list empties.
        list.row(0).performClick()
        val restored = File(SafeStorage.restoreDir, original.name)
        waitFor { restored.exists() && !inSafe.exists() }
        assertEquals("clip holiday.mp4", restored.readText())
        waitFor { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun trashedFileIsListedRestoredToItsPathOrDeletedForGood() {
        val kept = clip("kept.mp4")
        val gone = clip("gone.mp4")
        // An expiry one day ahead, 86,400,000 ms, keeps both entries from being purged when the
        // trash screen opens.
        val later = System.currentTimeMillis() + 86_400_000L
        // The move runs on the main dispatcher, so the main-looper idling inside waitFor is what
        // carries it to completion.
        val move = CoroutineScope(Dispatchers.Main).launch {
            moveToTrash(listOf(kept, gone).map { TrashFile(it.name, it.path, it.path, later) })
        }
        waitFor { move.isCompleted }
        assertFalse(kept.exists() || gone.exists())

        val trash = Robolectric.buildActivity(TrashActivity::class.java).setup().get()
        val list = trash.viewBinding.recyclerView
        // Both the adapter's current list and the item count RecyclerView sees must reach 2 before
        // the rows are laid out.
        waitFor { trash.adapter.currentList.size == 2 && list.adapter!!.itemCount == 2 }
        // The test does not rely on row order; it finds the kept file's position by name.
        val keptRow = trash.adapter.currentList.indexOfFirst { it.name == kept.name }
        list.row(keptRow).performClick()
        // Selecting the kept row and then restore puts it back at its original path with its
        // content, which leaves only the gone entry.
        trash.viewBinding.restore.performClick()
        waitFor { trash.adapter.currentList.size == 1 }
        assertEquals("clip kept.mp4", kept.readText())

        // The remaining entry's path points at its copy in the trash folder, which must exist
        // until it is deleted.
        val binFile = File(trash.adapter.currentList.single().path)
        assertTrue(binFile.exists())
        // Select all followed by delete removes the copy in the bin and empties both the adapter
        // and TrashManager.trashFiles.
        trash.viewBinding.selectAllSwitch.isChecked = true
        trash.viewBinding.delete.performClick()
        waitFor { trash.adapter.currentList.isEmpty() }
        assertFalse(binFile.exists() || gone.exists())
        assertTrue(TrashManager.trashFiles!!.isEmpty())
    }

    @Test
    fun expiredEntryIsPurgedOnOpen() {
        // The entries are written straight into the trash folder and saved to TrashManager without
        // going through a move. One expired 1000 ms ago and one is due in a day.
        val binFile = File(TrashManager.trashFolder(app), "old.mp4").apply { writeText("old") }
        val fresh = File(TrashManager.trashFolder(app), "new.mp4").apply { writeText("new") }
        val now = System.currentTimeMillis()
        TrashManager.saveTrashFiles(app, listOf(
            TrashFile("old.mp4", File(folder.root, "old.mp4").path, binFile.path, now - 1000),
            TrashFile("new.mp4", File(folder.root, "new.mp4").path, fresh.path, now + 86_400_000L),
        ))

        val trash = Robolectric.buildActivity(TrashActivity::class.java).setup().get()
        // Opening the screen purges the expired entry: its bin file is deleted, only new.mp4 stays
        // listed and stored, and the fresh file is kept.
        waitFor { !binFile.exists() && trash.adapter.currentList.map { it.name } == listOf("new.mp4") }
        assertEquals(listOf("new.mp4"), TrashManager.trashFiles!!.map { it.name })
        assertTrue(fresh.exists())
    }
}
