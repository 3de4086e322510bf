/*
 * Pairs a stored banner ad with the state it just reported.
 */
package com.landetor.core.ads.banners

import com.landetor.core.ads.banners.interfaces.BaseBannerAdInterface

data class BannerStateChanges(
    val bannerAd: BaseBannerAdInterface,
    val bannerAdSate: BannerAdState
)
