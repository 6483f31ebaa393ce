package app.listener

import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * A [WebChromeClient] that ignores page-load progress.
 */
class ProgressWebChromeClient : WebChromeClient() {
    /**
     * Page-load progress updates are dropped; no progress is shown for the page.
     */
    override fun onProgressChanged(view: WebView, progress: Int) = Unit
}
