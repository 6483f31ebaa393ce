/*
 * Shows one web page in a WebView that has JavaScript enabled and reports progress through a
 * chrome client. The URL comes lazily from a supplier, and the title is read from a string
 * resource through the global context. The toolbar's home item returns through the base back
 * handling.
 */
package com.velsarix.ui.activity

import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.ui.callbacks.MultiSupplier
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.BaseActivity
import app.storage.BaseViewModel
import app.storage.GlobalContext
import app.databinding.WebViewBinding
import app.listener.ProgressWebChromeClient
import app.listener.WebViewClientImpl

class WebViewActivity : BaseActivity() {

    /**
     * Resolved on first read, which is the loadUrl call in onReady. A supplier result that is not
     * a String throws there.
     */
    private val url: String by lazy { MultiSupplier(this, 3)() as String }
    private val binding by lazy(LazyThreadSafetyMode.NONE) { getActivityBinding(WebViewBinding::inflate) }
    override val viewModel by viewModels<BaseViewModel>()

    companion object {
        const val INITIAL_CODE = 0
    }

    /**
     * Exposes the same lazy binding, so the base class and onReady share one inflated instance.
     */
    override val viewBinding: ViewBinding get() {
        return binding
    }

    override fun onBindViewModel() {
        // Not implemented!
    }

    override fun onLoadData() {
        // Not implemented!
    }

    override fun onLoadFragment() {
        // Not implemented!
    }

    override fun onReady() {
        binding.apply {
            setSupportActionBar(toolbar)

            supportActionBar?.apply {
                val context = GlobalContext.contextWrapper.context

                // When the global context is null, the title is empty.
                title = context?.let { ContextCompat.getString(it, R.string.privacy_policy) } ?: ""
            }

            webView.apply {
                settings?.javaScriptEnabled = true
                webChromeClient = ProgressWebChromeClient()
                // Inside webView.apply, this is the WebView, so the client receives both the view
                // and the activity.
                webViewClient = WebViewClientImpl(this, this@WebViewActivity)
                loadUrl(this@WebViewActivity.url)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Calls the superclass back handling directly and returns true for every item.
            super.onBackPressed()
        }
        return true
    }
}
