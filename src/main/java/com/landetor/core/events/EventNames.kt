/*
 * Collects event name strings as compile-time constants grouped by prefix (ui_, engage_, ltv_,
 * paid_ad_, purchase_status_, rwi_), and callers pass these strings on. Every value equals its
 * identifier except LTV_TOTAL, whose identifier is upper case while its value is the lower-case
 * ltv_total.
 */
package com.landetor.core.events

/**
 * event names which are passed to Analytics
 */

object EventNames {
    // module click
    const val ui_module_cl = "ui_module_cl"
    /**
     * Each const val is inlined where it is used, so the string value, not the Kotlin name,
     * identifies the event, and renaming only the identifier changes no emitted string.
     */
    const val ui_search_cl = "ui_search_cl"
    const val ui_settings_cl = "ui_settings_cl"
    const val ui_sound_preview_cl = "ui_sound_preview_cl"
    const val ui_app_flow = "ui_app_flow"
    const val ui_landing_page_imp = "ui_landing_page_imp"
    const val ui_cat_cl = "ui_cat_cl"
    const val ui_single_item_cl = "ui_single_item_cl"
    const val ui_rate_dialog= "ui_rate_dialog"
    const val engage_total_time_spend = "engage_total_time_spend"
    const val engage_session_duration = "engage_session_duration"
    const val engage_possible_churn = "engage_possible_churn"
    const val engage_rewarded_watched = "engage_rewarded_watched"
    const val engage_content_sets = "engage_content_sets"
    const val engage_content_previews = "engage_content_previews"
    const val engage_search_queries = "engage_search_queries"
    const val engage_notif_permission = "engage_notif_permission"
    const val engage_iaps_imps = "engage_iaps_imps"

    const val LTV_TOTAL = "ltv_total"

    /**
     * The numeric suffix is zero-padded to four digits so string order follows numeric order:
     * ltv_0050 sorts before ltv_0100, whereas unpadded ltv_100 would sort before ltv_50.
     */
    const val ltv_0005 = "ltv_0005"
    const val ltv_0010 = "ltv_0010"
    const val ltv_0050 = "ltv_0050"
    const val ltv_0100 = "ltv_0100"
    const val ltv_0500 = "ltv_0500"
    const val ltv_1000 = "ltv_1000"
    const val ltv_2000 = "ltv_2000"
    const val ltv_3000 = "ltv_3000"
    const val ltv_5000 = "ltv_5000"
    const val ltv_total_rewarded = "ltv_total_rewarded"
    const val ltv_total_full = "ltv_total_full"
    const val ltv_adrevenue_ya = "ltv_adrevenue_ya"
    const val ltv_adrevenue_roas = "ltv_adrevenue_roas"
    const val ltv_adrevenue_roas_cancel = "ltv_adrevenue_roas_cancel"
    const val ltv_adrevenue = "ltv_adrevenue"
    const val ltv_module = "ltv_module"

    const val paid_ad_impression = "paid_ad_impression"
    const val paid_ad_impression_new = "paid_ad_impression_new"
    const val paid_ad_cl = "paid_ad_cl"

    const val  ftue3 = "ftue3"

    const val  used_whtup_stickers_cat = "used_whtup_stickers_cat"
    const val  stickers_added_to_whatsapp = "stickers_added_to_whatsapp"
    const val  btn_add_stickers_clicked = "btn_add_stickers_clicked"

    const val  notif_permission = "notif_permission"
    const val  test_activation_notif_predialog="test_activation_notif_predialog"

    /**
     * The six purchase status names share one prefix, so a prefix filter over event names picks up
     * all of them.
     */
    const val  purchase_status_impression= "purchase_status_impression"
    const val  purchase_status_started= "purchase_status_started"
    const val  purchase_status_validated= "purchase_status_validated"
    const val  purchase_status_pending= "purchase_status_pending"
    const val  purchase_status_failed= "purchase_status_failed"
    const val  purchase_status_completed= "purchase_status_completed"

    /**
     * Start and done names come in pairs, with the ft pair mirroring the plain one.
     */
    const val rwi_start = "rwi_start"
    const val rwi_done = "rwi_done"
    const val rwi_ft_start = "rwi_ft_start"
    const val rwi_ft_done = "rwi_ft_done"
}
