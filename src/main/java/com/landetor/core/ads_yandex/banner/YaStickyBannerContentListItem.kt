/*
 * Lets a base banner stand in as an item of a content list: the two list-position methods report
 * the fixed listPosition given at construction, and the loaded check defers to the base banner.
 */
package com.landetor.core.ads_yandex.banner

import android.content.Context
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper

class YaStickyBannerContentListItem(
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
), ContentListItemsInterface, ListNativeInterface {
    /**
     * Both position methods return the same listPosition, so the content-list slot and the index
     * among ads always match.
     */
    override fun getPositionInList(): Int =
        listPosition

    override fun getIndexInAdsList(): Int =
        listPosition

    /**
     * Loaded state is the base banner's own isBannerLoaded result.
     */
    override fun isListNativeAdLoaded() = isBannerLoaded()
}
