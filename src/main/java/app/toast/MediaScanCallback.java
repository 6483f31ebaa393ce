/*
 * Bridges a media scanner completion callback to a coroutine continuation: it logs the path and
 * uri, then resumes the continuation with true whatever the uri, which the platform passes as null
 * when a scan fails.
 */
package app.toast;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import kotlin.coroutines.SafeContinuation;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
   public final SafeContinuation continuation;

   public MediaScanCallback(SafeContinuation continuation) {
      super();
      this.continuation = continuation;
   }

   @Override
   public final void onScanCompleted(String path, Uri uri) {
      Log.d("ScanPath", "scanPaths: path=" + path + ", uri=" + uri);
      this.continuation.resumeWith(Boolean.TRUE);
   }
}
