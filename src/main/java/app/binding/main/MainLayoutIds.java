/*
 * Maps each data-binding layout tag of the main module, written as folder/name_0, to its layout
 * resource id, so a layout id can be looked up from its tag string. A layout that is not listed
 * gets null from HashMap.get.
 */
package app.binding.main;

import java.util.HashMap;

public abstract class MainLayoutIds {

    public static final HashMap<String, Integer> LAYOUT_IDS;

    static {
        // A capacity of 21 matches the 21 entries put below.
        LAYOUT_IDS = new HashMap<>(21);

        // Ids rise by one in the alphabetical order of the layout names, from -2063400960 up to
        // -2063400939, and a single value is skipped further down.
        LAYOUT_IDS.put("layout/bottom_sheet_more_options_0", -2063400960);
        LAYOUT_IDS.put("layout/category_list_item_cm_0", -2063400959);
        LAYOUT_IDS.put("layout/fragment_cateogries_cm_0", -2063400958);
        LAYOUT_IDS.put("layout/fragment_favorites_cm_0", -2063400957);
        LAYOUT_IDS.put("layout/fragment_home_cm_0", -2063400956);
        LAYOUT_IDS.put("layout/fragment_loading_cm_0", -2063400955);
        LAYOUT_IDS.put("layout/fragment_permissions_0", -2063400954);
        LAYOUT_IDS.put("layout/fragment_player_0", -2063400953);
        LAYOUT_IDS.put("layout/fragment_search_cm_0", -2063400952);
        LAYOUT_IDS.put("layout/fragment_songs_0", -2063400951);
        LAYOUT_IDS.put("layout/fullscreen_player_0", -2063400950);
        LAYOUT_IDS.put("layout/player_view_bottom_0", -2063400949);
        LAYOUT_IDS.put("layout/search_label_list_item_cm_0", -2063400948);
        LAYOUT_IDS.put("layout/search_results_empty_query_state_cm_0", -2063400947);
        LAYOUT_IDS.put("layout/search_results_found_results_state_cm_0", -2063400946);
        LAYOUT_IDS.put("layout/search_results_initial_state_cm_0", -2063400945);
        LAYOUT_IDS.put("layout/search_results_no_results_state_cm_0", -2063400944);
        LAYOUT_IDS.put("layout/song_bio_view_0", -2063400943);
        LAYOUT_IDS.put("layout/song_list_item_0", -2063400942);
        // Ids rise by one; the value after song_list_item's belongs to view_categories_list_cm, a view
        // binding with no data binding, and is left out.
        LAYOUT_IDS.put("layout/view_favorite_list_empty_cm_0", -2063400940);
        // This is the last entry. A new data-binding layout needs its tag and resource id added
        // here, or a lookup for its tag comes back null.
        LAYOUT_IDS.put("layout/view_favorites_songs_list_0", -2063400939);

    }

}
