/*
 * Wraps an AdMob native ad shown as a fixed bottom banner-style view. populateNativeAdView builds
 * a FixedBottomNativeAdView on the main activity with the native-ad style applied, then passes it
 * the ad and the completion callback. returnViewForInflating hands that view to the caller and is
 * null until populating has run. Loaded status comes from the base class state, and
 * returnBaseNativeInterface exposes this object as its concrete type.
 */
package com.landetor.core.ads_admob.nativeads.fixedbottom

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import com.landetor.core.R
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.NativeAdState
import com.landetor.core.ads.nativeads.interfaces.BottomNativeAdInterface
import com.landetor.core.ads_admob.nativeads.AdMobBaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.ui.customviews.listitems.FixedBottomNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeFixedBottomAd(
    context: Context,
    nativeAdId: String,
    adsRevenueHelper: AdsRevenueHelper,
    appEventsHelper: AppEventsHelper,
    val activityHolder: MainActivityHolder,
    remoteConfigHelper: RemoteConfigHelper,

    ) : AdMobBaseNativeAd(
    context,nativeAdId, adsRevenueHelper, appEventsHelper, remoteConfigHelper), BottomNativeAdInterface {

    /**
     * A fresh view replaces this one on each populate call.
     */
    private var fixedBottomNativeAdView: FixedBottomNativeAdView? = null


    override fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    ) {
        // The themed wrapper lays the native-ad style over the main activity's theme.
        fixedBottomNativeAdView =
            FixedBottomNativeAdView(
                ContextThemeWrapper(activityHolder.mainActivity, R.style.Theme_FreeRingtonesForAndroid_NativeAd)
            )
        // The safe call never skips here, because the field was assigned just above.
        fixedBottomNativeAdView?.populateNativeUnifiedAdView(
            nativeAd,
            populatingNativeAdViewFinished
        )
    }

    /**
     * Callers get null if no ad has been populated yet.
     */
    override fun returnViewForInflating(): View? {
        return fixedBottomNativeAdView
    }

    /**
     * This is true only for the LOADED state of the base class.
     */
    override fun isLoaded(): Boolean {
        return nativeAdCurrentState == NativeAdState.LOADED
    }

    /**
     * Click and impression hooks do nothing in this class.
     */
    override fun AdClicked() {
    }

    override fun AdImpression() {

    }

    /**
     * Returns this same instance, so callers holding only the interface can reach the concrete
     * class.
     */
    override fun returnBaseNativeInterface(): NativeFixedBottomAd {
        return this
    }

}
