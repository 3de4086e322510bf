/*
 * Loads one adaptive banner for a fixed ad unit and tracks its state. load() throttles repeat
 * calls, releases any previous ad, stops for ad-free users, sizes the banner to the screen width
 * in dp, marks the state as loading, logs a request event and submits the request with a callback
 * built from a main-thread handler and this controller. Each adState change is passed on to
 * stateLiveData, which getLifecycleOwner returns. getView yields a view only in LOADED state with
 * an Activity context, and destroy resets the state and releases the ad.
 */
package ads.banner

import analytics2.AnalyticsPlatform
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import app.ads4.AdLoadCallbacks
import app.remoteconfig.AdConfigManager
import ads.AdBase
import ads.placement.BannerPlacement
import ads_mobile_sdk.kr0
import ads_mobile_sdk.la1
import ads_mobile_sdk.lj_2
import ads_mobile_sdk.p90
import ads_mobile_sdk.qb0
import ads_mobile_sdk.rj_2
import ads_mobile_sdk.tl2
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.U_2
import ads.util.AdUtils
import app.common.ContentManager
import app.ltv.LtvTracker
import app.time.TimeUtils
import com.landetor.core.ads.banners.BannerAdState
import com.landetor.core.ads.banners.interfaces.BaseBannerAdInterface
import md.a_2
import md.d_2

class BannerAdController(
    context: Context,
    private val bannerId: String,
    remoteConfigHelper: AdConfigManager,
    private val appEventsHelper: AnalyticsTracker,
    val adsRevenueHelper: LtvTracker,
) : AdBase(), BaseBannerAdInterface {

    private var adPlacement = BannerPlacement.undefined
    var ad: rj_2? = null

    val context: Context

    /**
     * Each assignment also passes the new value to stateLiveData, including the reset at the start
     * of every load and in destroy.
     */
    private var adState: BannerAdState = BannerAdState.NOT_LOADED
        set(value) {
            field = value
            stateLiveData.j(value)
        }

    val stateLiveData: U_2<BannerAdState> = U_2<BannerAdState>()

    init {
        this.context = context
        // A Kotlin property initializer bypasses the custom setter, so the initial NOT_LOADED
        // value is pushed here by hand.
        stateLiveData.j(adState)
    }

    override fun getView(): View? {
        // Returns null until a load has succeeded, and also when context is not an Activity, since
        // the ad needs an Activity to build its view.
        if (adState != BannerAdState.LOADED) return null
        ad?.let {
            val activity = context as? Activity ?: return null
            return it.getView(activity)
        }
        return null
    }

    override fun getLifecycleOwner(): U_2<BannerAdState> {
        return stateLiveData
    }

    override fun destroy() {
        // The state is reset before the ad is released, so the NOT_LOADED value is passed on even
        // when no ad exists.
        adState = BannerAdState.NOT_LOADED

        ad?.destroy()
        ad = null
    }

    override fun getState(): BannerAdState {
        return adState
    }


    /**
     * Only records the placement; no listener object is attached here.
     */
    override fun setAdListener(adPlacement: BannerPlacement) {
        this.adPlacement = adPlacement
    }

    /**
     * Starts at 0, so the first load is compared against zero rather than a real earlier call.
     */
    private var lastLoadTime: Long = 0


    override fun load() {
        // Ignore load requests made less than a second after the previous one
        if (TimeUtils.currentTimeMillis() - lastLoadTime < 1000) return
        lastLoadTime = TimeUtils.currentTimeMillis()

        // The reset runs before the ad-free check, so an ad-free user ends in NOT_LOADED with no
        // ad held.
        adState = BannerAdState.NOT_LOADED
        ad?.destroy()
        ad = null

        if (ContentManager.isAdFree(context)) return
        var adSize = a_2.g
        val displayMetrics = context.resources.displayMetrics
        // Width in dp is pixels divided by density, truncated: 1080 px at density 2.75 gives 392.
        adSize = AdUtils.getAdaptiveBannerSize((displayMetrics.widthPixels / displayMetrics.density).toInt(), context)
        val adRequest = d_2(bannerId, adSize).d()

        adState = BannerAdState.IN_PROCESS_OF_LOADING

        appEventsHelper.logEvent(
            listOf(AnalyticsPlatform.Firebase),
            false,
            "ads_load_request",
            KeyValuePair("ad_format", "banner")
        )
        // Create a new handler on the main thread
        val mainHandler = Handler(Looper.getMainLooper())
        // The callback receives this controller and a main-thread handler.
        val loadCallback = AdLoadCallbacks(
            24,
            mainHandler,
            this
        )

        // Hand the banner request over to the Google Mobile Ads SDK loader
        if (kr0.b) {
            // The stopped check is repeated before the second SDK lookup at the component fetch.
            throw IllegalStateException("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.")
        }
        val sdk = kr0.a
        val loader = (sdk.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.") as p90).K2
            .get() as la1
        if (kr0.b) {
            throw IllegalStateException("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.")
        }
        val component = (sdk.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.") as p90).c_4
        val loadRequest = qb0(component, adRequest, tl2.BANNER, false, false, adRequest)
        loader.a(lj_2(loadRequest, loadCallback, false, null))
        loadRequest.j.get()
    }


    override fun getAdUnitId(): String {
        return bannerId
    }
}
