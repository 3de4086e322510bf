/*
 * Inline-sized banner used as a boxed list item. It turns on inline sizing from the base class and
 * answers list queries from its fixed listPosition, which serves as both its position in the list
 * and its index in the ads list. It counts as loaded exactly when isBannerLoaded is true, meaning
 * the bannerState is LOADED.
 */
package com.landetor.core.ads_yandex.banner

import android.content.Context

import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper

class YaInlineBannerBoxViewItem(
    context: Context,
    bannerId: String,
    remoteConfigHelper: RemoteConfigHelper,
    appEventsHelper: AppEventsHelper,
    adsRevenueHelper: AdsRevenueHelper,
    val listPosition: Int,
) : BaseYandexBannerAd(
    context,
    bannerId,
    remoteConfigHelper,
    appEventsHelper,
    adsRevenueHelper,
), BoxViewItemsInterface, ListNativeInterface{

    override val inlineBannerType = true

    override fun getPositionInList(): Int = listPosition

    override fun isListNativeAdLoaded(): Boolean {
        return isBannerLoaded()
    }

    override fun getIndexInAdsList(): Int {
        return listPosition
    }
}
