/*
 * Declares the remote config parameters the app reads, each as a key string paired with a fallback
 * value. Each parameter has a private field holding its key and a public RemoteParametar that
 * pairs that key with a default. A default is a literal boolean, Int or string, a value taken from
 * a RemoteConfigHelper enum constant, or the text of a bundled JSON asset. The JSON defaults are
 * read through getJsonStringFromAsset while the class is being constructed, using the Context
 * passed in. A missing asset therefore leaves that default null instead of failing the
 * constructor. Nothing here fetches or applies remote values; callers only read the public fields.
 */
package com.landetor.core.firebase

import android.content.Context

/**
 * Property initializers run top to bottom when an instance is built, which is why each private key
 * is declared right above the parameter that uses it. Moving a key below its parameter would hand
 * that parameter a key that is not yet set. Every instance opens the asset files again, so
 * construction costs disk reads on whatever thread creates it.
 */
class RCParametars(val context: Context) {

    /**
     * The private string is the key as stored in remote config. The public field name need not
     * match it.
     */
    private val lang_chooser_on_start = "lang_chooser_on_start"
    val lang_chooser_on_start_RParametar = RemoteParametar(lang_chooser_on_start, defaultValue = false)

    private val geo_short_lang_name = "ui_geo_language"
    /**
     * The key here is ui_geo_language, not the Kotlin field name, and the default is the plain
     * string en.
     */
    val geo_short_lang_name_RParametar = RemoteParametar(parametarKey = geo_short_lang_name, defaultValue = "en")

    private val ads_on_item_list_view_type = "ui_on_item_list_view_type_v1"
    /**
     * The default is the toString() of the enum constant, so it is stored as a String. Code
     * reading it must compare text, not the enum itself.
     */
    val ads_on_item_list_view_type_RParametar = RemoteParametar(parametarKey = ads_on_item_list_view_type, defaultValue = RemoteConfigHelper.AdsOnItemListViewType.LIST_TYPE.toString())

    private val ads_rw_pre_cache = "ads_rw_pre_cache_v1"
    val ads_rw_pre_cache_view_type_RParametar = RemoteParametar(parametarKey = ads_rw_pre_cache, defaultValue = true)

    private val destroy_native_ads = "destroy_native_ads"
    val destroy_native_ads_size_RParametar = RemoteParametar(parametarKey = destroy_native_ads, defaultValue = true)

    private val ui_ad_list_thumbnail_size = "ui_ad_list_thumbnail_size"
    /**
     * This default is an Int. Because defaultValue is typed Any?, a reader has to know to cast it
     * to a number before using it.
     */
    val ui_ad_list_thumbnail_size_RParametar = RemoteParametar(parametarKey = ui_ad_list_thumbnail_size, defaultValue = 0)

    private val ui_skip_list_view = "ui_skip_list_view_v1"
    val ui_skip_list_view_RParametar = RemoteParametar(parametarKey = ui_skip_list_view, defaultValue = false)

    private val user_from_russia = "user_from_russia"
    val user_from_russia_RParametar = RemoteParametar(parametarKey = user_from_russia, defaultValue = false)

    private val time_for_ltv_adrevenue_roas_event = "time_for_ltv_adrevenue_roas_event"
    val time_for_ltv_adrevenue_roas_event_RParametar = RemoteParametar(parametarKey = time_for_ltv_adrevenue_roas_event, defaultValue = 1)

    private val ui_show_notif_predialog = "ui_show_notif_predialog_config_v1"
    /**
     * This is the first asset-backed default: the whole file text becomes the default string, or
     * null if the asset cannot be read. Readers of defaultValue must accept null for every
     * parameter built this way.
     */
    val ui_show_notif_predialog_RParametar = RemoteParametar(parametarKey = ui_show_notif_predialog, defaultValue = getJsonStringFromAsset("rc_defaults_v1/ui_show_notif_predialog_config_v1.json"))

    private val revoke_consent_settings_required = "revoke_consent_settings_required"
    val revoke_consent_settings_required_RParametar = RemoteParametar(parametarKey = revoke_consent_settings_required, defaultValue = false)

    private val ads_on_also_liked = "ads_on_also_liked_v1"
    val ads_AlsoLikeOffer_RParametar = RemoteParametar(parametarKey = ads_on_also_liked, defaultValue = getJsonStringFromAsset("rc_defaults_v1/ads_on_also_liked_v1.json"))

    private val ads_on_box_view = "ads_on_box_view_v1"
    val ads_OnBoxView_RParametar = RemoteParametar(parametarKey = ads_on_box_view, defaultValue = getJsonStringFromAsset("rc_defaults_v1/ads_on_box_view_v1.json"))

    private val ads_on_content_unlock = "ads_on_content_unlock_v1"
    val ads_onContentUnlock_RParametar = RemoteParametar(parametarKey = ads_on_content_unlock, defaultValue = getJsonStringFromAsset("rc_defaults_v1/ads_on_content_unlock_v1.json"))

    private val ads_on_exit_dialog = "ads_on_exit_dialog_v1"
    val ads_onExitDialog_RParametar = RemoteParametar(parametarKey = ads_on_exit_dialog, defaultValue = getJsonStringFromAsset("rc_defaults_v1/ads_on_exit_dialog_v1.json"))

    private val ads_on_item_list = "ads_on_item_list_v1"
    val ads_onItemList_RParametar = RemoteParametar(parametarKey = ads_on_item_list, defaultValue = getJsonStringFromAsset("rc_defaults_v1/ads_on_item_list_v1.json"))

    private val ads_on_landing_page = "ads_on_landing_page_v1"
    val ads_onLandingPage_RParametar = RemoteParametar(parametarKey = ads_on_landing_page, defaultValue = getJsonStringFromAsset("rc_defaults_v1/ads_on_landing_page_v1.json"))

    private val ads_on_resume = "ads_on_resume_v1"
    val ads_onResume_RParametar = RemoteParametar(parametarKey = ads_on_resume, defaultValue = getJsonStringFromAsset("rc_defaults_v1/ads_on_resume_v1.json"))

    private val ads_on_screen_bottom = "ads_on_screen_bottom_v1"
    val ads_onScreenBottom_RParametar = RemoteParametar(parametarKey = ads_on_screen_bottom, defaultValue = getJsonStringFromAsset("rc_defaults_v1/ads_on_screen_bottom_v1.json"))

    private val ads_on_screen_change = "ads_on_screen_change_v2"
    /**
     * Only this key and its ya_ counterpart carry a v2 suffix, and only their assets live under
     * rc_defaults_v2. Every other JSON default comes from rc_defaults_v1.
     */
    val ads_onScreenChange_RParametar = RemoteParametar(parametarKey = ads_on_screen_change, defaultValue = getJsonStringFromAsset("rc_defaults_v2/ads_on_screen_change_v2.json"))

    private val ads_on_set_as = "ads_on_set_as_v1"
    val ads_onSetAsRParametar = RemoteParametar(parametarKey = ads_on_set_as, defaultValue = getJsonStringFromAsset("rc_defaults_v1/ads_on_set_as_v1.json"))

    private val ads_on_start = "ads_on_start_v1"
    val ads_onStartRParametar = RemoteParametar(parametarKey = ads_on_start, defaultValue = getJsonStringFromAsset("rc_defaults_v1/ads_on_start_v1.json"))

    private val ads_on_view_pager = "ads_on_view_pager_v1"
    val ads_onViewPagerRParametar = RemoteParametar(parametarKey = ads_on_view_pager, defaultValue = getJsonStringFromAsset("rc_defaults_v1/ads_on_view_pager_v1.json"))

    private val ads_on_language_chooser_v1 = "ads_on_language_chooser_v1"
    val ads_OnLangChooser_RParametar = RemoteParametar(parametarKey = ads_on_language_chooser_v1, defaultValue = getJsonStringFromAsset("rc_defaults_v1/ads_on_language_chooser_v1.json"))

    private val promotional_content = "content_promotional_v1"
    val promotional_content_variant_design_RParametar = RemoteParametar(parametarKey = promotional_content, defaultValue = getJsonStringFromAsset("rc_defaults_v1/content_promotional_v1.json"))

    private val premium_cats = "content_premium_v1"
    val premium_cats_RParametar = RemoteParametar(parametarKey = premium_cats, defaultValue = getJsonStringFromAsset("rc_defaults_v1/content_premium_v1.json"))

    private val featured_cats = "content_featured_v1"
    val featured_cats_RParametar = RemoteParametar(parametarKey = featured_cats, defaultValue = getJsonStringFromAsset("rc_defaults_v1/content_featured_v1.json"))

    private val reordered_cats = "content_order_v1"
    val reordered_cats_RParametar = RemoteParametar(parametarKey = reordered_cats, defaultValue = getJsonStringFromAsset("rc_defaults_v1/content_order_v1.json"))

    private val purchase_plans = "purchase_plans_v1"
    val purchase_plans_RParametar = RemoteParametar(parametarKey = purchase_plans, defaultValue = getJsonStringFromAsset("rc_defaults_v1/purchase_plans_v1.json"))

    private val purchase_offers = "purchase_offers_v1"
    val purchase_offers_RParametar = RemoteParametar(parametarKey = purchase_offers, defaultValue = getJsonStringFromAsset("rc_defaults_v1/purchase_offers_v1.json"))

    private val force_update_ver_number = "ui_force_update_v1"
    /**
     * The default is -1, unlike the other numeric defaults here, which are 0 or 1.
     */
    val force_update_ver_number_RParametar = RemoteParametar(parametarKey = force_update_ver_number, defaultValue = -1)

    private val ui_single_action_variant = "ui_single_action_variant_v1"
    /**
     * The default is the enum constant's value property rather than its toString(), so its type
     * follows whatever type that property has.
     */
    val ui_single_action_variant_design_RParametar = RemoteParametar(parametarKey = ui_single_action_variant, defaultValue = RemoteConfigHelper.SingleRingtoneScreenDesignType.CURRENT_SETUP.value)

    private val show_white_screen_on_start = "ui_show_white_screen_v1"
    val show_white_screen_on_start_RParametar = RemoteParametar(parametarKey = show_white_screen_on_start, defaultValue = false)

    private val unlock_cat_with_choice = "ui_unlock_content_choice_v1"
    val unlock_cat_with_choice_RParametar = RemoteParametar(parametarKey = unlock_cat_with_choice, defaultValue = true)

    private val ya_ads_on_also_liked = "ya_ads_on_also_liked_v1"
    /**
     * From here the ya_ keys repeat the ads_ set above, each with its own key and an asset under
     * the yandex_ads subfolder. The defaults are loaded the same way, so they are null on a failed
     * read just like the others.
     */
    val ya_ads_AlsoLikeOffer_RParametar = RemoteParametar(parametarKey = ya_ads_on_also_liked, defaultValue = getJsonStringFromAsset("rc_defaults_v1/yandex_ads/ya_ads_on_also_liked_v1.json"))

    private val ya_ads_on_box_view = "ya_ads_on_box_view_v1"
    val ya_ads_OnBoxView_RParametar = RemoteParametar(parametarKey = ya_ads_on_box_view, defaultValue = getJsonStringFromAsset("rc_defaults_v1/yandex_ads/ya_ads_on_box_view_v1.json"))

    private val ya_ads_on_content_unlock = "ya_ads_on_content_unlock_v1"
    val ya_ads_onContentUnlock_RParametar = RemoteParametar(parametarKey = ya_ads_on_content_unlock, defaultValue = getJsonStringFromAsset("rc_defaults_v1/yandex_ads/ya_ads_on_content_unlock_v1.json"))

    private val ya_ads_on_exit_dialog = "ya_ads_on_exit_dialog_v1"
    val ya_ads_onExitDialog_RParametar = RemoteParametar(parametarKey = ya_ads_on_exit_dialog, defaultValue = getJsonStringFromAsset("rc_defaults_v1/yandex_ads/ya_ads_on_exit_dialog_v1.json"))

    private val ya_ads_on_item_list = "ya_ads_on_item_list_v1"
    val ya_ads_onItemList_RParametar = RemoteParametar(parametarKey = ya_ads_on_item_list, defaultValue = getJsonStringFromAsset("rc_defaults_v1/yandex_ads/ya_ads_on_item_list_v1.json"))

    private val ya_ads_on_landing_page = "ya_ads_on_landing_page_v1"
    val ya_ads_onLandingPage_RParametar = RemoteParametar(parametarKey = ya_ads_on_landing_page, defaultValue = getJsonStringFromAsset("rc_defaults_v1/yandex_ads/ya_ads_on_landing_page_v1.json"))

    private val ya_ads_on_resume = "ya_ads_on_resume_v1"
    val ya_ads_onResume_RParametar = RemoteParametar(parametarKey = ya_ads_on_resume, defaultValue = getJsonStringFromAsset("rc_defaults_v1/yandex_ads/ya_ads_on_resume_v1.json"))

    private val ya_ads_on_screen_bottom = "ya_ads_on_screen_bottom_v1"
    val ya_ads_onScreenBottom_RParametar = RemoteParametar(parametarKey = ya_ads_on_screen_bottom, defaultValue = getJsonStringFromAsset("rc_defaults_v1/yandex_ads/ya_ads_on_screen_bottom_v1.json"))

    private val ya_ads_on_screen_change = "ya_ads_on_screen_change_v2"
    val ya_ads_onScreenChange_RParametar = RemoteParametar(parametarKey = ya_ads_on_screen_change, defaultValue = getJsonStringFromAsset("rc_defaults_v2/yandex_ads/ya_ads_on_screen_change_v2.json"))

    private val ya_ads_on_set_as = "ya_ads_on_set_as_v1"
    val ya_ads_onSetAsRParametar = RemoteParametar(parametarKey = ya_ads_on_set_as, defaultValue = getJsonStringFromAsset("rc_defaults_v1/yandex_ads/ya_ads_on_set_as_v1.json"))

    private val ya_ads_on_start = "ya_ads_on_start_v1"
    val ya_ads_onStartRParametar = RemoteParametar(parametarKey = ya_ads_on_start, defaultValue = getJsonStringFromAsset("rc_defaults_v1/yandex_ads/ya_ads_on_start_v1.json"))

    private val ya_ads_on_view_pager = "ya_ads_on_view_pager_v1"
    val ya_ads_onViewPagerRParametar = RemoteParametar(parametarKey = ya_ads_on_view_pager, defaultValue = getJsonStringFromAsset("rc_defaults_v1/yandex_ads/ya_ads_on_view_pager_v1.json"))

    /**
     * The key string is ya_ads_on_language_chooser_v1 even though the private field is named
     * ya_ads_on_lang_chooser. Only the string is what remote config sees.
     */
    private val ya_ads_on_lang_chooser = "ya_ads_on_language_chooser_v1"
    val ya_ads_OnLanguageChooser_RParametar = RemoteParametar(parametarKey = ya_ads_on_lang_chooser, defaultValue = getJsonStringFromAsset("rc_defaults_v1/yandex_ads/ya_ads_on_language_chooser_v1.json"))

    /**
     * As a data class, two parameters with the same key and default compare equal and hash alike.
     * defaultValue is Any? because the defaults mix Booleans, Ints, Strings and nullable asset
     * text.
     */
    data class RemoteParametar(
        val parametarKey: String,
        val defaultValue: Any?
    )

    // Reads a bundled default config as UTF-8 text; null if the asset can't be read.
    private fun getJsonStringFromAsset(fileName: String): String? {
        // Any Exception is caught, so a missing or unreadable asset yields null instead of
        // aborting the construction of RCParametars.
        return try {
            // use closes the reader, and with it the asset stream, whether readText returns
            // normally or throws.
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            // This null is stored as the parameter's defaultValue without logging, so a failed
            // read is visible only as a null default.
            null
        }
    }
}
