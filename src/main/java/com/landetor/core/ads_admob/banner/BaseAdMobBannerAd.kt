/*
 * Wraps one AdMob AdView banner that is rebuilt on every accepted load, and tracks its lifecycle
 * in bannerState, mirrored to bannerAdStateLiveData. loadBannerAd throttles, destroys the old view
 * and sets size, revenue listener and ad listener, then requests unless the user is premium. The
 * listener moves the state between IN_PROCESS_OF_LOADING, LOADED, NOT_LOADED and OPENED, and
 * returnViewForPresenting hands out the view only in LOADED.
 */
package com.landetor.core.ads_admob.banner

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.landetor.core.ads.BaseAd
import com.landetor.core.ads.banners.BannerAdState
import com.landetor.core.ads.banners.interfaces.BaseBannerAdInterface
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener

import java.util.Date

open class BaseAdMobBannerAd(
    val context: Context, override val bannerId: String,
    val remoteConfigHelper: RemoteConfigHelper,
    val appEventsHelper: AppEventsHelper,
    val adsRevenueHelper: AdsRevenueHelper
) : BaseAd(), BaseBannerAdInterface {
    override var bannerState: BannerAdState = BannerAdState.NOT_LOADED
    override var adPlacement: BaseBannerAdInterface.BannerAdPlacement =
        BaseBannerAdInterface.BannerAdPlacement.undefined
    /**
     * Posting at creation gives observers NOT_LOADED before any load has run.
     */
    override var bannerAdStateLiveData: MutableLiveData<BannerAdState> =
        MutableLiveData<BannerAdState>().also {it.postValue(BannerAdState.NOT_LOADED)}
    /**
     * When true, loads use the fixed BANNER size and a bottom collapsible extra; otherwise
     * SMART_BANNER with an empty extras bundle.
     */
    open var collapsableBanner: Boolean = false
    /**
     * A view made at construction, replaced on every accepted load; destroyBanner destroys
     * whichever view is current.
     */
    private var bannerAd = AdView(context)
    private var lastAdRequestTime = 0L

    /**
     * Drops calls within 1000 ms of the last accepted one; blocked calls leave the stamp
     * unchanged.
     */
    private fun blockOnMinAdRequestTime(): Boolean {
        if (Date().time - lastAdRequestTime < 1000L) {
            return true
        }
        lastAdRequestTime = Date().time
        return false
    }

    override fun isBannerLoaded(): Boolean {
        return bannerState == BannerAdState.LOADED
    }

    override fun loadBannerAd() {
        if (blockOnMinAdRequestTime()) {
            return
        }
        // Destroying first resets the state to NOT_LOADED and posts it, so a failed request or a
        // premium exit leaves no stale LOADED.
        destroyBanner()
        bannerAd = AdView(context)
        if (collapsableBanner) {
            bannerAd.setAdSize(AdSize.BANNER)
        } else {
            bannerAd.setAdSize(AdSize.SMART_BANNER)
        }
        bannerAd.adUnitId = bannerId
        // Each paid event passes the raw micros to the revenue helpers and logs them with this
        // unit id and the adapter class name.
        bannerAd.onPaidEventListener = OnPaidEventListener { adValue ->
            adsRevenueHelper.setTotalRevenueForUser(adValue.valueMicros)
            adsRevenueHelper.setAdsRevenue(adValue.valueMicros.toDouble())
            appEventsHelper.logeEventWithParametersForFirebaseNeededForCompains(
                adValue.valueMicros.toString(),
                adValue.currencyCode,
                adValue.precisionType.toString(),
                bannerId,
                bannerAd.responseInfo?.mediationAdapterClassName.toString()
            )
        }
        bannerAd.adListener = object : AdListener() {
            override fun onAdLoaded() {
                loadTime = Date().time
                bannerState = BannerAdState.LOADED
                bannerAdStateLiveData.postValue(bannerState)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                bannerState = BannerAdState.NOT_LOADED
                bannerAdStateLiveData.postValue(bannerState)
            }

            override fun onAdOpened() {
                bannerState = BannerAdState.OPENED
                bannerAdStateLiveData.postValue(bannerState)
            }

            // Sets OPENED without posting it, so observers only learn of the change through
            // onAdOpened, yet returnViewForPresenting already returns null.
            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                bannerState = BannerAdState.OPENED
            }

            // Reloads when the user comes back, but the 1000 ms throttle can drop this call.
            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                loadBannerAd()
            }
        }

        val extras = Bundle()
        if (collapsableBanner) {
            extras.putString("collapsible", "bottom")
        }
        val adRequest: AdRequest =
            AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()

        // Premium users return after the new view is set up but never requested, so the state
        // stays NOT_LOADED.
        if (Utils.isUserPremium(context)) {
            return
        }
        bannerAd.loadAd(adRequest)
        // The state is set after loadAd, so a listener result can arrive first and then be
        // overwritten with IN_PROCESS_OF_LOADING.
        bannerState = BannerAdState.IN_PROCESS_OF_LOADING
        bannerAdStateLiveData.postValue(bannerState)
    }

    /**
     * Returns null in every state but LOADED, including OPENED after a click.
     */
    override fun returnViewForPresenting(): View? {
        if (isBannerLoaded()) {
            return bannerAd
        } else {
            return null
        }

    }

    fun destroyBanner() {
        bannerState = BannerAdState.NOT_LOADED
        bannerAdStateLiveData.postValue(bannerState)
        bannerAd.destroy()
    }

    override fun destroyAd() {
        destroyBanner()
    }

    override fun returnPlacementLabel(): String {
        return adPlacement.toString()
    }
}
