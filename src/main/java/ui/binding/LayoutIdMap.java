/*
 * Static map from layout resource names, each ending in _0, to integer ids, filled once when the
 * class loads. A lookup by layout string returns that layout's id, or null for any name not
 * listed.
 */
package ui.binding;

import java.util.HashMap;

public abstract class LayoutIdMap {
   /**
    * Initial capacity 23 rounds up to a table of 32 with a resize threshold of 24 at the default
    * load factor, so all 23 entries fit without a resize.
    */
   public static final HashMap layoutIds = new HashMap(23);

   static {
      // Ids rise by one per entry in listing order starting at -2080178176, except that
      // -2080178155 is absent between sound_list_item and view_favorite_list_empty.
      layoutIds.put("layout/bird_grid_item_0", -2080178176);
      layoutIds.put("layout/bird_trio_grid_item_0", -2080178175);
      layoutIds.put("layout/bottom_sheet_more_options_bs_0", -2080178174);
      layoutIds.put("layout/category_list_item_bs_0", -2080178173);
      layoutIds.put("layout/fragment_cateogries_bs_0", -2080178172);
      layoutIds.put("layout/fragment_favorites_bs_0", -2080178171);
      layoutIds.put("layout/fragment_home_bs_0", -2080178170);
      layoutIds.put("layout/fragment_loading_bs_0", -2080178169);
      layoutIds.put("layout/fragment_permissions_bs_0", -2080178168);
      layoutIds.put("layout/fragment_player_bs_0", -2080178167);
      layoutIds.put("layout/fragment_search_bs_0", -2080178166);
      layoutIds.put("layout/fragment_songs_bs_0", -2080178165);
      layoutIds.put("layout/fullscreen_player_bs_0", -2080178164);
      layoutIds.put("layout/player_view_bottom_bs_0", -2080178163);
      layoutIds.put("layout/search_label_list_item_bs_0", -2080178162);
      layoutIds.put("layout/search_results_empty_query_state_bs_0", -2080178161);
      layoutIds.put("layout/search_results_found_results_state_bs_0", -2080178160);
      layoutIds.put("layout/search_results_initial_state_bs_0", -2080178159);
      layoutIds.put("layout/search_results_no_results_state_bs_0", -2080178158);
      layoutIds.put("layout/sound_bio_view_bs_0", -2080178157);
      layoutIds.put("layout/sound_list_item_bs_0", -2080178156);
      // Because put replaces the value for an existing key, adding a duplicate name here would
      // silently overwrite the earlier id.
      layoutIds.put("layout/view_favorite_list_empty_bs_0", -2080178154);
      layoutIds.put("layout/view_favorites_sounds_list_bs_0", -2080178153);
   }
}
