/*
 * Maps layout resource ids to their generated binding classes, so the data-binding library can
 * build a binding for an inflated view. getDataBinder turns the resource id into a local code
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected
 * "layout/<name>_0" string, and then constructs the matching *BindingImpl. getLayoutId works the
 * other way, from such a tag string to the resource id, and convertBrIdToString turns a BR
 * variable id back into its name. All tables are static and are filled by static initializers when
 * each class loads.
 */
package com.landetor.livewallpaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.livewallpaper.databinding.FullscreenPremiumLwBindingImpl;
import com.landetor.livewallpaper.databinding.LwViewWatchRewardedVideoVar1BindingImpl;
import com.landetor.livewallpaper.databinding.LwViewWatchRewardedVideoVar2BindingImpl;
import com.landetor.livewallpaper.databinding.LwViewWatchRewardedVideoVar3BindingImpl;
import com.landetor.livewallpaper.databinding.CategoryListItemLwBindingImpl;
import com.landetor.livewallpaper.databinding.FragmentCategoriesLwBindingImpl;
import com.landetor.livewallpaper.databinding.FragmentFavoritesLwBindingImpl;
import com.landetor.livewallpaper.databinding.FragmentHomeLwBindingImpl;
import com.landetor.livewallpaper.databinding.FragmentLiveWallpapersBindingImpl;
import com.landetor.livewallpaper.databinding.FragmentLoadingLwBindingImpl;
import com.landetor.livewallpaper.databinding.FragmentSearchLwBindingImpl;
import com.landetor.livewallpaper.databinding.FragmentSingleLiveWallpaperBindingImpl;
import com.landetor.livewallpaper.databinding.ImagePagerCommandsLwBindingImpl;
import com.landetor.livewallpaper.databinding.ImagePagerItemLwBindingImpl;
import com.landetor.livewallpaper.databinding.LwQuartetListItemBindingImpl;
import com.landetor.livewallpaper.databinding.LwTrioListItemBindingImpl;
import com.landetor.livewallpaper.databinding.SearchLabelListItemLwBindingImpl;
import com.landetor.livewallpaper.databinding.SearchResultsEmptyQueryStateLwBindingImpl;
import com.landetor.livewallpaper.databinding.SearchResultsFoundResultsStateLwBindingImpl;
import com.landetor.livewallpaper.databinding.SearchResultsInitialStateLwBindingImpl;
import com.landetor.livewallpaper.databinding.SearchResultsNoResultsStateLwBindingImpl;
import com.landetor.livewallpaper.databinding.ViewFavortiesWallpapersListLwBindingImpl;
import com.landetor.livewallpaper.databinding.ViewWallpaperFavoriteListEmptyLwBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the data-binding library's DataBinderMapper; every lookup it overrides consults only
 * the static tables in this class, and it reports no dependent mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes run from 1 to 23 with no gaps or repeats. They start at 1 because
   * SparseIntArray.get returns 0 for an unknown key, and getDataBinder treats 0 as "not one of
   * these layouts", so a layout given code 0 would never be dispatched.
   */
  private static final int LAYOUT_CATEGORYLISTITEMLW = 1;

  private static final int LAYOUT_FRAGMENTCATEGORIESLW = 2;

  private static final int LAYOUT_FRAGMENTFAVORITESLW = 3;

  private static final int LAYOUT_FRAGMENTHOMELW = 4;

  private static final int LAYOUT_FRAGMENTLIVEWALLPAPERS = 5;

  private static final int LAYOUT_FRAGMENTLOADINGLW = 6;

  private static final int LAYOUT_FRAGMENTSEARCHLW = 7;

  private static final int LAYOUT_FRAGMENTSINGLELIVEWALLPAPER = 8;

  private static final int LAYOUT_IMAGEPAGERCOMMANDSLW = 9;

  private static final int LAYOUT_IMAGEPAGERITEMLW = 10;

  private static final int LAYOUT_LWQUARTETLISTITEM = 11;

  private static final int LAYOUT_LWTRIOLISTITEM = 12;

  private static final int LAYOUT_SEARCHLABELLISTITEMLW = 13;

  private static final int LAYOUT_SEARCHRESULTSEMPTYQUERYSTATELW = 14;

  private static final int LAYOUT_SEARCHRESULTSFOUNDRESULTSSTATELW = 15;

  private static final int LAYOUT_SEARCHRESULTSINITIALSTATELW = 16;

  private static final int LAYOUT_SEARCHRESULTSNORESULTSSTATELW = 17;

  private static final int LAYOUT_VIEWFAVORTIESWALLPAPERSLISTLW = 18;

  private static final int LAYOUT_VIEWWALLPAPERFAVORITELISTEMPTYLW = 19;

  private static final int LAYOUT_FULLSCREENPREMIUMLW = 20;

  private static final int LAYOUT_LWVIEWWATCHREWARDEDVIDEOVAR1 = 21;

  private static final int LAYOUT_LWVIEWWATCHREWARDEDVIDEOVAR2 = 22;

  private static final int LAYOUT_LWVIEWWATCHREWARDEDVIDEOVAR3 = 23;

  /**
   * Maps an R.layout resource id to one of the LAYOUT_* codes above. The constructor argument is
   * only an initial capacity, and SparseIntArray grows as the 23 entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout needs three matching pieces: an entry here, a case in getDataBinder and a tag in
    // InnerLayoutIdLookup. Without the case, getDataBinder falls through the switch and returns
    // null; without the tag, getLayoutId returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_item_lw, LAYOUT_CATEGORYLISTITEMLW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories_lw, LAYOUT_FRAGMENTCATEGORIESLW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites_lw, LAYOUT_FRAGMENTFAVORITESLW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_lw, LAYOUT_FRAGMENTHOMELW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_wallpapers, LAYOUT_FRAGMENTLIVEWALLPAPERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading_lw, LAYOUT_FRAGMENTLOADINGLW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_lw, LAYOUT_FRAGMENTSEARCHLW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_live_wallpaper, LAYOUT_FRAGMENTSINGLELIVEWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_pager_commands_lw, LAYOUT_IMAGEPAGERCOMMANDSLW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_pager_item_lw, LAYOUT_IMAGEPAGERITEMLW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lw_quartet_list_item, LAYOUT_LWQUARTETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lw_trio_list_item, LAYOUT_LWTRIOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_label_list_item_lw, LAYOUT_SEARCHLABELLISTITEMLW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_results_empty_query_state_lw, LAYOUT_SEARCHRESULTSEMPTYQUERYSTATELW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_results_found_results_state_lw, LAYOUT_SEARCHRESULTSFOUNDRESULTSSTATELW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_results_initial_state_lw, LAYOUT_SEARCHRESULTSINITIALSTATELW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_results_no_results_state_lw, LAYOUT_SEARCHRESULTSNORESULTSSTATELW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_favorties_wallpapers_list_lw, LAYOUT_VIEWFAVORTIESWALLPAPERSLISTLW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wallpaper_favorite_list_empty_lw, LAYOUT_VIEWWALLPAPERFAVORITELISTEMPTYLW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fullscreen_premium_lw, LAYOUT_FULLSCREENPREMIUMLW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lw_view_watch_rewarded_video_var_1, LAYOUT_LWVIEWWATCHREWARDEDVIDEOVAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lw_view_watch_rewarded_video_var_2, LAYOUT_LWVIEWWATCHREWARDEDVIDEOVAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lw_view_watch_rewarded_video_var_3, LAYOUT_LWVIEWWATCHREWARDEDVIDEOVAR3);
  }

  /**
   * Builds the binding for a single-root layout. It resolves the resource id to a local code,
   * requires the root view to carry the expected tag, and wraps the view in the matching binding
   * class. For example, R.layout.lw_trio_list_item maps to 12, the tag must equal
   * "layout/lw_trio_list_item_0", and a LwTrioListItemBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource id that is not in the table comes back as 0. It goes straight to the final return
    // null, and the view is never inspected.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts are
      // never required to carry a tag.
      final Object tag = view.getTag();
      // For a known layout an untagged root throws a RuntimeException instead of returning null,
      // so a known layout never silently yields no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal with the tag as argument, so a tag that is
      // not a String simply fails to match and reaches that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_CATEGORYLISTITEMLW: {
          // A tag naming a different layout, even one that is in this table, does not match here.
          // It throws below instead of wrapping the view in the wrong binding class.
          if ("layout/category_list_item_lw_0".equals(tag)) {
            return new CategoryListItemLwBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatched root tag can be identified from
          // the exception alone.
          throw new IllegalArgumentException("The tag for category_list_item_lw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIESLW: {
          if ("layout/fragment_categories_lw_0".equals(tag)) {
            return new FragmentCategoriesLwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories_lw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITESLW: {
          if ("layout/fragment_favorites_lw_0".equals(tag)) {
            return new FragmentFavoritesLwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites_lw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELW: {
          if ("layout/fragment_home_lw_0".equals(tag)) {
            return new FragmentHomeLwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_lw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEWALLPAPERS: {
          if ("layout/fragment_live_wallpapers_0".equals(tag)) {
            return new FragmentLiveWallpapersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_wallpapers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADINGLW: {
          if ("layout/fragment_loading_lw_0".equals(tag)) {
            return new FragmentLoadingLwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading_lw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHLW: {
          if ("layout/fragment_search_lw_0".equals(tag)) {
            return new FragmentSearchLwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_lw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLELIVEWALLPAPER: {
          if ("layout/fragment_single_live_wallpaper_0".equals(tag)) {
            return new FragmentSingleLiveWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_live_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEPAGERCOMMANDSLW: {
          if ("layout/image_pager_commands_lw_0".equals(tag)) {
            return new ImagePagerCommandsLwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_pager_commands_lw is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEPAGERITEMLW: {
          if ("layout/image_pager_item_lw_0".equals(tag)) {
            return new ImagePagerItemLwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_pager_item_lw is invalid. Received: " + tag);
        }
        case  LAYOUT_LWQUARTETLISTITEM: {
          if ("layout/lw_quartet_list_item_0".equals(tag)) {
            return new LwQuartetListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lw_quartet_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LWTRIOLISTITEM: {
          if ("layout/lw_trio_list_item_0".equals(tag)) {
            return new LwTrioListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lw_trio_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLABELLISTITEMLW: {
          if ("layout/search_label_list_item_lw_0".equals(tag)) {
            return new SearchLabelListItemLwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_label_list_item_lw is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSEMPTYQUERYSTATELW: {
          if ("layout/search_results_empty_query_state_lw_0".equals(tag)) {
            return new SearchResultsEmptyQueryStateLwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_empty_query_state_lw is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSFOUNDRESULTSSTATELW: {
          if ("layout/search_results_found_results_state_lw_0".equals(tag)) {
            return new SearchResultsFoundResultsStateLwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_found_results_state_lw is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSINITIALSTATELW: {
          if ("layout/search_results_initial_state_lw_0".equals(tag)) {
            return new SearchResultsInitialStateLwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_initial_state_lw is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTSNORESULTSSTATELW: {
          if ("layout/search_results_no_results_state_lw_0".equals(tag)) {
            return new SearchResultsNoResultsStateLwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_no_results_state_lw is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFAVORTIESWALLPAPERSLISTLW: {
          if ("layout/view_favorties_wallpapers_list_lw_0".equals(tag)) {
            return new ViewFavortiesWallpapersListLwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorties_wallpapers_list_lw is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWALLPAPERFAVORITELISTEMPTYLW: {
          if ("layout/view_wallpaper_favorite_list_empty_lw_0".equals(tag)) {
            return new ViewWallpaperFavoriteListEmptyLwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wallpaper_favorite_list_empty_lw is invalid. Received: " + tag);
        }
        // Codes 20 to 23 are dispatched like the others; each of the three var layouts has its own
        // code, tag and binding class.
        case  LAYOUT_FULLSCREENPREMIUMLW: {
          if ("layout/fullscreen_premium_lw_0".equals(tag)) {
            return new FullscreenPremiumLwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_premium_lw is invalid. Received: " + tag);
        }
        case  LAYOUT_LWVIEWWATCHREWARDEDVIDEOVAR1: {
          if ("layout/lw_view_watch_rewarded_video_var_1_0".equals(tag)) {
            return new LwViewWatchRewardedVideoVar1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lw_view_watch_rewarded_video_var_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LWVIEWWATCHREWARDEDVIDEOVAR2: {
          if ("layout/lw_view_watch_rewarded_video_var_2_0".equals(tag)) {
            return new LwViewWatchRewardedVideoVar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lw_view_watch_rewarded_video_var_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LWVIEWWATCHREWARDEDVIDEOVAR3: {
          if ("layout/lw_view_watch_rewarded_video_var_3_0".equals(tag)) {
            return new LwViewWatchRewardedVideoVar3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lw_view_watch_rewarded_video_var_3 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every one of
    // the 23 cases either returns a binding or throws.
    return null;
  }

  /**
   * Multi-root overload: it receives all root views of a layout and reads the tag from the first
   * one only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-id lookup as the single-view overload, so an unknown id returns
    // null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; an untagged first view throws even though no binding
      // is built afterwards.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the 23 layouts has a case here, so a known id whose first view is tagged falls
      // through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns a new empty list on each call, so no other DataBinderMapper is listed as a dependency
   * of this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id that is not in the table. For example, 2 is not used
    // by any BR constant, so convertBrIdToString(2) returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Inverse of the tag check in getDataBinder: a root tag such as "layout/fragment_home_lw_0"
   * resolves to R.layout.fragment_home_lw.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, and 0 is also the result for any unknown
    // tag, so callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so a tag missing from the map gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Id-to-name table for convertBrIdToString. Every key equals the BR constant of the same name,
   * so a variable renumbered in BR must be renumbered here as well.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Key 0 maps to "_all", matching BR._all, the id the data-binding library uses for a change
      // to every property.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(3, "category");
      sKeys.put(8519680, "currentImageUrl");
      sKeys.put(6, "fragment");
      sKeys.put(7, "imageUrl");
      sKeys.put(8519681, "image_url");
      sKeys.put(8519682, "isFavWallpaper");
      sKeys.put(8519683, "isFavoriteWallpaper");
      sKeys.put(8519684, "label_value");
      sKeys.put(8519685, "lwTrio");
      sKeys.put(10, "nativeItemTag");
      sKeys.put(8519686, "nextImageUrl");
      sKeys.put(8519687, "previousImageUrl");
      sKeys.put(12, "rowType");
      sKeys.put(8519688, "showCommands");
      sKeys.put(13, "videoAvailable");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "viewState");
      sKeys.put(8519689, "wallpaperFragment");
      sKeys.put(8519690, "wallpaperItem");
      sKeys.put(8519691, "wallpaperViewModel");
      sKeys.put(8519692, "wllpQuartet");
    }

    /**
     * The constructor is private, so no instance can be created outside this class, and the table
     * is reached only through the static sKeys field.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-resource-id table for getLayoutId. Its 23 keys are exactly the tag strings the cases of
   * getDataBinder expect, so a tag changed in one place must be changed in the other.
   */
  public static class InnerLayoutIdLookup {
    /**
     * As with the SparseIntArray above, 19 is only the starting capacity; the HashMap resizes as
     * the 23 entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key, so a
      // resource id resolved here from a tag leads to a known code in getDataBinder.
      sKeys.put("layout/category_list_item_lw_0", com.landetor.livewallpaper.R.layout.category_list_item_lw);
      sKeys.put("layout/fragment_categories_lw_0", com.landetor.livewallpaper.R.layout.fragment_categories_lw);
      sKeys.put("layout/fragment_favorites_lw_0", com.landetor.livewallpaper.R.layout.fragment_favorites_lw);
      sKeys.put("layout/fragment_home_lw_0", com.landetor.livewallpaper.R.layout.fragment_home_lw);
      sKeys.put("layout/fragment_live_wallpapers_0", com.landetor.livewallpaper.R.layout.fragment_live_wallpapers);
      sKeys.put("layout/fragment_loading_lw_0", com.landetor.livewallpaper.R.layout.fragment_loading_lw);
      sKeys.put("layout/fragment_search_lw_0", com.landetor.livewallpaper.R.layout.fragment_search_lw);
      sKeys.put("layout/fragment_single_live_wallpaper_0", com.landetor.livewallpaper.R.layout.fragment_single_live_wallpaper);
      sKeys.put("layout/image_pager_commands_lw_0", com.landetor.livewallpaper.R.layout.image_pager_commands_lw);
      sKeys.put("layout/image_pager_item_lw_0", com.landetor.livewallpaper.R.layout.image_pager_item_lw);
      sKeys.put("layout/lw_quartet_list_item_0", com.landetor.livewallpaper.R.layout.lw_quartet_list_item);
      sKeys.put("layout/lw_trio_list_item_0", com.landetor.livewallpaper.R.layout.lw_trio_list_item);
      sKeys.put("layout/search_label_list_item_lw_0", com.landetor.livewallpaper.R.layout.search_label_list_item_lw);
      sKeys.put("layout/search_results_empty_query_state_lw_0", com.landetor.livewallpaper.R.layout.search_results_empty_query_state_lw);
      sKeys.put("layout/search_results_found_results_state_lw_0", com.landetor.livewallpaper.R.layout.search_results_found_results_state_lw);
      sKeys.put("layout/search_results_initial_state_lw_0", com.landetor.livewallpaper.R.layout.search_results_initial_state_lw);
      sKeys.put("layout/search_results_no_results_state_lw_0", com.landetor.livewallpaper.R.layout.search_results_no_results_state_lw);
      sKeys.put("layout/view_favorties_wallpapers_list_lw_0", com.landetor.livewallpaper.R.layout.view_favorties_wallpapers_list_lw);
      sKeys.put("layout/view_wallpaper_favorite_list_empty_lw_0", com.landetor.livewallpaper.R.layout.view_wallpaper_favorite_list_empty_lw);
      sKeys.put("layout/fullscreen_premium_lw_0", com.landetor.livewallpaper.R.layout.fullscreen_premium_lw);
      sKeys.put("layout/lw_view_watch_rewarded_video_var_1_0", com.landetor.livewallpaper.R.layout.lw_view_watch_rewarded_video_var_1);
      sKeys.put("layout/lw_view_watch_rewarded_video_var_2_0", com.landetor.livewallpaper.R.layout.lw_view_watch_rewarded_video_var_2);
      sKeys.put("layout/lw_view_watch_rewarded_video_var_3_0", com.landetor.livewallpaper.R.layout.lw_view_watch_rewarded_video_var_3);
    }

    private InnerLayoutIdLookup() {}
  }
}
