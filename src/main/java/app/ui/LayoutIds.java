/*
 * Static map from layout tag strings to layout resource ids, filled once when the class is first
 * loaded. Each PercentFormatter.putLayoutPairs call passes two ids, the map and a tag for each id.
 * The 18 calls pass 36 id and tag pairs, the same number as the map's initial capacity.
 */
package app.ui;

import app.screens.PercentFormatter;
import com.landetor.classes.R;

import java.util.HashMap;

public abstract class LayoutIds
{
    /**
     * Keys are tags of the form "layout/<name>_0" and values are R.layout ids. Each tag repeats
     * the resource name of its id.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(36);

    /**
     * The static initializer runs once, on first use of LayoutIds, so any reader of the map sees
     * all the calls below done.
     */
    static
    {
        // Argument order is first id, map, first tag, second id, second tag. For example, this
        // call pairs R.layout.activity_main with "layout/activity_main_0" and
        // R.layout.bottom_sheet_feedback with "layout/bottom_sheet_feedback_0".
        PercentFormatter.putLayoutPairs(R.layout.activity_main, layoutIds, "layout/activity_main_0", R.layout.bottom_sheet_feedback, "layout/bottom_sheet_feedback_0");
        PercentFormatter.putLayoutPairs(R.layout.bottom_sheet_feedback_confirm, layoutIds, "layout/bottom_sheet_feedback_confirm_0", R.layout.bottom_sheet_rate_app, "layout/bottom_sheet_rate_app_0");
        PercentFormatter.putLayoutPairs(R.layout.dialog_notif_rewarded_prepermission, layoutIds, "layout/dialog_notif_rewarded_prepermission_0", R.layout.dialog_notif_standard_prepermission, "layout/dialog_notif_standard_prepermission_0");
        PercentFormatter.putLayoutPairs(R.layout.dialog_rwi, layoutIds, "layout/dialog_rwi_0", R.layout.dialog_still_listening, "layout/dialog_still_listening_0");
        PercentFormatter.putLayoutPairs(R.layout.dialog_system_theme, layoutIds, "layout/dialog_system_theme_0", R.layout.dialog_user_subscribed, "layout/dialog_user_subscribed_0");
        PercentFormatter.putLayoutPairs(R.layout.dialog_wikipedia_external_data, layoutIds, "layout/dialog_wikipedia_external_data_0", R.layout.fragment_global_go_pro, "layout/fragment_global_go_pro_0");
        PercentFormatter.putLayoutPairs(R.layout.fragment_landing_page, layoutIds, "layout/fragment_landing_page_0", R.layout.fragment_languages, "layout/fragment_languages_0");
        PercentFormatter.putLayoutPairs(R.layout.fragment_languages_on_start, layoutIds, "layout/fragment_languages_on_start_0", R.layout.fragment_on_boarding, "layout/fragment_on_boarding_0");
        PercentFormatter.putLayoutPairs(R.layout.fragment_settings, layoutIds, "layout/fragment_settings_0", R.layout.go_pro_on_start_v1, "layout/go_pro_on_start_v1_0");
        PercentFormatter.putLayoutPairs(R.layout.header_view_module_name, layoutIds, "layout/header_view_module_name_0", R.layout.landing_page_bird_sounds, "layout/landing_page_bird_sounds_0");
        PercentFormatter.putLayoutPairs(R.layout.landing_page_other_utils, layoutIds, "layout/landing_page_other_utils_0", R.layout.landing_page_voice_recorder, "layout/landing_page_voice_recorder_0");
        PercentFormatter.putLayoutPairs(R.layout.language_list_item, layoutIds, "layout/language_list_item_0", R.layout.language_list_item_on_start, "layout/language_list_item_on_start_0");
        PercentFormatter.putLayoutPairs(R.layout.list_ai_offer_item, layoutIds, "layout/list_ai_offer_item_0", R.layout.notif_predialog_reward, "layout/notif_predialog_reward_0");
        PercentFormatter.putLayoutPairs(R.layout.view_offer_row, layoutIds, "layout/view_offer_row_0", R.layout.view_offer_row_for_compose, "layout/view_offer_row_for_compose_0");
        PercentFormatter.putLayoutPairs(R.layout.view_offer_row_on_start, layoutIds, "layout/view_offer_row_on_start_0", R.layout.view_offer_row_one_time, "layout/view_offer_row_one_time_0");
        PercentFormatter.putLayoutPairs(R.layout.view_offer_row_one_time_for_compose, layoutIds, "layout/view_offer_row_one_time_for_compose_0", R.layout.view_offer_row_one_time_on_start, "layout/view_offer_row_one_time_on_start_0");
        PercentFormatter.putLayoutPairs(R.layout.view_offers_wrapper, layoutIds, "layout/view_offers_wrapper_0", R.layout.view_one_time_timer, "layout/view_one_time_timer_0");
        // This is the last call, so the final pair is R.layout.view_one_time_timer_on_start with
        // "layout/view_one_time_timer_on_start_0".
        PercentFormatter.putLayoutPairs(R.layout.view_one_time_timer_for_compose, layoutIds, "layout/view_one_time_timer_for_compose_0", R.layout.view_one_time_timer_on_start, "layout/view_one_time_timer_on_start_0");
    }
}
