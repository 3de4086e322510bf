/*
 * Places a base banner as an item in a landing-page list, with the same position and loaded-state
 * rules as the content-list banner but with LandingPageListItemsInterface as its list type.
 */
package com.landetor.core.ads_yandex.banner

import android.content.Context
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.mutableadtype.LandingPageListItemsInterface
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper

class YaStickyBannerLandingPage(
    context: Context,
    bannerId: String,
    remoteConfigHelper: RemoteConfigHelper,
    appEventsHelper: AppEventsHelper,
    adsRevenueHelper: AdsRevenueHelper,
    val listPosition: Int
) : BaseYandexBannerAd(
    context,
    bannerId,
    remoteConfigHelper,
    appEventsHelper,
    adsRevenueHelper,
), LandingPageListItemsInterface, ListNativeInterface {

    /**
     * The list slot and the ads-list index both come from listPosition, so they can never differ.
     */
    override fun getPositionInList(): Int =
        listPosition

    override fun getIndexInAdsList(): Int =
        listPosition

    /**
     * Reports ready as soon as the underlying banner has loaded.
     */
    override fun isListNativeAdLoaded() = isBannerLoaded()

}
