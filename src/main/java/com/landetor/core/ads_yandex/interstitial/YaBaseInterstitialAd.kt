/*
 * Loads, holds and shows one Yandex interstitial ad at a time, and reports its closing and
 * revenue. loadInterstitialAd builds a fresh loader whose load listener stores the ad, stamps its
 * load time and attaches an event listener. showInterstitialWithCallback records the placement and
 * module, then shows the held ad on the main activity. When the ad is dismissed the listener drops
 * it, starts the next load and fires the stored callback. The adInLoadingState flag and a
 * one-second request throttle keep requests from overlapping.
 */
package com.landetor.core.ads_yandex.interstitial

import android.content.Context

import com.landetor.core.ads.AdsManager
import com.landetor.core.ads.BaseAd
import com.landetor.core.ads.interstitial.InterstitialHelper
import com.landetor.core.ads.interstitial.interfaces.InterstitialAdInterface
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.utils.Utils
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

import java.util.Date

class YaBaseInterstitialAd(
    val context: Context,
    override val adID: String,
    val adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
    val utils: Utils,
    val activityHolder: MainActivityHolder
) : BaseAd(), InterstitialAdInterface {

    /**
     * True from the moment a request is sent until the load listener reports success or failure;
     * loadInterstitialAd refuses to start another request while it is set.
     */
    var adInLoadingState = false
    private var mInterstitialAd: InterstitialAd? = null
    private var interstitialAdLoader: InterstitialAdLoader? = null


    /**
     * A new loader is built for every request, and its listener closures write straight into this
     * instance's fields.
     */
    private fun createInterstitialAdLoader(): InterstitialAdLoader {
        val interstitialAdLoader = InterstitialAdLoader(context)
        interstitialAdLoader.setAdLoadListener(object : InterstitialAdLoadListener {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                adInLoadingState = false
                mInterstitialAd = interstitialAd
                // Records when this ad arrived, in epoch milliseconds.
                loadTime = Date().time
                mInterstitialAd?.setAdEventListener(object : InterstitialAdEventListener {
                    /**
                     * Called when the ad is dismissed
                     */
                    override fun onAdDismissed() {
                        // The spent ad is detached and dropped before reloading, so
                        // loadInterstitialAd does not stop at its "valid ad already held" check.
                        // The caller's callback runs last.
                        mInterstitialAd?.setAdEventListener(null)
                        mInterstitialAd = null
                        loadInterstitialAd()
                        fireAdClosedCallBack()
                    }

                    /**
                     * Called when ad failed to show
                     * @param adError [AdError] that describes cause in details
                     */
                    override fun onAdFailedToShow(adError: AdError) {
                        // A failed show still ends the ad sequence, so the caller waiting on the
                        // callback can continue.
                        fireAdClosedCallBack()
                    }

                    /**
                     * Called when interstitial ad is shown to the user.
                     */
                    override fun onAdShown() {
                        Utils.soundOfAdStart.postValue(true)
                        returnPlacementLabel()
                        // Once shown, the reference is cleared so isInterstitialLoaded reports
                        // false and the same ad cannot be shown twice. The listener stays attached
                        // until dismissal.
                        mInterstitialAd = null
                    }

                    /**
                     * Called when ad is clicked
                     */
                    override fun onAdClicked() {
                    }


                    override fun onAdImpression(impressionData: ImpressionData?) {
                        // Revenue is tagged with the ad ID, the "interstitial" format and the
                        // placement recorded by the last show call.
                        adsRevenueHelper.logYaImpressionAdRevenue(
                            impressionData?.rawData,
                            AdsRevenueHelper.AdditionalYandexRevData(adID, "interstitial", returnPlacementLabel())
                        )
                    }
                })
            }

            override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                adInLoadingState = false
                mInterstitialAd = null
            }
        })

        return interstitialAdLoader
    }

    private var lastAdRequestTime: Long = 0L

    /**
     * Throttles requests to one per second and updates the timestamp only when a request passes.
     * For example, requests at 5000 ms and 6100 ms pass, but one at 5600 ms is refused.
     */
    private fun blockOnMinAdRequestTime(): Boolean {
        if (Date().time - lastAdRequestTime < 1000L) {
            return true
        }
        lastAdRequestTime = Date().time
        return false
    }

    /**
     * Each guard returns early: throttled, already loading, or holding an unexpired ad.
     */
    override fun loadInterstitialAd() {
        if (blockOnMinAdRequestTime()) {
            return
        }

        if (adInLoadingState) {
            return
        }

        if (mInterstitialAd != null && !isExpired()) {
            return
        }

        // Detaches the previous loader and ad listeners so their stale callbacks cannot overwrite
        // the fields of the new request.
        destroyAd()
        interstitialAdLoader = createInterstitialAdLoader()
        val adRequestConfiguration = AdRequestConfiguration.Builder(adID).build()

        // Premium users get no request, so adInLoadingState stays false.
        if (Utils.isUserPremium(context)) {
            return
        } else {
            adInLoadingState = true
            interstitialAdLoader?.loadAd(adRequestConfiguration)
        }
    }

    override fun isInterstitialLoaded(): Boolean {
        return (mInterstitialAd != null && !isExpired())
    }

    var lastModuleUsedToShowInterstital = AdsManager.AdModuleType.RINGTONE_TYPE

    private var lastPlacementUsedToShowInterstitial: InterstitialHelper.InterstitialAdPlacement =
        InterstitialHelper.InterstitialAdPlacement.ON_START

    private fun showInterstitial(
        adPlacement: InterstitialHelper.InterstitialAdPlacement,
        adModuleType: AdsManager.AdModuleType
    ) {
        lastModuleUsedToShowInterstital = adModuleType
        lastPlacementUsedToShowInterstitial = adPlacement
        // Only shows when an ad is held and the holder has an activity; otherwise the call returns
        // without showing anything.
        if (mInterstitialAd != null) {
            activityHolder.mainActivity?.let{
                mInterstitialAd?.show(it)
            }
        }
    }

    lateinit var adClosedCallback: () -> Unit
    override fun showInterstitialWithCallback(
        adPlacement: InterstitialHelper.InterstitialAdPlacement,
        adModuleType: AdsManager.AdModuleType,
        adSequenceFinished: () -> Unit
    ) {
        // The callback must be stored before showing, because dismissal or a failed show invokes
        // it.
        adClosedCallback = adSequenceFinished
        showInterstitial(adPlacement, adModuleType)
    }

    override fun destroyAd() {
        interstitialAdLoader?.setAdLoadListener(null)
        interstitialAdLoader = null
        mInterstitialAd?.setAdEventListener(null)
        mInterstitialAd = null
    }

    /**
     * If no callback was ever assigned, reading the lateinit property throws and the exception is
     * swallowed here. Exceptions thrown by the callback itself are swallowed as well.
     */
    fun fireAdClosedCallBack() {
        try {
            adClosedCallback.invoke()
        } catch (exc: Exception) {
        }
    }

    /**
     * The placement's string form is lowercased to build the label used in revenue logging.
     */
    override fun returnPlacementLabel(): String {
        return lastPlacementUsedToShowInterstitial.toString().lowercase()
    }
}
