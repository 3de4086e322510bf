/*
 * Holds parameter keys and values as plain String constants in one flat object, so the type system
 * does not separate keys from values and any constant fits any String parameter. Most values equal
 * their identifiers, and the exceptions carry a two-digit step prefix from 01 to 10, with 09 split
 * into 09_1 and 09_2.
 */
package com.landetor.core.events

object ParameterEventNames {
    const val ringtones = "ringtones"
    const val wallpapers = "wallpapers"
    const val call_screens = "call_screens"
    const val live_wallpapers = "live_wallpapers"
    const val bird_sounds = "bird_sounds"
    const val classical_music = "classical_music"
    const val featured = "featured"
    const val module_name = "module_name"
    const val module_placement = "module_placement"
    const val module_entry = "module_entry"
    const val iap_id = "iap_id"
    const val iap_module = "iap_module"
    const val iap_placement = "iap_placement"
    const val iap_type = "iap_type"
    const val credits = "credits"
    const val cat_id = "cat_id"
    const val favorite_list = "favorite_list"

    const val cat_type = "cat_type"
    const val single = "single"
    const val list = "list"
    const val plan_id = "plan_id"
    const val set_as_cl = "set_as_cl"
    const val view_all = "view_all"
    const val also_like = "also_like"
    const val cat_list = "cat_list"
    const val item_id = "item_id"
    const val item_list = "item_list"
    const val count = "count"
    /**
     * These step numbers interleave with the block below: 02 sits between 01_loading_scr_imp and
     * 03_ad_request_sent, and 09_1, 09_2 and 10 follow 08_ad_click, so a new step has to be
     * numbered against both blocks.
     */
    const val no_internet = "02_no_internet"
    const val ftu_landing_page = "09_1_landing_page"
    const val error_data_imp = "09_2_error_data_imp"
    const val section_chosen = "10_section_chosen"
    const val item_favorite = "item_favorite"

    /**
     * The zero-padded prefix keeps string order equal to step order: 01_loading_scr_imp sorts
     * before 10_section_chosen, whereas unpadded 10_ would sort before 1_.
     */
    const val loading_scr_imp = "01_loading_scr_imp"
    const val ad_request_sent = "03_ad_request_sent"
    const val ad_loaded = "04_ad_loaded"
    const val continue_btn_imp = "05_continue_btn_imp"
    const val continue_btn_click = "06_continue_btn_click"
    const val ad_imp = "07_ad_imp"
    const val ad_click = "08_ad_click"
    const val rate = "rate"
    const val hamburger = "hamburger"
    const val other = "other"
    const val message = "message"

    const val time = "time"
    const val btn = "btn"

    const val landing_page = "landing_page"
    const val settings_button = "settings_button"
    const val search = "search"
    const val not_found_term = "not_found_term"
    const val set_as_completed = "set_as_completed"
    const val ftu_time_spent = "ftu_time_spent"
    const val ftu_steps = "ftu_steps"
    const val steps = "steps"
    const val ad_placement = "ad_placement"
    const val ad_format = "ad_format"
    const val ad_unit_id = "ad_unit_id"
    const val ad_revenue = "ad_revenue"
    const val value = "value"
    const val tags = "tags"
}
