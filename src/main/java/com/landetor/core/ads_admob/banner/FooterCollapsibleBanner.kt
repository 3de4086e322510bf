/*
 * Adds a bottom-slot banner type that takes all its loading and state handling from
 * BaseAdMobBannerAd and only adds BottomAdBannerInterface.
 */
package com.landetor.core.ads_admob.banner

import android.content.Context

import com.landetor.core.ads.banners.interfaces.BottomAdBannerInterface
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper

class FooterCollapsibleBanner(
    context: Context, bannerId: String,
    remoteConfigHelper: RemoteConfigHelper,
    appEventsHelper: AppEventsHelper,
    adsRevenueHelper: AdsRevenueHelper
) : BaseAdMobBannerAd(context, bannerId, remoteConfigHelper, appEventsHelper, adsRevenueHelper),
    BottomAdBannerInterface {
    /**
     * Set to false, so this banner loads with SMART_BANNER and sends no collapsible extra.
     */
    override var collapsableBanner: Boolean = false
}
