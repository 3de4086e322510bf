/*
 * Reads remote configuration values for ads, purchase offers, category content and feature flags,
 * and turns each raw boolean, number or JSON string into a typed result. Each getter takes its key
 * from RemoteConfigDefaults, reads the value through jg.c_2.b() and parses it with Gson; if
 * parsing fails or yields null, it parses that key's default value instead. Most results are
 * stored on first use, either in private nullable fields or in ConfigCache, and are then returned
 * without another read; a few getters parse again on every call. startAdLoading acts once per
 * instance: it either passes true to adLoadSignal straight away or starts a pending job and calls
 * fetchRemoteConfig.
 */
package app.remoteconfig

import activity.ActivityHolder
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import android.content.Context
import androidx.lifecycle.O_2
import androidx.lifecycle.p0_2
import app.ads.config.AdIdsResume
import app.ads.config.AdIdsStart
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import app.ads.config.AdPlacementConfig
import app.ads.config.AdsListConfig
import app.ads.config.AdsOnBottomScreenConfig
import app.ads.config.AdsOnContentUnlockConfig
import app.ads.config.AdsOnExitDialogConfig
import app.ads.config.AdsOnResumeConfig
import app.ads.config.AdsOnStartConfig
import app.ads.config.BottomAdIds
import app.ads.config.ListAd2
import app.ads.config.RewardedAdIds
import app.ads4.ConfigCache
import app.functions.DispatchFunction
import app.ui.util2.AnalyticsLogger
import executors.TaskExecutor
import app.event.OneShotLiveData
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.json.dataclasses.FeaturedCats
import com.landetor.core.firebase.json.dataclasses.PremiumCats
import com.landetor.core.firebase.json.dataclasses.ReorderedCats
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobAdsListConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobAdsOnAICreditsReward
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobAdsOnBottomScreenConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobAdsOnContentUnlock
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobAdsOnExitDialogConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobAdsOnModuleStartConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobAdsOnResumeConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.admob.AdMobAdsOnStartConfiguration
import com.landetor.core.firebase.json.dataclasses.ads.admob.CollapsableLocationAdmob
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageRoot
import com.landetor.core.firebase.json.dataclasses.v1.AIBasePurchasePlan
import com.landetor.core.firebase.json.dataclasses.v1.AIOffers
import com.landetor.core.firebase.json.dataclasses.v1.AIPurchaseOffersConfiguration
import com.landetor.core.firebase.json.dataclasses.v1.BasePurchasePlan
import com.landetor.core.firebase.json.dataclasses.v1.Offers
import com.landetor.core.firebase.json.dataclasses.v1.ShowNotifPredialogConfig
import com.landetor.core.firebase.json.dataclasses.v6.PurchaseOffersConfiguration
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A getter's first call fixes its cached value for the rest of this instance's life, because
 * nothing in the class clears the cache fields. Values read before a fetch completes therefore
 * stay in use even after a later fetch.
 */
class AdConfigManager(
    context: Context,
    private val activityHolder: ActivityHolder,
    appEventsHelper: AnalyticsTracker
) {

    /**
     * Assigned only in fetchRemoteConfig, and read only there, so it is never touched before it is
     * set. Every other method calls jg.c_2.b() directly instead of using this field.
     */
    private lateinit var remoteConfig: jg.c_2
    private var eventLogger: AnalyticsLogger? = null
    /**
     * The placement map is seeded with an empty LinkedHashMap when the cache is built, so it is
     * never null when a lookup first reaches loadPlacements. The per-screen fields
     * (adsOnAlsoLiked, adsOnScreenBottom and the rest) start null, and null means "not built yet".
     */
    private val configCache = ConfigCache().apply { placementCache = LinkedHashMap() }
    private val taskExecutor = TaskExecutor(10)
    /**
     * Supplies the key and the default value for every setting read here. Each default is turned
     * into a String with toString() and parsed with the same Gson type as the fetched value, so a
     * default must be valid for that type.
     */
    private val remoteParams = RemoteConfigDefaults(context)
    private val timeoutMillis: Long = 5000L

    /**
     * Holds at most one job. startAdLoading cancels any previous job before replacing or clearing
     * it, so two pending jobs never run side by side.
     */
    private var pendingJob: Dk.N0_2? = null
    /**
     * Set at the start of startAdLoading, before any other work, so a second call, even one made
     * while the first is still running, returns at once.
     */
    private var initialized: Boolean = false
    val firstLoadSignal = OneShotLiveData<Boolean>()

    /**
     * startAdLoading passes true to this signal when isSignalReady already holds. isSignalReady
     * also inspects it, so a signal that already holds true skips the fetch.
     */
    val adLoadSignal = OneShotLiveData<Boolean>()

    private var premiumCats: PremiumCats? = null

    /**
     * Remote config for featured categories
     */
    private var featuredCats: FeaturedCats? = null

    /**
     * Remote config for reordered categories
     */
    private var reorderedCats: ReorderedCats? = null

    /**
     * Each nullable field here caches one getter's result, and null means the getter has not run
     * yet. Because the check is `?.let { return it }`, a result that was legitimately null would
     * be fetched again on every call, but every getter that writes these fields stores a non-null
     * value.
     */
    private var cachedDisplayCount: Int? = null
    private var cachedUnlockContentChoice: Boolean? = null
    private var cachedShowTordeVan: Boolean? = null
    private var cachedOnBoardingActive: Boolean? = null
    private var cachedAdsRewardedPreCache: Boolean? = null
    private var cachedCatSortingOrder: Boolean? = null
    private var cachedAdListThumbnailSizeZero: Boolean? = null
    private var cachedShowLandingPage: Boolean? = null
    private var cachedFlagN: Boolean? = null
    private var cachedFlagQ: Boolean? = null
    private var cachedFlagW: Boolean? = null
    private var cachedFlagX: Boolean? = null
    private var cachedFlagY: Boolean? = null
    private var cachedLevel: RemoteConfigHolder? = null
    private var cachedMode: CategoryUnitResult? = null
    private var cachedRatio: Double? = null
    private var cachedTimestamp: Long? = null
    private var cachedUnlockSingle: Boolean? = null
    private var cachedBasePlanOffers: ArrayList<Offers>? = null
    private var cachedAiOffers: ArrayList<AIOffers>? = null
    private var cachedText: String? = null

    private var cachedEntries: List<CategoryEntry>? = null
    private var cachedNotifConfig: PreNotifDialogConfig? = null

    private var moduleStartAdConfig: AdMobAdsOnModuleStartConfiguration? = null

    private var aiCreditsRewardConfig: AdMobAdsOnAICreditsReward? = null

    /**
     * Remote config for landing page
     */
    private var landingPages: Array<LandingPageRoot>? = null
    private var moduleOnStart: RemoteConfigHelper.ModuleOnStart? = null
    private var rewardState: AdLayoutType? = null

    fun isUnlockContentChoiceEnabled(): Boolean {
        // The result of the first read is kept for the whole life of the instance.
        cachedUnlockContentChoice?.let { return it }
        val fetched = jg.c_2.b()
            .a(remoteParams.unlockContentChoice.key)
        cachedUnlockContentChoice = fetched
        return fetched
    }

    fun isShowTordeVanEnabled(): Boolean {
        cachedShowTordeVan?.let { return it }
        val fetched = jg.c_2.b()
            .a(remoteParams.showTordeVan.key)
        cachedShowTordeVan = fetched
        return fetched
    }

    fun isSignalReady(): Boolean {
        // True only when the signal's field e is not the same object as O_2.k and d() returns
        // true. The `== true` comparison treats a null from d() as not ready.
        return adLoadSignal.e !== O_2.k && adLoadSignal.d() == true
    }

    fun isOnBoardingActive(): Boolean {
        cachedOnBoardingActive?.let { return it }
        val fetched = jg.c_2.b().a(remoteParams.onBoardingActive.key)
        cachedOnBoardingActive = fetched
        return fetched
    }

    fun isUnlockSingleEnabled(): Boolean {
        // Delegates to the rewarded placement list. A missing "unlock_single" placement, or one
        // whose isEnabled is not true, yields false.
        val placement = findUnlockPlacementById("unlock_single")
        return placement?.isEnabled == true
    }

    fun isAdsRewardedPreCacheEnabled(): Boolean {
        cachedAdsRewardedPreCache?.let { return it }
        val fetched =
            jg.c_2.b().a(remoteParams.adsRewardedPreCache.key)
        cachedAdsRewardedPreCache = fetched
        return fetched
    }

    fun isCatSortingOrderEnabled(): Boolean {
        cachedCatSortingOrder?.let { return it }
        val fetched = jg.c_2.b().a(remoteParams.catSortingOrder.key)
        cachedCatSortingOrder = fetched
        return fetched
    }

    fun isAdListThumbnailSizeZero(): Boolean {
        cachedAdListThumbnailSizeZero?.let { return it }
        // Reads the setting as a number and reports only whether it equals 0L. Any other value,
        // negative ones included, gives false.
        val fetched = jg.c_2.b()
            .c(remoteParams.adListThumbnailSize.key) == 0L
        cachedAdListThumbnailSizeZero = fetched
        return fetched
    }

    fun isShowLandingPageEnabled(): Boolean {
        cachedShowLandingPage?.let { return it }
        val fetched = jg.c_2.b().a(remoteParams.showLandingPage.key)
        cachedShowLandingPage = fetched
        return fetched
    }

    fun fetchRemoteConfig() {
        // Must run before the settings are applied below, because the Tasks.call line reads the
        // field through the local `config`.
        remoteConfig = jg.c_2.b()

        // The builder is given kg.g_2.j and then passed through DispatchFunction(12), after which
        // its value a is copied into the settings object that is applied.
        val settingsBuilder = jg.h_2()
        settingsBuilder.a = kg.g_2.j
        DispatchFunction(12).invoke(settingsBuilder)
        val settings = I.a_2(0)
        settings.a = settingsBuilder.a

        // Applies the settings on the remote config executor
        val config = remoteConfig
        Tasks.call(config.c, Fh.a_2(10, config, settings))
            .addOnCompleteListener(DialogButtonListener(this, 0))
    }

    fun startAdLoading() {
        if (initialized) return
        initialized = true

        // If the signal already reports ready, no fetch is started. Only the stale job is
        // cancelled, and true is passed on again.
        if (isSignalReady()) {
            pendingJob?.cancel(null)
            pendingJob = null
            adLoadSignal.j(true)
        } else {
            pendingJob?.cancel(null)
            pendingJob = null
            // The new job is built from the current activity (through p0_2.j), a
            // PremiumUserEventType that holds this manager, and the flag value 3. It is started
            // before the fetch, so it already exists when the fetch completes.
            pendingJob = Dk.L_2.G(
                p0_2.j(activityHolder.getActivity()),
                null,
                null,
                PremiumUserEventType(this, null),
                3
            )
            fetchRemoteConfig()
        }
    }

    /**
     * Not cached, so each call reads and parses the current value again. Malformed JSON, or a null
     * from Gson (for example, when the read returns null), falls back to the default. An error
     * while parsing the default is not caught.
     */
    fun getAiPurchaseOffersConfig(): AIPurchaseOffersConfiguration {
        val api = remoteParams.aiPurchaseOffers
        val remoteConfig = jg.c_2.b()
        val fieldName = api.key
        val rawJson = remoteConfig.d(fieldName)

        var parsedConfig: AIPurchaseOffersConfiguration? = null
        try {
            val gson = Gson()
            parsedConfig =
                gson.fromJson(rawJson, AIPurchaseOffersConfiguration::class.java)
        } catch (_: Exception) {
        }

        val result = parsedConfig
            ?: Gson().fromJson(
                api.defaultValue.toString(),
                AIPurchaseOffersConfiguration::class.java
            )

        return result
    }

    fun getAiBasePlanOffers(): ArrayList<AIOffers> {
        // The cached list itself is returned, not a copy, so a caller that changes it changes what
        // every later call sees.
        cachedAiOffers?.let { return it }

        val prefs = remoteParams.aiPurchasePlans
        val remote = jg.c_2.b()
        val key: String = prefs.key
        val jsonData: String = remote.d(key)

        val outputList = ArrayList<AIOffers>()

        // First attempt: parse fetched remote JSON
        val planFromRc: AIBasePurchasePlan? = try {
            val gson = Gson()
            val parsed = gson.fromJson(jsonData, AIBasePurchasePlan::class.java)
            // Offers are accepted all-or-nothing. If any offer has a null product_id, the
            // exception is caught below, even though offers before it were already added. A null
            // parse result also fails here, with a NullPointerException on `parsed.offers`.
            for (offer in parsed.offers) {
                val pid = offer.product_id
                if (pid == null) throw Exception("Product ids must not be null")
                outputList.add(offer)
            }
            parsed
        } catch (_: Exception) {
            // Clearing is required because earlier offers may already have been added before the
            // failure. Without it, the default offers would be appended after a partial remote
            // list. Example: remote offers [A, B with null id] add A, throw on B, clear, and then
            // only the default offers remain.
            outputList.clear()
            null
        }

        // A remote plan that parses but has no offers is not null, so it yields an empty list and
        // the default is not used.
        if (planFromRc == null) {
            // Fallback: use static default JSON
            val gson = Gson()
            val fallbackPlan = gson.fromJson(
                prefs.defaultValue.toString(),
                AIBasePurchasePlan::class.java
            )
            for (offer in fallbackPlan.offers) {
                val pid = offer.product_id
                // Here the exception is not caught, so a default with a null product_id makes the
                // method throw and leaves cachedAiOffers null, which means the next call tries
                // again.
                if (pid == null) throw Exception("Product ids must not be null")
                outputList.add(offer)
            }
        }

        cachedAiOffers = outputList
        return outputList
    }

    fun getAlsoLikedAdsConfig(): AdsListConfig {
        val api = remoteParams.adsOnAlsoLiked

        // Once a result is stored in configCache it is returned without reading or parsing again.
        // ConfigCache.parseAdsList supplies the raw configuration.
        configCache.adsOnAlsoLiked?.let { return it }

        val raw: AdMobAdsListConfiguration = ConfigCache.parseAdsList(api)

        // Keeps the source order and copies each position and ad id unchanged, so an empty adIDS
        // gives an empty list and an enabled configuration with no ads.
        val mappedAds: List<ListAd2> = buildList {
            raw.adIDS.forEach { ad ->
                add(
                    ListAd2(
                        position = ad.position,
                        adId = ad.adID
                    )
                )
            }
        }

        val resultConfig = AdsListConfig(
            enabled = raw.isEnabled,
            refreshRate = raw.refreshRate,
            ads = mappedAds
        )

        configCache.adsOnAlsoLiked = resultConfig
        return resultConfig
    }

    fun getCollapsableConfig(): AdsOnBottomScreenConfig {
        val api = remoteParams.adsOnScreenBottom
        configCache.adsOnScreenBottom?.let { return it }
        val remote = jg.c_2.b()
        val key = api.key
        val raw = remote.d(key)
        // Gson throws on malformed JSON. That case, and a null result, both lead to the default
        // configuration.
        val parsed = try {
            Gson().fromJson(raw, AdMobAdsOnBottomScreenConfiguration::class.java)
        } catch (_: Exception) {
            null
        }
        val cfg = parsed ?: Gson().fromJson(
            api.defaultValue.toString(),
            AdMobAdsOnBottomScreenConfiguration::class.java
        )

        // Maps the list element by element and keeps its order. The `when` covers every
        // CollapsableLocationAdmob constant and has no else branch, so adding a constant there
        // breaks compilation until a mapping is added here.
        val bandPlacements = cfg.collapsableFirst.map { loc ->
            when (loc) {
                CollapsableLocationAdmob.notDefined -> CollapsableLocation.notDefined
                CollapsableLocationAdmob.onLandingPage -> CollapsableLocation.onLandingPage
                CollapsableLocationAdmob.onListItemScr -> CollapsableLocation.onListItemScr
                CollapsableLocationAdmob.onModuleListItem -> CollapsableLocation.onModuleListItem
                CollapsableLocationAdmob.onSingleItem -> CollapsableLocation.onSingleItem
            }
        }

        // Converts the parsed configuration into the app's own type. isEnabled becomes isActive,
        // refreshRate becomes adRefreshIntervalSec, and the two ad ids become BottomAdIds.
        val mappedCfg = AdsOnBottomScreenConfig(
            isActive = cfg.isEnabled,
            adRefreshIntervalSec = cfg.refreshRate,
            placementOrder = bandPlacements,
            adUnitIds = BottomAdIds(
                collapsibleUnitId = cfg.adIds.collapsibleAdId,
                nativeUnitId = cfg.adIds.nativeAdId
            )
        )

        configCache.adsOnScreenBottom = mappedCfg
        return mappedCfg
    }

    fun getBoxViewAdsConfig(): AdsListConfig {
        val api = remoteParams.adsOnBoxView
        configCache.adsOnBoxView?.let { return it }

        // Follows the same cache, parse and map steps as the other list getters, but stores the
        // result in its own configCache field.
        val raw = ConfigCache.parseAdsList(api)

        val mapped = ArrayList<ListAd2>()
        raw.adIDS.forEach { ad ->
            mapped.add(
                ListAd2(
                    position = ad.position,
                    adId = ad.adID
                )
            )
        }

        val listCfg = AdsListConfig(
            enabled = raw.isEnabled,
            refreshRate = raw.refreshRate,
            ads = mapped
        )

        configCache.adsOnBoxView = listCfg
        return listCfg
    }

    /**
     * Not cached: the current value is read and parsed again on every call.
     */
    fun getUnlockContentConfig(): AdsOnContentUnlockConfig {
        val api = remoteParams.adsOnContentUnlock
        val remote = jg.c_2.b()
        val key = api.key
        val raw = remote.d(key)

        var cfg: AdMobAdsOnContentUnlock? = try {
            Gson().fromJson(raw, AdMobAdsOnContentUnlock::class.java)
        } catch (_: Exception) {
            null
        }

        if (cfg == null) {
            val fallbackText = api.defaultValue.toString()
            cfg = Gson().fromJson(fallbackText, AdMobAdsOnContentUnlock::class.java)
        }

        // cfg is non-null here unless the default also parses to null, in which case `!!` throws.
        // The daily limit comes from `capping`, and the two rewarded ids are passed by position in
        // the order shown.
        val packed = AdsOnContentUnlockConfig(
            isEnabled = cfg!!.isEnabled,
            singleUnlocks = cfg.onSingleItem,
            adFirst = cfg.rwiFirst,
            adOptOutTime = cfg.rwiOptOutTime,
            dailyLimit = cfg.capping,
            adUnitIds = RewardedAdIds(
                cfg.adIds.rewradedVideoId,
                cfg.adIds.rewardedInterstititalID
            )
        )

        return packed
    }

    fun getExitDialogConfig(): AdsOnExitDialogConfig {
        val api = remoteParams.adsOnExitDialog
        // Cached after the first build, like the bottom-screen configuration, and built by the
        // same parse-then-default pattern.
        configCache.adsOnExitDialog?.let { return it }
        val remote = jg.c_2.b()
        val key = api.key
        val raw = remote.d(key)
        val parsed = try {
            Gson().fromJson(raw, AdMobAdsOnExitDialogConfiguration::class.java)
        } catch (_: Exception) {
            null
        }
        val cfg = parsed ?: Gson().fromJson(
            api.defaultValue.toString(),
            AdMobAdsOnExitDialogConfiguration::class.java
        )
        // Maps frequency to impressionInterval and capping to dailyImpressionsLimit. All other
        // values are copied across unchanged.
        val mapped = AdsOnExitDialogConfig(
            isEnabled = cfg.isEnabled,
            refreshRateSec = cfg.refreshRate,
            impressionInterval = cfg.frequency,
            dailyImpressionsLimit = cfg.capping,
            nativeAdUnitId = cfg.nativeAdId
        )
        configCache.adsOnExitDialog = mapped
        return mapped
    }

    fun getItemListAdsConfig(): AdsListConfig {
        val api = remoteParams.adsOnItemList
        configCache.adsOnItemList?.let { return it }
        // Same mapping as the other list configurations. Each screen's result is cached in its own
        // field, so the screens never share a result.
        val parsed = ConfigCache.parseAdsList(api)

        val mappedList = ArrayList<ListAd2>()
        for (ad in parsed.adIDS) {
            mappedList.add(
                ListAd2(
                    position = ad.position,
                    adId = ad.adID
                )
            )
        }

        val mapped = AdsListConfig(
            enabled = parsed.isEnabled,
            refreshRate = parsed.refreshRate,
            ads = mappedList
        )
        configCache.adsOnItemList = mapped
        return mapped
    }

    fun getLandingPageAdsConfig(): AdsListConfig {
        val api = remoteParams.adsOnLandingPage
        configCache.adsOnLandingPage?.let { return it }
        // Same cache, parse and map steps as the other list getters, stored in the landing-page
        // field.
        val parsed = ConfigCache.parseAdsList(api)

        val mappedList = ArrayList<ListAd2>()
        for (item in parsed.adIDS) {
            val mapped = ListAd2(
                position = item.position,
                adId = item.adID
            )
            mappedList.add(mapped)
        }

        val mappedCfg = AdsListConfig(
            enabled = parsed.isEnabled,
            refreshRate = parsed.refreshRate,
            ads = mappedList
        )
        configCache.adsOnLandingPage = mappedCfg
        return mappedCfg
    }

    fun getLanguageChooserAdsConfig(): AdsListConfig {
        val api = remoteParams.adsOnLanguageChooser
        configCache.adsOnLanguageChooser?.let { return it }
        // Same cache, parse and map steps as the other list getters, stored in the
        // language-chooser field.
        val parsed = ConfigCache.parseAdsList(api)
        val mappedList = ArrayList<ListAd2>()
        for (ad in parsed.adIDS) {
            val mapped = ListAd2(
                position = ad.position,
                adId = ad.adID
            )
            mappedList.add(mapped)
        }
        val mapped = AdsListConfig(
            enabled = parsed.isEnabled,
            refreshRate = parsed.refreshRate,
            ads = mappedList
        )
        configCache.adsOnLanguageChooser = mapped
        return mapped
    }

    fun getModuleStartConfig(): AdMobAdsOnModuleStartConfiguration {
        // Returns the parsed configuration type itself, with no mapping, and caches it in its own
        // field instead of in configCache.
        moduleStartAdConfig?.let { return it }

        val remote = jg.c_2.b()
        val key = remoteParams.adsOnModuleStart.key
        val raw = remote.d(key)

        var cfg: AdMobAdsOnModuleStartConfiguration? = try {
            Gson().fromJson(raw, AdMobAdsOnModuleStartConfiguration::class.java)
        } catch (_: Exception) {
            null
        }
        if (cfg == null) {
            cfg = Gson().fromJson(
                remoteParams.adsOnModuleStart.defaultValue.toString(),
                AdMobAdsOnModuleStartConfiguration::class.java
            )
        }
        moduleStartAdConfig = cfg
        // The `!!` throws only if the default also parses to null. In that case
        // moduleStartAdConfig stays null and the next call reads again.
        return cfg!!
    }

    /**
     * Not cached, so changes to this setting apply on the next call.
     */
    fun getResumeAdConfig(): AdsOnResumeConfig {
        val api = remoteParams.adsOnResume
        val remote = jg.c_2.b()
        val key = api.key
        val raw = remote.d(key)
        val parsed = try {
            Gson().fromJson(raw, AdMobAdsOnResumeConfiguration::class.java)
        } catch (_: Exception) {
            null
        }
        val cfg = parsed ?: Gson().fromJson(
            api.defaultValue.toString(),
            AdMobAdsOnResumeConfiguration::class.java
        )
        // Only the app-open ad id is kept from adIDS. frequency and capping become the impression
        // interval and the daily limit.
        val mapped = AdsOnResumeConfig(
            isEnabled = cfg.isEnabled,
            impressionInterval = cfg.frequency,
            dailyImpressionsLimit = cfg.capping,
            adUnitIds = AdIdsResume(appOpenUnitId = cfg.adIDS.appOpen)
        )
        return mapped
    }

    fun getStartAdConfig(): AdsOnStartConfig {
        val api = remoteParams.adsOnStart
        // Cached after the first build. The interstitial and native ids are passed to AdIdsStart
        // by position, in that order.
        configCache.adsOnStart?.let { return it }
        val remote = jg.c_2.b()
        val key = api.key
        val raw = remote.d(key)
        val parsed = try {
            Gson().fromJson(raw, AdMobAdsOnStartConfiguration::class.java)
        } catch (_: Exception) {
            null
        }
        val cfg = parsed ?: Gson().fromJson(
            api.defaultValue.toString(),
            AdMobAdsOnStartConfiguration::class.java
        )
        val mapped = AdsOnStartConfig(
            isEnabled = cfg.isEnabled,
            nativeFirst = cfg.nativeFirst,
            adUnitIds = AdIdsStart(
                cfg.adIDS.interstitial,
                cfg.adIDS.native
            )
        )
        configCache.adsOnStart = mapped
        return mapped
    }

    fun getViewPagerAdsConfig(): AdsListConfig {
        val api = remoteParams.adsOnViewPager

        configCache.adsOnViewPager?.let { return it }

        // Same cache, parse and map steps as the other list getters, stored in the view-pager
        // field.
        val rawConfig = ConfigCache.parseAdsList(api)

        val adsForDomain = ArrayList<ListAd2>()
        for (srcAd in rawConfig.adIDS) {
            val mapped = ListAd2(
                position = srcAd.position,
                adId = srcAd.adID
            )
            adsForDomain.add(mapped)
        }

        val mappedConfig = AdsListConfig(
            enabled = rawConfig.isEnabled,
            refreshRate = rawConfig.refreshRate,
            ads = adsForDomain
        )

        configCache.adsOnViewPager = mappedConfig
        return mappedConfig
    }

    fun getCategoryIds(): List<CategoryEntry> {
        val api = remoteParams.externalLoginOptions
        val remote = jg.c_2.b()
        val key = api.key
        // Calls toString() on the result of d(key) before parsing it.
        val raw = remote.d(key).toString()

        var parsed: List<CategoryEntry>? = null
        try {
            val gson = Gson()
            val arr = gson.fromJson(raw, Array<CategoryEntry>::class.java)
            parsed = arr.toList()
        } catch (_: Exception) {
        }

        // The value is parsed again on every call, and cachedEntries is overwritten and returned
        // each time, never read at the start. A parse that fails, or a JSON null that leaves `arr`
        // null (so arr.toList() throws), falls back to the default array.
        cachedEntries = parsed ?: api.defaultValue.toString().let { fallbackJson ->
            val gson = Gson()
            val arr = gson.fromJson(fallbackJson, Array<CategoryEntry>::class.java)
            arr.toList()
        }

        return cachedEntries!!
    }

    /**
     * Returns the cached Featured Categories received from remote config as a json parsed to [com.landetor.core.firebase.json.dataclasses.FeaturedCats]
     * @return [com.landetor.core.firebase.json.dataclasses.FeaturedCats]
     */
    fun getFeaturedCats(): FeaturedCats {
        val api = remoteParams.contentFeatured
        featuredCats?.let { return it }
        val remote = jg.c_2.b()
        val key = api.key
        val raw = remote.d(key)
        // The anonymous TypeToken subclass keeps the full List<FeaturedCatItemToken> type at run
        // time, which Gson needs to build the list's elements as that class despite type erasure.
        val type = (object : TypeToken<List<FeaturedCatItemToken>>() {}).type
        val parsed = try {
            Gson().fromJson<List<FeaturedCatItemToken>>(raw, type)
        } catch (_: Exception) {
            null
        }
        val source = parsed ?: Gson().fromJson<List<FeaturedCatItemToken>>(
            api.defaultValue.toString(),
            type
        )
        // The parsed list, from the remote value or the default, is wrapped and cached. It is not
        // checked, so an empty list is accepted.
        featuredCats = FeaturedCats(source)
        return featuredCats!!
    }

    fun getDisplayCount(): Int {
        val param = remoteParams.forceUpdate
        cachedDisplayCount?.let { return it }
        val remoteConfig = jg.c_2.b()
        val key: String = param.key
        // The number is read as a Long and cut to an Int by toInt(), which keeps the low 32 bits.
        // For example, 4294967297L becomes 1.
        val lng = remoteConfig.c(key)
        val asInt = lng.toInt()
        cachedDisplayCount = asInt
        return asInt
    }

    fun getLandingType(): CategoryUnitResult {
        val param = remoteParams.goPremiumHoliday
        cachedMode?.let { return it }
        val remoteConfig = jg.c_2.b()
        val key = param.key
        val raw = remoteConfig.d(key)
        val mode = try {
            // valueOf needs an exact, case-sensitive constant name. Any other string throws
            // IllegalArgumentException and falls back. The default is not guarded, so an invalid
            // default throws out of the method.
            CategoryUnitResult.valueOf(raw)
        } catch (_: Exception) {
            null
        }
        cachedMode = mode ?: CategoryUnitResult.valueOf(param.defaultValue.toString())
        return cachedMode!!
    }

    fun findPlacementById(placementId: String): AdPlacementConfig? {
        val api = remoteParams.adsInterstitial
        // The placement list comes from ConfigCache.loadPlacements for the interstitial key, not
        // from the cache fields here.
        val loaded = configCache.loadPlacements(api)
        // If several placements share an id, the first in list order wins. No match returns null.
        return loaded.placements.firstOrNull { it.placementId == placementId }
    }

    fun getNotifPredialogConfig(): PreNotifDialogConfig {
        cachedNotifConfig?.let { return it }

        val remote = jg.c_2.b()
        val fieldName = remoteParams.notifPredialogConfig.key
        // One try block covers the read, the JSON parse, and the type name. Malformed JSON, a null
        // configuration (NullPointerException on cfg.type), or an unknown type name all switch to
        // the default.
        try {
            val rawJson = remote.d(fieldName)
            val gson = Gson()
            val cfg = gson.fromJson(rawJson, ShowNotifPredialogConfig::class.java)
            cachedNotifConfig = PreNotifDialogConfig(
                type = NotifPredialogType.valueOf(cfg.type),
                rewardCategoryIds = cfg.rewardCategoryIds
            )
        } catch (_: Exception) {
            // The fallback runs outside any try, so a default that fails to parse or names an
            // unknown type throws, and the cache stays null.
            val fallback = remoteParams.notifPredialogConfig.defaultValue.toString()
            val gson = Gson()
            val cfg = gson.fromJson(fallback, ShowNotifPredialogConfig::class.java)
            cachedNotifConfig = PreNotifDialogConfig(
                type = NotifPredialogType.valueOf(cfg.type),
                rewardCategoryIds = cfg.rewardCategoryIds
            )
        }

        return cachedNotifConfig!!
    }

    /**
     * Cached Premium Categories received from remote config as a json parsed to [com.landetor.core.firebase.json.dataclasses.PremiumCats]
     * @return [com.landetor.core.firebase.json.dataclasses.PremiumCats]
     */
    fun getPremiumCats(): PremiumCats {
        val api = remoteParams.contentPremium
        premiumCats?.let { return it }
        val remote = jg.c_2.b()
        val key = api.key
        val raw = remote.d(key)
        // Uses the same TypeToken method as the featured categories, with PremiumCatItemRequest as
        // the element type.
        val type = (object : TypeToken<List<PremiumCatItemRequest>>() {}).type
        val parsed = try {
            Gson().fromJson<List<PremiumCatItemRequest>>(raw, type)
        } catch (_: Exception) {
            null
        }
        val source = parsed ?: Gson().fromJson<List<PremiumCatItemRequest>>(
            api.defaultValue.toString(),
            type
        )
        premiumCats = PremiumCats(source)
        return premiumCats!!
    }

    /**
     * Not cached, unlike getBasePurchaseOffers. Each call reads and parses again, falling back to
     * the default on a parse failure or a null result.
     */
    fun getPurchaseOffersConfig(): PurchaseOffersConfiguration {
        val api = remoteParams.purchaseOffers
        val remoteConfig = jg.c_2.b()
        val fieldName = api.key
        val rawJson = remoteConfig.d(fieldName)

        var parsedConfig: PurchaseOffersConfiguration? = null
        try {
            val gson = Gson()
            parsedConfig = gson.fromJson(rawJson, PurchaseOffersConfiguration::class.java)
        } catch (_: Exception) {
        }

        val result = parsedConfig
            ?: Gson().fromJson(api.defaultValue.toString(), PurchaseOffersConfiguration::class.java)

        return result
    }

    fun getBasePurchaseOffers(): ArrayList<Offers> {
        // Follows the same all-or-nothing rule as getAiBasePlanOffers. One null product_id
        // discards the whole remote list, and the cached list is returned to callers without
        // copying.
        cachedBasePlanOffers?.let { return it }

        val offersApi = remoteParams.purchasePlans
        val remoteConfig = jg.c_2.b()
        val rawJson = remoteConfig.d(offersApi.key)

        val collectedOffers = ArrayList<Offers>()

        // attempt to parse from remote config string
        var planContainer: BasePurchasePlan? = null
        try {
            val gson = Gson()
            val parsed = gson.fromJson(rawJson, BasePurchasePlan::class.java)
            for (offerObj in parsed.offers) {
                val pid = offerObj.product_id
                if (pid == null) throw Exception("Product ids must not be null")
                collectedOffers.add(offerObj)
            }
            planContainer = parsed
        } catch (_: Exception) {
            // Removes offers that were added before the failing one, so the default list below
            // does not start with leftovers.
            collectedOffers.clear()
            planContainer = null
        }

        if (planContainer == null) {
            // fallback to default json
            val gsonFallback = Gson()
            val fallbackObj = gsonFallback.fromJson(
                offersApi.defaultValue.toString(),
                BasePurchasePlan::class.java
            )
            for (offerObj in fallbackObj.offers) {
                val pid = offerObj.product_id
                // Not caught. A default with a null product_id makes the method throw, and the
                // offers stay uncached.
                if (pid == null) throw Exception("Product ids must not be null")
                collectedOffers.add(offerObj)
            }
        }

        cachedBasePlanOffers = collectedOffers
        return collectedOffers
    }

    fun getReorderedCats(): ReorderedCats {
        val api = remoteParams.contentOrder
        reorderedCats?.let { return it }
        val remote = jg.c_2.b()
        val key = api.key
        val raw = remote.d(key)
        // Uses the same TypeToken method as the featured categories, with ReorderedCatItemToken as
        // the element type.
        val type = (object : TypeToken<List<ReorderedCatItemToken>>() {}).type
        val parsed = try {
            Gson().fromJson<List<ReorderedCatItemToken>>(raw, type)
        } catch (_: Exception) {
            null
        }
        val source = parsed ?: Gson().fromJson<List<ReorderedCatItemToken>>(
            api.defaultValue.toString(),
            type
        )
        reorderedCats = ReorderedCats(source)
        return reorderedCats!!
    }

    /**
     * Finds a placement by its placementId within the adsRewarded configuration.
     */
    fun findUnlockPlacementById(placementId: String): AdPlacementConfig? {
        val api = remoteParams.adsRewarded
        // Looks in the rewarded placements rather than the interstitial ones, so ids from the two
        // lists do not collide. isUnlockSingleEnabled depends on this lookup.
        val loaded = configCache.loadPlacements(api)
        return loaded.placements.firstOrNull { it.placementId == placementId }
    }

    fun getDisplayLevel(): RemoteConfigHolder {
        val remote = jg.c_2.b()
        val key = remoteParams.singleActionVariant.key
        // The number is cut to an Int by toInt() before it is matched against each
        // RemoteConfigHolder code.
        val code = remote.c(key).toInt()

        var match: RemoteConfigHolder? = null
        try {
            // first throws NoSuchElementException when no constant has this code. The exception is
            // caught, so match stays null.
            match = RemoteConfigHolder.values().first { it.code == code }
        } catch (_: Exception) {
        }
        cachedLevel = match

        if (match == null) {
            val fallbackRaw = remoteParams.singleActionVariant.defaultValue.toString()
            val fallbackCode = fallbackRaw.toInt()
            // The default string must parse as an integer and match a code. Otherwise
            // NumberFormatException or NoSuchElementException escapes. The method does not check
            // cachedLevel first, so it reads again on every call.
            cachedLevel = RemoteConfigHolder.values().first { it.code == fallbackCode }
        }

        return cachedLevel!!
    }
}
