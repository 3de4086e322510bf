/*
 * Turns an inflated view and its layout id into the matching binding object for 21 layouts.
 * layoutIdMap is filled once in the static block, with two keys per layout that both fold into one
 * case number. getDataBinder looks the id up, checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs that layout's binding class. getLayoutId goes the other
 * way, from tag to layout id, and convertBrIdToString resolves variable ids to names, both through
 * the MainLayoutIds and MainBindingKeys tables. Java's class initialization fills the static map
 * before any method can read it.
 */
package com.landetor.classical_music;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.classical_music.databinding.BottomSheetMoreOptionsBindingImpl;
import com.landetor.classical_music.databinding.CategoryListItemCmBindingImpl;
import com.landetor.classical_music.databinding.FragmentCateogriesCmBindingImpl;
import com.landetor.classical_music.databinding.FragmentFavoritesCmBindingImpl;
import com.landetor.classical_music.databinding.FragmentHomeCmBindingImpl;
import com.landetor.classical_music.databinding.FragmentLoadingCmBindingImpl;
import com.landetor.classical_music.databinding.FragmentPermissionsBindingImpl;
import com.landetor.classical_music.databinding.FragmentPlayerBindingImpl;
import com.landetor.classical_music.databinding.FragmentSearchCmBindingImpl;
import com.landetor.classical_music.databinding.FragmentSongsBindingImpl;
import com.landetor.classical_music.databinding.FullscreenPlayerBindingImpl;
import com.landetor.classical_music.databinding.PlayerViewBottomBindingImpl;
import com.landetor.classical_music.databinding.SearchLabelListItemCmBindingImpl;
import com.landetor.classical_music.databinding.SearchResultsEmptyQueryStateCmBindingImpl;
import com.landetor.classical_music.databinding.SearchResultsFoundResultsStateCmBindingImpl;
import com.landetor.classical_music.databinding.SearchResultsInitialStateCmBindingImpl;
import com.landetor.classical_music.databinding.SearchResultsNoResultsStateCmBindingImpl;
import com.landetor.classical_music.databinding.SongBioViewBindingImpl;
import com.landetor.classical_music.databinding.SongListItemBindingImpl;
import com.landetor.classical_music.databinding.ViewFavoriteListEmptyCmBindingImpl;
import com.landetor.classical_music.databinding.ViewFavoritesSongsListBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.binding.main.MainBindingKeys;
import app.binding.main.MainLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 42 matches the 42 entries below: each of the 21 layouts by the module's number and by
   * its base R.layout id. Values 1 to 21 select the switch case.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(42);

  static {
    // Each key selects a case number. A key put twice keeps only its last value, so every key must
    // stay unique across both groups for its layout to resolve to the intended case.
    layoutIdMap.put(-2063400960, 1);
    layoutIdMap.put(-2063400959, 2);
    layoutIdMap.put(-2063400958, 3);
    layoutIdMap.put(-2063400957, 4);
    layoutIdMap.put(-2063400956, 5);
    layoutIdMap.put(-2063400955, 6);
    layoutIdMap.put(-2063400954, 7);
    layoutIdMap.put(-2063400953, 8);
    layoutIdMap.put(-2063400952, 9);
    layoutIdMap.put(-2063400951, 10);
    layoutIdMap.put(-2063400950, 11);
    layoutIdMap.put(-2063400949, 12);
    layoutIdMap.put(-2063400948, 13);
    layoutIdMap.put(-2063400947, 14);
    layoutIdMap.put(-2063400946, 15);
    layoutIdMap.put(-2063400945, 16);
    layoutIdMap.put(-2063400944, 17);
    layoutIdMap.put(-2063400943, 18);
    layoutIdMap.put(-2063400942, 19);
    layoutIdMap.put(-2063400940, 20);
    layoutIdMap.put(-2063400939, 21);
    // The fragments and adapters inflate the base copies of the same files (R.layout); they select
    // the same cases as the module's numbers above.
    layoutIdMap.put(R.layout.bottom_sheet_more_options, 1);
    layoutIdMap.put(R.layout.category_list_item_cm, 2);
    layoutIdMap.put(R.layout.fragment_cateogries_cm, 3);
    layoutIdMap.put(R.layout.fragment_favorites_cm, 4);
    layoutIdMap.put(R.layout.fragment_home_cm, 5);
    layoutIdMap.put(R.layout.fragment_loading_cm, 6);
    layoutIdMap.put(R.layout.fragment_permissions, 7);
    layoutIdMap.put(R.layout.fragment_player, 8);
    layoutIdMap.put(R.layout.fragment_search_cm, 9);
    layoutIdMap.put(R.layout.fragment_songs, 10);
    layoutIdMap.put(R.layout.fullscreen_player, 11);
    layoutIdMap.put(R.layout.player_view_bottom, 12);
    layoutIdMap.put(R.layout.search_label_list_item_cm, 13);
    layoutIdMap.put(R.layout.search_results_empty_query_state_cm, 14);
    layoutIdMap.put(R.layout.search_results_found_results_state_cm, 15);
    layoutIdMap.put(R.layout.search_results_initial_state_cm, 16);
    layoutIdMap.put(R.layout.search_results_no_results_state_cm, 17);
    layoutIdMap.put(R.layout.song_bio_view, 18);
    layoutIdMap.put(R.layout.song_list_item, 19);
    layoutIdMap.put(R.layout.view_favorite_list_empty_cm, 20);
    layoutIdMap.put(R.layout.view_favorites_songs_list, 21);
  }

  /**
   * Called with the layout id the view was inflated from. Returns the binding for that view,
   * throws on a bad tag, or returns null for an id this mapper does not list.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and no case is numbered 0. So a value above
    // 0 means the layout is one of the 21 listed here, and any other id skips the switch and
    // yields null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated without data binding carries no layout tag, so it cannot be matched to a
      // binding. This is a hard failure rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.fragment_player gives 8, the view's tag must equal
      // "layout/fragment_player_0", and a FragmentPlayerBindingImpl is built from the view. Any
      // other tag, such as one for another layout, throws.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/bottom_sheet_more_options_0".equals(tag)) {
            return new BottomSheetMoreOptionsBindingImpl(component, view);
          }
          // The message names the layout the id selected and echoes the tag that arrived. This
          // shows when a view inflated from one layout is passed with another layout's id.
          throw new IllegalArgumentException("The tag for bottom_sheet_more_options is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/category_list_item_cm_0".equals(tag)) {
            return new CategoryListItemCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_item_cm is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_cateogries_cm_0".equals(tag)) {
            return new FragmentCateogriesCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cateogries_cm is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_favorites_cm_0".equals(tag)) {
            return new FragmentFavoritesCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites_cm is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_home_cm_0".equals(tag)) {
            return new FragmentHomeCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_cm is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_loading_cm_0".equals(tag)) {
            return new FragmentLoadingCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading_cm is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_permissions_0".equals(tag)) {
            return new FragmentPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permissions is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new FragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_search_cm_0".equals(tag)) {
            return new FragmentSearchCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_cm is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_songs_0".equals(tag)) {
            return new FragmentSongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_songs is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fullscreen_player_0".equals(tag)) {
            return new FullscreenPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_player is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/player_view_bottom_0".equals(tag)) {
            return new PlayerViewBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_view_bottom is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/search_label_list_item_cm_0".equals(tag)) {
            return new SearchLabelListItemCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_label_list_item_cm is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/search_results_empty_query_state_cm_0".equals(tag)) {
            return new SearchResultsEmptyQueryStateCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_empty_query_state_cm is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/search_results_found_results_state_cm_0".equals(tag)) {
            return new SearchResultsFoundResultsStateCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_found_results_state_cm is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/search_results_initial_state_cm_0".equals(tag)) {
            return new SearchResultsInitialStateCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_initial_state_cm is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/search_results_no_results_state_cm_0".equals(tag)) {
            return new SearchResultsNoResultsStateCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_no_results_state_cm is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/song_bio_view_0".equals(tag)) {
            return new SongBioViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_bio_view is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/song_list_item_0".equals(tag)) {
            return new SongListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_list_item is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/view_favorite_list_empty_cm_0".equals(tag)) {
            return new ViewFavoriteListEmptyCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_list_empty_cm is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/view_favorites_songs_list_0".equals(tag)) {
            return new ViewFavoritesSongsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorites_songs_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from layoutIdMap. Every mapped id resolves to a case from 1 to
    // 21, and each of those cases either returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, but only the first view's tag is checked. A missing
    // tag throws, and every other path, whether the layout is known or not, returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Turns a layout tag string back into its layout id. A null tag gives 0 without reading
    // MainLayoutIds.
    if (tag == null) {
      return 0;
    }
    // The cast requires LAYOUT_IDS to hold Integer values. A tag with no entry returns 0, the same
    // value SparseIntArray returns for absent keys above.
    Integer tmpVal = (Integer) MainLayoutIds.LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Looks up the name for a binding variable id in MainBindingKeys.NAMES and returns it as is,
    // with no fallback value substituted.
    String tmpVal = (String) MainBindingKeys.NAMES.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // An empty list means no other mapper is chained from this one, so only the 21 layouts above
    // are resolved through it.
    return new ArrayList<DataBinderMapper>(0);
  }
}
