/*
 * Wraps an AdMob native ad for the language chooser, shown as a box-style view.
 * populateNativeAdView creates a NativeBoxAdView on the main activity with the native-ad style
 * applied, then hands it the ad and the completion callback. The inflating and presenting getters
 * both yield that one view, which is null until populating has run. isAdLoaded forwards to
 * isLoaded, which reads the base class state.
 */
package com.landetor.core.ads_admob.nativeads.fixedbottom

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import com.landetor.core.R
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.mutableadtype.LangChooserAdInterface
import com.landetor.core.ads.nativeads.NativeAdState
import com.landetor.core.ads_admob.nativeads.AdMobBaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.ui.customviews.listitems.NativeBoxAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeLangChooserAd(
    context: Context,
    nativeAdId: String,
    adsRevenueHelper: AdsRevenueHelper,
    appEventsHelper: AppEventsHelper,
    val activityHolder: MainActivityHolder,
    remoteConfigHelper: RemoteConfigHelper,

    ) : AdMobBaseNativeAd(context,nativeAdId, adsRevenueHelper, appEventsHelper, remoteConfigHelper), LangChooserAdInterface {

    /**
     * A new box view replaces this one on every populate call.
     */
    private var nativeBoxAdView: NativeBoxAdView? = null


    override fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    ) {
        // The view is built on the activity with the native-ad style over its theme, not on the
        // constructor context.
        nativeBoxAdView =
            NativeBoxAdView(
                ContextThemeWrapper(
                    activityHolder.mainActivity,
                    R.style.Theme_FreeRingtonesForAndroid_NativeAd))

        // The callback is passed on unchanged, so the view reports when populating is done.
        nativeBoxAdView!!.populateNativeUnifiedAdView(
            nativeAd,
            populatingNativeAdViewFinished
        )

    }

    override fun returnViewForInflating(): View? {
        return nativeBoxAdView
    }

    /**
     * This is true only when the base state equals LOADED.
     */
    override fun isLoaded(): Boolean {
        return nativeAdCurrentState == NativeAdState.LOADED
    }

    /**
     * The chooser check gives the same answer as isLoaded.
     */
    override fun isAdLoaded(): Boolean {
        return isLoaded()
    }


    /**
     * Presenting and inflating return the same view instance.
     */
    override fun returnViewForPresenting(): View? {
        return returnViewForInflating()
    }


    /**
     * Click and impression hooks do nothing in this class.
     */
    override fun AdClicked() {
    }

    override fun AdImpression() {
    }


}
