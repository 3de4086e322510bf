/*
 * Loads, caches and shows one AdMob app-open ad whose unit id comes from the remote on-resume
 * configuration. fetchAd throttles requests, skips premium users and stores a loaded ad in
 * appOpenAd with its load time; isLoaded and showAd then read that same field. The full-screen
 * callbacks clear the ad once it is dismissed or fails to show, and post to
 * Utils.appOpenAdClosedSingleLiveData, so fetchAd must succeed again before another show. Paid
 * events feed the revenue helpers and Firebase events.
 */
package com.landetor.core.ads_admob.appopen

import android.app.Activity
import android.content.Context
import android.util.Log

import com.landetor.core.ads.appopen.interfaces.AppOpenInterface
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

abstract class AppOpenAdAdMob(
    var context: Context,
    val utils: Utils,
    val adsRevenueHelper: AdsRevenueHelper,
    val remoteConfigHelper: RemoteConfigHelper,
    val appEventsHelper: AppEventsHelper
) : AppOpenInterface {
    /**
     * The single cached ad; null means nothing is ready, and it is cleared after every dismissal
     * or show failure.
     */
    private var appOpenAd: AppOpenAd? = null
    private lateinit var loadCallback: AppOpenAd.AppOpenAdLoadCallback
    /**
     * Epoch milliseconds of the last successful load, checked against the four-hour window in
     * isAdAvailable.
     */
    private var loadTime: Long = 0
    private var isShowingAd: Boolean = false
    private var lastAdRequestTime = 0L
    /**
     * Returns false while an ad is on screen, because appOpenAd stays set until the dismissal
     * callback runs.
     */
    override fun isLoaded(): Boolean {
        return !isShowingAd && isAdAvailable()
    }

    /**
     * If appOpenAd is null, both safe calls at the end are skipped, nothing is shown and the
     * closed signal is never posted.
     */
    override fun showAd(currentActivity: Activity) {
        Log.v("app_open", "showAd")
        val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Clearing the ad makes isAdAvailable false, so the next fetchAd requests a
                    // new ad instead of reusing one already shown.
                    appOpenAd = null
                    isShowingAd = false
                    Utils.appOpenAdClosedSingleLiveData.postValue(true)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    isShowingAd = false
                    Utils.appOpenAdClosedSingleLiveData.postValue(true)
                }
                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "paid_ad_cl",
                        AppEventsHelper.ParameterObject("ad_format", "app_open"),
                        AppEventsHelper.ParameterObject("ad_placement", "on_resume"),
                        AppEventsHelper.ParameterObject(
                            "ad_unit_id",
                            remoteConfigHelper.adsOnResumeConfiguration.adIDS.appOpen
                        )
                    )
                }
            }
        appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
        appOpenAd?.show(currentActivity)
    }

    /**
     * Returns true for calls within 1000 ms of the last accepted call, and only accepted calls
     * move the stamp. Example: accepted at 10000, a call at 10600 is blocked, and one at 11000
     * passes because the difference of 1000 is not below 1000.
     */
    private fun blockOnMinAdRequestTime(): Boolean {
        if (Date().time - lastAdRequestTime < 1000L) {
            return true
        }
        lastAdRequestTime = Date().time
        return false
    }

    override fun fetchAd() {
        // The throttle runs first, so a call that then returns because an ad is cached still
        // updates lastAdRequestTime.
        if (blockOnMinAdRequestTime()) {
            return
        }
        if (isAdAvailable()) {
            return
        }
        if (Utils.isUserPremium(context)) {
            return
        }

        // A new callback is built for each request; only success writes state, while failure just
        // logs and leaves appOpenAd null.
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                appOpenAd = ad
                loadTime = Date().time
                Log.v("app_open", "onAdLoaded")
                // Revenue helpers get the raw micros, but the event "value" is in currency units:
                // 2500 micros becomes 0.0025.
                appOpenAd?.onPaidEventListener = OnPaidEventListener { adValue ->
                    adsRevenueHelper.setTotalRevenueForUser(adValue.valueMicros)
                    adsRevenueHelper.setAdsRevenue(adValue.valueMicros.toDouble())
                    appEventsHelper.logeEventWithParametersForFirebaseNeededForCompains(
                        adValue.valueMicros.toString(),
                        adValue.currencyCode,
                        adValue.precisionType.toString(),
                        remoteConfigHelper.adsOnResumeConfiguration.adIDS.appOpen,
                        appOpenAd?.responseInfo?.mediationAdapterClassName.toString()
                    )
                    appEventsHelper.logEvent(
                        listOf(AppEventsHelper.AnalyticsType.Firebase),
                        false,
                        "paid_ad_impression_new",
                        AppEventsHelper.ParameterObject("ad_format", "app_open"),
                        AppEventsHelper.ParameterObject(
                            "ad_unit_id",
                            remoteConfigHelper.adsOnResumeConfiguration.adIDS.appOpen
                        ),
                        AppEventsHelper.ParameterObject("ad_placement", "on_resume"),
                        AppEventsHelper.ParameterObject("value", adValue.valueMicros / 1000000.0)
                    )
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.v("app_open", "onAdFailedToLoad")
            }
        }
        val request = adRequest
        AppOpenAd.load(
            context, remoteConfigHelper.adsOnResumeConfiguration.adIDS.appOpen, request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
        )
    }

    /**
     * Builds a new request with no extras on every access.
     */
    private val adRequest: AdRequest
        get() {
            return AdRequest.Builder().build()
        }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    /**
     * For 4 hours the limit is 4 × 3600000 = 14400000 ms, so an ad loaded at 0 is no longer
     * available at 14400000.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * Only drops the reference; isShowingAd and loadTime are left unchanged.
     */
    override fun destroyAd() {
        appOpenAd = null
    }
}
