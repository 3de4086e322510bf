/*
 * Pairs each Remote Config key with its in-app default, which RemoteConfigCallback reads field by
 * field to build the defaults map. Scalar defaults are literals, while structured ones are JSON
 * texts loaded from the app's assets through readAsset. All properties are initialised in
 * declaration order inside the constructor. Each asset is therefore read once, on whichever thread
 * creates the instance, and a failed read leaves that default null rather than failing
 * construction. A key's version suffix matches the asset folder it reads from, as with
 * ads_on_screen_change_v2 in rc_defaults_v2.
 */
package app.remoteconfig

import android.content.Context

import com.landetor.core.firebase.RemoteConfigHelper

/**
 * The context is used only for its assets, which are opened anew on each readAsset call.
 */
class RemoteConfigDefaults(private val context: Context) {

    // Returns the asset's text, or null when it cannot be read
    fun readAsset(path: String): String? {
        // The text is decoded as UTF-8, the Kotlin default for bufferedReader. use closes the
        // stream on both paths, and catching Exception covers missing paths as well as read
        // errors.
        return try {
            context.assets.open(path).bufferedReader().use { it.readText() }
        } catch (_: Exception) {
            null
        }
    }


    /**
     * The callback stores this as a Long, so the literal 1 becomes 1L. Any default it parses with
     * toLong must print as a whole number, or that call throws.
     */
    val ltvAdRevenueRoasTime = RemoteParameter("time_for_ltv_adrevenue_roas_event", 1)
    /**
     * Asset paths are relative to the assets root, and the JSON is kept as raw text without being
     * parsed here.
     */
    val notifPredialogConfig = RemoteParameter(
        "ui_show_notif_predialog_config_v1",
        readAsset("rc_defaults_v1/ui_show_notif_predialog_config_v1.json")
    )
    val revokeConsentRequired = RemoteParameter("revoke_consent_settings_required", false)

    val purchaseOffers = RemoteParameter("purchase_offers_v2", readAsset("rc_defaults_v2/purchase_offers_v2.json"))

    val purchasePlans = RemoteParameter("purchase_plans_v2", readAsset("rc_defaults_v2/purchase_plans_v2.json"))

    val aiPurchasePlans = RemoteParameter("ai_purchase_plans_v1", readAsset("rc_defaults_v1/ai_purchase_plans_v1.json"))

    val aiPurchaseOffers = RemoteParameter("ai_purchase_offers_v1", readAsset("rc_defaults_v1/ai_purchase_offers_v1.json"))

    val adsOnAlsoLiked = RemoteParameter("ads_on_also_liked_v1", readAsset("rc_defaults_v1/ads_on_also_liked_v1.json"))

    val adsOnBoxView = RemoteParameter("ads_on_box_view_v1", readAsset("rc_defaults_v1/ads_on_box_view_v1.json"))

    val adsOnContentUnlock = RemoteParameter("ads_on_content_unlock_v1", readAsset("rc_defaults_v1/ads_on_content_unlock_v1.json"))

    val adsOnExitDialog = RemoteParameter("ads_on_exit_dialog_v1", readAsset("rc_defaults_v1/ads_on_exit_dialog_v1.json"))

    val adsOnItemList = RemoteParameter("ads_on_item_list_v1", readAsset("rc_defaults_v1/ads_on_item_list_v1.json"))

    val adsOnLandingPage = RemoteParameter("ads_on_landing_page_v1", readAsset("rc_defaults_v1/ads_on_landing_page_v1.json"))

    val adsOnResume = RemoteParameter("ads_on_resume_v1", readAsset("rc_defaults_v1/ads_on_resume_v1.json"))

    val adsOnScreenBottom = RemoteParameter("ads_on_screen_bottom_v1", readAsset("rc_defaults_v1/ads_on_screen_bottom_v1.json"))

    /**
     * Unlike its neighbours, this key and its asset both use version 2, so the key and the folder
     * must change together.
     */
    val adsOnScreenChange = RemoteParameter("ads_on_screen_change_v2", readAsset("rc_defaults_v2/ads_on_screen_change_v2.json"))

    val adsOnSetAs = RemoteParameter("ads_on_set_as_v1", readAsset("rc_defaults_v1/ads_on_set_as_v1.json"))

    val adsOnStart = RemoteParameter("ads_on_start_v1", readAsset("rc_defaults_v1/ads_on_start_v1.json"))

    val adsOnViewPager = RemoteParameter("ads_on_view_pager_v1", readAsset("rc_defaults_v1/ads_on_view_pager_v1.json"))

    val adsOnModuleStart = RemoteParameter("ads_on_module_start_v1", readAsset("rc_defaults_v1/ads_on_module_start_v1.json"))

    val adsOnAiCreditReward = RemoteParameter("ads_on_ai_credit_reward_v1", readAsset("rc_defaults_v1/ads_on_ai_credit_reward_v1.json"))

    val adsOnLanguageChooser = RemoteParameter("ads_on_language_chooser_v1", readAsset("rc_defaults_v1/ads_on_language_chooser_v1.json"))

    val contentPromotional = RemoteParameter("content_promotional_v1", readAsset("rc_defaults_v1/content_promotional_v1.json"))

    val contentPremium = RemoteParameter("content_premium_v1", readAsset("rc_defaults_v1/content_premium_v1.json"))

    val contentFeatured = RemoteParameter("content_featured_v1", readAsset("rc_defaults_v1/content_featured_v1.json"))

    val contentOrder = RemoteParameter("content_order_v1", readAsset("rc_defaults_v1/content_order_v1.json"))


    /**
     * The callback turns -1 into -1L through its toString and toLong steps.
     */
    val forceUpdate = RemoteParameter("ui_force_update_v1", -1)
    val singleActionVariant = RemoteParameter("ui_single_action_variant_v1", 1)

    /**
     * The callback turns false into "false" and back; only the text "true", in any case, yields
     * true.
     */
    val showWhiteScreen = RemoteParameter("ui_show_white_screen_v1", false)
    val unlockContentChoice = RemoteParameter("ui_unlock_content_choice_v1", true)
    /**
     * The callback stores this as 90L.
     */
    val forceFetchTime = RemoteParameter("force_fetch_time_v1", 90)

    val adsInterstitial = RemoteParameter("ads_interstitial_v1", readAsset("rc_defaults_v1/ads_interstitial_v1.json"))

    val adsRewarded = RemoteParameter("ads_rewarded_v1", readAsset("rc_defaults_v1/ads_rewarded_v1.json"))


    // params for YANDEX ADS
    val yandexAdsOnAlsoLiked = RemoteParameter("ya_ads_on_also_liked_v1", readAsset("rc_defaults_v1/yandex_ads/ya_ads_on_also_liked_v1.json"))

    val yandexAdsOnBoxView = RemoteParameter("ya_ads_on_box_view_v1", readAsset("rc_defaults_v1/yandex_ads/ya_ads_on_box_view_v1.json"))

    val yandexAdsOnContentUnlock = RemoteParameter("ya_ads_on_content_unlock_v1", readAsset("rc_defaults_v1/yandex_ads/ya_ads_on_content_unlock_v1.json"))

    val yandexAdsOnExitDialog = RemoteParameter("ya_ads_on_exit_dialog_v1", readAsset("rc_defaults_v1/yandex_ads/ya_ads_on_exit_dialog_v1.json"))

    val yandexAdsOnItemList = RemoteParameter("ya_ads_on_item_list_v1", readAsset("rc_defaults_v1/yandex_ads/ya_ads_on_item_list_v1.json"))

    val yandexAdsOnLandingPage = RemoteParameter("ya_ads_on_landing_page_v1", readAsset("rc_defaults_v1/yandex_ads/ya_ads_on_landing_page_v1.json"))

    val yandexAdsOnResume = RemoteParameter("ya_ads_on_resume_v1", readAsset("rc_defaults_v1/yandex_ads/ya_ads_on_resume_v1.json"))

    val yandexAdsOnScreenBottom = RemoteParameter("ya_ads_on_screen_bottom_v1", readAsset("rc_defaults_v1/yandex_ads/ya_ads_on_screen_bottom_v1.json"))

    val yandexAdsOnScreenChange = RemoteParameter("ya_ads_on_screen_change_v2", readAsset("rc_defaults_v2/yandex_ads/ya_ads_on_screen_change_v2.json"))

    val yandexAdsOnSetAs = RemoteParameter("ya_ads_on_set_as_v1", readAsset("rc_defaults_v1/yandex_ads/ya_ads_on_set_as_v1.json"))

    val yandexAdsOnStart = RemoteParameter("ya_ads_on_start_v1", readAsset("rc_defaults_v1/yandex_ads/ya_ads_on_start_v1.json"))

    val yandexAdsOnViewPager = RemoteParameter("ya_ads_on_view_pager_v1", readAsset("rc_defaults_v1/yandex_ads/ya_ads_on_view_pager_v1.json"))

    val yandexAdsOnLanguageChooser =
        RemoteParameter("ya_ads_on_language_chooser_v1", readAsset("rc_defaults_v1/yandex_ads/ya_ads_on_language_chooser_v1.json"))

    val skipListView: RemoteParameter = RemoteParameter("ui_skip_list_view_v1", false)
    val mightAlsoLike: RemoteParameter = RemoteParameter("ui_might_also_like_v1", true)
    /**
     * This string default passes through the callback's toString unchanged.
     */
    val itemListViewType: RemoteParameter = RemoteParameter("ui_on_item_list_view_type_v1", "LIST_TYPE")
    val adsRewardedPreCache = RemoteParameter("ads_rw_pre_cache_v1", true)
    val langChooserOnStart = RemoteParameter("lang_chooser_on_start", false)
    val geoLanguage = RemoteParameter("ui_geo_language", "en")


    val adsCachePluginConfig = RemoteParameter("ads_cache_plugin_configuration", readAsset("rc_defaults_v1/ads_cache_plugin_config.json"))

    val onBoardingActive = RemoteParameter("on_boarding_active_v1", false)
    val halloweenOfferActive = RemoteParameter("halloween_offer_active", false)

    /**
     * The stored default is whatever the enum's toString returns for RINGTONES, so it changes if
     * that text changes.
     */
    val defaultModule:RemoteParameter = RemoteParameter("ui_default_module_v1", RemoteConfigHelper.ModuleOnStart.RINGTONES.toString())
    val showLandingPage = RemoteParameter("ui_show_landing_page_v1", true)
    val catSortingOrder = RemoteParameter("ui_cat_sorting_order_v1", true)
    /**
     * As with defaultModule, the stored default is the text HolidayType.NONE gives from toString.
     */
    val goPremiumHoliday = RemoteParameter("ui_go_premium_holiday", HolidayType.NONE.toString())
    val showTordeVan = RemoteParameter("ui_show_caltenor_v1", true)
    val aiRewardedVideo = RemoteParameter("ai_rewarded_video",  false)
    val aiRewardedVideoThreshold = RemoteParameter("ai_rewarded_video_trash_hold",  0.1)
    val adListThumbnailSize = RemoteParameter("ui_ad_list_thumbnail_size",   1)

    /**
     * The callback lists parameters one by one, so a new property here reaches the defaults map
     * only once it also gets its own entry there.
     */
    val externalLoginOptions = RemoteParameter("external_login_options_v1", readAsset("rc_defaults_v1/external_login_options_v1.json"))
}
