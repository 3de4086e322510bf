/*
 * Wraps an AdMob native ad as a page of a view pager, keeping a fixed list position and a fixed
 * index among the pager's ads. populateNativeAdView builds a ViewPagerNativeAdView with the
 * native-ad theme on top of activityHolder.mainActivity. It passes that view the NativeAd and the
 * unchanged completion callback. Both the list interface and the pager interface are answered from
 * the same state. The views they return are the single built view, and their position and loaded
 * queries resolve to the same values.
 */
package com.landetor.core.ads_admob.nativeads.list

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View

import com.landetor.core.R
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.NativeAdState
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.ads.nativeads.interfaces.ViewPagerAdInterface
import com.landetor.core.ads_admob.nativeads.AdMobBaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.ui.customviews.listitems.ViewPagerNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeViewPagerAd(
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
    ), ListNativeInterface,
    ViewPagerAdInterface {

    /**
     * Null until populateNativeAdView runs. Each run replaces it with a new view, so both view
     * getters only ever return the most recent one.
     */
    private var viewPagerNativeAdView: ViewPagerNativeAdView? = null
    override fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (populatingNativeAdOnViewSuccessfully: Boolean) -> Unit
    ) {

        viewPagerNativeAdView = ViewPagerNativeAdView(
            ContextThemeWrapper(
                activityHolder.mainActivity,
                R.style.Theme_FreeRingtonesForAndroid_NativeAd
            )
        )
        viewPagerNativeAdView?.populateNativeUnifiedAdView(
            nativeAd,
            populatingNativeAdViewFinished
        )

    }

    /**
     * Uses the same test as isLoaded, comparing the base class state with LOADED, so the pager
     * check and the list checks always agree.
     */
    override fun isAdLoaded(): Boolean =
        nativeAdCurrentState == NativeAdState.LOADED

    override fun returnViewForPresenting(): View? =
        returnViewForInflating()

    /**
     * Delegates to getPositionInList, so the position used for presenting is the listPosition
     * passed to the constructor.
     */
    override fun getPositionInListForPresenting(): Int =
        getPositionInList()

    override fun returnViewForInflating(): View? = viewPagerNativeAdView

    override fun getPositionInList(): Int = listPosition

    override fun getIndexInAdsList(): Int = indexInAdsList

    override fun AdImpression() {

    }

    override fun AdClicked() {

    }

    /**
     * True only while the base class state is LOADED. isListNativeAdLoaded returns this same
     * result.
     */
    override fun isLoaded(): Boolean =
        nativeAdCurrentState == NativeAdState.LOADED

    override fun isListNativeAdLoaded(): Boolean =
        isLoaded()


}
