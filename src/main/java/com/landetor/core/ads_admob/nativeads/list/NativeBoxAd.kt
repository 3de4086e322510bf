/*
 * Wraps an AdMob native ad as a box-shaped entry with a fixed list position and a fixed index
 * among the list's ads. populateNativeAdView creates a NativeBoxAdView styled with the native-ad
 * theme on top of activityHolder.mainActivity. It passes the NativeAd and the unchanged completion
 * callback to that view, so the view reports whether filling it in worked. That one view is what
 * the inflate and present getters return, and the loaded checks compare the base class state with
 * LOADED.
 */
package com.landetor.core.ads_admob.nativeads.list

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View

import com.landetor.core.R
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.nativeads.NativeAdState
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.ads_admob.nativeads.AdMobBaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.ui.customviews.listitems.NativeBoxAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeBoxAd(
    context: Context,
    nativeAdId: String,
    private val listPosition: Int,
    private val indexInAdsList: Int,
    adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
    val activityHolder: MainActivityHolder,
    remoteConfigHelper: RemoteConfigHelper
) :
    AdMobBaseNativeAd(
        context,
        nativeAdId,
        adsRevenueHelper,
        appEventsHelper,
        remoteConfigHelper
    ), ListNativeInterface, BoxViewItemsInterface {

    /**
     * Stays null until the first populateNativeAdView call, so callers asking for a view before
     * then get null. Every call swaps in a fresh view and drops the previous one.
     */
    private var nativeBoxAdView: NativeBoxAdView? = null
    override fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (populatingNativeAdOnViewSuccessfully: Boolean) -> Unit
    ) {
        nativeBoxAdView = NativeBoxAdView(
            ContextThemeWrapper(
                activityHolder.mainActivity,
                R.style.Theme_FreeRingtonesForAndroid_NativeAd
            )
        )
        nativeBoxAdView?.populateNativeUnifiedAdView(
            nativeAd,
            populatingNativeAdViewFinished
        )
    }

    override fun returnViewForInflating(): View? = nativeBoxAdView

    override fun getPositionInList(): Int = listPosition

    override fun getIndexInAdsList(): Int = indexInAdsList

    override fun AdImpression() {

    }

    override fun AdClicked() {

    }

    /**
     * Reads nativeAdCurrentState from the base class, and isListNativeAdLoaded simply repeats this
     * result.
     */
    override fun isLoaded(): Boolean =
        nativeAdCurrentState == NativeAdState.LOADED

    override fun isListNativeAdLoaded(): Boolean =
        isLoaded()

    override fun returnViewForPresenting(): View? =
        returnViewForInflating()


}
