/*
 * Wraps a Yandex BannerAdView and tracks its state in bannerState, which is mirrored to
 * bannerAdStateLiveData for observers. loadBannerAd allows one request per second, destroys the
 * previous view and builds a fresh one sized by getAdSize. It then wires a listener that moves the
 * state among LOADED, NOT_LOADED and OPENED and logs impression revenue, and requests an ad unless
 * the user is premium. returnViewForPresenting hands out the view only while the state is LOADED.
 * Subclasses switch from sticky to inline sizing by overriding inlineBannerType.
 */
package com.landetor.core.ads_yandex.banner

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.landetor.core.ads.BaseAd
import com.landetor.core.ads.banners.BannerAdState
import com.landetor.core.ads.banners.interfaces.BaseBannerAdInterface
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

import java.util.Date

import kotlin.math.roundToInt

open class BaseYandexBannerAd(
    val context: Context,
    override val bannerId: String,
    val remoteConfigHelper: RemoteConfigHelper,
    val appEventsHelper: AppEventsHelper,
    val adsRevenueHelper: AdsRevenueHelper
) : BaseAd(),
    BaseBannerAdInterface {

    /**
     * False gives a sticky banner across the screen width. True gives an inline banner one third
     * of the screen height.
     */
    open val inlineBannerType = false

    private var lastAdRequestTime: Long = 0
    /**
     * The view made here is replaced on every loadBannerAd that passes the throttle.
     */
    private var bannerAd: BannerAdView? = BannerAdView(context)
    override var bannerState: BannerAdState = BannerAdState.NOT_LOADED
    override var adPlacement: BaseBannerAdInterface.BannerAdPlacement =
        BaseBannerAdInterface.BannerAdPlacement.undefined
    override var bannerAdStateLiveData: MutableLiveData<BannerAdState> =
        MutableLiveData<BannerAdState>()

    init {
        // Observers see NOT_LOADED before any load; postValue delivers it later, on the main
        // thread.
        bannerAdStateLiveData.postValue(BannerAdState.NOT_LOADED)
    }

    // Allows at most one ad request per second
    private fun blockOnMinAdRequestTime(): Boolean {

        // True means the call is blocked: 600 ms after the last request gives true, while 1,500 ms
        // gives false and restamps the time.
        val makeRequest =
            Date().time - lastAdRequestTime < 1000
        return if (makeRequest) {
            true
        } else {
            lastAdRequestTime = Date().time
            false
        }
    }

    override fun isBannerLoaded(): Boolean {
        return bannerState == BannerAdState.LOADED
    }


    private fun getAdSize(): BannerAdSize {
        val adaptiveAdWidth = run {
            val displayMetrics = context.resources.displayMetrics
            val adWidthPixels = displayMetrics.widthPixels
            val density = displayMetrics.density
            (adWidthPixels / density).roundToInt()
        }

        if (inlineBannerType) {
            val adHeight =
                (context.resources.displayMetrics.heightPixels / context.resources.displayMetrics.density).roundToInt()

            // The height uses the same dp conversion and integer division: 2340 px at density 2.75
            // rounds to 851 dp, giving 283 dp.
            return BannerAdSize.inlineSize(context, adaptiveAdWidth, adHeight / 3)
        } else {
            return BannerAdSize.stickySize(context, adaptiveAdWidth)
        }
    }


    override fun loadBannerAd() {
        if (blockOnMinAdRequestTime()) {
            return
        } else {
            // Posts NOT_LOADED and destroys the old view before its replacement is created.
            destroyBanner()
            bannerAd = BannerAdView(context)
            bannerAd?.setAdSize(getAdSize())
            bannerAd?.setAdUnitId(bannerId)

            bannerAd?.setBannerAdEventListener(object : BannerAdEventListener {
                override fun onAdLoaded() {
                    // loadTime is inherited, not declared in this class.
                    loadTime = Date().time
                    bannerState = BannerAdState.LOADED
                    bannerAdStateLiveData.postValue(bannerState)
                }

                override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                    bannerState = BannerAdState.NOT_LOADED
                    bannerAdStateLiveData.postValue(bannerState)
                }

                override fun onAdClicked() {
                    // Unlike onLeftApplication, this does not post to the LiveData, so observers
                    // keep the previous state.
                    bannerState = BannerAdState.OPENED
                }

                override fun onLeftApplication() {
                    bannerState = BannerAdState.OPENED
                    bannerAdStateLiveData.postValue(bannerState)
                }

                override fun onReturnedToApplication() {
                    // Starts a fresh load. If the throttle blocks it, the state stays OPENED.
                    loadBannerAd()
                }

                override fun onImpression(impressionData: ImpressionData?) {
                    adsRevenueHelper.logYaImpressionAdRevenue(
                        impressionData?.rawData,
                        AdsRevenueHelper.AdditionalYandexRevData(
                            bannerId,
                            "banner",
                            returnPlacementLabel()
                        )
                    )
                }
            })


            // Premium users still get a configured view, but no request is made and the state
            // stays NOT_LOADED from destroyBanner.
            if (Utils.isUserPremium(context)) {
                return
            }

            // Create an ad request
            bannerAd?.loadAd(AdRequest.Builder().build())
            bannerState = BannerAdState.IN_PROCESS_OF_LOADING
            bannerAdStateLiveData.postValue(bannerState)
        }
    }

    override fun returnViewForPresenting(): View? {
        // Callers get null unless the state is LOADED, even though a view object always exists.
        return if (isBannerLoaded()) {
            bannerAd
        } else null
    }

    /**
     * The destroyed view stays referenced until the next loadBannerAd replaces it.
     */
    fun destroyBanner() {
        bannerState = BannerAdState.NOT_LOADED
        bannerAdStateLiveData.postValue(bannerState)
        bannerAd?.destroy()
    }

    override fun destroyAd() {
        destroyBanner()
    }

    override fun returnPlacementLabel(): String {
        // The placement enum's string form is the label sent with impression revenue.
        return adPlacement.toString()
    }
}
