package ads.nativead3

import analytics2.AppEventsHelper
import ads.click.BaseNativeAd
import activity.ActivityHolder
import app.ads.nativeview.NativeAdSmallLayout
import app.ltv.LtvTracker
import app.remoteconfig.AdConfigManager
import ads_mobile_sdk.vo1
import android.view.ContextThemeWrapper
import android.view.View
import m.BaseActivity

/***
 * Drop in substitute for NativeAdInflater with the same constructor and base class;
 * the ad view is built and populated by NativeAdSmallLayout.
 */
class NativeAdDelegate(context: BaseActivity,
                       nativeAdId: String,
                       adsRevenueHelper: LtvTracker,
                       appEventsHelper: AppEventsHelper,
                       private val activityHolder: ActivityHolder,
                       remoteConfigHelper: AdConfigManager) :
    BaseNativeAd(context, nativeAdId, adsRevenueHelper, appEventsHelper, remoteConfigHelper) {

    private var adView: NativeAdSmallLayout? = null

    override fun getAdView(): View? {
        return adView;
    }

    override fun onAdLoaded(nativeAd: vo1, populatingNativeAdViewFinished: (Boolean) -> Unit) {
        // populatingNativeAdViewFinished must be finally called with true or false to notify consumer if setup was successful or not
        val activity = activityHolder.getActivity()
        // Same theme wrapper as NativeAdInflater, so both layouts inflate under the same theme.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.Theme_MaterialComponents_DayNight)
        // adView is set before populating, so getAdView returns it even if populating fails.
        adView = NativeAdSmallLayout(contextThemeWrapper);

        // Reporting success or failure through the callback is left to NativeAdSmallLayout.
        adView?.populate(nativeAd, populatingNativeAdViewFinished);
    }
}
