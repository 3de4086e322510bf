/*
 * Coordinates the app's ads around MainActivity's lifecycle: it builds native, banner and app-open
 * ad objects from remote config and hands them to their managers for loading. The lifecycle
 * callbacks drive most of the work. Creating MainActivity loads the AI ad modules once per
 * process, and pausing may request a new app-open ad. Resuming may show that ad, subject to
 * premium status, a delay, the enabled flag and an impression cap. initAdsCap must run before the
 * pause and resume paths do anything, and initAppOpenAds creates the app-open loader they use;
 * other methods read from or prune the managers' shared ad and banner lists.
 */
package ads

import app.ads.AdsComponents
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import appopen.AppOpenAdManager
import appopenad.AppOpenAdEventCallback
import appopenad.AppOpenAdLoader
import ads_mobile_sdk.ff_2
import ads_mobile_sdk.hf2
import ads_mobile_sdk.kr0
import ads_mobile_sdk.la1
import ads_mobile_sdk.nb0
import ads_mobile_sdk.p90
import ads_mobile_sdk.tl2
import app.ads.banner.BannerDependencies
import app.ads.banner.BannerStateObserver
import bannerplacement.BannerPlacement
import billing.BillingManager
import bottombanner.BottomBannerAd
import bottomnative.BottomNativeAd
import callbacks.AppOpenLoadCallback
import com.landetor.core.ads.AdModuleType
import com.landetor.core.ads.banners.BannerAdState
import com.landetor.core.ads.banners.interfaces.BaseBannerAdInterface
import com.landetor.core.firebase.json.dataclasses.AdsCap
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobUniversalInterstitialAdConfiguration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import app.common.AppUtils
import app.common.ContentManager
import config.UniversalInterstitialConfig
import exitnative.OnExitNativeAd
import interstitial.AdMobAdsLoader
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ads.click.BaseNativeAd
import nativead.NativeAdPlacement
import nativead.ScreenBoundAd
import nativeads.NativeAdManager
import nativeads.NativeAdState
import nativebase.NativeAdHolder
import nativeview.BoxViewNativeAd
import nativeview.ContentListNativeAd
import ads.nativelayout.ViewPagerAdItem
import app.state.AiEntryNavHelper
import ads.preload.AdPreloadManager
import app.ui.premium.PremiumViewModel
import app.remoteconfig.AdConfigManager
import ads.reward.RewardedAdController
import rewarded.RewardedAdLoaded
import rewarded.RewardedAdState
import app.ads2.AdsContext
import state.SharedPrefsManager
import time.TimeUtils

/**
 * Registers itself for activity lifecycle callbacks on construction, so the context must be the
 * Application; any other context fails the cast in init. All callbacks act only on the activity
 * whose canonical name is com.landetor.classes.MainActivity.
 */
class AppAdsLifecycleManager (
    val context: Context,
    val interstitialHelper: AdMobAdsLoader,
    val remoteConfigHelper: AdConfigManager,
    val appOpenAdManager: AppOpenAdManager,
    val nativeAdManager: NativeAdManager,
    val rewordedVideoManager: RewardedAdController,
    inAppHelper: BillingManager,
    val utils: ContentManager,
    val sharedPrefsManager: SharedPrefsManager,
    val appEventsHelper: AnalyticsTracker,
    val rewordedInterstitialHelper: AdsContext,
    val bannerAdManager: BannerDependencies,
    val adsManagerAIModule: AdsComponents,
    val aiEntryNavHelper: AiEntryNavHelper,
    val adPreLoaderManager: AdPreloadManager
) : Application.ActivityLifecycleCallbacks {

    lateinit var adContainer: ConstraintLayout
    /**
     * Set only by initAdsCap; onActivityPaused and onActivityResumed check isInitialized and
     * return early until then.
     */
    lateinit var adsCapOnAppOpen: AdsCap
    var lastResumeTime: Long = 0
    /**
     * Starts at 0, so the first MainActivity resume after construction always passes the delay
     * check in onActivityResumed, because the elapsed time is then the whole current clock value.
     */
    var lastPauseTime: Long = 0
    val adStateLiveData = MutableLiveData<AdsLiveDataStuff>()
    val adEventLiveData = MutableLiveData<AdsEventLDS>()

    /**
     * Holds the last started MainActivity instance so onActivityStarted can tell a new instance
     * from a restart of the same one.
     */
    lateinit var lastStartedActivity: Activity
    /**
     * Read once from adsManagerAIModule during construction.
     */
    val aiModuleConfig = adsManagerAIModule.adModuleFlow

    /**
     * Registration happens in the constructor, so callbacks can arrive as soon as construction
     * finishes. Each state source gets an AdsStateObserver built with its own code through g: 0
     * for native, 4 for banner, 2 for subscription, 1 for purchases and 3 for premium.
     */
    init {
        (context as Application).registerActivityLifecycleCallbacks(this)

        nativeAdManager.nativeAdsState.g(AdsStateObserver(this, 0))

        bannerAdManager.bannerAdsState.g(AdsStateObserver(this, 4))

        inAppHelper.subscriptionState.g(AdsStateObserver(this, 2))
        inAppHelper.purchasesState.g(AdsStateObserver(this, 1))
        inAppHelper.premiumState.g(AdsStateObserver(this, 3))

        // Runs in MainScope, so each emitted entry model is passed to openHtmlFragment on the main
        // thread for as long as the flow keeps emitting.
        MainScope().launch {
            aiEntryNavHelper.entryEvents.collect { model ->
                aiEntryNavHelper.openHtmlFragment(model)
            }
        }
    }

    /**
     * Declared after the init block, so it is read from adsManagerAIModule only after the
     * callbacks and observers above are registered.
     */
    val aiEntryConfig = adsManagerAIModule.aiEntryFlow


    companion object {
        /**
         * Process-wide flag shared by all instances; onActivityCreated sets it once, so
         * loadModules runs a single time even if MainActivity is recreated.
         */
        @JvmField
        @Volatile
        var mainActivityLaunched = false

        /**
         * One job instance shared by every AppAdsLifecycleManager.
         */
        @JvmField
        val supervisorJob = SupervisorJob()
    }

    // Cap source for AdsCap: the maximum impressions configured for each cap type, by ordinal.
    fun getMaxNumOfImpressions(type: AdsCap.AdCapType): Int {
        val config = remoteConfigHelper
        // Cap types are matched by ordinal rather than by name, so reordering AdsCap.AdCapType
        // changes which config each type reads. Ordinals 2 and 5 both use adsCapConfig, ordinal 6
        // has no source and yields 0, and any other ordinal throws.
        return when (type.ordinal) {
            0 -> {
                val parameter = config.rcParameters.universalInterstitial
                val cache = config.configCache
                // The parsed primary interstitial config is kept in configCache, so the remote
                // string is parsed only while the cache holds no value.
                var interstitialConfig = cache.universalInterstitial as UniversalInterstitialConfig?
                if (interstitialConfig == null) {
                    val json = FirebaseRemoteConfig.getInstance().getString(parameter.key)
                    var configuration: AdMobUniversalInterstitialAdConfiguration? = null
                    // Any exception from Gson is swallowed and leaves configuration null, which
                    // selects the default path.
                    try {
                        configuration = Gson().fromJson(json, AdMobUniversalInterstitialAdConfiguration::class.java)
                    } catch (e: Exception) {
                        // invalid remote value: the default value is used below
                    }
                    // Also covers Gson returning null without throwing. The default value is
                    // parsed outside any try, so a malformed default throws out of this method.
                    if (configuration == null) {
                        configuration = Gson().fromJson(
                            parameter.defaultValue.toString(),
                            AdMobUniversalInterstitialAdConfiguration::class.java
                        )
                    }
                    // Only capping is returned, but the complete config is built so that the value
                    // stored in the cache carries every field.
                    interstitialConfig = UniversalInterstitialConfig(
                        configuration!!.isEnabled,
                        configuration.frequency,
                        configuration.capping,
                        configuration.adID,
                        configuration.delay
                    )
                    cache.universalInterstitial = interstitialConfig
                }
                interstitialConfig.capping
            }
            1 -> config.appOpenConfig().capping
            2 -> config.adsCapConfig().capping
            3 -> {
                // Unlike ordinal 0, the secondary config is not cached here, so every call
                // re-reads and re-parses the remote string.
                val parameter = config.rcParameters.universalInterstitialSecondary
                val json = FirebaseRemoteConfig.getInstance().getString(parameter.key)
                var configuration: AdMobUniversalInterstitialAdConfiguration? = null
                try {
                    configuration = Gson().fromJson(json, AdMobUniversalInterstitialAdConfiguration::class.java)
                } catch (e: Exception) {
                    // invalid remote value: the default value is used below
                }
                if (configuration == null) {
                    configuration = Gson().fromJson(
                        parameter.defaultValue.toString(),
                        AdMobUniversalInterstitialAdConfiguration::class.java
                    )
                }
                val interstitialConfig = UniversalInterstitialConfig(
                    configuration!!.isEnabled,
                    configuration.frequency,
                    configuration.capping,
                    configuration.adID,
                    configuration.delay
                )
                interstitialConfig.capping
            }
            4 -> config.onExitConfig().capping
            5 -> config.adsCapConfig().capping
            6 -> 0
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun getBoxViewAds(): ArrayList<BoxViewNativeAd> {
        // Filters the manager's shared list on each call and copies the matches into a new list,
        // so callers can change the result without touching nativeAdManager.ads.
        val boxViewAds = nativeAdManager.ads.filter { it is BoxViewNativeAd }
        return boxViewAds.mapTo(ArrayList(boxViewAds.size)) { it as BoxViewNativeAd }
    }

    fun getContentListAds(): ArrayList<ContentListNativeAd> {
        val contentListAds = nativeAdManager.ads.filter { it is ContentListNativeAd }
        return contentListAds.mapTo(ArrayList(contentListAds.size)) { it as ContentListNativeAd }
    }

    /**
     * Builds a single on-exit ad and always passes it to loadAds; no enabled flag from
     * onExitConfig is checked here.
     */
    fun loadOnExitAd() {
        val manager = nativeAdManager
        val onExitAds = ArrayList<BaseNativeAd>()
        val viewBinder = manager.inflater.createViewBinder()
        val onExitConfig = manager.remoteConfigHelper.onExitConfig()
        onExitAds.add(
            OnExitNativeAd(
                viewBinder,
                onExitConfig.nativeAdId,
                manager.revenueHelper,
                manager.eventsHelper,
                manager.inflater,
                manager.remoteConfigHelper
            )
        )
        manager.loadAds(onExitAds, NativeAdPlacement.on_exit)
    }

    /**
     * Creates one ContentListNativeAd per configured item, passing the item's position and its
     * index in the config list. For example, three items yield ads with indices 0, 1 and 2, loaded
     * together under the given placement. A disabled config creates nothing and skips loadAds.
     */
    fun loadContentListAds(nativeAdPlacement: NativeAdPlacement) {
        val manager = nativeAdManager
        val contentListAds = ArrayList<BaseNativeAd>()
        val contentListConfig = manager.remoteConfigHelper.contentListConfig()
        if (contentListConfig.isEnabled) {
            // Each ad gets its own view binder from createViewBinder rather than sharing one.
            contentListConfig.items.forEachIndexed { index, item ->
                contentListAds.add(
                    ContentListNativeAd(
                        manager.inflater.createViewBinder(),
                        item.adId,
                        item.position,
                        index,
                        manager.revenueHelper,
                        manager.eventsHelper,
                        manager.inflater,
                        manager.remoteConfigHelper
                    )
                )
            }
            manager.loadAds(contentListAds, nativeAdPlacement)
        }
    }

    /**
     * Follows the same pattern as loadContentListAds, producing BoxViewNativeAd objects under the
     * caller's placement.
     */
    fun loadBoxViewAds(nativeAdPlacement: NativeAdPlacement) {
        val manager = nativeAdManager
        val boxViewAds = ArrayList<BaseNativeAd>()
        val boxViewConfig = manager.remoteConfigHelper.boxViewConfig()
        if (boxViewConfig.isEnabled) {
            boxViewConfig.items.forEachIndexed { index, item ->
                boxViewAds.add(
                    BoxViewNativeAd(
                        manager.inflater.createViewBinder(),
                        item.adId,
                        item.position,
                        index,
                        manager.revenueHelper,
                        manager.eventsHelper,
                        manager.inflater,
                        manager.remoteConfigHelper
                    )
                )
            }
            manager.loadAds(boxViewAds, nativeAdPlacement)
        }
    }

    /**
     * Follows the same pattern again, with the placement fixed to view_pager.
     */
    fun loadViewPagerAds() {
        val manager = nativeAdManager
        val viewPagerAds = ArrayList<BaseNativeAd>()
        val viewPagerConfig = manager.remoteConfigHelper.viewPagerConfig()
        if (viewPagerConfig.isEnabled) {
            viewPagerConfig.items.forEachIndexed { index, item ->
                viewPagerAds.add(
                    ViewPagerAdItem(
                        manager.inflater.createViewBinder(),
                        item.adId,
                        item.position,
                        index,
                        manager.revenueHelper,
                        manager.eventsHelper,
                        manager.inflater,
                        manager.remoteConfigHelper
                    )
                )
            }
            manager.loadAds(viewPagerAds, NativeAdPlacement.view_pager)
        }
    }

    /**
     * Loads one bottom native ad with the nativeId from bottomAdsConfig; unlike loadBannerAds, the
     * config's isEnabled flag is not consulted.
     */
    fun loadBottomNativeAd() {
        val manager = nativeAdManager
        val bottomAds = ArrayList<BaseNativeAd>()
        val viewBinder = manager.inflater.createViewBinder()
        val adIds = manager.remoteConfigHelper.bottomAdsConfig().adIds
        bottomAds.add(
            BottomNativeAd(
                viewBinder,
                adIds.nativeId,
                manager.revenueHelper,
                manager.eventsHelper,
                manager.inflater,
                manager.remoteConfigHelper
            )
        )
        manager.loadAds(bottomAds, NativeAdPlacement.fixed_bottom)
    }

    // Hides the AI module overlay if it is visible; returns whether it was hidden.
    fun hideAiModuleViewIfVisible(): Boolean {
        val overlay = adsManagerAIModule.aiOverlay
        try {
            // A null overlayView throws from !! and is caught, so a missing view reports false
            // just like a hidden one.
            val view = overlay.overlayView!!
            if (view.visibility != View.VISIBLE) {
                return false
            }
        } catch (e: Exception) {
            return false
        }
        // hide is reached only after the visibility check passed.
        overlay.hide()
        return true
    }

    /**
     * Removes every native ad and banner that implements ScreenBoundAd from the managers' shared
     * lists, destroying each one before it is removed.
     */
    fun removeScreenBoundAds() {
        val manager = nativeAdManager
        // Matches are gathered first and removed in a second loop, so each list is not changed
        // while it is being iterated.
        val nativeAdsToRemove = ArrayList<BaseNativeAd>()
        val nativeAds = manager.ads
        for (ad in nativeAds) {
            if (ad is ScreenBoundAd) {
                nativeAdsToRemove.add(ad)
            }
        }
        for (ad in nativeAdsToRemove) {
            // The contains check skips an ad that is already gone from the list. destroy is
            // reached through a cast to NativeAdHolder, so every ScreenBoundAd native ad here must
            // also be a NativeAdHolder or the cast throws.
            if (nativeAds.contains(ad)) {
                val nativeAd = ad as NativeAdHolder
                nativeAd.destroy()
                nativeAds.remove(nativeAd)
            }
        }

        val bannerManager = bannerAdManager
        val bannersToRemove = ArrayList<BaseBannerAdInterface>()
        val banners = bannerManager.banners
        for (banner in banners) {
            if (banner is ScreenBoundAd) {
                bannersToRemove.add(banner)
            }
        }
        // Banners follow the same two-pass removal, calling destroy on the banner interface
        // directly.
        for (banner in bannersToRemove) {
            if (banners.contains(banner)) {
                banner.destroy()
                banners.remove(banner)
            }
        }
    }

    /**
     * Each call adds another observer to preloadState and replaces appOpenAdManager's loader with
     * a new one, so any ad held by the previous loader is no longer reachable through the manager.
     */
    fun initAppOpenAds() {
        // Forwards every rewarded preload state change to onPreloadStateChanged.
        rewordedVideoManager.preloadManager.preloadState.g(Observer {
            rewordedVideoManager.onPreloadStateChanged(it)
        })
        val manager = appOpenAdManager
        manager.loader = AppOpenAdLoader(
            manager.context,
            manager.utils,
            manager.revenueHelper,
            manager.remoteConfigHelper,
            manager.eventsHelper
        )

        // Banner loading runs in a new main-dispatcher coroutine, so when this is called on the
        // main thread the banners start loading only after this method returns.
        CoroutineScope(Dispatchers.Main).launch {
            loadBannerAds()
        }
        // Sets appOpenAdsInitialized through j once the loader exists, before the banners have
        // loaded.
        PremiumViewModel.appOpenAdsInitialized.j(true)
    }

    fun initAdsCap() {
        // Hands getMaxNumOfImpressions to AdsCap as a function reference, so the cap reads its
        // limit through that method instead of receiving a fixed number.
        adsCapOnAppOpen = AdsCap(AdsCap.AdCapType.ON_RESUME, ::getMaxNumOfImpressions, sharedPrefsManager)
    }

    /**
     * Does nothing when the bottom ads config is disabled; otherwise it makes sure a bottom banner
     * with the configured id is held by the manager and loaded.
     */
    fun loadBannerAds() {
        val manager = bannerAdManager
        val newBanners = ArrayList<BaseBannerAdInterface>()
        val bottomAdsConfig = manager.remoteConfigHelper.bottomAdsConfig()
        if (bottomAdsConfig.isEnabled) {
            newBanners.add(
                BottomBannerAd(
                    manager.context,
                    bottomAdsConfig.adIds.bannerId,
                    manager.remoteConfigHelper,
                    manager.eventsHelper,
                    manager.revenueHelper
                )
            )
            val placement = BannerPlacement.bootom
            // A new banner whose id already exists is dropped, so the existing instance keeps its
            // own state and no second observer is attached.
            for (banner in newBanners) {
                if (manager.banners.any { it.getBannerId() == banner.getBannerId() }) {
                    continue
                }
                banner.getStateLiveData().g(BannerStateObserver(0, manager, banner))
                manager.banners.add(banner)
            }
            // Loads only banners that are neither loading nor holding an unexpired ad. For
            // example, a LOADED banner that has not expired is left alone, an expired one is
            // reloaded, and one that is IN_PROCESS_OF_LOADING is never restarted.
            for (banner in manager.banners) {
                if (newBanners.any { it.getBannerId() == banner.getBannerId() }) {
                    // Placement is set to bootom on every call, even when no load follows.
                    banner.setPlacement(placement)
                    if (banner.getState() != BannerAdState.IN_PROCESS_OF_LOADING &&
                        (banner.getState() != BannerAdState.LOADED || banner.isExpired())
                    ) {
                        banner.load()
                    }
                }
            }
        }
    }

    /**
     * Refreshes the ads config first. Then, for non-premium users with a current rewarded
     * placement, it marks the controller Loaded and emits RewardedAdLoaded through adEvents.m.
     * That happens only when the placement config is enabled, a preload id exists and vd.g_2.a.m0
     * returns true for it; otherwise the rewarded state is unchanged.
     */
    fun refreshLoadedState() {
        remoteConfigHelper.updateAdsConfig()
        val rewarded = rewordedVideoManager
        if (!AppUtils.isPremiumUser(rewarded.context)) {
            val placementId = rewarded.currentPlacementId()
            if (placementId != null) {
                val preloader = rewarded.preloadManager
                val placementConfig = preloader.remoteConfigHelper.rewardedPlacementConfig(placementId)
                var isPreloaded = false
                if (placementConfig != null && placementConfig.isEnabled) {
                    val preloadId = preloader.rewardedPreloadId
                    if (preloadId != null) {
                        isPreloaded = vd.g_2.a.m0(preloadId)
                    }
                }
                if (isPreloaded) {
                    rewarded.state = RewardedAdState.Loaded
                    rewarded.adEvents.m(RewardedAdLoaded)
                }
            }
        }
    }

    fun resetRewardedInterstitial() {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Every lifecycle callback compares the canonical class name as a string, so a subclass or
        // any other activity is ignored.
        if (activity::class.java.canonicalName != "com.landetor.classes.MainActivity") return

        // Together with the companion flag, loadModules runs on the IO dispatcher for the first
        // MainActivity creation only; later creations in the same process skip it.
        if (!mainActivityLaunched) {
            mainActivityLaunched = true
            CoroutineScope(Dispatchers.IO).launch {
                adsManagerAIModule.loadModules(activity, this@AppAdsLifecycleManager)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    /**
     * Records the pause time used by the delay check in onActivityResumed, then may start an
     * app-open load.
     */
    override fun onActivityPaused(activity: Activity) {
        if (activity::class.java.canonicalName != "com.landetor.classes.MainActivity") return
        lastPauseTime = TimeUtils.currentTimeMillis()
        if (::adsCapOnAppOpen.isInitialized) {
            val loader = appOpenAdManager.loader
            // at most one load attempt per second, and only when there is no ad younger than 4 hours
            if (loader != null && TimeUtils.currentTimeMillis() - loader.lastLoadRequestTime >= 1000L) {
                // The request time is updated before the ad-age and premium checks, so a pause
                // within 1000 ms of the previous one returns even when that earlier pause loaded
                // nothing. For example, with pauses at 10,000 and 10,600 ms, the second one makes
                // no request.
                loader.lastLoadRequestTime = TimeUtils.currentTimeMillis()
                if (loader.appOpenAd == null || TimeUtils.currentTimeMillis() - loader.loadTime >= 14400000L) {
                    if (!AppUtils.isPremiumUser(loader.context)) {
                        val adUnitId = loader.remoteConfigHelper.appOpenConfig().ids.adUnitId
                        val keywords = LinkedHashSet<String>()
                        val extras = LinkedHashMap<String, String>()
                        val networkExtras = Bundle()
                        val categoryExclusions = HashSet<String>()
                        val neighboringContentUrls = HashSet<String>()
                        val customTargeting = LinkedHashMap<String, String>()
                        // The empty sets, maps and bundle go into the request unchanged; a null ad
                        // unit id throws before anything is logged.
                        if (adUnitId == null) {
                            throw IllegalArgumentException("Ad unit ID cannot be null.")
                        }
                        val adRequest = nd.j_2(
                            adUnitId,
                            keywords,
                            null,
                            extras,
                            networkExtras,
                            categoryExclusions,
                            neighboringContentUrls,
                            customTargeting,
                            null,
                            null,
                            0L,
                            false
                        )
                        // The request is logged to Firebase before the load is submitted, so an
                        // exception thrown after this point still leaves the event recorded.
                        loader.eventsHelper.logEvent(
                            listOf(AnalyticsProvider.Firebase),
                            false,
                            "ads_load_request",
                            KeyValuePair("ad_format", "app_open")
                        )
                        val adLoadCallback = AppOpenLoadCallback(loader, 3)
                        // Both checks throw IllegalStateException when kr0.b is set, each one
                        // running before kr0.a is used.
                        if (kr0.b) {
                            throw IllegalStateException("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.")
                        }
                        val component = kr0.a
                        val scheduler = (component.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.") as p90).K2
                            .get() as la1
                        if (kr0.b) {
                            throw IllegalStateException("The Google Mobile Ads SDK is stopped. Please call MobileAds.initialize again.")
                        }
                        val graph = (component.a("MobileAds.initialize must be called before using the Google Mobile Ads SDK.") as p90).c_4
                        val loadTask = nb0(graph, adRequest, adRequest, tl2.APP_OPEN, false, false).i.get() as hf2
                        // adLoadCallback is passed with the load task through ff_2 to scheduler.a;
                        // nothing in this method reads the outcome.
                        scheduler.a(ff_2(loadTask, adLoadCallback, null))
                    }
                }
            }
        }
    }

    /**
     * Checks run in this order: premium, cap set up, delay since last pause, enabled flag, cap
     * allowance and ad availability; any failing check returns without showing an ad.
     */
    override fun onActivityResumed(activity: Activity) {
        if (activity::class.java.canonicalName != "com.landetor.classes.MainActivity") return
        if (AppUtils.isPremiumUser(context)) {
            return
        }
        if (!::adsCapOnAppOpen.isInitialized) return
        // delay is in seconds and the elapsed time in milliseconds. With a delay of 30, a resume
        // 20,000 ms after the pause returns, while one 31,000 ms after continues.
        if ((TimeUtils.currentTimeMillis() - lastPauseTime) <
            (remoteConfigHelper.appOpenConfig().delay * 1000)
        ) return
        if (!remoteConfigHelper.appOpenConfig().isEnabled) {
            return
        }

        if (!adsCapOnAppOpen.checkIfImpressionIsAllowed()) return
        val manager = appOpenAdManager
        // an ad is available when it is loaded, not showing and younger than 4 hours
        var isAdAvailable = false
        // With a loader present, isAdAvailable becomes true only when its ad is loaded, not
        // showing and younger than 14,400,000 ms; with no loader it stays false.
        if (manager.loader?.let {
                !it.isShowingAd && it.appOpenAd != null && TimeUtils.currentTimeMillis() - it.loadTime < 14400000L
            } != null
        ) {
            isAdAvailable = manager.loader?.let {
                !(it.isShowingAd || it.appOpenAd == null || TimeUtils.currentTimeMillis() - it.loadTime >= 14400000L)
            }!!
        }
        if (!isAdAvailable) return
        // The impression is counted before show is called, so the cap advances whenever a show is
        // attempted.
        adsCapOnAppOpen.incrementNumberOfImpressions()
        val loader = manager.loader
        if (loader != null) {
            // The event callback gets a main-looper Handler and the loader, and is set before show
            // so the events from this showing reach it.
            val handler = Handler(Looper.getMainLooper())
            loader.appOpenAd?.setAdEventCallback(AppOpenAdEventCallback(handler, loader))
            loader.appOpenAd?.show(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

        if (activity::class.java.canonicalName != "com.landetor.classes.MainActivity") return
        // Refreshes native ads only when a different MainActivity instance starts; the first start
        // and restarts of the same instance only record the activity.
        if (::lastStartedActivity.isInitialized && lastStartedActivity != activity) {
            nativeAdManager.refresh()
        }
        lastStartedActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {

    }

    fun refreshNativeAds() {
        nativeAdManager.refresh()
    }

    fun getViewPagerAds(): ArrayList<ViewPagerAdItem> {
        val viewPagerAds = nativeAdManager.ads.filter { it is ViewPagerAdItem }
        return viewPagerAds.mapTo(ArrayList(viewPagerAds.size)) { it as ViewPagerAdItem }
    }

    /**
     * Returns the view of the first BottomBannerAd held by the manager, or null if there is none;
     * whether that banner has loaded is not checked.
     */
    fun getBottomBannerView(): View? {
        val banner = bannerAdManager.banners.firstOrNull { it is BottomBannerAd }
        return banner?.getAdView()
    }

    /**
     * Only the first BottomNativeAd in the list counts: it is returned when its state is LOADED
     * and null otherwise, even if a later bottom ad has loaded.
     */
    fun getLoadedBottomNativeAd(): BottomNativeAd? {
        val bottomAds = nativeAdManager.ads.filter { it is BottomNativeAd }
        val bottomAd = bottomAds.mapTo(ArrayList(bottomAds.size)) { it as BottomNativeAd }.firstOrNull()
        return if (bottomAd == null || bottomAd.state != NativeAdState.LOADED) null else bottomAd
    }

    fun onSetAs(adModuleType: AdModuleType) {
        // Shows the ad module under the on_set_as key with an empty completion, without the
        // premium check that onScreenChange makes.
        adPreLoaderManager.showAdModule("on_set_as", adModuleType, false) {}
    }

    fun onScreenChange() {
        // Premium users get nothing. For other users, screenChangeAdReady is set to true only when
        // an ad is ready and is never reset to false here, while showAdModule is called either
        // way.
        if (AppUtils.isPremiumUser(context)) return
        val preloader = adPreLoaderManager
        if (preloader.isAdReady()) {
            PremiumViewModel.screenChangeAdReady.j(true)
        }
        preloader.showAdModule("on_screen_change", AdModuleType.SCREEN_CHANGE, false) {}
    }
}
