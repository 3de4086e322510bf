/*
 * Base for native ad items that requests one native ad at a time through NativeAdLoader and keeps
 * its load state in the loadState field and in loadStateLiveData. loadAd runs the whole cycle: it
 * throttles repeated calls, destroys any current ad, skips ads-free users, marks loading, builds a
 * request, logs an analytics event and hands the request to the loader with a main-thread handler.
 * Subclasses receive the result through onAdLoaded. getRefreshIntervalMillis picks a remote-config
 * interval by concrete subclass type. nativeAd, loadState and lastLoadTime are mutable state
 * shared by these methods.
 */
package ads.click

import aditem.AdItemView
import aditem.AdPlacements
import aditem.NativeAdItem
import ads.AdBase
import ads.nativead.AdLoadState
import ads.nativead3.NativeAdInflater
import ads.nativelayout.NativeAdTemplateOne
import ads.nativelayout.NativeAdTemplateThree
import ads.nativelayout.NativeAdTemplateTwo
import ads.nativelayout.NativeAdViewBinder
import ads.nativelayout.ViewPagerAdItem
import ads_mobile_sdk.vo1
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import androidx.lifecycle.U_2
import belnofen.internal.DensityUtils
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.ads.native_view.NativeAdBinder
import app.ads4.TaggedCallbackHolder
import app.common.AppUtils
import app.ltv.LtvTracker
import app.remoteconfig.AdConfigManager
import activity.BaseActivity
import nativeads.AdChoicesPlacement
import adloading.AdChoicesIcon
import adloading.NativeAdLoader
import adloading.NativeAdRequest
import adloading.NativeAdType

abstract class BaseNativeAd(
    val context: BaseActivity,
    val nativeAdId: String,
    val adsRevenueHelper: LtvTracker,
    val eventHelper: AnalyticsTracker,
    val remoteConfigHelper: AdConfigManager,
) : AdBase(), AdItemView {

    /**
     * Holds the currently loaded ad; destroyAd clears it back to null.
     */
    var nativeAd: vo1? = null
    /**
     * Start time in milliseconds of the last accepted loadAd call, used only for throttling.
     */
    var lastLoadTime: Long = 0
    val loadStateLiveData = U_2<AdLoadState>().also { it.j(AdLoadState.NOT_LOADED) }

    var loadState = AdLoadState.NOT_LOADED
    abstract fun onAdLoaded(ad: vo1, callback: (Any?) -> Unit)
    val adChoicesPlacement = AdChoicesPlacement.TOP_RIGHT
    val enabled = true
    /**
     * For a NativeAdItem the key appends the 1-based list position, so listPosition() of 0 gives
     * adSize's text plus "_1"; any other subclass uses adSize's text alone.
     */
    val adKey: String get() = adSize.toString() + if (this is NativeAdItem) "_" + (listPosition() + 1) else ""
    var adSize = AdPlacements.undefined

    open val view: View
        get() = adView

    override fun isEnabled(): Boolean = enabled

    /**
     * The first matching type check wins, so a subclass that implements several of these types
     * gets the interval of the earliest match. Config values are seconds, so 30 becomes 30000 ms,
     * while the fallback is already in milliseconds and returns directly as one hour.
     */
    final override fun getRefreshIntervalMillis(): Int {
        val refreshTimeSeconds = when (this) {
            is ViewPagerAdItem -> remoteConfigHelper.getAdListConfigJ().refreshInterval
            is NativeAdViewBinder -> remoteConfigHelper.getAdListConfigF().refreshInterval
            is NativeAdTemplateThree -> remoteConfigHelper.getAdListConfigB().refreshInterval
            is NativeAdTemplateOne -> remoteConfigHelper.getAdListConfigW().refreshInterval
            is NativeAdInflater -> remoteConfigHelper.getCollapsableConfig().refreshInterval
            is NativeAdTemplateTwo -> remoteConfigHelper.getAdListConfigX().refreshInterval
            is NativeAdBinder -> remoteConfigHelper.getExitDialogConfig().refreshInterval
            else -> return 3600000
        }
        return refreshTimeSeconds * 1000
    }

    /**
     * Releases the current ad and resets both state holders to NOT_LOADED, so it is safe to call
     * when no ad is loaded.
     */
    fun destroyAd() {
        nativeAd?.destroy()
        nativeAd = null
        loadState = AdLoadState.NOT_LOADED
        loadStateLiveData.j(loadState)
    }


    fun loadAd() {
        // Drops calls made less than 1000 ms after the previous accepted one, e.g. a call at 5800
        // after one at 5000 does nothing. The timestamp is set before the ads-free check, so
        // ads-free calls are throttled too.
        if ((DensityUtils.currentTimeMillis() - lastLoadTime) < 1000) return
        lastLoadTime = DensityUtils.currentTimeMillis()

        // Runs before the ads-free check, so an ads-free user still loses any existing ad and
        // stays in NOT_LOADED.
        destroyAd()

        if (AppUtils.isAdsFree(context)) {
            return
        }

        loadState = AdLoadState.IN_PROCESS_OF_LOADING
        loadStateLiveData.j(loadState)
        // NativeAdInflater places the AdChoices icon at the bottom right; every other subclass
        // uses TOP_RIGHT.
        val adChoices = if (this is NativeAdInflater) AdChoicesPlacement.BOTTOM_RIGHT else adChoicesPlacement
        val nativeAdTypes = listOf(NativeAdType.NATIVE)
        val adUnitId: String? = nativeAdId
        if (adUnitId == null) {
            throw IllegalArgumentException("Ad unit ID cannot be null.")
        }
        val adRequest = NativeAdRequest(
            adUnitId, LinkedHashSet(), null, LinkedHashMap(), Bundle(), HashSet(), HashSet(),
            LinkedHashMap(), null, null, 0L, nativeAdTypes.toList(), emptyList(), false,
            AdChoicesIcon.UNKNOWN, adChoices, null, false, emptyList(), false
        )

        // One "ads_load_request" event with ad_format "native" is sent per accepted load, before
        // the loader is called.
        eventHelper.sendAnalytics(listOf(AnalyticsProvider.Firebase), false,
            "ads_load_request",
            KeyValuePair("ad_format", "native"))
        // The handler is bound to the main looper and passed with this ad to the callback holder
        // given to the loader.
        val handler = Handler(Looper.getMainLooper())
        NativeAdLoader.load(
            adRequest,
            TaggedCallbackHolder(28, this, handler),
        )
    }

}
