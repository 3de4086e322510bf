/*
 * Turns a layout id, or a layout tag string, into the matching sticker binding class for the data
 * binding library. getLayoutId maps a root view's tag to one of the module's numbers.
 * getDataBinder passes that number, or the base R.layout id, through layoutIds to a case index,
 * and builds the binding only when the view's tag names that same layout. InnerBrLookup supplies
 * the property names behind BR ids, and the mapper declares no other mappers as dependencies.
 */
package com.landetor.stickers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.stickers.databinding.CategoryItemStickerBindingImpl;
import com.landetor.stickers.databinding.FragmentCategoriesStBindingImpl;
import com.landetor.stickers.databinding.FragmentHomeStBindingImpl;
import com.landetor.stickers.databinding.FragmentLoadingStBindingImpl;
import com.landetor.stickers.databinding.FragmentSearchStBindingImpl;
import com.landetor.stickers.databinding.FragmentStickersBindingImpl;
import com.landetor.stickers.databinding.SearchLabelListItemStBindingImpl;
import com.landetor.stickers.databinding.SearchResultsEmptyQueryStateStBindingImpl;
import com.landetor.stickers.databinding.SearchResultsFoundResultsStateStBindingImpl;
import com.landetor.stickers.databinding.SearchResultsInitialStateStBindingImpl;
import com.landetor.stickers.databinding.SearchResultsNoResultsStateStBindingImpl;
import com.landetor.stickers.databinding.StickerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * Resolves the stickers layouts to their binding classes. Each of the 12 layouts is listed by the
 * module's number and by its base R.layout id; both select one of the 12 switch cases.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to local binding indices
    public static final SparseIntArray layoutIds = new SparseIntArray(24);

    static {
        // These numbers are consecutive and follow the same order as the tags in
        // InnerLayoutIdLookup, so the first is case 1 and the twelfth is case 12.
        layoutIds.put(-2029846528, 1);
        layoutIds.put(-2029846527, 2);
        layoutIds.put(-2029846526, 3);
        layoutIds.put(-2029846525, 4);
        layoutIds.put(-2029846524, 5);
        layoutIds.put(-2029846523, 6);
        layoutIds.put(-2029846522, 7);
        layoutIds.put(-2029846521, 8);
        layoutIds.put(-2029846520, 9);
        layoutIds.put(-2029846519, 10);
        layoutIds.put(-2029846518, 11);
        layoutIds.put(-2029846517, 12);
        // The fragments and adapters inflate the base copies of the same files (R.layout); they select
        // the same cases as the module's numbers above.
        layoutIds.put(R.layout.category_item_sticker, 1);
        layoutIds.put(R.layout.fragment_categories_st, 2);
        layoutIds.put(R.layout.fragment_home_st, 3);
        layoutIds.put(R.layout.fragment_loading_st, 4);
        layoutIds.put(R.layout.fragment_search_st, 5);
        layoutIds.put(R.layout.fragment_stickers, 6);
        layoutIds.put(R.layout.search_label_list_item_st, 7);
        layoutIds.put(R.layout.search_results_empty_query_state_st, 8);
        layoutIds.put(R.layout.search_results_found_results_state_st, 9);
        layoutIds.put(R.layout.search_results_initial_state_st, 10);
        layoutIds.put(R.layout.search_results_no_results_state_st, 11);
        layoutIds.put(R.layout.sticker_item, 12);
    }

    /**
     * Builds the binding for a single root view. Example: layoutId -2029846517 and
     * R.layout.sticker_item both give case 12, and with the tag "layout/sticker_item_0" the result
     * is a new StickerItemBindingImpl.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // SparseIntArray.get returns 0 for a missing key, so an id outside the 24 entries skips
        // the switch and returns null instead of throwing.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag fails at once, even for a known layout, because every case below
            // compares against the tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must name this exact layout with the _0 suffix. A view tagged for
                    // any other layout reaches the IllegalArgumentException, which reports the tag
                    // it received.
                    if ("layout/category_item_sticker_0".equals(tag)) {
                        return new CategoryItemStickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for category_item_sticker is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/fragment_categories_st_0".equals(tag)) {
                        return new FragmentCategoriesStBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_categories_st is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/fragment_home_st_0".equals(tag)) {
                        return new FragmentHomeStBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_st is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/fragment_loading_st_0".equals(tag)) {
                        return new FragmentLoadingStBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_loading_st is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/fragment_search_st_0".equals(tag)) {
                        return new FragmentSearchStBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_st is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/fragment_stickers_0".equals(tag)) {
                        return new FragmentStickersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_stickers is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/search_label_list_item_st_0".equals(tag)) {
                        return new SearchLabelListItemStBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_label_list_item_st is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/search_results_empty_query_state_st_0".equals(tag)) {
                        return new SearchResultsEmptyQueryStateStBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_results_empty_query_state_st is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/search_results_found_results_state_st_0".equals(tag)) {
                        return new SearchResultsFoundResultsStateStBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_results_found_results_state_st is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/search_results_initial_state_st_0".equals(tag)) {
                        return new SearchResultsInitialStateStBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_results_initial_state_st is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/search_results_no_results_state_st_0".equals(tag)) {
                        return new SearchResultsNoResultsStateStBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_results_no_results_state_st is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/sticker_item_0".equals(tag)) {
                        return new StickerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sticker_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids that layoutIds does not map, because every case above either
        // returns or throws, and the mapped values run only from 1 to 12.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which also keeps the views[0]
        // access below from failing.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known id, only the tag of views[0] is checked. When a tag is present the method
        // still returns null, so this method never builds a binding from several root views.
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
        // A null tag gives 0, which getDataBinder then treats like an unknown layout id.
        if (tag == null) {
            return 0;
        }
        // Unknown tags also give 0. Example: "layout/fragment_home_st_0" gives -2029846526, which
        // layoutIds turns into case 3, producing FragmentHomeStBindingImpl.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // An id not in InnerBrLookup gives null. There is no fallback name.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        // Example: 14 gives "viewModel", while 7 gives null.
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Returns a new empty list on each call, so this mapper hands no layout lookups to any
        // other mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

    /**
     * Reverse table from BR ids to bindable property names, read by convertBrIdToString. The ids
     * are far apart, which suits a SparseArray keyed by int.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(9);

        static {
            // Id 0 stands for all properties at once rather than for one named property.
            sKeys.put(0, "_all");
            sKeys.put(3, "category");
            sKeys.put(6, "fragment");
            sKeys.put(14, "viewModel");
            sKeys.put(15, "viewState");
            sKeys.put(7929860, "videoAvailable");
            sKeys.put(8847360, "imageUrl");
            sKeys.put(8847361, "labelValue");
            sKeys.put(8847362, "stQuartet");
        }
    }

    /**
     * Tag-to-id table for getLayoutId. Each tag here is also the exact string its switch case
     * requires, so keys, ids and cases must change together.
     */
    private static class InnerLayoutIdLookup {
        // The values are the layout ids that layoutIds above maps.
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

        static {
            // Each tag's value is the number that layoutIds maps to the case for that same layout.
            // Here that is case 1, CategoryItemStickerBindingImpl.
            sKeys.put("layout/category_item_sticker_0", -2029846528);
            sKeys.put("layout/fragment_categories_st_0", -2029846527);
            sKeys.put("layout/fragment_home_st_0", -2029846526);
            sKeys.put("layout/fragment_loading_st_0", -2029846525);
            sKeys.put("layout/fragment_search_st_0", -2029846524);
            sKeys.put("layout/fragment_stickers_0", -2029846523);
            sKeys.put("layout/search_label_list_item_st_0", -2029846522);
            sKeys.put("layout/search_results_empty_query_state_st_0", -2029846521);
            sKeys.put("layout/search_results_found_results_state_st_0", -2029846520);
            sKeys.put("layout/search_results_initial_state_st_0", -2029846519);
            sKeys.put("layout/search_results_no_results_state_st_0", -2029846518);
            sKeys.put("layout/sticker_item_0", -2029846517);
        }
    }
}
