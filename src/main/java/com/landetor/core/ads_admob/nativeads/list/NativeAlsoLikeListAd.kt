/*
 * Wraps an AdMob native ad as an entry with a fixed position in a list and a fixed index among the
 * list's ads. populateNativeAdView builds a NativeItemListAdView styled with the native-ad theme
 * on top of activityHolder.mainActivity. It then hands the NativeAd and the completion callback
 * straight to that view, which decides when the callback runs and whether it reports success.
 * Afterwards the same view is returned for both inflating and presenting, and the loaded checks
 * read the state kept by the base class.
 */
package com.landetor.core.ads_admob.nativeads.list

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View

import com.landetor.core.R
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.mutableadtype.AlsoLikeOfferItemsInterface
import com.landetor.core.ads.nativeads.NativeAdState
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.ads_admob.nativeads.AdMobBaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.ui.customviews.listitems.NativeItemListAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeAlsoLikeListAd(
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
    ), ListNativeInterface, AlsoLikeOfferItemsInterface {

    /**
     * Null until populateNativeAdView runs, so both view getters return null before then. Each
     * later run replaces it with a new view, and the view built for an earlier ad is no longer
     * returned.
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
            )
        )
        nativeItemListAdView?.populateNativeUnifiedAdView(
            nativeAd,
            populatingNativeAdViewFinished
        )
    }

    override fun returnViewForInflating(): View? = nativeItemListAdView

    override fun getPositionInList(): Int = listPosition

    override fun getIndexInAdsList(): Int = indexInAdsList

    override fun AdImpression() {

    }

    override fun AdClicked() {

    }

    /**
     * True only while the base class state equals LOADED. isListNativeAdLoaded gives the same
     * answer, so both interfaces share one notion of loaded.
     */
    override fun isLoaded(): Boolean =
        nativeAdCurrentState == NativeAdState.LOADED

    override fun isListNativeAdLoaded(): Boolean =
        isLoaded()

    override fun returnViewForPresenting(): View? =
        returnViewForInflating()


}
