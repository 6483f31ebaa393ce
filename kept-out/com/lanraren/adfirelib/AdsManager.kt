/*
 * Keeps one process-wide AdsManager that loads Google Mobile Ads banner, interstitial and rewarded
 * ads. Callers start the SDK with initAdmob and then request ads. Load results go to callback
 * objects that are handed this manager, and public @JvmField fields hold the current ad objects
 * for other code to read.
 */
package com.lanraren.adfirelib

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.Display
import android.widget.FrameLayout

import androidx.annotation.Keep

import callbacks.FullScreenCallback
import callbacks.InterstitialLoadCallback
import callbacks.RewardedLoadCallback
import com.google.ads.mediation.e
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd

import kotlin.concurrent.thread

class AdsManager private constructor(private val appContext: Context?) {

    @Keep
    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile private var INSTANCE: AdsManager? = null
        /**
         * Double-checked locking: the unlocked read is the fast path, and the second check inside
         * synchronized stops two racing threads from each building an instance. Only the
         * application context is stored, so no Activity is kept alive by the static field.
         */
        fun getInstance(context: Context): AdsManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: AdsManager(context.applicationContext).also { INSTANCE = it }
            }
        }
    }


    @JvmField var mInterstitialAd: InterstitialAd? = null
    @JvmField var mAdView: AdView? = null
    @JvmField var rewardedAd: RewardedAd? = null

    /**
     * Every load builds a fresh request with no extra targeting.
     */
    private fun adRequest(): AdManagerAdRequest {
        return AdManagerAdRequest.Builder().build()
    }

    // Adaptive banner sized to the screen width in dp; falls back to a standard banner.
    private fun getAdaptiveAdSize(activity: Activity): AdSize? {
        return try {
            val display: Display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            // Converts pixels to dp. For example, widthPixels 1080 at density 2.75 gives 392.7,
            // which is truncated to 392.
            val adWidth = (outMetrics.widthPixels / density).toInt()
            AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity.applicationContext, adWidth)
        } catch (e: Exception) {
            // If reading the display metrics throws, the standard fixed banner size is used.
            AdSize.BANNER
        }
    }

    fun interstitialCallback(interstitialAd: InterstitialAd) {
        // Interstitials pass 0 and rewarded ads pass 1, so one callback class handles both ad
        // types.
        interstitialAd.fullScreenContentCallback = FullScreenCallback(this, 0)
    }



    private fun loadRewardedAd(listener: (Boolean) -> Unit) {
        RewardedAd.load(
            appContext!!,
            "ca-app-pub-3940256099942544/5224354917",
            adRequest(),
            RewardedLoadCallback(this, listener)
        )
    }

    fun rewardedCallback(ad: RewardedAd) {
        ad.fullScreenContentCallback = FullScreenCallback(this, 1)
    }


    fun initAdmob() {
        thread {
            // Runs on a background thread so the caller is not blocked, and the completion status
            // is ignored.
            MobileAds.initialize(appContext) { }
        }
    }

    fun loadBanner(adContainer: FrameLayout?, activity: Activity) {
        // Each call replaces mAdView with a new view.
        mAdView = AdView(activity)
        val adSize = getAdaptiveAdSize(activity)
        mAdView?.setAdSize(adSize!!)
        mAdView?.adUnitId = "YOUR_BANNER_AD_UNIT_ID"
        mAdView?.loadAd(adRequest())
        mAdView?.adListener = e(adContainer, this)
    }


    fun loadInterstitialAd() {
        // Loading is asynchronous, and appContext must be non-null.
        InterstitialAd.load(
            appContext!!,
            "ca-app-pub-3940256099942544/1033173712",
            adRequest(),
            InterstitialLoadCallback(this)
        )
    }
}
