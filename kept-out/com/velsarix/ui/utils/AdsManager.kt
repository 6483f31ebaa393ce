package com.velsarix.ui.utils

import android.content.Context
import android.util.Log

import androidx.annotation.Keep

import ads.AdmobManager

@Keep
class AdsManager {

    @Keep
    companion object {
        /**
         * A null context skips only the first block, and the shared AdmobManager is still created
         * if it is missing.
         */
        @Synchronized
        fun bindAdmob(context: Context?) {

            if (context != null) {
                context.applicationContext
                AdmobManager.instance
            }
            // Creates the shared AdmobManager only when none exists; @Synchronized keeps
            // concurrent callers from creating two.
            if (AdmobManager.instance == null) AdmobManager.instance = AdmobManager()

        }

        /**
         * This takes the same companion-object lock as bindAdmob, so calls to the two methods do
         * not interleave.
         */
        @Synchronized
        fun getInstance(): AdmobManager {

            if (AdmobManager.instance == null) Log.d("@Robin", ": admobnull")
            // With no shared instance, this returns a new AdmobManager without storing it, so each
            // such call gets a separate object.
            return AdmobManager.instance ?: AdmobManager()

        }
    }

}
