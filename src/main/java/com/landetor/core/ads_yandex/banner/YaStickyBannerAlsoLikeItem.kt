/*
 * Banner list item for AlsoLikeOfferItemsInterface that keeps the base sticky sizing, since it
 * does not override inlineBannerType. Its fixed listPosition is returned both as its position in
 * the list and as its index in the ads list, and it counts as loaded when isBannerLoaded is true.
 */
package com.landetor.core.ads_yandex.banner

import android.content.Context

import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.mutableadtype.AlsoLikeOfferItemsInterface
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper

class YaStickyBannerAlsoLikeItem(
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
    adsRevenueHelper
), AlsoLikeOfferItemsInterface, ListNativeInterface{

    override fun getPositionInList(): Int = listPosition

    override fun isListNativeAdLoaded(): Boolean {
        return isBannerLoaded()
    }

    override fun getIndexInAdsList(): Int {
        return listPosition
    }

}
