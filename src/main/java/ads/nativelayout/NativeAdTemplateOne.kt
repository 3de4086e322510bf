/*
 * Wraps an ad from BaseNativeAd as a NativeAdItem whose view is a LoadingNativeAdView, which
 * exists only after onAdLoaded has run. Before that call, both view getters return null.
 * isAdLoaded reads the loadState inherited from the base class. getLayoutMode hands back the mode
 * given to the constructor unchanged.
 */
package ads.nativelayout

import ads.click.BaseNativeAd
import ads.item.NativeAdItem
import ads.nativead.AdLoadState
import app.ads.nativeview.LoadingNativeAdView
import app.remoteconfig.AdConfigManager
import activity.ActivityHolder
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import app.base.BaseActivity
import app.ltv.LtvTracker
import ads_mobile_sdk.vo1
import android.view.ContextThemeWrapper
import android.view.View

class NativeAdTemplateOne constructor(
    context: BaseActivity,
    nativeAdId: String,
    private val slotIndex: Int,
    private val adLayoutMode: Int,
    adsRevenueHelper: LtvTracker,
    appEventsHelper: AnalyticsTracker,
    private val activityHolder: ActivityHolder,
    remoteConfigHelper: AdConfigManager,
) : BaseNativeAd(
    context, nativeAdId, adsRevenueHelper, appEventsHelper, remoteConfigHelper
), NativeAdItem {

    /**
     * Stays null until onAdLoaded runs; getView and getAdContainerView both return this one
     * instance.
     */
    private var nativeAdView: LoadingNativeAdView? = null

    override fun getView(): View? {
        return nativeAdView
    }

    override fun getAdContainerView(): View? {
        return nativeAdView
    }

    override fun getLayoutMode(): Int {
        return adLayoutMode
    }

    override fun isAdLoaded(): Boolean {
        // Only LOADED counts; any other inherited state gives false.
        return loadState == AdLoadState.LOADED
    }

    override fun onAdLoaded(nativeAd: vo1, populatingNativeAdViewFinished: (Boolean) -> Unit) {

        // Each call builds a new view and replaces the old one; it is themed with
        // NativeAdAttachment over activityHolder's activity, not the constructor context.
        nativeAdView = LoadingNativeAdView(
            ContextThemeWrapper(
                activityHolder.activity,
                R.style.NativeAdAttachment
            )
        )
        // The finished callback goes to populate unchanged; this method never calls it itself.
        nativeAdView!!.populate(nativeAd, populatingNativeAdViewFinished)
    }
}
