/*
 * Holds a static map from layout resource path strings to integer ids, filled once in the static
 * initializer when the class first loads; callers look up a path to get its id.
 */
package app.databinding2;

import java.util.HashMap;

public abstract class LayoutIds {

    /**
     * Capacity 20 equals the number of puts below; HashMap rounds it to a 32-slot table with a
     * threshold of 24 at the default load factor, so filling it never resizes. Keys must match
     * exactly, "layout/" prefix and "_0" suffix included, or get returns null.
     */
    public static final HashMap layoutIds = new HashMap<>(20);

    static {
        layoutIds.put("layout/call_screen_image_pager_commands_0", -2096889855);
        layoutIds.put("layout/callscreen_pager_item_0", -2096889854);
        layoutIds.put("layout/callscreen_search_label_list_item_0", -2096889853);
        layoutIds.put("layout/category_list_item_callscreen_0", -2096889852);
        layoutIds.put("layout/cs_quartet_list_item_0", -2096889851);
        layoutIds.put("layout/cs_trio_list_item_0", -2096889850);
        layoutIds.put("layout/fragment_categories_callscreen_0", -2096889849);
        layoutIds.put("layout/fragment_favorites_call_screen_0", -2096889848);
        layoutIds.put("layout/fragment_home_call_screen_0", -2096889847);
        layoutIds.put("layout/fragment_loading_call_screen_0", -2096889846);
        layoutIds.put("layout/fragment_permissions_callscreen_0", -2096889845);
        layoutIds.put("layout/fragment_priviews_callscreen_0", -2096889844);
        layoutIds.put("layout/fragment_search_callscreen_0", -2096889843);
        layoutIds.put("layout/fragment_single_callscreen_0", -2096889842);
        layoutIds.put("layout/search_results_empty_query_state_callscreen_0", -2096889841);
        layoutIds.put("layout/search_results_found_results_state_callscreen_0", -2096889840);
        layoutIds.put("layout/search_results_initial_state_callscreen_0", -2096889839);
        layoutIds.put("layout/search_results_no_results_state_callscreen_0", -2096889838);
        layoutIds.put("layout/view_callscreen_favorite_list_empty_0", -2096889837);
        layoutIds.put("layout/view_favorites_callscreen_list_0", -2096889834);
    }
}
