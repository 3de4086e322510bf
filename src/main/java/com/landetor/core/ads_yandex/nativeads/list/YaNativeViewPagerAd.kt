/*
 * Presents a Yandex native ad as one page of a list or view pager at a fixed slot given at
 * construction. populateNativeAdView builds the page view on a themed context of the main activity
 * and stores it. The same view is then returned both for presenting and for inflating. Every
 * position getter resolves to listPosition, and every loaded check resolves to the base state
 * being LOADED.
 */
package com.landetor.core.ads_yandex.nativeads.list

import android.content.Context
import android.view.ContextThemeWrapper

import com.landetor.core.R
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.nativeads.NativeAdState
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.ads.nativeads.interfaces.ViewPagerAdInterface
import com.landetor.core.ads_yandex.nativeads.YaBaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.ui.customviews.ya_listitems.YaViewPagerNativeAdView
import com.yandex.mobile.ads.nativeads.NativeAd

class YaNativeViewPagerAd(
    context: Context,
    nativeAdId: String,
    private val listPosition: Int,
    adsRevenueHelper: AdsRevenueHelper,
    appEventsHelper: AppEventsHelper,
    val activityHolder: MainActivityHolder,
    remoteConfigHelper: RemoteConfigHelper,
) : YaBaseNativeAd(context, nativeAdId, adsRevenueHelper, appEventsHelper, remoteConfigHelper),
    ViewPagerAdInterface, ListNativeInterface {

    override fun getPositionInList() = listPosition

    override fun getIndexInAdsList() = getPositionInListForPresenting()

    override fun isListNativeAdLoaded() = isLoaded()

    /**
     * Null until populateNativeAdView runs, so both view getters return null before then.
     */
    private var viewPagerNativeAdView: YaViewPagerNativeAdView? = null

    override fun AdImpression() {
    }

    override fun AdClicked() {
    }

    override fun returnViewForPresenting() = viewPagerNativeAdView

    override fun getPositionInListForPresenting() = listPosition

    override fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (Boolean) -> Unit
    ) {

        // Unlike the full-screen variant, no close action is passed, so the page has no route to
        // hide or destroy the ad itself.
        viewPagerNativeAdView =
            YaViewPagerNativeAdView(
                ContextThemeWrapper(
                    activityHolder.mainActivity,
                    R.style.Theme_FreeRingtonesForAndroid_NativeAd
                )
            ).also {
                it.populateNativeUnifiedAdView(
                    nativeAd,
                    populatingNativeAdViewFinished
                )
            }
    }

    override fun returnViewForInflating() = viewPagerNativeAdView

    /**
     * isListNativeAdLoaded and isAdLoaded both delegate here, so all three interface checks share
     * this one condition.
     */
    override fun isLoaded() = nativeAdCurrentState == NativeAdState.LOADED

    override fun isAdLoaded() = isLoaded()
}
