/*
 * Wraps an AdMob native ad for the quit dialog: when populateNativeAdView receives a NativeAd, it
 * builds a QuitDialogNativeAdView on the main activity with the native-ad style applied, then
 * hands the ad and the completion callback to that view. Both view getters return that same view,
 * so they give null until populating has run once. isQuitDialogAdLoaded only forwards to isLoaded,
 * which reads the base class state.
 */
package com.landetor.core.ads_admob.nativeads.dialog

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import com.landetor.core.R
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.mutableadtype.QuitAppAdInterface
import com.landetor.core.ads.nativeads.NativeAdState
import com.landetor.core.ads_admob.nativeads.AdMobBaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.ui.customviews.listitems.QuitDialogNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeQuitAppAd(
    context: Context,
    nativeAdId: String,
    adsRevenueHelper: AdsRevenueHelper,
    appEventsHelper: AppEventsHelper,
    val activityHolder: MainActivityHolder,
    remoteConfigHelper: RemoteConfigHelper,


    ) :
    AdMobBaseNativeAd(context,nativeAdId, adsRevenueHelper, appEventsHelper, remoteConfigHelper), QuitAppAdInterface {


    /**
     * Click and impression hooks do nothing in this class.
     */
    override fun AdClicked() {
    }

    override fun AdImpression() {
    }

    /**
     * A new view replaces this one on every populate call; it is null before the first call.
     */
    private var quitDialogNativeAdView : QuitDialogNativeAdView? = null

    override fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished : (Boolean) ->Unit
    ) {
        // The view is built on activityHolder.mainActivity, not the constructor context, with the
        // native-ad style laid over the activity's theme.
        quitDialogNativeAdView =    QuitDialogNativeAdView(
            ContextThemeWrapper(
                activityHolder.mainActivity,
                R.style.Theme_FreeRingtonesForAndroid_NativeAd)
        )

        // The completion callback is passed on unchanged, so the view is what reports the result
        // to the caller.
        quitDialogNativeAdView!!.populateNativeUnifiedAdView(
            nativeAd,
            populatingNativeAdViewFinished
        )
    }

    override fun returnViewForInflating(): View? {
        return quitDialogNativeAdView
    }

    /**
     * The quit-dialog check gives the same answer as isLoaded.
     */
    override fun isQuitDialogAdLoaded() :Boolean{
         return isLoaded()
    }

    override fun returnViewForPresenting(): View? {
        return quitDialogNativeAdView
    }

    /**
     * This is true only when the base state is exactly LOADED; every other state gives false.
     */
    override fun isLoaded(): Boolean {
        return nativeAdCurrentState == NativeAdState.LOADED
    }




}
