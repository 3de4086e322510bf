/*
 * Base class for Yandex native ads that loads one ad, hands it to a subclass to fill its view, and
 * publishes the ad's state through LiveData. loadNativeAd throttles requests, clears the previous
 * ad, posts IN_PROCESS_OF_LOADING and sends the request. The loader's listener stores the ad and
 * calls populateNativeAdView. The subclass reports back through populatingNativeAdViewFinished,
 * which decides LOADED or NOT_LOADED. The NativeAdEventLogger inner listener turns clicks, leaving
 * and returning to the app, and impressions into state changes, reloads, subclass hooks and
 * revenue logs.
 */
package com.landetor.core.ads_yandex.nativeads

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.landetor.core.ads.BaseAd
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.NativeAdState
import com.landetor.core.ads.nativeads.interfaces.BaseNativeAdInterface
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import com.landetor.core.ads_yandex.nativeads.list.YaNativeViewPagerAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration

import java.util.Date

abstract class YaBaseNativeAd(
    val context: Context,
    override val nativeAdId: String,
    val adsRevenueHelper: AdsRevenueHelper,
    val eventHelper: AppEventsHelper,
    val remoteConfigHelper: RemoteConfigHelper
) : BaseAd(),
    BaseNativeAdInterface {

    /**
     * Created once and reused across reloads, because destroyNativeAd clears only the ad, not this
     * loader.
     */
    private var nativeAdLoader: NativeAdLoader? = null
    private var nativeAd: NativeAd? = null

    private var lastAdRequestTime: Long = 0L

    /**
     * Runs when the user returns from an opened ad, before the reload or destroy decision.
     */
    open fun PerformAdditionalHideOfAds() {
        //implemented where logic of hiding is not the same for all ads
    }

    /**
     * Allows one request per second and records the time only when a request passes. For example,
     * requests at 5000 ms and 6100 ms pass, but one at 5600 ms is skipped.
     */
    private fun blockOnMinAdRequestTime(): Boolean {
        if (Date().time - lastAdRequestTime < 1000L) {
            return true
        }
        lastAdRequestTime = Date().time
        return false
    }

    override fun loadNativeAd() {
        if (blockOnMinAdRequestTime()) {
            return
        }
        // Clearing the old ad first means observers see NOT_LOADED and then IN_PROCESS_OF_LOADING.
        destroyNativeAd()
        nativeAdLoader = createNativeAdLoader()

        nativeAdCurrentState = NativeAdState.IN_PROCESS_OF_LOADING
        nativeAdStateLiveData.postValue(nativeAdCurrentState)

        // No request is sent for premium users, so no listener runs and the state stays
        // IN_PROCESS_OF_LOADING.
        if (Utils.isUserPremium(context)) {
            return
        } else {
            nativeAdLoader?.loadAd(
                NativeAdRequestConfiguration.Builder(nativeAdId).build()
            )
        }
    }

    override val allowReloadOnAdClosed: Boolean = true

    private fun createNativeAdLoader(): NativeAdLoader {
        // The null check keeps the first loader and its listener for every later request.
        if (nativeAdLoader == null) {
            nativeAdLoader = NativeAdLoader(context).apply {
                setNativeAdLoadListener(object : NativeAdLoadListener {
                    override fun onAdLoaded(loadedAd: NativeAd) {
                        this@YaBaseNativeAd.nativeAd = loadedAd
                        loadTime = Date().time
                        loadedAd.setNativeAdEventListener(NativeAdEventLogger())
                        // State stays IN_PROCESS_OF_LOADING until the subclass finishes filling
                        // its view and calls back.
                        populateNativeAdView(loadedAd, ::populatingNativeAdViewFinished)
                    }

                    override fun onAdFailedToLoad(error: AdRequestError) {
                        nativeAdCurrentState = NativeAdState.NOT_LOADED
                        nativeAdStateLiveData.postValue(nativeAdCurrentState)
                    }
                })
            }
        }
        return nativeAdLoader!!
    }

    override fun repopulateAD() {
        // Fills the view again from the held ad without a new request; this does nothing if no ad
        // is held.
        nativeAd?.let { populateNativeAdView(it, ::populatingNativeAdViewFinished) }
    }

    override fun destroyNativeAd() {
        nativeAd = null
        nativeAdCurrentState = NativeAdState.NOT_LOADED
        nativeAdStateLiveData.postValue(nativeAdCurrentState)
    }

    /**
     * Callback handed to populateNativeAdView, so an ad counts as LOADED only after the subclass
     * has filled its view successfully.
     */
    internal fun populatingNativeAdViewFinished(successfullyPopulated: Boolean) {
        if (successfullyPopulated) {
            nativeAdCurrentState = NativeAdState.LOADED
            nativeAdStateLiveData.postValue(nativeAdCurrentState)
        } else {
            nativeAdCurrentState = NativeAdState.NOT_LOADED
            nativeAdStateLiveData.postValue(nativeAdCurrentState)
        }
    }

    override fun returnPlacementLabel(): String {
        if (this is ListNativeInterface) {
            // List ads get a one-based position suffix, so the ad at index 0 is labelled with its
            // placement followed by "_1".
            return "${adPlacement.toString()}_${(getIndexInAdsList() + 1)}"
        } else {
            return "${adPlacement.toString()}"
        }
    }

    override fun returnExpirationTime(): Int {
        return if (this is YaNativeViewPagerAd) {
            // Only the view-pager subclass uses the remotely configured rate, multiplied by 1000.
            // A refreshRate of 30 gives 30000.
            remoteConfigHelper.adsOnViewPagerConfiguration.refreshRate * 1000
        } else {
            super.returnExpirationTime()
        }
    }

    override var adPlacement: NativeAdPlacement = NativeAdPlacement.undefined

    private var currentAdSourceAdapter = ""

    abstract fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    )

    abstract fun AdClicked()
    abstract fun AdImpression()
    /**
     * Subclasses supply the view, the click and impression hooks, and the population step that
     * must end by calling the callback.
     */
    abstract override fun returnViewForInflating(): View?


    /**
     * loading state to manage UI and some logic
     */
    override var nativeAdStateLiveData: MutableLiveData<NativeAdState> =
        MutableLiveData<NativeAdState>().apply { postValue(NativeAdState.NOT_LOADED) }
    /**
     * Mirrors the last posted state immediately, since postValue reaches observers later on the
     * main thread.
     */
    override var nativeAdCurrentState: NativeAdState = NativeAdState.NOT_LOADED

    private inner class NativeAdEventLogger : NativeAdEventListener {
        override fun onAdClicked() {
            AdClicked()
        }

        override fun onLeftApplication() {
            // OPENED marks that the user left the app through this ad.
            nativeAdCurrentState = NativeAdState.OPENED
            nativeAdStateLiveData.postValue(nativeAdCurrentState)
            // Called when user has left the app.
        }

        override fun onReturnedToApplication() {
            PerformAdditionalHideOfAds()
            // This is true here unless a subclass overrides it. Returning then triggers a fresh
            // load, which is still subject to the one-second throttle.
            if (allowReloadOnAdClosed) {
                loadNativeAd()
            } else {
                destroyNativeAd()
            }
            // Called when user has returned to the app and ready to work with it directly.
        }

        override fun onImpression(impressionData: ImpressionData?) {
            // Revenue is tagged with the ad ID, the "native_ad" format and the placement label,
            // before the subclass impression hook runs.
            adsRevenueHelper.logYaImpressionAdRevenue(
                impressionData?.rawData,
                AdsRevenueHelper.AdditionalYandexRevData(nativeAdId, "native_ad", returnPlacementLabel())
            )
            AdImpression()
            // Called when an impression has been tracked.
        }
    }


}
