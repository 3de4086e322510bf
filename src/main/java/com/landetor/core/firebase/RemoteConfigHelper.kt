/*
 * Loads remote configuration values and serves them to the app as typed settings, each with its
 * own cache. makeNewFetch applies a fetch interval, registers local defaults built from
 * RCParametars, then fetches and activates, and posts true on fetchFinished when that task
 * completes. initRemoteConfig clears the caches first, so reads after the fetch see the new
 * values. Most getters read their key from the default FirebaseRemoteConfig instance, parse JSON
 * strings with Gson where needed, fall back to the parameter's default value when the remote
 * string cannot be used, and keep the result in a fetched* field. The ad configuration getters
 * choose yandexAdSetup or admobAdSetup by isUserFromRussia and pass that object the matching
 * parameter.
 */
package com.landetor.core.firebase

import android.content.Context
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.adsetup.AdmobAdSetup
import com.landetor.core.firebase.adsetup.YandexAdSetup
import com.landetor.core.firebase.adsetup.dataclasses.AdsListConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.AdsOnBottomScreenConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.AdsOnContentUnlock
import com.landetor.core.firebase.adsetup.dataclasses.AdsOnExitDialogConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.AdsOnResumeConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.AdsOnStartConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.OnScreenChangeInterstitialAdConfiguration
import com.landetor.core.firebase.adsetup.dataclasses.UniversalInterstitialAdConfiguration
import com.landetor.core.firebase.json.dataclasses.FeaturedCats
import com.landetor.core.firebase.json.dataclasses.PremiumCats
import com.landetor.core.firebase.json.dataclasses.ReorderedCats
import com.landetor.core.firebase.json.dataclasses.landing_page.LandingPageRoot
import com.landetor.core.firebase.json.dataclasses.v1.BasePurchasePlan
import com.landetor.core.firebase.json.dataclasses.v1.Offers
import com.landetor.core.firebase.json.dataclasses.v1.ShowNotifPredialogConfig
import com.landetor.core.firebase.json.dataclasses.v3.PurchaseOffersConfiguration
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.ui.livedata.SingleLiveData
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.DeprecationLevel

/**
 * Hilt-provided single instance that owns all the caches below. activityHolder supplies the
 * activity that fetch listeners are bound to, and appEventsHelper decides whether a fetch skips
 * the minimum interval.
 */
@Singleton
class RemoteConfigHelper @Inject constructor(
    @ApplicationContext context: Context, val activityHolder: MainActivityHolder, val appEventsHelper: AppEventsHelper) {

    /**
     * While false, isUserFromRussia stores its first read in fetchedUserFromRussia. It changes
     * only through markUserCountryStatusAsChangeable.
     */
    private var userCountryStatusChangeable=false
    /**
     * Assigned at the start of makeNewFetch, before any listener that uses it is registered. The
     * getters do not use this field; they read through FirebaseRemoteConfig.getInstance(), the
     * same default instance that Firebase.remoteConfig returns.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Provider-specific readers for the ad parameters. Their own fetched values are cleared by
     * resetAllFetchedValuesForRemote together with the fields of this class.
     */
    private var admobAdSetup = AdmobAdSetup()
    private var yandexAdSetup = YandexAdSetup()
    /**
     * Supplies each parameter's parametarKey and defaultValue. The same defaults are registered
     * with remote config in makeNewFetch and are parsed again by the JSON getters when they fall
     * back.
     */
    private var rcParameters = RCParametars(context)

    /**
     * Resetting before fetching means getters called after activation read the new config instead
     * of returning older cached results. Any getter called between the reset and activation still
     * reads the previous active values or defaults, and caches them.
     */
    fun initRemoteConfig() {
        resetAllFetchedValuesForRemote()
        makeNewFetch()
    }

    /**
     * Per-key caches. Null means the key has not been read since the last reset; the first getter
     * call fills the field and later calls return it unchanged.
     */
    private var fetchedPremiumCats: PremiumCats? = null
    private var fetchedFeaturedCats: FeaturedCats? = null
    private var fetchedReorderedCats: ReorderedCats? = null
    private var fetchedUnlockWithChoice: Boolean? = null
    private var fetchedLandingPageContent: Array<LandingPageRoot>? = null
    private var fetchedForceUpdateVerNumber: Int? = null
    private var fetchedShowWhiteScreenOnStart: Boolean? = null
    private var fetchedSingleScreenDesign: SingleRingtoneScreenDesignType? = null
    private var fetchedPurchasePlan: ArrayList<Offers>? = null
    private var fetchedPurchaseOfferConfiguration: PurchaseOffersConfiguration? = null
    private var fetchedManageConsent: Boolean? = null
    private var fetchedNotifPermissionPreDialog: PreNotifDialogConfig? = null
    private var fetchedUiSkipListViewActive: Boolean? = null
    private var fetchedUserFromRussia: Boolean? = null
    private var fetchedDestroyAds: Boolean? = null
    private var fetchedUIListThumbnailSize: Boolean? = null
    private var fetchedAdsOnItemListViewType: AdsOnItemListViewType? = null
    private var fetchedPrecacheRewardedVideo: Boolean? = null
    private var fetchedChooserOnStartActive: Boolean? = null
    private var fetchedGeoShortLangName: String? = null

    /**
     * Receives true when fetchAndActivate finishes, whether it succeeded or failed, because the
     * value is posted from a completion listener.
     */
    val fetchFinished = SingleLiveData<Boolean>()

    /**
     * Chains three asynchronous steps: apply settings, register defaults, then fetch and activate.
     * Unlike initRemoteConfig, it leaves the cached values in place, so getters that already
     * cached a value keep returning it.
     */
    fun makeNewFetch(forcedFetchWithZeroCache: Boolean = false) {
        // Called on every fetch. A true result forces a zero-interval fetch, the same as passing
        // forcedFetchWithZeroCache.
        val forceUpdateForCampaignsRequired = appEventsHelper.checkAndMarkUserAsCampaignUser()
        remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // Example: with both flags false the interval is 3600 s, so a fetch within an hour of
            // the last one is served from the locally cached config. If either flag is true the
            // interval is 0 and the server is queried every time.
            minimumFetchIntervalInSeconds = if (!forcedFetchWithZeroCache && !forceUpdateForCampaignsRequired) 3600 else 0
        }
        // Defaults are registered inside the settings task's completion listener, and the fetch
        // starts only after the defaults task completes. This order makes the fetch run with the
        // chosen interval and lets keys missing on the server resolve to these defaults.
        remoteConfig.setConfigSettingsAsync(configSettings).addOnCompleteListener {
            // The map is rebuilt on every fetch. Each default is converted to the type its getter
            // reads: Boolean via toBoolean (true only for "true", ignoring case), Long via toLong
            // (throws NumberFormatException on non-numeric text), or String as is.
            val defaultRCParams = mutableMapOf<String, Any>()
            defaultRCParams[rcParameters.destroy_native_ads_size_RParametar.parametarKey] =
                rcParameters.destroy_native_ads_size_RParametar.defaultValue.toString().toBoolean()
            defaultRCParams[rcParameters.ui_ad_list_thumbnail_size_RParametar.parametarKey] =
                rcParameters.ui_ad_list_thumbnail_size_RParametar.defaultValue.toString().toLong()
            defaultRCParams[rcParameters.time_for_ltv_adrevenue_roas_event_RParametar.parametarKey] =
                rcParameters.time_for_ltv_adrevenue_roas_event_RParametar.defaultValue.toString().toLong()
            defaultRCParams[rcParameters.ui_show_notif_predialog_RParametar.parametarKey] =
                rcParameters.ui_show_notif_predialog_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.revoke_consent_settings_required_RParametar.parametarKey] =
                rcParameters.revoke_consent_settings_required_RParametar.defaultValue.toString().toBoolean()
            defaultRCParams[rcParameters.purchase_offers_RParametar.parametarKey] =
                rcParameters.purchase_offers_RParametar.defaultValue.toString()
            // Strings defaults
            defaultRCParams[rcParameters.purchase_plans_RParametar.parametarKey] =
                rcParameters.purchase_plans_RParametar.defaultValue.toString()
            // The JSON ad defaults are kept as raw strings; the setup objects parse them when
            // their getters are called.
            defaultRCParams[rcParameters.ads_AlsoLikeOffer_RParametar.parametarKey] =
                rcParameters.ads_AlsoLikeOffer_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ads_OnBoxView_RParametar.parametarKey] =
                rcParameters.ads_OnBoxView_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ads_OnLangChooser_RParametar.parametarKey] =
                rcParameters.ads_OnLangChooser_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ads_onContentUnlock_RParametar.parametarKey] =
                rcParameters.ads_onContentUnlock_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ads_onExitDialog_RParametar.parametarKey] =
                rcParameters.ads_onExitDialog_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ads_onItemList_RParametar.parametarKey] =
                rcParameters.ads_onItemList_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ads_onLandingPage_RParametar.parametarKey] =
                rcParameters.ads_onLandingPage_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ads_onResume_RParametar.parametarKey] =
                rcParameters.ads_onResume_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ads_onScreenBottom_RParametar.parametarKey] =
                rcParameters.ads_onScreenBottom_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ads_onScreenChange_RParametar.parametarKey] =
                rcParameters.ads_onScreenChange_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ads_onSetAsRParametar.parametarKey] =
                rcParameters.ads_onSetAsRParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ads_onStartRParametar.parametarKey] =
                rcParameters.ads_onStartRParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ads_onViewPagerRParametar.parametarKey] =
                rcParameters.ads_onViewPagerRParametar.defaultValue.toString()
            defaultRCParams[rcParameters.premium_cats_RParametar.parametarKey] =
                rcParameters.premium_cats_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.featured_cats_RParametar.parametarKey] =
                rcParameters.featured_cats_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.reordered_cats_RParametar.parametarKey] =
                rcParameters.reordered_cats_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.promotional_content_variant_design_RParametar.parametarKey] =
                rcParameters.promotional_content_variant_design_RParametar.defaultValue.toString()

            // Longs defaults
            defaultRCParams[rcParameters.force_update_ver_number_RParametar.parametarKey] =
                rcParameters.force_update_ver_number_RParametar.defaultValue.toString().toLong()

            // Boolean defaults
            defaultRCParams[rcParameters.show_white_screen_on_start_RParametar.parametarKey] =
                rcParameters.show_white_screen_on_start_RParametar.defaultValue.toString().toBoolean()

            // Long defaults
            defaultRCParams[rcParameters.ui_single_action_variant_design_RParametar.parametarKey] =
                rcParameters.ui_single_action_variant_design_RParametar.defaultValue.toString().toLong()

            // Boolean defaults
            defaultRCParams[rcParameters.unlock_cat_with_choice_RParametar.parametarKey] =
                rcParameters.unlock_cat_with_choice_RParametar.defaultValue.toString().toBoolean()

            // Yandex strings
            defaultRCParams[rcParameters.ya_ads_AlsoLikeOffer_RParametar.parametarKey] =
                rcParameters.ya_ads_AlsoLikeOffer_RParametar.defaultValue.toString()
            // The Yandex parameters get their own defaults, so a yandexAdSetup read has a value
            // even when the server lacks the key.
            defaultRCParams[rcParameters.ya_ads_OnBoxView_RParametar.parametarKey] =
                rcParameters.ya_ads_OnBoxView_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ya_ads_onContentUnlock_RParametar.parametarKey] =
                rcParameters.ya_ads_onContentUnlock_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ya_ads_onExitDialog_RParametar.parametarKey] =
                rcParameters.ya_ads_onExitDialog_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ya_ads_onItemList_RParametar.parametarKey] =
                rcParameters.ya_ads_onItemList_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ya_ads_onLandingPage_RParametar.parametarKey] =
                rcParameters.ya_ads_onLandingPage_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ya_ads_onResume_RParametar.parametarKey] =
                rcParameters.ya_ads_onResume_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ya_ads_onScreenBottom_RParametar.parametarKey] =
                rcParameters.ya_ads_onScreenBottom_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ya_ads_onScreenChange_RParametar.parametarKey] =
                rcParameters.ya_ads_onScreenChange_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ya_ads_onSetAsRParametar.parametarKey] =
                rcParameters.ya_ads_onSetAsRParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ya_ads_onStartRParametar.parametarKey] =
                rcParameters.ya_ads_onStartRParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ya_ads_onViewPagerRParametar.parametarKey] =
                rcParameters.ya_ads_onViewPagerRParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ya_ads_OnLanguageChooser_RParametar.parametarKey] =
                rcParameters.ya_ads_OnLanguageChooser_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ui_skip_list_view_RParametar.parametarKey] =
                rcParameters.ui_skip_list_view_RParametar.defaultValue.toString().toBoolean()
            // This default must be an AdsOnItemListViewType constant name, because
            // getAdsOnItemListViewType passes it straight to valueOf.
            defaultRCParams[rcParameters.ads_on_item_list_view_type_RParametar.parametarKey] =
                rcParameters.ads_on_item_list_view_type_RParametar.defaultValue.toString()
            defaultRCParams[rcParameters.ads_rw_pre_cache_view_type_RParametar.parametarKey] =
                rcParameters.ads_rw_pre_cache_view_type_RParametar.defaultValue.toString().toBoolean()
            defaultRCParams[rcParameters.lang_chooser_on_start_RParametar.parametarKey] =
                rcParameters.lang_chooser_on_start_RParametar.defaultValue.toString().toBoolean()
            defaultRCParams[rcParameters.geo_short_lang_name_RParametar.parametarKey] =
                rcParameters.geo_short_lang_name_RParametar.defaultValue.toString()

            // Defaults replace any previously registered set; fetching begins only once they are
            // in place.
            remoteConfig.setDefaultsAsync(defaultRCParams).addOnCompleteListener {
                startFRCFetchTask()
            }
        }
    }

    /**
     * Both listeners take mainActivity as their scope, so the Tasks API removes them when that
     * activity stops. If the fetch completes after that, nothing is posted to fetchFinished.
     */
    private fun startFRCFetchTask() {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(activityHolder.mainActivity) {
                fetchFinished.postValue(true)
            }
            .addOnFailureListener(activityHolder.mainActivity) {
            }
    }

    /**
     * Clears the two setup objects' values and the fields listed here, so the next call to each of
     * those getters reads the active config again.
     */
    private fun resetAllFetchedValuesForRemote() {
        admobAdSetup.resetAllFetchedValues()
        yandexAdSetup.resetAllFetchedValues()
        fetchedPremiumCats = null
        fetchedFeaturedCats = null
        fetchedReorderedCats = null
        fetchedLandingPageContent = null
        fetchedForceUpdateVerNumber = null
        fetchedShowWhiteScreenOnStart = null
        fetchedSingleScreenDesign = null
        fetchedUnlockWithChoice = null
        fetchedPurchasePlan = null
        fetchedPurchaseOfferConfiguration=null
        fetchedManageConsent = null
        fetchedNotifPermissionPreDialog = null
        fetchedUiSkipListViewActive = null
        fetchedDestroyAds = null
        fetchedUIListThumbnailSize = null
        fetchedAdsOnItemListViewType = null
        fetchedPrecacheRewardedVideo = null
        fetchedChooserOnStartActive = null
        fetchedGeoShortLangName = null
    }

    /**
     * Example: the remote string ["a","b"] yields PremiumCats(["a","b"]). An empty or malformed
     * string falls back to the parsed default list. Either result is cached until the next reset.
     */
    fun getPremiumCats(): PremiumCats {
        fetchedPremiumCats?.let { return it }
        val remoteStr = FirebaseRemoteConfig.getInstance().getString(rcParameters.premium_cats_RParametar.parametarKey)
        val type = object : TypeToken<List<String>>() {}.type
        var plCats: List<String>? = null
        try {
            // Malformed JSON throws and is ignored here. Gson returns null for an empty string.
            // Both cases lead to the default below.
            plCats = Gson().fromJson(remoteStr, type)
        } catch (ignored: Exception) {
        }
        if (plCats == null) plCats =
            Gson().fromJson(rcParameters.premium_cats_RParametar.defaultValue.toString(), type)
        // The default must parse to a list, since the !! throws NullPointerException otherwise.
        return PremiumCats(plCats!!).also { fetchedPremiumCats = it }
    }

    /**
     * Follows the same read, parse, fallback and cache steps as getPremiumCats, using the featured
     * key.
     */
    fun getFeaturedCats(): FeaturedCats {
        fetchedFeaturedCats?.let { return it }
        val remoteStr = FirebaseRemoteConfig.getInstance()
            .getString(rcParameters.featured_cats_RParametar.parametarKey)
        val type = object : TypeToken<List<String>>() {}.type
        var fCats: List<String>? = null
        try {
            fCats = Gson().fromJson(remoteStr, type)
        } catch (ignored: Exception) {
        }
        if (fCats == null) fCats =
            Gson().fromJson(rcParameters.featured_cats_RParametar.defaultValue.toString(), type)
        return FeaturedCats(fCats!!).also { fetchedFeaturedCats = it }
    }

    /**
     * Follows the same steps as getPremiumCats, using the reordered key.
     */
    fun getReorderedCats(): ReorderedCats {
        fetchedReorderedCats?.let { return it }
        val remoteStr = FirebaseRemoteConfig.getInstance()
            .getString(rcParameters.reordered_cats_RParametar.parametarKey)
        val type = object : TypeToken<List<String>>() {}.type
        var fCats: List<String>? = null
        try {
            fCats = Gson().fromJson(remoteStr, type)
        } catch (ignored: Exception) {
        }
        if (fCats == null) fCats =
            Gson().fromJson(rcParameters.reordered_cats_RParametar.defaultValue.toString(), type)
        return ReorderedCats(fCats!!).also { fetchedReorderedCats = it }
    }

    /**
     * getBoolean returns the registered default when the server has no value for the key. The
     * result is cached until the next reset.
     */
    fun getUnlockWithChoice(): Boolean {
        fetchedUnlockWithChoice?.let { return it }
        val result =
            FirebaseRemoteConfig.getInstance().getBoolean(rcParameters.unlock_cat_with_choice_RParametar.parametarKey)
        return result.also { fetchedUnlockWithChoice = it }
    }

    /**
     * Cached like getUnlockWithChoice; its Boolean default is registered in makeNewFetch.
     */
    fun isWhiteScreenOnStartNeedToShow(): Boolean {
        fetchedShowWhiteScreenOnStart?.let { return it }
        val result =
            FirebaseRemoteConfig.getInstance().getBoolean(rcParameters.show_white_screen_on_start_RParametar.parametarKey)
        return result.also { fetchedShowWhiteScreenOnStart = it }
    }

    /**
     * Reads and maps the remote number on every access. The field holds only the latest result,
     * which the getter returns after the fallback step.
     */
    val singleRtScreenDesign: SingleRingtoneScreenDesignType get() {
        val result =
            FirebaseRemoteConfig.getInstance().getLong(rcParameters.ui_single_action_variant_design_RParametar.parametarKey)
                .toInt()
        fetchedSingleScreenDesign = try {
            // Example: a remote value of 2 maps to DOWNLOAD_WITH_MORE_OPTIONS. A value with no
            // constant, such as 4, makes intValue throw NoSuchElementException, and the catch
            // turns that into null so the default is used.
            SingleRingtoneScreenDesignType.intValue(result)
        } catch (ignored: Exception) {
            null
        }
        // The default is mapped without a catch, so it must be 1, 2 or 3; any other value throws
        // to the caller.
        if (fetchedSingleScreenDesign == null) fetchedSingleScreenDesign =
            SingleRingtoneScreenDesignType.intValue(rcParameters.ui_single_action_variant_design_RParametar.defaultValue.toString().toInt())
        return fetchedSingleScreenDesign!!
    }

    /**
     * Parses a JSON array of LandingPageRoot objects, falling back to the default array when the
     * remote string is empty or malformed. The result is cached until the next reset.
     */
    fun getLandingPageContent(): Array<LandingPageRoot> {
        fetchedLandingPageContent?.let { return it }
        val remoteStr = FirebaseRemoteConfig.getInstance()
            .getString(rcParameters.promotional_content_variant_design_RParametar.parametarKey)
        var landingPageRoots: Array<LandingPageRoot>? = null
        try {
            landingPageRoots = Gson().fromJson(remoteStr, Array<LandingPageRoot>::class.java)
        } catch (ignored: Exception) {
        }
        if (landingPageRoots == null) landingPageRoots = Gson().fromJson(
            rcParameters.promotional_content_variant_design_RParametar.defaultValue.toString(),
            Array<LandingPageRoot>::class.java
        )
        fetchedLandingPageContent = landingPageRoots
        return landingPageRoots!!
    }

    /**
     * getLong returns the registered Long default when the server has none. toInt keeps only the
     * low 32 bits, so the value must fit in an Int.
     */
    fun getForceUpdateVerNumber(): Int {
        fetchedForceUpdateVerNumber?.let { return it }
        val result =
            FirebaseRemoteConfig.getInstance().getLong(rcParameters.force_update_ver_number_RParametar.parametarKey)
                .toInt()
        return result.also { fetchedForceUpdateVerNumber = it }
    }

    /**
     * Builds the list of purchase offers from the remote JSON, or from the default JSON when the
     * remote one cannot be used. The list is cached until the next reset.
     */
    val purchasePlan: ArrayList<Offers> get() {
        fetchedPurchasePlan?.let { return it }
        val remoteStr = FirebaseRemoteConfig.getInstance()
            .getString(rcParameters.purchase_plans_RParametar.parametarKey)
        val result = arrayListOf<Offers>()
        var plPurchases: BasePurchasePlan? = null
        try {
            plPurchases = Gson().fromJson(remoteStr, BasePurchasePlan::class.java)
            // An empty remote string makes Gson return null, so the !! throws and the catch
            // switches to the defaults. An offer with a null product_id also throws into the same
            // catch.
            for (singleStruct in plPurchases!!.offers) {
                if (singleStruct.product_id != null)
                    result.add(singleStruct)
                else throw Exception("Product ids must not be null")
            }
        } catch (ignored: Exception) {
            plPurchases = null
        }
        if (plPurchases == null)
            // The default plan is parsed outside the try. A default with malformed JSON or a null
            // product_id therefore throws to the caller.
            for (singleStruct in Gson().fromJson(rcParameters.purchase_plans_RParametar.defaultValue.toString(), BasePurchasePlan::class.java).offers) {
                if (singleStruct.product_id != null)
                    result.add(singleStruct)
                else throw Exception("Product ids must not be null")
            }
        return result.also { fetchedPurchasePlan = it }
    }

    /**
     * Parses the remote offers JSON and falls back to the default JSON when parsing throws or
     * yields null, for example on an empty string. The result is cached until the next reset.
     */
    val purchaseOfferConfiguration: PurchaseOffersConfiguration get() {
        fetchedPurchaseOfferConfiguration?.let { return it }
        val plOffersStr = FirebaseRemoteConfig.getInstance()
            .getString(rcParameters.purchase_offers_RParametar.parametarKey)
        var purchaseOffersConfiguration:PurchaseOffersConfiguration?=null
        try {purchaseOffersConfiguration = Gson().fromJson(plOffersStr, PurchaseOffersConfiguration::class.java)}
        catch (ignored:Exception){}
        if(purchaseOffersConfiguration==null) purchaseOffersConfiguration = Gson().fromJson(rcParameters.purchase_offers_RParametar.defaultValue.toString(),PurchaseOffersConfiguration::class.java)
        return purchaseOffersConfiguration.also { fetchedPurchaseOfferConfiguration = it }!!
    }

    /**
     * Reads a fixed key that has no registered default, so the result is an empty string while the
     * key is unset. The value is read on every call and not cached.
     */
    fun getInstallCampaignIdParamValue(): String {
        return FirebaseRemoteConfig.getInstance().getString("test_deep_links_install_campaigns")
    }

    /**
     * Same as getInstallCampaignIdParamValue, using the retarget key.
     */
    fun getRetargetCampaignIdParamValue(): String {
        return FirebaseRemoteConfig.getInstance().getString("test_deep_links_retarget_campaigns")
    }

    /**
     * Cached Boolean read; its default is registered as revoke_consent_settings_required.
     */
    fun isRevokeGdprSettingsBtnRequired(): Boolean {
        fetchedManageConsent?.let { return it }
        val result =
            FirebaseRemoteConfig.getInstance().getBoolean(rcParameters.revoke_consent_settings_required_RParametar.parametarKey)
        return result.also { fetchedManageConsent = it }
    }

    /**
     * Cached Boolean read; its default is registered as ui_skip_list_view.
     */
    fun isUiSkipListViewActive(): Boolean {
        fetchedUiSkipListViewActive?.let { return it }
        val result =
            FirebaseRemoteConfig.getInstance().getBoolean(rcParameters.ui_skip_list_view_RParametar.parametarKey)
        return result.also { fetchedUiSkipListViewActive = it }
    }

    /**
     * Only affects reads made while fetchedUserFromRussia is still null. A value cached earlier
     * continues to be returned.
     */
    fun markUserCountryStatusAsChangeable(changeAllowed: Boolean){
        userCountryStatusChangeable=changeAllowed
    }

    /**
     * Every ads* getter below calls this on each access, and true routes it to yandexAdSetup. No
     * default is registered for this key in makeNewFetch, so getBoolean returns false while the
     * server has no value.
     */
    fun isUserFromRussia(): Boolean {
        fetchedUserFromRussia?.let { return it }
        val remoteInstance = FirebaseRemoteConfig.getInstance()
        // The value is cached only while the user's country status may not change
        if(!userCountryStatusChangeable) fetchedUserFromRussia =
            remoteInstance.getBoolean(rcParameters.user_from_russia_RParametar.parametarKey)
        return remoteInstance.getBoolean(rcParameters.user_from_russia_RParametar.parametarKey)
    }

    /**
     * Maps the integer ui_single_action_variant_design value to a screen layout through value.
     */
    enum class SingleRingtoneScreenDesignType(val value: Int) {
        CURRENT_SETUP(1),
        DOWNLOAD_WITH_MORE_OPTIONS(2),
        DOWNLOAD_ON_TOP_WITH_CURRENT_SETUP(3);

        companion object {
            /**
             * first throws NoSuchElementException when no constant has the given value.
             */
            fun intValue(value: Int) = values().first { it.value == value }
        }
    }

    /**
     * Parses the pre-dialog JSON into a variant and a list of reward category ids, cached until
     * the next reset. Any exception in the remote path switches to the default JSON.
     */
    val notifPermissionConfig: PreNotifDialogConfig get() {
        fetchedNotifPermissionPreDialog?.let { return it }
            try {
                val str =
                    FirebaseRemoteConfig.getInstance().getString(rcParameters.ui_show_notif_predialog_RParametar.parametarKey)
                val objFromRem = Gson().fromJson(str, ShowNotifPredialogConfig::class.java)
                // valueOf needs the exact constant name. A type of "standard_predialog" works,
                // while "Standard" throws IllegalArgumentException and the catch uses the default.
                // An empty remote string gives a null object, which also throws here.
                fetchedNotifPermissionPreDialog = PreNotifDialogConfig(PreNotifDialogType.valueOf(objFromRem.type), objFromRem.rewardCategoryIds)
            }catch (ignored: Exception){
                // The default is parsed inside the catch, so a failure there propagates to the
                // caller.
                val objFromRem = Gson().fromJson(rcParameters.ui_show_notif_predialog_RParametar.defaultValue.toString(), ShowNotifPredialogConfig::class.java)
                fetchedNotifPermissionPreDialog = PreNotifDialogConfig(PreNotifDialogType.valueOf(objFromRem.type), objFromRem.rewardCategoryIds)
            }
        return fetchedNotifPermissionPreDialog!!
    }

    /**
     * Constant names must match the JSON type strings exactly, since they are looked up with
     * valueOf.
     */
    enum class PreNotifDialogType {
        no_predialog, standard_predialog, rewarded_predialog
    }

    /**
     * variant comes from the JSON type field and rewardIdList from rewardCategoryIds.
     */
    data class PreNotifDialogConfig(val variant: PreNotifDialogType, val rewardIdList: List<String>)

    /**
     * Read on every access and not cached. The registered Long default applies while the server
     * has no value.
     */
    val timeForSendingLtvOverallEvent: Long get() {
        return FirebaseRemoteConfig.getInstance().getLong(rcParameters.time_for_ltv_adrevenue_roas_event_RParametar.parametarKey)
    }

    /**
     * Like every ads* getter, this chooses the provider on each access and passes the
     * provider-specific parameter to that setup object, which reads and parses it.
     */
    val adsAlsoLikeOfferConfiguration: AdsListConfiguration get() {
        if(isUserFromRussia()){
            return yandexAdSetup.getAdsAlsoLikeOfferConfigurationImp(rcParameters.ya_ads_AlsoLikeOffer_RParametar)
        }
        return admobAdSetup.getAdsAlsoLikeOfferConfigurationImp(rcParameters.ads_AlsoLikeOffer_RParametar)
    }

    val adsOnBoxViewConfiguration: AdsListConfiguration get() {
        if(isUserFromRussia()){
            return yandexAdSetup.getAdsOnBoxViewConfigurationImp(rcParameters.ya_ads_OnBoxView_RParametar)
        }
        return admobAdSetup.getAdsOnBoxViewConfigurationImp(rcParameters.ads_OnBoxView_RParametar)
    }

    /**
     * The Yandex branch uses the ya_ads_OnLanguageChooser parameter, while the AdMob branch uses
     * ads_OnLangChooser.
     */
    val adsOnLangChooserConfiguration: AdsListConfiguration get() {
        if(isUserFromRussia()){
            return yandexAdSetup.getAdsOnLangChooserConfigurationImp(rcParameters.ya_ads_OnLanguageChooser_RParametar)
        }
        return admobAdSetup.getAdsOnLangChooserConfigurationImp(rcParameters.ads_OnLangChooser_RParametar)
    }

    /**
     * Both setup objects return AdsOnContentUnlock, so callers get the same type whichever
     * provider is chosen.
     */
    val adsOnContentUnlockConfiguration: AdsOnContentUnlock get() {
        if(isUserFromRussia()){
            return yandexAdSetup.getAdsOnContentUnlockConfigurationImp(rcParameters.ya_ads_onContentUnlock_RParametar)
        }
        return admobAdSetup.getAdsOnContentUnlockConfigurationImp(rcParameters.ads_onContentUnlock_RParametar)
    }

    val adsOnExitDialogConfiguration: AdsOnExitDialogConfiguration get() {
        if(isUserFromRussia()){
            return yandexAdSetup.getAdsOnExitDialogConfigurationImp(rcParameters.ya_ads_onExitDialog_RParametar)
        }
        return admobAdSetup.getAdsOnExitDialogConfigurationImp(rcParameters.ads_onExitDialog_RParametar)
    }

    val adsOnItemListConfiguration: AdsListConfiguration get() {
        if(isUserFromRussia()){
            return yandexAdSetup.getAdsOnItemListConfigurationImp(rcParameters.ya_ads_onItemList_RParametar)
        }
        return admobAdSetup.getAdsOnItemListConfigurationImp(rcParameters.ads_onItemList_RParametar)
    }

    val adsOnLandingPageConfiguration: AdsListConfiguration get() {
        if(isUserFromRussia()){
            return yandexAdSetup.getAdsOnLandingPageConfigurationImp(rcParameters.ya_ads_onLandingPage_RParametar)
        }
        return admobAdSetup.getAdsOnLandingPageConfigurationImp(rcParameters.ads_onLandingPage_RParametar)
    }

    /**
     * Provider choice follows the same isUserFromRussia check as the getters above.
     */
    val adsOnResumeConfiguration: AdsOnResumeConfiguration get() {
        if(isUserFromRussia()){
            return yandexAdSetup.getAdsOnResumeConfigurationImp(rcParameters.ya_ads_onResume_RParametar)
        }
        return admobAdSetup.getAdsOnResumeConfigurationImp(rcParameters.ads_onResume_RParametar)
    }

    val adsOnBottomScreenConfiguration: AdsOnBottomScreenConfiguration get() {
        if(isUserFromRussia()){
            return yandexAdSetup.getAdsOnBottomScreenConfigurationImp(rcParameters.ya_ads_onScreenBottom_RParametar)
        }
        return admobAdSetup.getAdsOnBottomScreenConfigurationImp(rcParameters.ads_onScreenBottom_RParametar)
    }

    /**
     * Returns the screen-change interstitial settings from the chosen provider's parameter.
     */
    val adsOnScreenChangeConfiguration: OnScreenChangeInterstitialAdConfiguration get() {
        if(isUserFromRussia()){
            return yandexAdSetup.getAdsOnScreenChangeConfigurationImp(rcParameters.ya_ads_onScreenChange_RParametar)
        }
        return admobAdSetup.getAdsOnScreenChangeConfigurationImp(rcParameters.ads_onScreenChange_RParametar)
    }

    val adsOnSetAsConfiguration: UniversalInterstitialAdConfiguration get() {
        if(isUserFromRussia()){
            return yandexAdSetup.getAdsOnSetAsConfigurationImp(rcParameters.ya_ads_onSetAsRParametar)
        }
        return admobAdSetup.getAdsOnSetAsConfigurationImp(rcParameters.ads_onSetAsRParametar)
    }

    /**
     * Provider choice follows isUserFromRussia, as in the other ads* getters.
     */
    val adsOnStartConfiguration: AdsOnStartConfiguration get() {
        if(isUserFromRussia()){
            return yandexAdSetup.getAdsOnStartConfigurationImp(rcParameters.ya_ads_onStartRParametar)
        }
        return admobAdSetup.getAdsOnStartConfigurationImp(rcParameters.ads_onStartRParametar)
    }

    val adsOnViewPagerConfiguration: AdsListConfiguration get() {
        if(isUserFromRussia()){
            return yandexAdSetup.getAdsOnViewPagerConfigurationImp(rcParameters.ya_ads_onViewPagerRParametar)
        }
        return admobAdSetup.getAdsOnViewPagerConfigurationImp(rcParameters.ads_onViewPagerRParametar)
    }

    /**
     * True only when the remote Long equals 0. Example: 0 gives true, while 1 or 2 give false. The
     * result is cached until the next reset.
     */
    fun isThumbnailCurrentSize(): Boolean {
        fetchedUIListThumbnailSize?.let { return it }
        val result =
            FirebaseRemoteConfig.getInstance().getLong(rcParameters.ui_ad_list_thumbnail_size_RParametar.parametarKey) == 0L
        return result.also { fetchedUIListThumbnailSize = it }
    }

    /**
     * Cached Boolean read; its default is registered as destroy_native_ads_size.
     */
    fun isDestroyAdsActive(): Boolean {
        fetchedDestroyAds?.let { return it }
        val result =
            FirebaseRemoteConfig.getInstance().getBoolean(rcParameters.destroy_native_ads_size_RParametar.parametarKey)
        return result.also { fetchedDestroyAds = it }
    }

    /**
     * Constant names must match the remote string exactly, since getAdsOnItemListViewType looks
     * them up with valueOf.
     */
    enum class AdsOnItemListViewType {
        LIST_TYPE, BOX_TYPE
    }

    /**
     * Reads and maps the remote string on every call. The field holds only the latest result,
     * which the method returns after the fallback step.
     */
    fun getAdsOnItemListViewType(): AdsOnItemListViewType {
        val result =
            FirebaseRemoteConfig.getInstance()
                .getString(rcParameters.ads_on_item_list_view_type_RParametar.parametarKey).toString()
        // Example: "BOX_TYPE" maps to BOX_TYPE, while "box" throws IllegalArgumentException,
        // becomes null, and leads to the default name below.
        fetchedAdsOnItemListViewType = try {
            AdsOnItemListViewType.valueOf(result)
        } catch (ignored: Exception) {
            null
        }
        if (fetchedAdsOnItemListViewType == null) fetchedAdsOnItemListViewType =
            AdsOnItemListViewType.valueOf(rcParameters.ads_on_item_list_view_type_RParametar.defaultValue.toString())
        return fetchedAdsOnItemListViewType!!
    }

    /**
     * Cached Boolean read; its default is registered as ads_rw_pre_cache_view_type.
     */
    fun isPreCacheForRwEnabled(): Boolean {
        fetchedPrecacheRewardedVideo?.let { return it }
        val result =
            FirebaseRemoteConfig.getInstance().getBoolean(rcParameters.ads_rw_pre_cache_view_type_RParametar.parametarKey)
        return result.also { fetchedPrecacheRewardedVideo = it }
    }

    /**
     * Cached Boolean read; its default is registered as lang_chooser_on_start.
     */
    fun isLangChooserOnStartActive(): Boolean {
        fetchedChooserOnStartActive?.let { return it }
        val result =
            FirebaseRemoteConfig.getInstance().getBoolean(rcParameters.lang_chooser_on_start_RParametar.parametarKey)
        return result.also { fetchedChooserOnStartActive = it }
    }

    /**
     * Returns the registered default string while the server has no value. Whatever string is
     * read, including an empty one, is cached until the next reset.
     */
    fun getGeoShortLangName(): String {
        fetchedGeoShortLangName?.let { return it }
        val result =
            FirebaseRemoteConfig.getInstance().getString(rcParameters.geo_short_lang_name_RParametar.parametarKey)
        return result.also { fetchedGeoShortLangName = it }
    }


    /**
     * The result type of getInAppType below.
     */
    enum class InAppType {
        SUBSCRIPTION, NO_INAPP
    }

    /**
     * Subscriptions are offered while the purchase plan enables an offer with a plan id (monthly,
     * yearly); otherwise only the one-time purchase is offered.
     */
    fun getInAppType(): InAppType =
        if (purchasePlan.any { it.enabled && it.plan_id.isNotEmpty() }) InAppType.SUBSCRIPTION else InAppType.NO_INAPP

    /**
     * The go-pro screen design of the purchase offers ("v1", "v2"), as its number; 1 when unset.
     */
    fun getInAppDesign(): Int =
        purchaseOfferConfiguration.go_pro_screen_design?.removePrefix("v")?.toIntOrNull() ?: 1

    /** Whether a premium category opens the fullscreen premium dialog; false while the key is unset. */
    fun isFullscreenPremiumEnabled(): Boolean =
        FirebaseRemoteConfig.getInstance().getBoolean("ui_fullscreen_premium")

    /** The watch-video button variant of the go-premium dialogs; 0 (the default variant) while unset. */
    fun getRewardedVideoDesignBtn(): Int =
        FirebaseRemoteConfig.getInstance().getLong("ui_rewarded_video_design_btn").toInt()

    /** Whether category lists are sorted by name instead of their natural order; false while the key is unset. */
    fun useCustomCategorySort(): Boolean =
        FirebaseRemoteConfig.getInstance().getBoolean("ui_custom_category_sort")

    /** Whether the 'Ad' label beside a category's unlock button is hidden; false while the key is unset. */
    fun isAdLabelHidden(): Boolean =
        FirebaseRemoteConfig.getInstance().getBoolean("ui_hide_ad_label")

    /** Whether a watched ad unlocks an item for a limited time only; false while the key is unset. */
    fun isTimedUnlockEnabled(): Boolean =
        FirebaseRemoteConfig.getInstance().getBoolean("ui_timed_unlock")

    /** Whether a ringtone plays when the list opens on app launch; false while the key is unset. */
    fun isAppLaunchRingtonePlayEnabled(): Boolean =
        FirebaseRemoteConfig.getInstance().getBoolean("ui_app_launch_ringtone_play")

    /** Whether the section chooser is skipped on the first entry; false while the key is unset. */
    fun skipVellaRa(): Boolean =
        FirebaseRemoteConfig.getInstance().getBoolean("ui_skip_vella_ra")

    /**
     * intValue throws NoSuchElementException for any number other than 0, 1 or 2.
     */
    @Deprecated("Use the new inapp remote config", level = DeprecationLevel.WARNING)
    enum class InAppOfferOnStartType(val value: Int) {
        NO_OFFER(0), SUBSCRIPTION_YEARLY(1), SUBSCRIPTION_MONTHLY(2);
        companion object {
            fun intValue(value: Int) = values().first { it.value == value }
        }
    }


    /**
     * Example: intValue(1) returns EARLY, and any value outside 0 to 2 throws
     * NoSuchElementException.
     */
    enum class InAppSelectedOfferDefault(val value: Int) {
        MONTHLY(0), EARLY(1), DURABLE(2);
        companion object {
            fun intValue(value: Int) = values().first { it.value == value }
        }
    }

}
