/*
 * Passes every constructor argument straight to BaseYandexBannerAd and adds only the
 * BottomAdBannerInterface type, with no members or behaviour of its own beyond the base banner.
 */
package com.landetor.core.ads_yandex.banner

import android.content.Context
import com.landetor.core.ads.banners.interfaces.BottomAdBannerInterface
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper

class YaStickyBannerBottom(
    context: Context,
    bannerId: String,
    remoteConfigHelper: RemoteConfigHelper,
    appEventsHelper: AppEventsHelper,
    adsRevenueHelper: AdsRevenueHelper
) : BaseYandexBannerAd(context, bannerId, remoteConfigHelper, appEventsHelper, adsRevenueHelper), BottomAdBannerInterface
