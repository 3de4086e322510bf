/*
 * Picks the data binding class for an inflated layout. layoutCodes, a static table filled once at
 * class load, turns a layout id into a code from 1 to 22; getDataBinder switches on that code and
 * builds the binding only when the root view's tag is the exact "layout/<name>_0" string for that
 * code. When the id is not in the table, the root's String tag is turned into a layout id through
 * getLayoutId and the table is read again. getLayoutId and convertBrIdToString read the shared
 * LayoutIds and BindingKeys maps, and collectDependencies reports no further mappers.
 */
package com.landetor.animatedcallscreen;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.animatedcallscreen.databinding.CallScreenImagePagerCommandsBindingImpl;
import com.landetor.animatedcallscreen.databinding.CallscreenPagerItemBindingImpl;
import com.landetor.animatedcallscreen.databinding.CallscreenSearchLabelListItemBindingImpl;
import com.landetor.animatedcallscreen.databinding.CategoryListItemCallscreenBindingImpl;
import com.landetor.animatedcallscreen.databinding.CsQuartetListItemBindingImpl;
import com.landetor.animatedcallscreen.databinding.CsTrioListItemBindingImpl;
import com.landetor.animatedcallscreen.databinding.DefaultCallerPermissionsCallScreenBindingImpl;
import com.landetor.animatedcallscreen.databinding.FirstSetPermissionsCallscreenBindingImpl;
import com.landetor.animatedcallscreen.databinding.FragmentCategoriesCallscreenBindingImpl;
import com.landetor.animatedcallscreen.databinding.FragmentFavoritesCallScreenBindingImpl;
import com.landetor.animatedcallscreen.databinding.FragmentHomeCallScreenBindingImpl;
import com.landetor.animatedcallscreen.databinding.FragmentLoadingCallScreenBindingImpl;
import com.landetor.animatedcallscreen.databinding.FragmentPermissionsCallscreenBindingImpl;
import com.landetor.animatedcallscreen.databinding.FragmentPriviewsCallscreenBindingImpl;
import com.landetor.animatedcallscreen.databinding.FragmentSearchCallscreenBindingImpl;
import com.landetor.animatedcallscreen.databinding.FragmentSingleCallscreenBindingImpl;
import com.landetor.animatedcallscreen.databinding.SearchResultsEmptyQueryStateCallscreenBindingImpl;
import com.landetor.animatedcallscreen.databinding.SearchResultsFoundResultsStateCallscreenBindingImpl;
import com.landetor.animatedcallscreen.databinding.SearchResultsInitialStateCallscreenBindingImpl;
import com.landetor.animatedcallscreen.databinding.SearchResultsNoResultsStateCallscreenBindingImpl;
import com.landetor.animatedcallscreen.databinding.ViewCallscreenFavoriteListEmptyBindingImpl;
import com.landetor.animatedcallscreen.databinding.ViewFavoritesCallscreenListBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.BindingKeys;
import app.databinding2.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal codes used in getDataBinder
  public static final SparseIntArray layoutCodes = new SparseIntArray(20);

  static {
    // The twenty numeric keys below map in order to codes 1 to 20, matching the switch cases and
    // their tag strings one for one.
    layoutCodes.put(-2096889855, 1);
    layoutCodes.put(-2096889854, 2);
    layoutCodes.put(-2096889853, 3);
    layoutCodes.put(-2096889852, 4);
    layoutCodes.put(-2096889851, 5);
    layoutCodes.put(-2096889850, 6);
    layoutCodes.put(-2096889849, 7);
    layoutCodes.put(-2096889848, 8);
    layoutCodes.put(-2096889847, 9);
    layoutCodes.put(-2096889846, 10);
    layoutCodes.put(-2096889845, 11);
    layoutCodes.put(-2096889844, 12);
    layoutCodes.put(-2096889843, 13);
    layoutCodes.put(-2096889842, 14);
    layoutCodes.put(-2096889841, 15);
    layoutCodes.put(-2096889840, 16);
    layoutCodes.put(-2096889839, 17);
    layoutCodes.put(-2096889838, 18);
    layoutCodes.put(-2096889837, 19);
    layoutCodes.put(-2096889834, 20);
    // The two permission sheets have no pinned number; their layouts are known by name.
    layoutCodes.put(R.layout.default_caller_permissions_call_screen, 21);
    layoutCodes.put(R.layout.first_set_permissions_callscreen, 22);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.first_set_permissions_callscreen gives code 22, and the view is
    // bound only if its tag equals "layout/first_set_permissions_callscreen_0".
    int localizedLayoutId = layoutCodes.get(layoutId);
    // A layout inflated through R.layout has the base-package number; its root tag names it.
    if (localizedLayoutId <= 0 && view.getTag() instanceof String) {
      localizedLayoutId = layoutCodes.get(getLayoutId((String) view.getTag()));
    }
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // This check runs before the switch, so an untagged root under a mapped code fails with a
      // RuntimeException instead of the invalid-tag message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case keeps one rule: the tag must equal "layout/" plus the layout name plus "_0",
      // else an IllegalArgumentException names the layout and the tag received; for example,
      // "layout/fragment_home_call_screen_0" arriving under code 10 is rejected.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/call_screen_image_pager_commands_0".equals(tag)) {
            return new CallScreenImagePagerCommandsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_screen_image_pager_commands is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/callscreen_pager_item_0".equals(tag)) {
            return new CallscreenPagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for callscreen_pager_item is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/callscreen_search_label_list_item_0".equals(tag)) {
            return new CallscreenSearchLabelListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for callscreen_search_label_list_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/category_list_item_callscreen_0".equals(tag)) {
            return new CategoryListItemCallscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_item_callscreen is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/cs_quartet_list_item_0".equals(tag)) {
            return new CsQuartetListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cs_quartet_list_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/cs_trio_list_item_0".equals(tag)) {
            return new CsTrioListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cs_trio_list_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_categories_callscreen_0".equals(tag)) {
            return new FragmentCategoriesCallscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories_callscreen is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_favorites_call_screen_0".equals(tag)) {
            return new FragmentFavoritesCallScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites_call_screen is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_home_call_screen_0".equals(tag)) {
            return new FragmentHomeCallScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_call_screen is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_loading_call_screen_0".equals(tag)) {
            return new FragmentLoadingCallScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading_call_screen is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_permissions_callscreen_0".equals(tag)) {
            return new FragmentPermissionsCallscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permissions_callscreen is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_priviews_callscreen_0".equals(tag)) {
            return new FragmentPriviewsCallscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_priviews_callscreen is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_search_callscreen_0".equals(tag)) {
            return new FragmentSearchCallscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_callscreen is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_single_callscreen_0".equals(tag)) {
            return new FragmentSingleCallscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_callscreen is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/search_results_empty_query_state_callscreen_0".equals(tag)) {
            return new SearchResultsEmptyQueryStateCallscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_empty_query_state_callscreen is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/search_results_found_results_state_callscreen_0".equals(tag)) {
            return new SearchResultsFoundResultsStateCallscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_found_results_state_callscreen is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/search_results_initial_state_callscreen_0".equals(tag)) {
            return new SearchResultsInitialStateCallscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_initial_state_callscreen is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/search_results_no_results_state_callscreen_0".equals(tag)) {
            return new SearchResultsNoResultsStateCallscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_no_results_state_callscreen is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/view_callscreen_favorite_list_empty_0".equals(tag)) {
            return new ViewCallscreenFavoriteListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_callscreen_favorite_list_empty is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/view_favorites_callscreen_list_0".equals(tag)) {
            return new ViewFavoritesCallscreenListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_favorites_callscreen_list is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/default_caller_permissions_call_screen_0".equals(tag)) {
            return new DefaultCallerPermissionsCallScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_caller_permissions_call_screen is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/first_set_permissions_callscreen_0".equals(tag)) {
            return new FirstSetPermissionsCallscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for first_set_permissions_callscreen is invalid. Received: " + tag);
        }
      }
    }
    // Reached when neither the id nor the tag maps to a code, or when a code has no case.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unlike the single-view overload, there is no tag fallback; only layoutId itself is looked
    // up.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a mapped layout whose first view has no tag throws
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, mapped layout or not, so this overload never
    // returns a binding.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two apart;
    // 0 is also the SparseIntArray default, so getDataBinder treats both as unmapped.
    if (tag == null) {
      return 0;
    }
    // The map value is cast to Integer, so a non-Integer entry for this tag throws
    // ClassCastException; an absent entry becomes 0.
    Integer tmpVal = (Integer) LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // The entry is cast to String and returned as is, with no default applied here.
    String tmpVal = (String) BindingKeys.keyNames.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new empty list on each call means no other mapper is chained through this one, so only
    // layouts in layoutCodes resolve here.
    return new ArrayList<>(0);
  }
}
