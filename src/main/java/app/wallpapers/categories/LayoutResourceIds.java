/*
 * Maps layout keys of the form "layout/<resource name>_0" to the matching R.layout ids, filled
 * once in a static block when the class loads. A lookup has to use the full key: for example,
 * "layout/wllp_trio_list_item_0" gives R.layout.wllp_trio_list_item.
 */
package app.wallpapers.categories;

import com.landetor.wallpapers.R;

import java.util.HashMap;

@SuppressWarnings("unused")
public abstract class LayoutResourceIds {

    /**
     * An initial capacity of 24 rounds the table up to 32 buckets with a resize threshold of 32 ×
     * 0.75 = 24, so the 24 entries below fit without rehashing. The map is raw, so get returns an
     * Object that callers must cast, and a missing key returns null.
     */
    public static final HashMap layoutIds = new HashMap(24);

    static {
        // Keys are case-sensitive strings, so any layout added here needs its key written exactly
        // in this prefix-name-suffix pattern.
        layoutIds.put("layout/fragment_wallpaer_loading_0", R.layout.fragment_wallpaer_loading);
        layoutIds.put("layout/fragment_wallpapers_0", R.layout.fragment_wallpapers);
        layoutIds.put("layout/image_pager_commands_0", R.layout.image_pager_commands);
        layoutIds.put("layout/image_pager_item_0", R.layout.image_pager_item);
        layoutIds.put("layout/single_wallpaper_fragment_0", R.layout.single_wallpaper_fragment);
        layoutIds.put("layout/view_favorites_wallpapers_list_0", R.layout.view_favorites_wallpapers_list);
        layoutIds.put("layout/view_wallpaper_favorite_list_empty_0", R.layout.view_wallpaper_favorite_list_empty);
        layoutIds.put("layout/wllp_bottom_sheet_permissions_items_0", R.layout.wllp_bottom_sheet_permissions_items);
        layoutIds.put("layout/wllp_category_list_item_0", R.layout.wllp_category_list_item);
        layoutIds.put("layout/wllp_fragment_categories_0", R.layout.wllp_fragment_categories);
        layoutIds.put("layout/wllp_fragment_favorites_0", R.layout.wllp_fragment_favorites);
        layoutIds.put("layout/wllp_fragment_home_0", R.layout.wllp_fragment_home);
        layoutIds.put("layout/wllp_fragment_search_0", R.layout.wllp_fragment_search);
        layoutIds.put("layout/wllp_quartet_list_item_0", R.layout.wllp_quartet_list_item);
        layoutIds.put("layout/wllp_search_label_list_item_0", R.layout.wllp_search_label_list_item);
        layoutIds.put("layout/wllp_search_results_empty_query_state_0", R.layout.wllp_search_results_empty_query_state);
        layoutIds.put("layout/wllp_search_results_found_results_state_0", R.layout.wllp_search_results_found_results_state);
        layoutIds.put("layout/wllp_search_results_initial_state_0", R.layout.wllp_search_results_initial_state);
        layoutIds.put("layout/wllp_search_results_no_results_state_0", R.layout.wllp_search_results_no_results_state);
        layoutIds.put("layout/wllp_trio_list_item_0", R.layout.wllp_trio_list_item);
        layoutIds.put("layout/fullscreen_premium_wllp_0", R.layout.fullscreen_premium_wllp);
        layoutIds.put("layout/wllp_view_watch_rewarded_video_var_1_0", R.layout.wllp_view_watch_rewarded_video_var_1);
        layoutIds.put("layout/wllp_view_watch_rewarded_video_var_2_0", R.layout.wllp_view_watch_rewarded_video_var_2);
        layoutIds.put("layout/wllp_view_watch_rewarded_video_var_3_0", R.layout.wllp_view_watch_rewarded_video_var_3);
    }
}
