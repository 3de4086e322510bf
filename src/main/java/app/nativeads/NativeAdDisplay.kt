/*
 * Builds a large native ad view and moves it into a host layout. onAdLoaded creates a
 * NativeAdLargeLayout themed from the current activity and fills it, passing fireForcedAdClosing
 * as the view's close action. attachToLayout must run after that to store adClosedCallback and
 * move the view into the target layout. fireForcedAdClosing then invokes that callback, hides the
 * view and destroys the ad. isEnabled always returns false.
 */
package app.nativeads

import ads.click.BaseNativeAd
import ads_mobile_sdk.vo1
import activity.ActivityHolder
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.nativeview.NativeAdLargeLayout
import app.base.BaseActivity
import app.common.ContentManager
import app.ltv.LtvTracker
import app.remoteconfig.AdConfigManager

class NativeAdDisplay(
    context: BaseActivity,
    nativeAdId: String,
    adsRevenueHelper: LtvTracker,
    appEventsHelper: AnalyticsTracker,
    utils: ContentManager,
    private val activityHolder: ActivityHolder,
    remoteConfigHelper: AdConfigManager
) : BaseNativeAd(context, nativeAdId, adsRevenueHelper, appEventsHelper, remoteConfigHelper) {

    var adView: NativeAdLargeLayout? = null
    /**
     * Set only by attachToLayout. If fireForcedAdClosing runs first, reading it throws
     * UninitializedPropertyAccessException, which that method's catch absorbs.
     */
    lateinit var adClosedCallback: () -> Unit

    override fun isEnabled(): Boolean {
        return false
    }

    /**
     * Returns null until onAdLoaded has created the view.
     */
    override fun getView(): View? {
        if (adView != null)
            return adView
        return null
    }

    override fun onAdLoaded(nativeAd: vo1, populatingNativeAdViewFinished: (trackingName: String) -> Unit) {
        // The wrapper applies R.style.UnclutterAppTheme on top of the current activity, so the
        // layout's views take that theme.
        adView = NativeAdLargeLayout(ContextThemeWrapper(activityHolder.currentActivity(), R.style.UnclutterAppTheme))
        // Passing fireForcedAdClosing lets the ad view close itself through this object, which
        // also runs the stored callback and destroys the ad.
        adView!!.populate(nativeAd, populatingNativeAdViewFinished, this::fireForcedAdClosing)
    }

    fun fireForcedAdClosing() {
        try {
            adClosedCallback.invoke()
        } catch (e: Exception) {
        }
        adView?.visibility = View.GONE
        destroyAd()
    }

    fun attachToLayout(layout: ConstraintLayout?, adSequenceFinished: () -> Unit) {
        adClosedCallback = adSequenceFinished
        // Detach the ad view from its current parent
        try {
            (adView!!.parent as ViewGroup).removeView(adView)
        } catch (e: Exception) {
        }
        // Remove any previously attached ads
        try {
            layout?.removeAllViews()
        } catch (e: Exception) {
        }

        adView?.swapPlaceholderVisibility()

        // With a null layout nothing is attached.
        layout?.addView(adView)
        adView?.visibility = View.VISIBLE
    }
}
