/*
 * Process-wide holder for one Context, with synchronized bind, unbind and read. bindContext stores
 * the application context when there is one and ignores null. unbindContext clears the holder only
 * when the given context's application context is the stored one, so an unbind from another
 * context leaves the binding intact.
 */
package com.vs.commonlibrary.base

import android.content.Context
import android.util.Log
import androidx.annotation.Keep

class GlobalContextWrapper {

    @Keep
    companion object {
        private var appContext: Context? = null

        @Synchronized
        fun bindContext(context: Context?) {
            if (context != null) {
                appContext = context.applicationContext ?: context
            }
        }

        @Synchronized
        fun unbindContext(context: Context?) {
            if (context != null) {
                if (appContext === context.applicationContext) {
                    appContext = null
                }
            }
        }

        @get:Synchronized
        val context: Context?
            get() {
                if (appContext == null) Log.d("@Robin", ": null")
                return appContext
            }


        var isFirstTimeOpen: Boolean = false
    }
}
