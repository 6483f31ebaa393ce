/*
 * The listener may run off the main thread, so a failure report is posted to the UI thread while a
 * good frame is saved directly; the copier thread ends after either result.
 */
package player

import android.graphics.Bitmap
import android.os.HandlerThread
import android.view.PixelCopy
import app.ui.callbacks.MultiSupplier
import capture.ScreenshotSaver
import com.velsarix.ui.activity.VideoPlayerActivity

/**
 * Receives the PixelCopy result of a player screenshot: saves the frame on success, reports the
 * failure otherwise, and ends the copier thread.
 */
class PixelCopyFinishedListener(
    private val activity: VideoPlayerActivity,
    private val bitmap: Bitmap,
    private val thread: HandlerThread
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        if (copyResult == PixelCopy.SUCCESS) {
            ScreenshotSaver.saveBitmap(activity, bitmap)
        } else {
            activity.runOnUiThread { MultiSupplier(activity, 15).invoke() }
        }
        // quitSafely lets messages already due run before the thread stops.
        thread.quitSafely()
    }
}
