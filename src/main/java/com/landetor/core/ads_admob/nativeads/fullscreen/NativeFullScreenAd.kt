/*
 * Shows an AdMob native ad as a full-screen overlay inside a caller-supplied ViewGroup and runs
 * its closing sequence. populateNativeAdView builds the view and gives it fireForcedAdClosing, so
 * the view can close the ad itself. showFullScreenAdWithCallback first stores the caller's finish
 * callback, then moves the view into the target group and makes it visible. Every close path goes
 * through hideAdView, which calls that callback and hides the view. fireForcedAdClosing then
 * destroys the ad, because reload is turned off.
 */
package com.landetor.core.ads_admob.nativeads.fullscreen

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import com.landetor.core.R
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.NativeAdState
import com.landetor.core.ads.nativeads.interfaces.FullScreenNativeAdInterface
import com.landetor.core.ads.nativeads.interfaces.OverlayScreenInterface
import com.landetor.core.ads_admob.nativeads.AdMobBaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.ui.customviews.listitems.FullScreenNativeAdView
import com.landetor.core.utils.Utils
import com.google.android.gms.ads.nativead.NativeAd

class NativeFullScreenAd(
    context: Context,
    nativeAdId: String,
    adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
    val utils: Utils,
    val activityHolder: MainActivityHolder,
    remoteConfigHelper: RemoteConfigHelper,
    ) :
    AdMobBaseNativeAd(context,nativeAdId, adsRevenueHelper, appEventsHelper, remoteConfigHelper),
    OverlayScreenInterface,
    FullScreenNativeAdInterface {


   /**
    * This is set only by showFullScreenAdWithCallback; reading it earlier throws, and hideAdView
    * catches and ignores that.
    */
   lateinit var adClosedCallback: () -> Unit
    /**
     * Because this is false, fireForcedAdClosing always destroys the ad and never reloads it.
     */
    override val allowReloadOnAdClosed: Boolean = false

    /**
     * This view is rebuilt on every populate call and is null until the first one.
     */
    private var fullScreenNativeAdView: FullScreenNativeAdView? = null

    override fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    ) {
        fullScreenNativeAdView =
            FullScreenNativeAdView(
                ContextThemeWrapper(activityHolder.mainActivity, R.style.Theme_FreeRingtonesForAndroid_NativeAd))

        // The third argument lets the view start the full closing sequence itself, for example
        // from its own close control.
        fullScreenNativeAdView!!.populateNativeUnifiedAdView(
            nativeAd,
            populatingNativeAdViewFinished,
            this::fireForcedAdClosing
        )
    }

    override fun returnViewForInflating(): View? {
        return fullScreenNativeAdView

    }

    override fun AdClicked() {
    }

    override fun AdImpression() {

    }


    /**
     * An extra hide request also fires the closed callback, because it goes through hideAdView; it
     * does not destroy the ad.
     */
    override fun PerformAdditionalHideOfAds() {
        hideAdView()
    }


    override fun isLoaded(): Boolean {
        return nativeAdCurrentState == NativeAdState.LOADED
    }


    //region FULL SCREEN INTERFACE
    override fun ForceCloseAd() {
        // A forced close hides the view, calls the callback and then destroys the ad.
        fireForcedAdClosing()
    }

    /**
     * This returns false when the view is null, because the NullPointerException is caught.
     */
    override fun isVisible(): Boolean {
        var isDisplayed = false
        try {
            isDisplayed = fullScreenNativeAdView!!.visibility == View.VISIBLE
        } catch (ignored: Exception) {
        }
        return isDisplayed
    }

    override fun showFullScreenAdWithCallback(
        viewGropuForInserting: ViewGroup?,
        adSequenceFinished: () -> Unit
    ) {
        // The callback is stored before showing, so any later close reports back to this caller.
        this.adClosedCallback = adSequenceFinished
        showFullScreenAd(
            viewGropuForInserting
        )
    }
    //end region FULL SCREEN INTERFACE

    //region utils

    fun showFullScreenAd(
        viewGropuForInserting: ViewGroup?
    )
    {
        // A View may have only one parent, and addView throws if it already has one, so the view
        // is detached first; a null view or missing parent is skipped by the catch.
        try {
            (fullScreenNativeAdView!!.parent as ViewGroup).removeView(fullScreenNativeAdView)
        } catch (ignored: Exception) {
        }
        try {
            // The target group is emptied so the ad is its only child; a null target is skipped.
            viewGropuForInserting!!.removeAllViews()
        } catch (ignored: Exception) {
        }
        // The design is applied again on every show.
        fullScreenNativeAdView?.setupNativeDesign()
        // With a null target nothing is added, yet the next step still marks the view visible.
        viewGropuForInserting?.addView(fullScreenNativeAdView)
        revealAdView()
    }

    /**
     * hideAdView runs first, so the callback fires before the ad is destroyed.
     */
    fun fireForcedAdClosing() {
        hideAdView()
        if (allowReloadOnAdClosed) {
            loadNativeAd()

        } else {
            destroyNativeAd()
        }
    }

    private fun revealAdView() {
        fullScreenNativeAdView?.visibility = View.VISIBLE
    }

    /**
     * Each call invokes the callback again, so repeated closes notify the caller repeatedly.
     */
    private fun hideAdView() {
        try {
            adClosedCallback()
        } catch (ignored: java.lang.Exception) {
        }
        // GONE removes the view from layout, not just from sight, and isVisible then reports
        // false.
        fullScreenNativeAdView?.visibility = View.GONE
    }

    //endregion utils
}
