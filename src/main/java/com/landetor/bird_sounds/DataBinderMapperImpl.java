/*
 * Turns a layout id and an inflated view into the matching binding object for 23 layouts of this
 * module. A static SparseIntArray maps each accepted layout id to a private number from 1 to 23.
 * getDataBinder switches on that number, checks that the root view's tag names the same layout,
 * and constructs that layout's binding class. getLayoutId and convertBrIdToString do the reverse
 * lookups through LayoutIdMap and BindingIdNames, and collectDependencies reports no further
 * mappers. The table is filled in the static block before any method can run, so callers need no
 * setup.
 */
package com.landetor.bird_sounds;

import ui.binding.BindingIdNames;
import ui.binding.LayoutIdMap;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.bird_sounds.databinding.BirdGridItemBindingImpl;
import com.landetor.bird_sounds.databinding.BirdTrioGridItemBindingImpl;
import com.landetor.bird_sounds.databinding.BottomSheetMoreOptionsBsBindingImpl;
import com.landetor.bird_sounds.databinding.CategoryListItemBsBindingImpl;
import com.landetor.bird_sounds.databinding.FragmentCateogriesBsBindingImpl;
import com.landetor.bird_sounds.databinding.FragmentFavoritesBsBindingImpl;
import com.landetor.bird_sounds.databinding.FragmentHomeBsBindingImpl;
import com.landetor.bird_sounds.databinding.FragmentLoadingBsBindingImpl;
import com.landetor.bird_sounds.databinding.FragmentPermissionsBsBindingImpl;
import com.landetor.bird_sounds.databinding.FragmentPlayerBsBindingImpl;
import com.landetor.bird_sounds.databinding.FragmentSearchBsBindingImpl;
import com.landetor.bird_sounds.databinding.FragmentSongsBsBindingImpl;
import com.landetor.bird_sounds.databinding.FullscreenPlayerBsBindingImpl;
import com.landetor.bird_sounds.databinding.PlayerViewBottomBsBindingImpl;
import com.landetor.bird_sounds.databinding.SearchLabelListItemBsBindingImpl;
import com.landetor.bird_sounds.databinding.SearchResultsEmptyQueryStateBsBindingImpl;
import com.landetor.bird_sounds.databinding.SearchResultsFoundResultsStateBsBindingImpl;
import com.landetor.bird_sounds.databinding.SearchResultsInitialStateBsBindingImpl;
import com.landetor.bird_sounds.databinding.SearchResultsNoResultsStateBsBindingImpl;
import com.landetor.bird_sounds.databinding.SoundBioViewBsBindingImpl;
import com.landetor.bird_sounds.databinding.SoundListItemBsBindingImpl;
import com.landetor.bird_sounds.databinding.ViewFavoriteListEmptyBsBindingImpl;
import com.landetor.bird_sounds.databinding.ViewFavoritesSoundsListBsBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats anything not above 0 as an unknown layout. The 23 numbers follow the
   * layout names alphabetically and serve only as table values and switch cases. A new layout
   * therefore needs an unused number, two table entries and a matching case.
   */
  private static final int LAYOUT_BIRDGRIDITEM = 1;

  private static final int LAYOUT_BIRDTRIOGRIDITEM = 2;

  private static final int LAYOUT_BOTTOMSHEETMOREOPTIONSBS = 3;

  private static final int LAYOUT_CATEGORYLISTITEMBS = 4;

  private static final int LAYOUT_FRAGMENTCATEOGRIESBS = 5;

  private static final int LAYOUT_FRAGMENTFAVORITESBS = 6;

  private static final int LAYOUT_FRAGMENTHOMEBS = 7;

  private static final int LAYOUT_FRAGMENTLOADINGBS = 8;

  private static final int LAYOUT_FRAGMENTPERMISSIONSBS = 9;

  private static final int LAYOUT_FRAGMENTPLAYERBS = 10;

  private static final int LAYOUT_FRAGMENTSEARCHBS = 11;

  private static final int LAYOUT_FRAGMENTSONGSBS = 12;

  private static final int LAYOUT_FULLSCREENPLAYERBS = 13;

  private static final int LAYOUT_PLAYERVIEWBOTTOMBS = 14;

  private static final int LAYOUT_SEARCHLABELLISTITEMBS = 15;

  private static final int LAYOUT_SEARCHRESULTSEMPTYQUERYSTATEBS = 16;

  private static final int LAYOUT_SEARCHRESULTSFOUNDRESULTSSTATEBS = 17;

  private static final int LAYOUT_SEARCHRESULTSINITIALSTATEBS = 18;

  private static final int LAYOUT_SEARCHRESULTSNORESULTSSTATEBS = 19;

  private static final int LAYOUT_SOUNDBIOVIEWBS = 20;

  private static final int LAYOUT_SOUNDLISTITEMBS = 21;

  private static final int LAYOUT_VIEWFAVORITELISTEMPTYBS = 22;

  private static final int LAYOUT_VIEWFAVORITESSOUNDSLISTBS = 23;

  /**
   * Capacity 46 is two entries per layout: 23 under their R.layout ids and 23 under the numeric
   * ids below. The table is public and mutable, so anything that adds a key here changes what
   * getDataBinder accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put maps a layout to its private number. Putting the same key twice keeps only the last
    // value, so keys must stay distinct across both halves of the block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bird_grid_item, LAYOUT_BIRDGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bird_trio_grid_item, LAYOUT_BIRDTRIOGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_more_options_bs, LAYOUT_BOTTOMSHEETMOREOPTIONSBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_item_bs, LAYOUT_CATEGORYLISTITEMBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cateogries_bs, LAYOUT_FRAGMENTCATEOGRIESBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites_bs, LAYOUT_FRAGMENTFAVORITESBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_bs, LAYOUT_FRAGMENTHOMEBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading_bs, LAYOUT_FRAGMENTLOADINGBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permissions_bs, LAYOUT_FRAGMENTPERMISSIONSBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_bs, LAYOUT_FRAGMENTPLAYERBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_bs, LAYOUT_FRAGMENTSEARCHBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_songs_bs, LAYOUT_FRAGMENTSONGSBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fullscreen_player_bs, LAYOUT_FULLSCREENPLAYERBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_view_bottom_bs, LAYOUT_PLAYERVIEWBOTTOMBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_label_list_item_bs, LAYOUT_SEARCHLABELLISTITEMBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_results_empty_query_state_bs, LAYOUT_SEARCHRESULTSEMPTYQUERYSTATEBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_results_found_results_state_bs, LAYOUT_SEARCHRESULTSFOUNDRESULTSSTATEBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_results_initial_state_bs, LAYOUT_SEARCHRESULTSINITIALSTATEBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_results_no_results_state_bs, LAYOUT_SEARCHRESULTSNORESULTSSTATEBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sound_bio_view_bs, LAYOUT_SOUNDBIOVIEWBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sound_list_item_bs, LAYOUT_SOUNDLISTITEMBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_favorite_list_empty_bs, LAYOUT_VIEWFAVORITELISTEMPTYBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_favorites_sounds_list_bs, LAYOUT_VIEWFAVORITESSOUNDSLISTBS);
    // The bindings inflate, bind and include these layouts by the module's own numbers (package
    // 0x84); R.layout gives the base copies of the same files. Both map to the same private id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178176, LAYOUT_BIRDGRIDITEM); // bird_grid_item
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178175, LAYOUT_BIRDTRIOGRIDITEM); // bird_trio_grid_item
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178174, LAYOUT_BOTTOMSHEETMOREOPTIONSBS); // bottom_sheet_more_options_bs
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178173, LAYOUT_CATEGORYLISTITEMBS); // category_list_item_bs
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178172, LAYOUT_FRAGMENTCATEOGRIESBS); // fragment_cateogries_bs
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178171, LAYOUT_FRAGMENTFAVORITESBS); // fragment_favorites_bs
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178170, LAYOUT_FRAGMENTHOMEBS); // fragment_home_bs
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178169, LAYOUT_FRAGMENTLOADINGBS); // fragment_loading_bs
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178168, LAYOUT_FRAGMENTPERMISSIONSBS); // fragment_permissions_bs
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178167, LAYOUT_FRAGMENTPLAYERBS); // fragment_player_bs
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178166, LAYOUT_FRAGMENTSEARCHBS); // fragment_search_bs
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178165, LAYOUT_FRAGMENTSONGSBS); // fragment_songs_bs
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178164, LAYOUT_FULLSCREENPLAYERBS); // fullscreen_player_bs
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178163, LAYOUT_PLAYERVIEWBOTTOMBS); // player_view_bottom_bs
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178162, LAYOUT_SEARCHLABELLISTITEMBS); // search_label_list_item_bs
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178161, LAYOUT_SEARCHRESULTSEMPTYQUERYSTATEBS); // search_results_empty_query_state_bs
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178160, LAYOUT_SEARCHRESULTSFOUNDRESULTSSTATEBS); // search_results_found_results_state_bs
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178159, LAYOUT_SEARCHRESULTSINITIALSTATEBS); // search_results_initial_state_bs
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178158, LAYOUT_SEARCHRESULTSNORESULTSSTATEBS); // search_results_no_results_state_bs
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178157, LAYOUT_SOUNDBIOVIEWBS); // sound_bio_view_bs
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178156, LAYOUT_SOUNDLISTITEMBS); // sound_list_item_bs
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178154, LAYOUT_VIEWFAVORITELISTEMPTYBS); // view_favorite_list_empty_bs
    INTERNAL_LAYOUT_ID_LOOKUP.put(-2080178153, LAYOUT_VIEWFAVORITESSOUNDSLISTBS); // view_favorites_sounds_list_bs
  }

  /**
   * Builds the binding for a single-root layout. The steps run in a fixed order: translate the id,
   * require a tag, then require the tag to name the layout. An unknown layout therefore returns
   * null before the tag is read, while a known one with a missing or mismatched tag throws instead
   * of binding the wrong views.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.fragment_home_bs, or its numeric twin, yields 7; an id absent from the
    // table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so a call for an unrelated layout succeeds
      // even on a view with no tag.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is an error and fails with a RuntimeException
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the static block stores, 1 through 23, has a case here, so for those values
      // control either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_BIRDGRIDITEM: {
          // The expected tag is "layout/", then the layout name, then "_0". equals is called on
          // the literal, so a non-String tag simply fails the comparison and reaches the
          // exception.
          if ("layout/bird_grid_item_0".equals(tag)) {
            return new BirdGridItemBindingImpl(bindingComponent, view);
          }
          // The message carries the received tag. A view inflated from a different layout, for
          // example one tagged layout/sound_list_item_bs_0, is reported with its actual tag.
          throw new IllegalArgumentException("The tag for bird_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BIRDTRIOGRIDITEM: {
          if ("layout/bird_trio_grid_item_0".equals(tag)) {
            return new BirdTrioGridItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bird_trio_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMOREOPTIONSBS: {
          if ("layout/bottom_sheet_more_options_bs_0".equals(tag)) {
            return new BottomSheetMoreOptionsBsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_more_options_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLISTITEMBS: {
          if ("layout/category_list_item_bs_0".equals(tag)) {
            return new CategoryListItemBsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_list_item_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEOGRIESBS: {
          if ("layout/fragment_cateogries_bs_0".equals(tag)) {
            return new FragmentCateogriesBsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cateogries_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITESBS: {
          if ("layout/fragment_favorites_bs_0".equals(tag)) {
            return new FragmentFavoritesBsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBS: {
          if ("layout/fragment_home_bs_0".equals(tag)) {
            // Trace: R.layout.fragment_home_bs maps to 7, the root tag "layout/fragment_home_bs_0"
            // matches, and a FragmentHomeBsBindingImpl is built around the view. The tag
            // "layout/fragment_search_bs_0" would throw here, even though it is valid for case 11.
            return new FragmentHomeBsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADINGBS: {
          if ("layout/fragment_loading_bs_0".equals(tag)) {
            return new FragmentLoadingBsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSIONSBS: {
          if ("layout/fragment_permissions_bs_0".equals(tag)) {
            return new FragmentPermissionsBsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permissions_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERBS: {
          if ("layout/fragment_player_bs_0".equals(tag)) {
            return new FragmentPlayerBsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHBS: {
          if ("layout/fragment_search_bs_0".equals(tag)) {
            return new FragmentSearchBsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSONGSBS: {
          if ("layout/fragment_songs_bs_0".equals(tag)) {
            return new FragmentSongsBsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_songs_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENPLAYERBS: {
          if ("layout/fullscreen_player_bs_0".equals(tag)) {
            // Each case constructs exactly one binding class, named after its layout, and passes
            // it the same component and view. As BirdGridItemBindingImpl's constructor shows, the
            // binding then maps the view tree itself.
            return new FullscreenPlayerBsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_player_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERVIEWBOTTOMBS: {
          if ("layout/player_view_bottom_bs_0".equals(tag)) {
            return new PlayerViewBottomBsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for player_view_bottom_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLABELLISTITEMBS: {
          if ("layout/search_label_list_item_bs_0".equals(tag)) {
            return new SearchLabelListItemBsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_label_list_item_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSEMPTYQUERYSTATEBS: {
          if ("layout/search_results_empty_query_state_bs_0".equals(tag)) {
            return new SearchResultsEmptyQueryStateBsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_results_empty_query_state_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSFOUNDRESULTSSTATEBS: {
          if ("layout/search_results_found_results_state_bs_0".equals(tag)) {
            return new SearchResultsFoundResultsStateBsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_results_found_results_state_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSINITIALSTATEBS: {
          if ("layout/search_results_initial_state_bs_0".equals(tag)) {
            return new SearchResultsInitialStateBsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_results_initial_state_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSNORESULTSSTATEBS: {
          if ("layout/search_results_no_results_state_bs_0".equals(tag)) {
            return new SearchResultsNoResultsStateBsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_results_no_results_state_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_SOUNDBIOVIEWBS: {
          if ("layout/sound_bio_view_bs_0".equals(tag)) {
            return new SoundBioViewBsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sound_bio_view_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_SOUNDLISTITEMBS: {
          if ("layout/sound_list_item_bs_0".equals(tag)) {
            return new SoundListItemBsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sound_list_item_bs is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFAVORITELISTEMPTYBS: {
          if ("layout/view_favorite_list_empty_bs_0".equals(tag)) {
            return new ViewFavoriteListEmptyBsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_favorite_list_empty_bs is invalid. Received: " + tag);
        }
        // Last case, number 23. A layout added after it needs its own case, or a positive lookup
        // for it would fall out of the switch and return null.
        case  LAYOUT_VIEWFAVORITESSOUNDSLISTBS: {
          if ("layout/view_favorites_sounds_list_bs_0".equals(tag)) {
            return new ViewFavoritesSoundsListBsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_favorites_sounds_list_bs is invalid. Received: " + tag);
        }
      }
    }
    // Reached for every layout id not in the table, including 0, so callers get null and no
    // exception for layouts this mapper does not know.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. Only the first view's tag is checked,
   * and only for layouts in the table. No branch builds a binding, so every call that does not
   * throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is never
    // read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 for an unknown id, 1 to 23 for a known one.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and for known ids whose first view has a tag, so a null result
    // alone does not say which case occurred.
    return null;
  }

  /**
   * Maps a tag string to a layout id through LayoutIdMap.layoutIds. A null tag, or one with no
   * entry, gives 0, which getDataBinder treats as unknown.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      // Returning 0 instead of throwing lets a caller treat a missing tag like an unknown one.
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id back into its name through BindingIdNames.idNames. No
   * default is applied, so the result is whatever that map holds for the id, cast to String.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) BindingIdNames.idNames.get(localId);
    return tmpVal;
  }

  /**
   * This mapper consults no other mappers, so it returns an empty list created with capacity 0.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }
}
