/*
 * Wraps an AdMob native ad as an entry in a landing-page list, holding a fixed list position and a
 * fixed index among the list's ads. populateNativeAdView builds a NativeItemListAdView with the
 * native-ad theme on top of activityHolder.mainActivity and asks it to fill itself from the
 * NativeAd. Success or failure comes back through the caller's callback. The built view is what
 * both view getters return, and the loaded checks rely on the state that the base class keeps.
 */
package com.landetor.core.ads_admob.nativeads.list

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View

import com.landetor.core.R
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.mutableadtype.LandingPageListItemsInterface
import com.landetor.core.ads.nativeads.NativeAdState
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.ads_admob.nativeads.AdMobBaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.ui.customviews.listitems.NativeItemListAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeLandingPageListAd(context: Context,
                              nativeAdId: String,
                              private val listPosition: Int,
                              private val indexInAdsList: Int,
                              adsRevenueHelper: AdsRevenueHelper,
                              val appEventsHelper: AppEventsHelper,
                              val activityHolder: MainActivityHolder,
                              remoteConfigHelper: RemoteConfigHelper)
    :
    AdMobBaseNativeAd(context, nativeAdId, adsRevenueHelper, appEventsHelper, remoteConfigHelper),
    ListNativeInterface, LandingPageListItemsInterface {

    /**
     * Null before the first populateNativeAdView call. Each call replaces it, so only the view for
     * the latest ad is ever returned.
     */
    private var nativeItemListAdView: NativeItemListAdView? = null
    override fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (populatingNativeAdOnViewSuccessfully: Boolean) -> Unit
    ) {
        nativeItemListAdView = NativeItemListAdView(
            ContextThemeWrapper(
                activityHolder.mainActivity,
                R.style.Theme_FreeRingtonesForAndroid_NativeAd
            ))
        // The lambda forwards the view's success flag to populatingNativeAdViewFinished without
        // changing it. Its effect is therefore the same as passing the callback directly, as the
        // other list ads do.
        nativeItemListAdView?.populateNativeUnifiedAdView(nativeAd
        ) { populatingNativeAdOnViewSuccessfully ->

            populatingNativeAdViewFinished(populatingNativeAdOnViewSuccessfully)

        }
    }

    override fun returnViewForInflating(): View? = nativeItemListAdView

    override fun getPositionInList(): Int = listPosition

    override fun getIndexInAdsList(): Int = indexInAdsList


    override fun AdImpression() {

    }

    override fun AdClicked() {

    }

    /**
     * Compares the base class state with LOADED. isListNativeAdLoaded repeats this check.
     */
    override fun isLoaded(): Boolean =
        nativeAdCurrentState == NativeAdState.LOADED

    override fun isListNativeAdLoaded(): Boolean =
        isLoaded()

    override fun returnViewForPresenting(): View? =
        returnViewForInflating()


}
