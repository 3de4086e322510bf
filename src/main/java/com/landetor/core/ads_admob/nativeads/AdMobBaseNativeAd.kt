/*
 * Wraps one AdMob native ad unit. It requests the ad, tracks where the ad is in its lifecycle, and
 * reports revenue, clicks and first-run funnel steps to Firebase analytics. loadNativeAd throttles
 * requests and destroys any previous ad. It then builds an AdLoader whose callbacks update both
 * nativeAdCurrentState and nativeAdStateLiveData. Subclasses bind the ad to their views in
 * populateNativeAdView and must report back through populatingNativeAdViewFinished, which moves
 * the state to LOADED or NOT_LOADED. Placement labels and expiration times are chosen from the
 * concrete subclass type and remote config values.
 */
package com.landetor.core.ads_admob.nativeads

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.landetor.core.ads.BaseAd
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.NativeAdState
import com.landetor.core.ads.nativeads.interfaces.BaseNativeAdInterface
import com.landetor.core.ads.nativeads.interfaces.BottomNativeAdInterface
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.ads.nativeads.interfaces.NativeAdPlacement
import com.landetor.core.ads_admob.nativeads.dialog.NativeQuitAppAd
import com.landetor.core.ads_admob.nativeads.fixedbottom.NativeFixedBottomAd
import com.landetor.core.ads_admob.nativeads.list.NativeAlsoLikeListAd
import com.landetor.core.ads_admob.nativeads.list.NativeBoxAd
import com.landetor.core.ads_admob.nativeads.list.NativeItemListAd
import com.landetor.core.ads_admob.nativeads.list.NativeLandingPageListAd
import com.landetor.core.ads_admob.nativeads.list.NativeViewPagerAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.AnalyticsType.Firebase
import com.landetor.core.events.AppEventsHelper.ParameterObject
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import java.util.Date

abstract class AdMobBaseNativeAd(
    val context: Context,
    override val nativeAdId: String,
    val adsRevenueHelper: AdsRevenueHelper,
    val eventHelper: AppEventsHelper,
    val remoteConfigHelper: RemoteConfigHelper
) : BaseAd(), BaseNativeAdInterface {

    /**
     * Epoch milliseconds of the last request that got through the throttle. Starting at 0 means
     * the first call always passes.
     */
    private var lastAdRequestTime = 0L
    /**
     * The ad currently held. It is replaced on each successful load, released by destroyNativeAd
     * and re-bound by repopulateAD.
     */
    private var nativeAd: NativeAd? = null
    override var adPlacement = NativeAdPlacement.undefined
    /**
     * Overwritten with the mediation adapter class name on every paid event. A null name becomes
     * the text "null" through toString.
     */
    private var currentAdSourceAdapter: String = ""

    /**
     * Every state change uses postValue, which may be called from any thread. Observers get the
     * latest posted value on the main thread, so states posted in quick succession can collapse
     * into one.
     */
    override var nativeAdStateLiveData = MutableLiveData<NativeAdState>().apply {
        postValue(NativeAdState.NOT_LOADED)
    }
    /**
     * Synchronous mirror of the LiveData. Each change assigns it and then posts the same value.
     */
    override var nativeAdCurrentState = NativeAdState.NOT_LOADED
    override val allowReloadOnAdClosed = true

    // Ignores requests made less than a second after the previous one
    private fun blockOnMinAdRequestTime(): Boolean {
        // The timestamp is updated only when a request passes. For example, with the last request
        // at 10,000 ms, a call at 10,400 is blocked and a call at 11,000 passes. Blocked calls do
        // not extend the window.
        if (Date().time - lastAdRequestTime < 1000L) return true
        lastAdRequestTime = Date().time
        return false
    }

    override fun loadNativeAd() {
        if (blockOnMinAdRequestTime()) return
        // Releases the old ad and resets the state to NOT_LOADED before the new request, so a
        // stale ad is never kept alongside a new one.
        destroyNativeAd()
        var adLoader = AdLoader.Builder(context, nativeAdId).forNativeAd {
            this.nativeAd = it

            // Revenue arrives in micros. For example, 2,500 micros is logged as a value of 0.0025
            // in the paid_ad_impression_new event.
            it.setOnPaidEventListener { adValue ->
                currentAdSourceAdapter = it.responseInfo?.mediationAdapterClassName.toString()
                adsRevenueHelper.setTotalRevenueForUser(adValue.valueMicros)
                adsRevenueHelper.setAdsRevenue(adValue.valueMicros.toDouble())
                eventHelper.logeEventWithParametersForFirebaseNeededForCompains(
                    adValue.valueMicros.toString(),
                    adValue.currencyCode,
                    adValue.precisionType.toString(),
                    nativeAdId,
                    it.responseInfo?.mediationAdapterClassName.toString()
                )
                val placement = returnPlacementLabel()
                eventHelper.logEvent(
                    listOf(
                        Firebase,
                    ),
                    false,
                    "paid_ad_impression_new",
                    ParameterObject("ad_format", "native"),
                    ParameterObject("ad_unit_id", nativeAdId),
                    ParameterObject("ad_placement", placement),
                    ParameterObject("value", adValue.valueMicros / 1_000_000.0),
                )
            }
            loadTime = Date().time
            // First-run funnel steps are logged only for the onStart placement and only when the
            // app entry number is exactly 1.
            if (adPlacement == NativeAdPlacement.onStart && Utils.getAppEntryNum(context) == 1L) {
                eventHelper.logFtuEvent(
                    listOf(Firebase),
                    true,
                    "ftue3",
                    ParameterObject("ftu_steps", "04_ad_loaded"),
                    ParameterObject("ftu_time_spent", Utils.getTotalTimeSpentInAppInSeconds())
                )
            }
            // Receiving the ad does not mark it LOADED. The state changes only once the subclass
            // invokes the callback.
            populateNativeAdView(it, ::populatingNativeAdViewFinished)
        }.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                nativeAdCurrentState = NativeAdState.NOT_LOADED
                nativeAdStateLiveData.postValue(nativeAdCurrentState)
            }

            override fun onAdOpened() {
                super.onAdOpened()
                // The OPENED state is recorded only while the remote-config destroy flag is on.
                if (remoteConfigHelper.isDestroyAdsActive().not()) return
                nativeAdCurrentState = NativeAdState.OPENED
                nativeAdStateLiveData.postValue(nativeAdCurrentState)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                // The hide hook runs on every close, before the remote-config flag is checked.
                PerformAdditionalHideOfAds()
                if (remoteConfigHelper.isDestroyAdsActive().not()) return
                // This is true here unless a subclass overrides it, so a close triggers a fresh
                // load. That load is still subject to the one-second throttle.
                if (allowReloadOnAdClosed) {
                    loadNativeAd()
                } else {
                    destroyNativeAd()
                }
            }

            override fun onAdClicked() {
                super.onAdClicked()
                AdClicked()
                if (adPlacement == NativeAdPlacement.onStart && Utils.getAppEntryNum(context) == 1L) {
                    eventHelper.logFtuEvent(
                        listOf(Firebase),
                        true,
                        "ftue3",
                        ParameterObject("ftu_steps", "08_ad_click"),
                        ParameterObject("ftu_time_spent", Utils.getTotalTimeSpentInAppInSeconds())
                    )
                }
                val placement = returnPlacementLabel()
                eventHelper.logEvent(
                    listOf(
                        Firebase,
                    ),
                    false,
                    "paid_ad_cl",
                    ParameterObject("ad_format", "native"),
                    ParameterObject("ad_placement", placement),
                    ParameterObject("ad_unit_id", nativeAdId),
                )
            }

            override fun onAdImpression() {
                super.onAdImpression()
                AdImpression()
            }
        })

        // Only ads implementing BottomNativeAdInterface get custom NativeAdOptions. All other ads
        // use the loader defaults.
        if (this is BottomNativeAdInterface) {
            // AdChoices icon in the bottom-right corner
            adLoader = adLoader.withNativeAdOptions(
                NativeAdOptions.Builder().setAdChoicesPlacement(2).build()
            )
        }

        adLoader.build().apply {
            nativeAdCurrentState = NativeAdState.IN_PROCESS_OF_LOADING
            nativeAdStateLiveData.postValue(nativeAdCurrentState)
            // For premium users this return leaves loadNativeAd before loadAd is called. The state
            // stays IN_PROCESS_OF_LOADING and no request is sent.
            if (Utils.isUserPremium(context)) return

            loadAd(AdRequest.Builder().build())
            if (adPlacement == NativeAdPlacement.onStart && Utils.getAppEntryNum(context) == 1L) {
                eventHelper.logFtuEvent(
                    listOf(Firebase),
                    true,
                    "ftue3",
                    ParameterObject("ftu_steps", "03_ad_request_sent"),
                    ParameterObject("ftu_time_spent", Utils.getTotalTimeSpentInAppInSeconds())
                )
            }
        }
    }


    /**
     * Re-binds the held ad to the subclass views without any network request. It does nothing when
     * no ad is held.
     */
    override fun repopulateAD() {
        nativeAd?.apply {
            populateNativeAdView(this, ::populatingNativeAdViewFinished)
        }
    }

    override fun destroyNativeAd() {
        nativeAd?.destroy()
        nativeAd = null
        nativeAdCurrentState = NativeAdState.NOT_LOADED
        nativeAdStateLiveData.postValue(nativeAdCurrentState)
    }

    /**
     * Passed to populateNativeAdView. true marks the ad LOADED and false marks it NOT_LOADED.
     */
    fun populatingNativeAdViewFinished(result: Boolean) {
        nativeAdCurrentState = if (result) NativeAdState.LOADED else NativeAdState.NOT_LOADED
        nativeAdStateLiveData.postValue(nativeAdCurrentState)
    }

    /**
     * For list ads the label is the placement followed by the one-based index. For example, index
     * 2 in the ads list gives "<placement>_3". Other ads use the placement's text alone.
     */
    override fun returnPlacementLabel(): String {
        if (this is ListNativeInterface) {
            val buffer = StringBuffer()
            buffer.append(adPlacement)
            buffer.append("_")
            buffer.append("${this.getIndexInAdsList() + 1}")
            return buffer.toString()
        }
        return adPlacement.toString()
    }

    /**
     * The first matching type wins, and its configured refreshRate is multiplied by 1000. For
     * example, 45 gives 45000. Any other type falls back to BaseAd's value.
     */
    override fun returnExpirationTime(): Int {
        return when (this) {
            is NativeViewPagerAd -> remoteConfigHelper.adsOnViewPagerConfiguration.refreshRate * 1000
            is NativeItemListAd -> remoteConfigHelper.adsOnItemListConfiguration.refreshRate * 1000
            is NativeLandingPageListAd -> remoteConfigHelper.adsOnLandingPageConfiguration.refreshRate * 1000
            is NativeAlsoLikeListAd -> remoteConfigHelper.adsAlsoLikeOfferConfiguration.refreshRate * 1000
            is NativeFixedBottomAd -> remoteConfigHelper.adsOnBottomScreenConfiguration.refreshRate * 1000
            is NativeBoxAd -> remoteConfigHelper.adsOnBoxViewConfiguration.refreshRate * 1000
            is NativeQuitAppAd -> remoteConfigHelper.adsOnExitDialogConfiguration.refreshRate * 1000
            else -> super.returnExpirationTime()
        }
    }

    /**
     * Implementations must invoke the callback exactly once per population, or the state stays at
     * its previous value.
     */
    abstract fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (result: Boolean) -> Unit
    )

    abstract fun AdClicked()

    abstract fun AdImpression()

    /**
     * Optional hook for extra hiding when the ad is closed. The default does nothing.
     */
    open fun PerformAdditionalHideOfAds() = Unit

    abstract override fun returnViewForInflating(): View?
}
