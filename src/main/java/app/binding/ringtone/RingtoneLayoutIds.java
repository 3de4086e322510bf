/*
 * Maps each data-binding layout tag of the ringtone module, written as folder/name_0, to a layout
 * resource id, so a layout id can be looked up from its tag string. Most ids rise by one from
 * -2147221504 in alphabetical order of layout name. An unlisted tag gives null from HashMap.get.
 */
package app.binding.ringtone;

import java.util.HashMap;

public abstract class RingtoneLayoutIds {

    public static final HashMap<String, Integer> LAYOUT_IDS;

    static {
        LAYOUT_IDS = new HashMap<>(27);

        // Some values in the run have no entry, for example -2147221501 and -2147221499, so the
        // ids here are not contiguous.
        LAYOUT_IDS.put("layout/bottom_sheet_more_options_rt_0", -2147221504);
        LAYOUT_IDS.put("layout/bottom_sheet_permissions_items_0", -2147221503);
        LAYOUT_IDS.put("layout/category_list_item_0", -2147221502);
        LAYOUT_IDS.put("layout/fragment_categories_0", -2147221500);
        LAYOUT_IDS.put("layout/fragment_favorites_0", -2147221498);
        LAYOUT_IDS.put("layout/fragment_home_0", -2147221497);
        LAYOUT_IDS.put("layout/fragment_loading_0", -2147221496);
        LAYOUT_IDS.put("layout/fragment_ringtones_0", -2147221495);
        LAYOUT_IDS.put("layout/fragment_search_0", -2147221494);
        LAYOUT_IDS.put("layout/fragment_single_ringtone_0", -2147221493);
        LAYOUT_IDS.put("layout/fragment_single_ringtone_viewpager_0", -2147221492);
        LAYOUT_IDS.put("layout/ringtone_list_item_0", -2147221491);
        LAYOUT_IDS.put("layout/search_label_list_item_0", -2147221490);
        LAYOUT_IDS.put("layout/search_results_empty_query_state_0", -2147221489);
        LAYOUT_IDS.put("layout/search_results_found_results_state_0", -2147221488);
        LAYOUT_IDS.put("layout/search_results_initial_state_0", -2147221487);
        LAYOUT_IDS.put("layout/search_results_no_results_state_0", -2147221486);
        LAYOUT_IDS.put("layout/view_favorite_list_empty_0", -2147221484);
        LAYOUT_IDS.put("layout/view_favorites_list_0", -2147221483);
        LAYOUT_IDS.put("layout/view_single_ringtone_player_0", -2147221481);
        // Three tags, for the xxhdpi, xhdpi and default folders, map to the same id. A tag read
        // from any density variant of this layout therefore resolves to the one resource.
        LAYOUT_IDS.put("layout-xxhdpi/view_single_ringtone_set_as_options_0", -2147221480);
        LAYOUT_IDS.put("layout-xhdpi/view_single_ringtone_set_as_options_0", -2147221480);
        LAYOUT_IDS.put("layout/view_single_ringtone_set_as_options_0", -2147221480);
        LAYOUT_IDS.put("layout/viewpager_ringtone_item_0", -2147221479);
        LAYOUT_IDS.put("layout/viewpager_ringtone_item_more_options_0", -2147221478);
        LAYOUT_IDS.put("layout/viewpager_ringtone_item_player_0", -2147221477);
        // Every entry up to here draws on the module's own id block; the entry after it takes its
        // id from another R class.
        LAYOUT_IDS.put("layout/viewpager_ringtone_item_set_as_options_0", -2147221476);
        // Not a layout of the module's own numbers: the base copy.
        LAYOUT_IDS.put("layout/fullscreen_premium_0", com.landetor.ringtones.R.layout.fullscreen_premium);
    }
}
