/*
 * Shared helpers for the player tests. clip writes a short mono WAV file, video wraps it in the
 * app's Video model, open launches the player activity on a list, and run and waitReady advance
 * time. Tests use them in that order: write the clips, build the videos, open the player, then
 * call waitReady before touching it. run is also used on its own to let seeks and delayed UI work
 * finish.
 */
package com.zenlavex.lanraren

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.velsarix.ui.activity.VideoPlayerActivity
import com.velsarix.ui.model.Video
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Player test helpers: a few seconds of PCM audio as the "video", and opening the player on a list. */
object PlayerTestSupport {
    /**
     * Writes a 44-byte RIFF header followed by 16-bit PCM, mono, at 8000 Hz. The default 6 seconds
     * gives 48000 samples and a data size of 96000 bytes, so the RIFF size field holds 36 + 96000.
     */
    fun clip(dir: File, name: String, seconds: Int = 6): File {
        val file = File(dir, name)
        val rate = 8000
        val samples = rate * seconds
        DataOutputStream(FileOutputStream(file).buffered()).use { out ->
            fun le32(v: Int) = out.writeInt(Integer.reverseBytes(v))
            fun le16(v: Int) = out.writeShort(java.lang.Short.reverseBytes(v.toShort()).toInt())
            out.writeBytes("RIFF"); le32(36 + samples * 2); out.writeBytes("WAVE")
            out.writeBytes("fmt "); le32(16); le16(1); le16(1); le32(rate); le32(rate * 2); le16(2); le16(16)
            out.writeBytes("data"); le32(samples * 2)
            // A sawtooth that repeats every 40 samples, running from -10000 at i = 0 up to 9500 at
            // i = 39, well inside the 16-bit range.
            for (i in 0 until samples) le16(((i % 40) - 20) * 500)
        }
        return file
    }

    /**
     * The duration field is always 6000 ms, whatever length the clip was written with.
     */
    fun video(id: Long, file: File) = Video(
        id, file.nameWithoutExtension, file.name, file.parentFile!!.name, "audio/wav", 0L, file.length(),
        Uri.fromFile(file).toString(), 6000L, file.absolutePath
    )

    fun open(videos: List<Video>, position: Int = 0): ActivityController<VideoPlayerActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java)
            .putExtra("video", "video")
            .putExtra("folderName", "Test")
            .putExtra("videoModel", ArrayList(videos))
            .putExtra("position", position)
        // The pause comes after create and before the rest of the lifecycle, so the player is
        // already paused when start, resume and visible run.
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).create()
        // Audio is consumed at once under Robolectric, so a playing clip would end at once.
        controller.get().player?.pause()
        return controller.start().postCreate(null).resume().visible()
    }

    /** Lets the player's threads and the main looper run for [millis] of clock time. */
    fun run(millis: Long, step: Long = 10) {
        // Each step advances the main looper by step ms and sleeps 2 ms of real time so the
        // player's own threads can move on. For example, millis 200 with step 10 makes 20 rounds;
        // a millis that step does not divide is rounded up to whole steps.
        var left = millis
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(step, TimeUnit.MILLISECONDS)
            Thread.sleep(2)
            left -= step
        }
    }

    /** Runs until the player has reached STATE_READY. */
    fun waitReady(activity: VideoPlayerActivity) {
        // Allows up to 500 rounds of 10 ms, about 5 s of looper time, before the final assertion
        // fails the test.
        repeat(500) {
            if (activity.playbackStarted) return
            run(10)
        }
        assertTrue(activity.playbackStarted)
    }
}
