/*
 * Chooses which native ad layout to build for each loaded ad and hands the ad to that layout for
 * binding. onAdLoaded replaces currentAdView with a new themed view chosen from remote config and
 * the placement value, or keeps the previous view. It then delegates to that view's bindAd with
 * the caller's completion callback. adView and isAdLoaded expose that view and the base class's
 * load state to NativeAdItem users.
 */
package ads.nativelayout

import ads.click.BaseNativeAd
import ads.nativead.AdLoadState
import ads.nativeitem.NativeAdItem
import ads.view.CustomAdView
import ads_mobile_sdk.vo1
import activity.ActivityHolder
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import app.R
import app.ads.nativeview.LoadingNativeAdView
import app.ads.nativeview.NativeAdTextLayout
import app.ltv.LtvTracker
import app.remoteconfig.AdConfigManager
import app.remoteconfig.AdLayoutType
import base.BaseActivity

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.RelativeLayout

class NativeAdViewBinder(
    context: BaseActivity,
    nativeAdId: String,
    val adSlotIndex: Int,
    override val adPosition: Int,
    adsRevenueHelper: LtvTracker,
    appEventsHelper: AnalyticsTracker,
    private val activityHolder: ActivityHolder,
    remoteConfigHelper: AdConfigManager
) : BaseNativeAd(
    context,
    nativeAdId,
    adsRevenueHelper,
    appEventsHelper,
    remoteConfigHelper
), NativeAdItem {

    /**
     * A private reference to the same tracker given to the base class; onAdLoaded reads the
     * placement value from it.
     */
    private val eventsHelper: AnalyticsTracker = appEventsHelper

    /**
     * Kept between loads: when no branch matches, the view built for an earlier ad is bound again.
     */
    var currentAdView: RelativeLayout? = null

    /**
     * Null until onAdLoaded builds a view; a currentAdView that does not implement CustomAdView
     * makes this cast throw.
     */
    override val adView: View?
        get() = (currentAdView as CustomAdView?)?.customAdView


    /**
     * True only while the base class's adState equals LOADED.
     */
    override val isAdLoaded: Boolean
        get() = adState == AdLoadState.LOADED


    override fun onAdLoaded(
        nativeAd: vo1,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    ) {
        // Branch order sets priority: the remote-config layout type wins, then the loading
        // variant, then the screen category. Each match builds a new view themed with Theme_App
        // over the holder's activity. If nothing matches and no view exists yet, bindAd is skipped
        // and populatingNativeAdViewFinished is called with false.
        currentAdView = when {
            remoteConfigHelper.rewardState ==  AdLayoutType.FULL_WIDTH_IMAGE -> {
                val adContextThemeWrapper = ContextThemeWrapper(activityHolder.activity, R.style.Theme_App)
                NativeAdTextLayout(
                    context = adContextThemeWrapper
                )
            }

            remoteConfigHelper.isLoadingNativeAdEnabled() -> {
                val adContextThemeWrapper = ContextThemeWrapper(activityHolder.activity, R.style.Theme_App)
                LoadingNativeAdView(
                    context = adContextThemeWrapper
                )
            }
            // The placement value is read again for each of these two checks; cat_list and
            // item_list each select their own layout class.
            eventsHelper.returnModulePlacementFirebaseParameterValue() == "cat_list" -> {
                val adContextThemeWrapper = ContextThemeWrapper(activityHolder.activity, R.style.Theme_App)
                CatListNativeAdView(
                    context = adContextThemeWrapper
                )
            }

            eventsHelper.returnModulePlacementFirebaseParameterValue() == "item_list" -> {
                val adContextThemeWrapper = ContextThemeWrapper(activityHolder.activity, R.style.Theme_App)
                ItemListNativeAdView(
                    context = adContextThemeWrapper
                )
            }

            else -> {
                // Other screens keep the view that is already there
                currentAdView
            }
        }
        // This cast throws, with no catch in this method, if the chosen view does not implement
        // CustomAdView.
        val customView = currentAdView as CustomAdView?
        if (customView == null) {
            populatingNativeAdViewFinished(false)
            return
        }
        // From here bindAd owns the callback and calls it with its own success result.
        customView.bindAd(
            nativeAd,
            populatingNativeAdViewFinished
        )
    }
}
