/*
 * Wraps a Yandex native ad in a full-screen view that is placed into a host container and later
 * dismissed. populateNativeAdView builds the view on a themed context of the main activity and
 * wires the view's own close action to fireForcedAdClosing. showFullScreenAdWithCallback stores
 * the finish callback, moves the view into the given container and makes it visible. Closing by
 * either route hides the view, runs the stored callback, then destroys the ad because reload on
 * close is disabled.
 */
package com.landetor.core.ads_yandex.nativeads.fullscreen

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup

import com.landetor.core.R
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.NativeAdState
import com.landetor.core.ads.nativeads.interfaces.FullScreenNativeAdInterface
import com.landetor.core.ads.nativeads.interfaces.OverlayScreenInterface
import com.landetor.core.ads_yandex.nativeads.YaBaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.ui.customviews.ya_listitems.YaFullScreenNativeAdView
import com.landetor.core.utils.Utils
import com.yandex.mobile.ads.nativeads.NativeAd

class YaNativeFullScreenAd(
    context: Context,
    nativeAdId: String,
    adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
    val utils: Utils,
    val activityHolder: MainActivityHolder,
    remoteConfigHelper: RemoteConfigHelper
) : YaBaseNativeAd(context, nativeAdId, adsRevenueHelper, appEventsHelper, remoteConfigHelper),
    OverlayScreenInterface, FullScreenNativeAdInterface {

    /**
     * Set only in showFullScreenAdWithCallback; if hideAdView runs before that, reading it throws
     * and the catch swallows it, so the view is still hidden.
     */
    lateinit var adClosedCallback: () -> Unit
    private var fullScreenNativeAdView: YaFullScreenNativeAdView? = null
    /**
     * Being false, fireForcedAdClosing destroys the ad rather than loading a new one.
     */
    override val allowReloadOnAdClosed: Boolean = false

    override fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    ) {
        fullScreenNativeAdView = YaFullScreenNativeAdView(
            ContextThemeWrapper(
                activityHolder.mainActivity,
                R.style.Theme_FreeRingtonesForAndroid_NativeAd
            )
        ).also {
            // The trailing lambda is the view's close action, routed through fireForcedAdClosing
            // so the callback and teardown run the same way as ForceCloseAd.
            it.populateNativeUnifiedAdView(nativeAd, populatingNativeAdViewFinished) {
                fireForcedAdClosing()
            }
        }
    }

    override fun AdImpression() {
    }

    override fun AdClicked() {
    }

    override fun returnViewForInflating() = fullScreenNativeAdView

    override fun PerformAdditionalHideOfAds() {
        hideAdView()
    }

    override fun isLoaded() = nativeAdCurrentState == NativeAdState.LOADED

    override fun ForceCloseAd() {
        fireForcedAdClosing()
    }

    /**
     * Returns false before the view is built, because the null assertion throws and the catch maps
     * that to false.
     */
    override fun isVisible(): Boolean {
        return try {
            fullScreenNativeAdView!!.visibility == View.VISIBLE
        } catch (e: Exception) {
            false
        }
    }

    override fun showFullScreenAdWithCallback(
        viewGroupForInserting: ViewGroup?,
        adSequenceFinished: () -> Unit
    ) {
        adClosedCallback = adSequenceFinished
        showFullScreenAd(viewGroupForInserting)
    }

    /**
     * The view is detached from any earlier parent first, since adding a view that already has a
     * parent throws; with no parent the cast fails and is ignored. A null container adds nothing
     * but the view is still marked visible.
     */
    fun showFullScreenAd(viewGroupForInserting: ViewGroup?) {
        try {
            val parentView = fullScreenNativeAdView!!.parent as ViewGroup
            parentView.removeView(fullScreenNativeAdView)
        } catch (e: Exception) {
        }

        try {
            viewGroupForInserting?.removeAllViews()
        } catch (e: Exception) {

        }

        viewGroupForInserting?.addView(fullScreenNativeAdView)
        revealAdView()
    }

    fun fireForcedAdClosing() {
        hideAdView()
        if (allowReloadOnAdClosed)
            loadNativeAd()
        else
            destroyNativeAd()
    }

    private fun revealAdView() {
        fullScreenNativeAdView?.visibility = View.VISIBLE
    }

    /**
     * The callback runs before the view is set to GONE, so callers are notified even if the view
     * is null.
     */
    private fun hideAdView() {
        try {
            adClosedCallback()
        } catch (e: Exception) {

        }
        fullScreenNativeAdView?.visibility = View.GONE
    }
}
