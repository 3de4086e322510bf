/*
 * Inline-sized banner that fulfils QuitAppAdInterface. Besides enabling inline sizing, which makes
 * it one third of the screen height, it only reports itself loaded when the shared bannerState is
 * LOADED, the same test as isBannerLoaded.
 */
package com.landetor.core.ads_yandex.banner

import android.content.Context

import com.landetor.core.ads.banners.BannerAdState
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.mutableadtype.QuitAppAdInterface
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper

class YaQuitDialogBannerItem(
    context: Context,
    bannerId: String,
    remoteConfigHelper: RemoteConfigHelper,
    appEventsHelper: AppEventsHelper,
    adsRevenueHelper: AdsRevenueHelper,
) : BaseYandexBannerAd(
    context,
    bannerId,
    remoteConfigHelper,
    appEventsHelper,
    adsRevenueHelper,
), QuitAppAdInterface{

    override val inlineBannerType = true

    override fun isQuitDialogAdLoaded(): Boolean {
        return bannerState == BannerAdState.LOADED
    }
}
