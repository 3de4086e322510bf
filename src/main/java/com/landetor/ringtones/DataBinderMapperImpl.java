/*
 * Maps layout resource ids and view tags to the ringtones module's binding classes for the data
 * binding library. A static SparseIntArray turns each layout id into a local index from 1 to 26.
 * getDataBinder switches on that index and checks the root view's tag to choose the concrete
 * binding class. getLayoutId and convertBrIdToString look up the reverse tables in
 * RingtoneLayoutIds and RingtoneBindingKeys, and collectDependencies names no other mappers to
 * consult.
 */
package com.landetor.ringtones;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ringtone.RingtoneBindingKeys;
import app.binding.ringtone.RingtoneLayoutIds;

import com.landetor.ringtones.databinding.BottomSheetMoreOptionsRtBindingImpl;
import com.landetor.ringtones.databinding.BottomSheetPermissionsItemsBindingImpl;
import com.landetor.ringtones.databinding.CategoryListItemBindingImpl;
import com.landetor.ringtones.databinding.FragmentCategoriesBindingImpl;
import com.landetor.ringtones.databinding.FragmentFavoritesBindingImpl;
import com.landetor.ringtones.databinding.FragmentHomeBindingImpl;
import com.landetor.ringtones.databinding.FragmentLoadingBindingImpl;
import com.landetor.ringtones.databinding.FragmentRingtonesBindingImpl;
import com.landetor.ringtones.databinding.FragmentSearchBindingImpl;
import com.landetor.ringtones.databinding.FragmentSingleRingtoneBindingImpl;
import com.landetor.ringtones.databinding.FragmentSingleRingtoneViewpagerBindingImpl;
import com.landetor.ringtones.databinding.FullscreenPremiumBindingImpl;
import com.landetor.ringtones.databinding.RingtoneListItemBindingImpl;
import com.landetor.ringtones.databinding.SearchLabelListItemBindingImpl;
import com.landetor.ringtones.databinding.SearchResultsEmptyQueryStateBindingImpl;
import com.landetor.ringtones.databinding.SearchResultsFoundResultsStateBindingImpl;
import com.landetor.ringtones.databinding.SearchResultsInitialStateBindingImpl;
import com.landetor.ringtones.databinding.SearchResultsNoResultsStateBindingImpl;
import com.landetor.ringtones.databinding.ViewFavoriteListEmptyBindingImpl;
import com.landetor.ringtones.databinding.ViewFavoritesListBindingImpl;
import com.landetor.ringtones.databinding.ViewSingleRingtonePlayerBindingImpl;
import com.landetor.ringtones.databinding.ViewSingleRingtoneSetAsOptionsBindingImpl;
import com.landetor.ringtones.databinding.ViewSingleRingtoneSetAsOptionsBindingXhdpiImpl;
import com.landetor.ringtones.databinding.ViewSingleRingtoneSetAsOptionsBindingXxhdpiImpl;
import com.landetor.ringtones.databinding.ViewpagerRingtoneItemBindingImpl;
import com.landetor.ringtones.databinding.ViewpagerRingtoneItemMoreOptionsBindingImpl;
import com.landetor.ringtones.databinding.ViewpagerRingtoneItemPlayerBindingImpl;
import com.landetor.ringtones.databinding.ViewpagerRingtoneItemSetAsOptionsBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance state; every lookup reads the static table, which is filled once when the class
 * loads and so is complete before any binder request.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds 51 entries: 25 R.layout ids, 25 module-numbered ids for the same layouts, and one for
     * fullscreen_premium, so the initial capacity equals the number of puts. Every index is 1 or
     * more, so the 0 that get returns for an absent key can mean unknown.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(51);

    static {
        // The first 25 indexes follow the alphabetical order of the layout names and must match
        // the cases in getDataBinder; changing one here without its case makes that layout return
        // null.
        layoutIds.put(R.layout.bottom_sheet_more_options_rt, 1);
        layoutIds.put(R.layout.bottom_sheet_permissions_items, 2);
        layoutIds.put(R.layout.category_list_item, 3);
        layoutIds.put(R.layout.fragment_categories, 4);
        layoutIds.put(R.layout.fragment_favorites, 5);
        layoutIds.put(R.layout.fragment_home, 6);
        layoutIds.put(R.layout.fragment_loading, 7);
        layoutIds.put(R.layout.fragment_ringtones, 8);
        layoutIds.put(R.layout.fragment_search, 9);
        layoutIds.put(R.layout.fragment_single_ringtone, 10);
        layoutIds.put(R.layout.fragment_single_ringtone_viewpager, 11);
        layoutIds.put(R.layout.ringtone_list_item, 12);
        layoutIds.put(R.layout.search_label_list_item, 13);
        layoutIds.put(R.layout.search_results_empty_query_state, 14);
        layoutIds.put(R.layout.search_results_found_results_state, 15);
        layoutIds.put(R.layout.search_results_initial_state, 16);
        layoutIds.put(R.layout.search_results_no_results_state, 17);
        layoutIds.put(R.layout.view_favorite_list_empty, 18);
        layoutIds.put(R.layout.view_favorites_list, 19);
        layoutIds.put(R.layout.view_single_ringtone_player, 20);
        // One index covers view_single_ringtone_set_as_options although it has three binding
        // classes; the tag checked in case 21 picks the variant.
        layoutIds.put(R.layout.view_single_ringtone_set_as_options, 21);
        layoutIds.put(R.layout.viewpager_ringtone_item, 22);
        layoutIds.put(R.layout.viewpager_ringtone_item_more_options, 23);
        layoutIds.put(R.layout.viewpager_ringtone_item_player, 24);
        layoutIds.put(R.layout.viewpager_ringtone_item_set_as_options, 25);
        // The bindings inflate, bind and include these layouts by the module's own numbers (package
        // 0x80); R.layout gives the base copies of the same files. Both map to the same index.
        layoutIds.put(-2147221504, 1); // bottom_sheet_more_options_rt
        layoutIds.put(-2147221503, 2); // bottom_sheet_permissions_items
        layoutIds.put(-2147221502, 3); // category_list_item
        layoutIds.put(-2147221500, 4); // fragment_categories
        layoutIds.put(-2147221498, 5); // fragment_favorites
        layoutIds.put(-2147221497, 6); // fragment_home
        layoutIds.put(-2147221496, 7); // fragment_loading
        layoutIds.put(-2147221495, 8); // fragment_ringtones
        layoutIds.put(-2147221494, 9); // fragment_search
        layoutIds.put(-2147221493, 10); // fragment_single_ringtone
        layoutIds.put(-2147221492, 11); // fragment_single_ringtone_viewpager
        layoutIds.put(-2147221491, 12); // ringtone_list_item
        layoutIds.put(-2147221490, 13); // search_label_list_item
        layoutIds.put(-2147221489, 14); // search_results_empty_query_state
        layoutIds.put(-2147221488, 15); // search_results_found_results_state
        layoutIds.put(-2147221487, 16); // search_results_initial_state
        layoutIds.put(-2147221486, 17); // search_results_no_results_state
        layoutIds.put(-2147221484, 18); // view_favorite_list_empty
        layoutIds.put(-2147221483, 19); // view_favorites_list
        layoutIds.put(-2147221481, 20); // view_single_ringtone_player
        layoutIds.put(-2147221480, 21); // view_single_ringtone_set_as_options
        layoutIds.put(-2147221479, 22); // viewpager_ringtone_item
        layoutIds.put(-2147221478, 23); // viewpager_ringtone_item_more_options
        layoutIds.put(-2147221477, 24); // viewpager_ringtone_item_player
        layoutIds.put(-2147221476, 25); // viewpager_ringtone_item_set_as_options
        // fullscreen_premium is registered only under its R.layout id, with no module-numbered
        // twin, and takes the index after the alphabetical block.
        layoutIds.put(R.layout.fullscreen_premium, 26);
    }

    /**
     * Resolves the layout id to its local index, then requires the root view's tag to name that
     * same layout with the suffix _0 before building the binding. Example: R.layout.fragment_home
     * gives 6, and a view tagged layout/fragment_home_0 yields a FragmentHomeBindingImpl; the same
     * id with a view tagged layout/fragment_search_0 throws IllegalArgumentException naming
     * fragment_home.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // An id missing from the table reads as 0, the default SparseIntArray.get returns when
        // none is given.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Unknown layout ids give null, and the view's tag is never read for them.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // A known layout whose root view has no tag throws RuntimeException; the tag is what tells
        // the layouts and their variants apart below.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case puts the literal on the left of equals, so a tag that is not a String, or
        // names another layout, never matches and ends in that case's IllegalArgumentException,
        // whose message includes the received tag.
        switch (localizedLayoutId) {
            case 1:
                if ("layout/bottom_sheet_more_options_rt_0".equals(tag)) {
                    return new BottomSheetMoreOptionsRtBindingImpl(dataBindingComponent, view);
                }
                // The message names the layout expected for the index, not the one the received
                // tag refers to.
                throw new IllegalArgumentException("The tag for bottom_sheet_more_options_rt is invalid. Received: " + tag);
            case 2:
                if ("layout/bottom_sheet_permissions_items_0".equals(tag)) {
                    return new BottomSheetPermissionsItemsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_permissions_items is invalid. Received: " + tag);
            case 3:
                if ("layout/category_list_item_0".equals(tag)) {
                    return new CategoryListItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
            case 4:
                if ("layout/fragment_categories_0".equals(tag)) {
                    return new FragmentCategoriesBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
            case 5:
                if ("layout/fragment_favorites_0".equals(tag)) {
                    return new FragmentFavoritesBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
            case 6:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case 7:
                if ("layout/fragment_loading_0".equals(tag)) {
                    return new FragmentLoadingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
            case 8:
                if ("layout/fragment_ringtones_0".equals(tag)) {
                    return new FragmentRingtonesBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ringtones is invalid. Received: " + tag);
            case 9:
                if ("layout/fragment_search_0".equals(tag)) {
                    return new FragmentSearchBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
            case 10:
                if ("layout/fragment_single_ringtone_0".equals(tag)) {
                    return new FragmentSingleRingtoneBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_single_ringtone is invalid. Received: " + tag);
            case 11:
                if ("layout/fragment_single_ringtone_viewpager_0".equals(tag)) {
                    return new FragmentSingleRingtoneViewpagerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_single_ringtone_viewpager is invalid. Received: " + tag);
            case 12:
                if ("layout/ringtone_list_item_0".equals(tag)) {
                    return new RingtoneListItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ringtone_list_item is invalid. Received: " + tag);
            case 13:
                if ("layout/search_label_list_item_0".equals(tag)) {
                    return new SearchLabelListItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_label_list_item is invalid. Received: " + tag);
            case 14:
                if ("layout/search_results_empty_query_state_0".equals(tag)) {
                    return new SearchResultsEmptyQueryStateBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_results_empty_query_state is invalid. Received: " + tag);
            case 15:
                if ("layout/search_results_found_results_state_0".equals(tag)) {
                    return new SearchResultsFoundResultsStateBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_results_found_results_state is invalid. Received: " + tag);
            case 16:
                if ("layout/search_results_initial_state_0".equals(tag)) {
                    return new SearchResultsInitialStateBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_results_initial_state is invalid. Received: " + tag);
            case 17:
                if ("layout/search_results_no_results_state_0".equals(tag)) {
                    return new SearchResultsNoResultsStateBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_results_no_results_state is invalid. Received: " + tag);
            case 18:
                if ("layout/view_favorite_list_empty_0".equals(tag)) {
                    return new ViewFavoriteListEmptyBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_favorite_list_empty is invalid. Received: " + tag);
            case 19:
                if ("layout/view_favorites_list_0".equals(tag)) {
                    return new ViewFavoritesListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_favorites_list is invalid. Received: " + tag);
            case 20:
                if ("layout/view_single_ringtone_player_0".equals(tag)) {
                    return new ViewSingleRingtonePlayerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_single_ringtone_player is invalid. Received: " + tag);
            case 21:
                // The density-qualified tags are tested before the plain one. The view's tag, not
                // the device, decides which of the three classes is built; for example,
                // layout-xhdpi/view_single_ringtone_set_as_options_0 gives the Xhdpi class.
                if ("layout-xxhdpi/view_single_ringtone_set_as_options_0".equals(tag)) {
                    return new ViewSingleRingtoneSetAsOptionsBindingXxhdpiImpl(dataBindingComponent, view);
                }
                if ("layout-xhdpi/view_single_ringtone_set_as_options_0".equals(tag)) {
                    return new ViewSingleRingtoneSetAsOptionsBindingXhdpiImpl(dataBindingComponent, view);
                }
                if ("layout/view_single_ringtone_set_as_options_0".equals(tag)) {
                    return new ViewSingleRingtoneSetAsOptionsBindingImpl(dataBindingComponent, view);
                }
                // Reached when none of the three accepted tags match, including a tag carrying any
                // other qualifier.
                throw new IllegalArgumentException("The tag for view_single_ringtone_set_as_options is invalid. Received: " + tag);
            case 22:
                if ("layout/viewpager_ringtone_item_0".equals(tag)) {
                    return new ViewpagerRingtoneItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for viewpager_ringtone_item is invalid. Received: " + tag);
            case 23:
                if ("layout/viewpager_ringtone_item_more_options_0".equals(tag)) {
                    return new ViewpagerRingtoneItemMoreOptionsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for viewpager_ringtone_item_more_options is invalid. Received: " + tag);
            case 24:
                if ("layout/viewpager_ringtone_item_player_0".equals(tag)) {
                    return new ViewpagerRingtoneItemPlayerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for viewpager_ringtone_item_player is invalid. Received: " + tag);
            case 25:
                if ("layout/viewpager_ringtone_item_set_as_options_0".equals(tag)) {
                    return new ViewpagerRingtoneItemSetAsOptionsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for viewpager_ringtone_item_set_as_options is invalid. Received: " + tag);
            case 26:
                // Index 26 is reached only from the single registered id
                // R.layout.fullscreen_premium.
                if ("layout/fullscreen_premium_0".equals(tag)) {
                    return new FullscreenPremiumBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fullscreen_premium is invalid. Received: " + tag);
            // Indexes 1 to 26 all have a case, so this is reached only by an index that is put
            // above without a matching case.
            default:
                return null;
        }
    }

    /**
     * Serves layouts whose binding starts from several root views. It only checks that the first
     * view carries a tag when the layout is known, and returns null on every path, so no binding
     * is built here from a view array.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] tageViews, int layoutId) {
        // The conditions short-circuit from left to right: a null or empty array, or an unknown
        // layout, skips the tag read, and only the view at index 0 is ever inspected.
        if (tageViews != null && tageViews.length != 0 && layoutIds.get(layoutId) > 0 && tageViews[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Returns the layout id registered in RingtoneLayoutIds.LAYOUT_IDS for a tag such as
     * layout/fragment_home_0, with 0 meaning no match.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // The assignment inside the condition runs only when the tag is non-null, so a null tag
        // returns 0 without a lookup.
        if (tag == null || (tmpVal = (Integer) RingtoneLayoutIds.LAYOUT_IDS.get(tag)) == null) {
            return 0;
        }
        // Unboxes the value that was found; a stored 0 would look the same to callers as no match.
        return tmpVal.intValue();
    }

    /**
     * Turns a binding variable id into its name by a direct lookup in RingtoneBindingKeys.NAMES;
     * the stored value is cast to String and returned as is.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        return (String) RingtoneBindingKeys.NAMES.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(0);
        return result;
    }
}
