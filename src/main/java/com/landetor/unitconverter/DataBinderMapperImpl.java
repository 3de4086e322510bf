/*
 * Maps each layout id of this module to the binding class built for it and checks that an inflated
 * root view really came from that layout. getDataBinder turns a layout id into an index from 1 to
 * 13 through layoutIds, compares the root view's tag with that layout's expected tag string, then
 * constructs the matching binding implementation. getLayoutId does the reverse lookup, from a tag
 * string to a fixed layout id, through InnerLayoutIdLookup. convertBrIdToString names variable ids
 * through InnerBrLookup. All three tables are static maps filled in static initializers and shared
 * by every caller.
 */
package com.landetor.unitconverter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.unitconverter.databinding.CategoriesFragmentUcBindingImpl;
import com.landetor.unitconverter.databinding.CategoryListItemUcBindingImpl;
import com.landetor.unitconverter.databinding.HomeFragmentUcBindingImpl;
import com.landetor.unitconverter.databinding.LoadingFragmentUcBindingImpl;
import com.landetor.unitconverter.databinding.SearchFragmentUcBindingImpl;
import com.landetor.unitconverter.databinding.SearchLabelListItemUcBindingImpl;
import com.landetor.unitconverter.databinding.SearchResultsEmptyQueryStateUcBindingImpl;
import com.landetor.unitconverter.databinding.SearchResultsFoundResultsStateUcBindingImpl;
import com.landetor.unitconverter.databinding.SearchResultsInitialStateUcBindingImpl;
import com.landetor.unitconverter.databinding.SearchResultsNoResultsStateUcBindingImpl;
import com.landetor.unitconverter.databinding.UnitListItemUcBindingImpl;
import com.landetor.unitconverter.databinding.UnitSearchListItemUcBindingImpl;
import com.landetor.unitconverter.databinding.UnitsFragmentUcBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Single mapper for the 13 bindings imported above; it keeps no per-instance state, so all results
 * come from the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // layout resource id -> local binding index
  public static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    // The fixed layout ids are consecutive and paired with indexes 1 to 13 in the same order as
    // the switch cases below; each binding's inflate and bind factories pass the same fixed id.
    layoutIds.put(-2013003776, 1);
    layoutIds.put(-2013003775, 2);
    layoutIds.put(-2013003774, 3);
    layoutIds.put(-2013003773, 4);
    layoutIds.put(-2013003772, 5);
    layoutIds.put(-2013003771, 6);
    layoutIds.put(-2013003770, 7);
    layoutIds.put(-2013003769, 8);
    layoutIds.put(-2013003768, 9);
    layoutIds.put(-2013003767, 10);
    layoutIds.put(-2013003766, 11);
    layoutIds.put(-2013003765, 12);
    layoutIds.put(-2013003764, 13);
    // The screens inflate through R.layout, whose numbers are the app's; both numbers select the
    // same binding.
    layoutIds.put(R.layout.categories_fragment_uc, 1);
    layoutIds.put(R.layout.category_list_item_uc, 2);
    layoutIds.put(R.layout.home_fragment_uc, 3);
    layoutIds.put(R.layout.loading_fragment_uc, 4);
    layoutIds.put(R.layout.search_fragment_uc, 5);
    layoutIds.put(R.layout.search_label_list_item_uc, 6);
    layoutIds.put(R.layout.search_results_empty_query_state_uc, 7);
    layoutIds.put(R.layout.search_results_found_results_state_uc, 8);
    layoutIds.put(R.layout.search_results_initial_state_uc, 9);
    layoutIds.put(R.layout.search_results_no_results_state_uc, 10);
    layoutIds.put(R.layout.unit_list_item_uc, 11);
    layoutIds.put(R.layout.unit_search_list_item_uc, 12);
    layoutIds.put(R.layout.units_fragment_uc, 13);
  }

  /**
   * Builds the binding for one inflated root in three steps: layout id to index, then a tag check,
   * then construction of the matching implementation.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that is not a key, so 0 means the layout is not one
    // of these; every stored index is at least 1, which the test below relies on.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; a known layout whose root has no tag throws here instead
      // of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag string, so a view from another layout passed
      // under this id throws IllegalArgumentException. Example: R.layout.home_fragment_uc maps to
      // 3, and a root tagged "layout/home_fragment_uc_0" yields a HomeFragmentUcBindingImpl.
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/categories_fragment_uc_0".equals(tag)) {
            return new CategoriesFragmentUcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for categories_fragment_uc is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/category_list_item_uc_0".equals(tag)) {
            return new CategoryListItemUcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_item_uc is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/home_fragment_uc_0".equals(tag)) {
            return new HomeFragmentUcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_uc is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/loading_fragment_uc_0".equals(tag)) {
            return new LoadingFragmentUcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_fragment_uc is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/search_fragment_uc_0".equals(tag)) {
            return new SearchFragmentUcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_uc is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/search_label_list_item_uc_0".equals(tag)) {
            return new SearchLabelListItemUcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_label_list_item_uc is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/search_results_empty_query_state_uc_0".equals(tag)) {
            return new SearchResultsEmptyQueryStateUcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_empty_query_state_uc is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/search_results_found_results_state_uc_0".equals(tag)) {
            return new SearchResultsFoundResultsStateUcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_found_results_state_uc is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/search_results_initial_state_uc_0".equals(tag)) {
            return new SearchResultsInitialStateUcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_initial_state_uc is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/search_results_no_results_state_uc_0".equals(tag)) {
            return new SearchResultsNoResultsStateUcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_results_no_results_state_uc is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/unit_list_item_uc_0".equals(tag)) {
            return new UnitListItemUcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_list_item_uc is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/unit_search_list_item_uc_0".equals(tag)) {
            return new UnitSearchListItemUcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_search_list_item_uc is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/units_fragment_uc_0".equals(tag)) {
            return new UnitsFragmentUcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for units_fragment_uc is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from layoutIds.
    return null;
  }

  /**
   * With several root views, a null or empty array gives null; for a known layout only the first
   * view's tag is checked and a null tag throws, and every other path returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: a tag string yields its fixed layout id, which is itself a key of
   * layoutIds, so getDataBinder accepts that id. A null or unknown tag gives 0, the same miss
   * value that layoutIds uses.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an id not in InnerBrLookup. Example: 14 gives "viewModel",
   * the id that both binding implementations test in setVariable.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns an empty list, so no further mapper is chained after this one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Ids 3 and 14 are the ones that CategoryListItemUcBindingImpl passes to notifyPropertyChanged
   * for category and viewModel; 0 is the field id that its LiveData handler accepts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(3, "category");
      sKeys.put(6, "fragment");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "viewState");
      sKeys.put(8912896, "labelValue");
      sKeys.put(8912897, "unit");
      sKeys.put(8912898, "unitItem");
    }
  }

  /**
   * The keys are exactly the tag strings that the switch in getDataBinder checks. As a nested
   * class, this table is built on the first getLayoutId call rather than when the mapper loads.
   */
  private static class InnerLayoutIdLookup {
    // The values are the layout ids that layoutIds above maps.
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/categories_fragment_uc_0", -2013003776);
      sKeys.put("layout/category_list_item_uc_0", -2013003775);
      sKeys.put("layout/home_fragment_uc_0", -2013003774);
      sKeys.put("layout/loading_fragment_uc_0", -2013003773);
      sKeys.put("layout/search_fragment_uc_0", -2013003772);
      sKeys.put("layout/search_label_list_item_uc_0", -2013003771);
      sKeys.put("layout/search_results_empty_query_state_uc_0", -2013003770);
      sKeys.put("layout/search_results_found_results_state_uc_0", -2013003769);
      sKeys.put("layout/search_results_initial_state_uc_0", -2013003768);
      sKeys.put("layout/search_results_no_results_state_uc_0", -2013003767);
      sKeys.put("layout/unit_list_item_uc_0", -2013003766);
      sKeys.put("layout/unit_search_list_item_uc_0", -2013003765);
      sKeys.put("layout/units_fragment_uc_0", -2013003764);
    }
  }
}
