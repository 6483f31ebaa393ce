/*
 * Decides for each link where it opens: http and https stay in the WebView, and every other scheme
 * goes to an ACTION_VIEW intent. Returning true for every link means the WebView never loads one
 * by itself.
 */
package app.listener

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** Keeps web links inside [webView]; other links (mail, store) are handed to the apps that open them. */
class WebViewClientImpl(private val webView: WebView, private val activity: Activity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (uri.scheme == "http" || uri.scheme == "https") {
            webView.loadUrl(uri.toString())
        } else {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
            }
        }
        return true
    }
}
