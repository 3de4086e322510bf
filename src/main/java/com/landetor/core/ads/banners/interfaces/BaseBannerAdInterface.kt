/*
 * Contract for one banner ad: it loads, hands out its view for display, and is destroyed, while
 * reporting its state as a plain property and through LiveData, plus whether it is loaded or
 * expired.
 */
package com.landetor.core.ads.banners.interfaces

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.landetor.core.ads.banners.BannerAdState

interface BaseBannerAdInterface {

    // Where the banner is shown; the label of the ad events.
    enum class BannerAdPlacement {
        undefined,
        bootom,
        cat_list,
        item_list,
        also_like,
        onLandingPage,
        quit_dialog,
        lang_chooser
    }

    // Basics
    val bannerId: String
    var adPlacement: BannerAdPlacement
    fun loadBannerAd()
    /**
     * May return null, so callers must cope with a banner that has no view to present.
     */
    fun returnViewForPresenting(): View?
    fun destroyAd()

    // values
    var bannerState: BannerAdState
    var bannerAdStateLiveData: MutableLiveData<BannerAdState>
    fun isBannerLoaded(): Boolean
    fun isExpired(): Boolean
}
