/*
 * Loads and shows one Yandex app-open ad at a time, keeping it in appOpenAd until it is dismissed,
 * fails to show or is destroyed. fetchAd allows one request per second, skips when an ad is
 * already held or the user is premium, reads the ad unit id from remote config and stores the ad
 * when the loader reports success. showAd attaches the shared AdEventListener and shows the ad. On
 * dismissal or a failed show, the listener clears the ad, resets isShowingAd and posts true to
 * Utils.appOpenAdClosedSingleLiveData, so the next fetchAd can load again.
 */
package com.landetor.core.ads_yandex.appopen

import android.app.Activity
import android.content.Context

import com.landetor.core.ads.appopen.interfaces.AppOpenInterface
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils
import com.yandex.mobile.ads.appopenad.AppOpenAd
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

import java.util.Date

abstract class AppOpenAdYandex(
    var context: Context,
    val utils: Utils,
    val adsRevenueHelper: AdsRevenueHelper,
    val remoteConfigHelper: RemoteConfigHelper,
    val appEventsHelper: AppEventsHelper
) : AppOpenInterface {

    /**
     * Set true by onAdImpression, not onAdShown, and reset only by the dismiss and failed-show
     * callbacks.
     */
    private var isShowingAd = false
    private var appOpenAd: AppOpenAd? = null
    /**
     * Epoch millis of the last request that passed the throttle; starting at 0 lets the first call
     * through.
     */
    private var lastAdRequestTime: Long = 0
    private var loadTime: Long = 0
    /**
     * One listener instance is reused for every ad this object holds.
     */
    private val appOpenAdEventListener = AdEventListener()
    /**
     * Overwritten on each fetchAd that gets past the guards, and reported with impression revenue.
     */
    var appOpenId: String = ""

    override fun isLoaded(): Boolean {
        // appOpenAd stays set until dismissal or a failed show, so this also checks isShowingAd to
        // report false while an ad is on screen.
        return !isShowingAd && isAdAvailable()
    }

    override fun showAd(currentActivity: Activity) {
        // Does nothing when no ad is loaded; the listener is attached before show so the dismiss
        // and impression callbacks reach this object.
        appOpenAd?.setAdEventListener(appOpenAdEventListener)
        appOpenAd?.show(currentActivity)
    }

    // Allows at most one ad request per second
    private fun blockOnMinAdRequestTime(): Boolean {
        // Blocked calls do not move the stamp: with the last request at 10,000 ms, a call at
        // 10,600 is blocked and one at 11,000 passes.
        if (Date().time - lastAdRequestTime < 1000) {
            return true
        }
        lastAdRequestTime = Date().time
        return false
    }

    override fun fetchAd() {
        // The throttle runs first, so a call later rejected for a held ad or a premium user still
        // uses up the one-second window.
        if (blockOnMinAdRequestTime()) {
            return
        }

        if (isAdAvailable()) {
            return
        }

        if (Utils.isUserPremium(context)) {
            return
        }

        val contextAd = context
        val loadListener: AppOpenAdLoadListener = object : AppOpenAdLoadListener {
            override fun onAdLoaded(appOpenad: AppOpenAd) {
                appOpenAd = appOpenad
                loadTime = Date().time
            }

            // Failures are ignored, leaving appOpenAd null so a later fetchAd retries.
            override fun onAdFailedToLoad(adRequestError: AdRequestError) {}
        }
        val AOLoader = AppOpenAdLoader(contextAd)
        appOpenId = remoteConfigHelper.adsOnResumeConfiguration.adIDS.appOpen
        val adRequestConfiguration: AdRequestConfiguration = AdRequestConfiguration.Builder(
            appOpenId
        ).build()

        appOpenAd?.setAdEventListener(appOpenAdEventListener)
        AOLoader.setAdLoadListener(loadListener)
        AOLoader.loadAd(adRequestConfiguration)
    }

    /**
     * Detaches the listener before dropping the reference, so the released ad no longer calls back
     * into this object.
     */
    private fun clearAppOpenAd() {
        appOpenAd?.setAdEventListener(null)
        appOpenAd = null
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    /**
     * Unlike the listener callbacks, this leaves isShowingAd unchanged.
     */
    override fun destroyAd() {
        appOpenAd?.setAdEventListener(null)
        appOpenAd = null
    }

    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // numHours is turned into milliseconds, so 4 hours gives a limit of 14,400,000 ms.
        return Date().time - loadTime < numHours * 3600000L
    }

    /**
     * An inner class, so it can change the outer ad reference and the isShowingAd flag.
     */
    private inner class AdEventListener : AppOpenAdEventListener {
        override fun onAdShown() {
        }

        override fun onAdFailedToShow(adError: AdError) {
            clearAppOpenAd()
            isShowingAd = false
            // postValue hands the value to the main thread, so observers get it asynchronously.
            Utils.appOpenAdClosedSingleLiveData.postValue(true)
        }

        override fun onAdDismissed() {
            clearAppOpenAd()
            isShowingAd = false
            Utils.appOpenAdClosedSingleLiveData.postValue(true)
        }

        override fun onAdImpression(impressionData: ImpressionData?) {
            adsRevenueHelper.logYaImpressionAdRevenue(
                impressionData?.rawData,
                AdsRevenueHelper.AdditionalYandexRevData(
                    appOpenId,
                    "app_open",
                    "on_resume"
                )
            )
            isShowingAd = true
        }

        override fun onAdClicked() {

        }
    }
}
