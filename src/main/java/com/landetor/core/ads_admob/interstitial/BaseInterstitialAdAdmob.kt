/*
 * Wraps one AdMob interstitial ad unit: it loads the ad, shows it on the main activity and reports
 * revenue, click and close events. loadInterstitialAd passes a throttle and several state guards
 * before it requests an ad. Its callbacks then attach a paid-event listener and full-screen
 * callbacks to the loaded ad. showInterstitialWithCallback stores the caller's finish callback and
 * the placement, then shows the ad; after dismissal the ad is dropped, a new load starts and the
 * callback runs. The mInterstitialAd reference, the loading flag and the last placement are shared
 * between these paths and the asynchronous ad callbacks.
 */
package com.landetor.core.ads_admob.interstitial

import android.content.Context
import android.util.Log

import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.BaseAd
import com.landetor.core.ads.interstitial.InterstitialHelper
import com.landetor.core.ads.interstitial.interfaces.InterstitialAdInterface
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import java.util.Date

class BaseInterstitialAdAdmob(
    val context: Context,
    override val adID: String,
    val adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
    val utils: Utils,
    val activityHolder: MainActivityHolder
) : BaseAd(), InterstitialAdInterface {

    /**
     * Starts at 0, so the first load call always passes the throttle.
     */
    private var lastAdRequestTime: Long = 0
    /**
     * True from the moment a request is sent until either load callback runs, so a second request
     * cannot overlap the first.
     */
    var adInLoadingState: Boolean = false
    var mInterstitialAd: InterstitialAd? = null
    lateinit var adClosedCallback: () -> Unit
    var lastModuleUsedToShowInterstital = AdsManager.AdModuleType.RINGTONE_TYPE
    private var lastPlacementUsedToShowInterstitial =
        InterstitialHelper.InterstitialAdPlacement.ON_START

    // Allows at most one load request per second.
    private fun blockOnMinAdRequestTime(): Boolean {
        // Example: with the last accepted request at 10,000 ms, a call at 10,400 ms is blocked,
        // while a call at 11,200 ms passes and becomes the new reference time.
        if (Date().time - lastAdRequestTime < 1000L) {
            return true
        } else {
            lastAdRequestTime = Date().time
        }
        return false
    }

    override fun loadInterstitialAd() {
        // The throttle runs before the other guards, so a call that then returns because an ad is
        // loading, already loaded or the user is premium still uses up the one-second window.
        if (blockOnMinAdRequestTime()) return
        Log.i("test_interstitial", "load interstitial fired from Admob interface")
        if (adInLoadingState)
            return

        if (isInterstitialLoaded())
            return

        // This line is reached only when no fresh ad is held, so it drops an expired ad before
        // requesting a replacement.
        mInterstitialAd = null

        val adRequestBuilder = AdRequest.Builder()
        val adRequest: AdRequest = adRequestBuilder.build()

        // Premium users leave here with no ad held and the loading flag unset.
        if (Utils.isUserPremium(context)) {
            return
        }

        Log.i("test_interstitial", "load interstitial fired from Admob interface ad id---> $adID")

        adInLoadingState = true

        InterstitialAd.load(
            context,
            adID,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error
                    mInterstitialAd = null
                    adInLoadingState = false
                    Log.i("test_interstitial", "onAdFailedToLoad---> $adError")
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    adInLoadingState = false
                    Log.i("test_interstitial", "onAdLoaded--->")
                    mInterstitialAd = interstitialAd

                    // Stamps the inherited loadTime at the moment the ad arrives.
                    loadTime = Date().time

                    mInterstitialAd?.setOnPaidEventListener {
                        adsRevenueHelper.setTotalRevenueForUser(it.valueMicros)
                        adsRevenueHelper.setAdsRevenue(it.valueMicros.toDouble())
                        appEventsHelper.logeEventWithParametersForFirebaseNeededForCompains(
                            it.valueMicros.toString(),
                            it.currencyCode,
                            it.precisionType.toString(),
                            adID,
                            interstitialAd.responseInfo.mediationAdapterClassName.toString()
                        )
                        // The placement is read when the payment is reported, so it comes from the
                        // latest show call.
                        val placementLab = returnPlacementLabel()
                        // The value parameter converts micros to currency units, e.g. 2,500,000
                        // micros is logged as 2.5.
                        appEventsHelper.logEvent(
                            listOf(AppEventsHelper.AnalyticsType.Firebase),
                            false,
                            "paid_ad_impression_new",
                            AppEventsHelper.ParameterObject("ad_format", "interstitial"),
                            AppEventsHelper.ParameterObject("ad_unit_id", adID),
                            AppEventsHelper.ParameterObject("ad_placement", placementLab),
                            AppEventsHelper.ParameterObject("value", it.valueMicros / 1000000.0)
                        )
                    }

                    mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

                        override fun onAdClicked() {
                            super.onAdClicked()
                            val placementLab = returnPlacementLabel()
                            appEventsHelper.logEvent(
                                listOf(AppEventsHelper.AnalyticsType.Firebase),
                                false,
                                "paid_ad_cl",
                                AppEventsHelper.ParameterObject("ad_format", "interstitial"),
                                AppEventsHelper.ParameterObject("ad_placement", placementLab),
                                AppEventsHelper.ParameterObject("ad_unit_id", adID)
                            )
                        }

                        override fun onAdDismissedFullScreenContent() {
                            // The reference must be cleared before the reload, because
                            // loadInterstitialAd returns early while a valid ad is held. The
                            // caller's callback runs only after the new request has been started.
                            mInterstitialAd = null
                            loadInterstitialAd()
                            fireAdClosedCallBack()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // The caller's sequence still finishes when the ad cannot be shown,
                            // though no reload is started here.
                            fireAdClosedCallBack()
                        }

                        override fun onAdShowedFullScreenContent() {
                            Utils.soundOfAdStart.postValue(true)
                            returnPlacementLabel()
                            // Dropping the reference once the ad is on screen makes
                            // isInterstitialLoaded report false while the ad is displayed.
                            mInterstitialAd = null
                        }
                    }
                }
            })
    }

    override fun isInterstitialLoaded(): Boolean {
        // Requires both a held ad and one that isExpired does not reject.
        return mInterstitialAd != null && !isExpired()
    }

    private fun showInterstitial(
        adPlacement: InterstitialHelper.InterstitialAdPlacement,
        adModuleType: AdsManager.AdModuleType
    ) {
        // Module and placement are recorded even when no ad is held or no activity is available.
        // In that case nothing is shown and no close callback fires.
        lastModuleUsedToShowInterstital = adModuleType
        lastPlacementUsedToShowInterstitial = adPlacement
        if (mInterstitialAd != null) {
            activityHolder.mainActivity?.let { mainActivity ->
                mInterstitialAd?.show(mainActivity)
            }
        }
    }

    override fun showInterstitialWithCallback(
        adPlacement: InterstitialHelper.InterstitialAdPlacement,
        adModuleType: AdsManager.AdModuleType,
        adSequenceFinished: () -> Unit
    ) {
        // Each call replaces the stored callback, which must be in place before show triggers the
        // full-screen callbacks.
        adClosedCallback = adSequenceFinished
        showInterstitial(adPlacement, adModuleType)
    }

    override fun destroyAd() {
        // Leaves adInLoadingState untouched, so a load already in flight can still store a new ad
        // afterwards.
        mInterstitialAd = null
    }

    fun fireAdClosedCallBack() {
        // Any exception from the callback is swallowed, including the one Kotlin throws when the
        // lateinit callback was never assigned.
        try {
            adClosedCallback.invoke()
        } catch (e: Exception) {
        }
    }

    override fun returnPlacementLabel(): String {
        // Lowercases the enum name, e.g. ON_START gives "on_start".
        return lastPlacementUsedToShowInterstitial.toString().lowercase()
    }
}
