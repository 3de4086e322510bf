/*
 * Turns an inflated view plus its layout resource id into the matching binding object for 24
 * data-bound layouts. getDataBinder first translates the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small private number. It then switches on that number and
 * constructs the binding only when the root's tag equals the expected text, throwing on a missing
 * or different tag. Layouts absent from the lookup yield null. getLayoutId and convertBrIdToString
 * delegate to the static tables in LayoutResourceIds and BindingVariableIds, and
 * collectDependencies reports no further mappers.
 */
package com.landetor.wallpapers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.wallpapers.databinding.FullscreenPremiumWllpBindingImpl;
import com.landetor.wallpapers.databinding.WllpViewWatchRewardedVideoVar1BindingImpl;
import com.landetor.wallpapers.databinding.WllpViewWatchRewardedVideoVar2BindingImpl;
import com.landetor.wallpapers.databinding.WllpViewWatchRewardedVideoVar3BindingImpl;
import com.landetor.wallpapers.databinding.FragmentWallpaerLoadingBindingImpl;
import com.landetor.wallpapers.databinding.FragmentWallpapersBindingImpl;
import com.landetor.wallpapers.databinding.ImagePagerCommandsBindingImpl;
import com.landetor.wallpapers.databinding.ImagePagerItemBindingImpl;
import com.landetor.wallpapers.databinding.SingleWallpaperFragmentBindingImpl;
import com.landetor.wallpapers.databinding.ViewFavoritesWallpapersListBindingImpl;
import com.landetor.wallpapers.databinding.ViewWallpaperFavoriteListEmptyBindingImpl;
import com.landetor.wallpapers.databinding.WllpBottomSheetPermissionsItemsBindingImpl;
import com.landetor.wallpapers.databinding.WllpCategoryListItemBindingImpl;
import com.landetor.wallpapers.databinding.WllpFragmentCategoriesBindingImpl;
import com.landetor.wallpapers.databinding.WllpFragmentFavoritesBindingImpl;
import com.landetor.wallpapers.databinding.WllpFragmentHomeBindingImpl;
import com.landetor.wallpapers.databinding.WllpFragmentSearchBindingImpl;
import com.landetor.wallpapers.databinding.WllpQuartetListItemBindingImpl;
import com.landetor.wallpapers.databinding.WllpSearchLabelListItemBindingImpl;
import com.landetor.wallpapers.databinding.WllpSearchResultsEmptyQueryStateBindingImpl;
import com.landetor.wallpapers.databinding.WllpSearchResultsFoundResultsStateBindingImpl;
import com.landetor.wallpapers.databinding.WllpSearchResultsInitialStateBindingImpl;
import com.landetor.wallpapers.databinding.WllpSearchResultsNoResultsStateBindingImpl;
import com.landetor.wallpapers.databinding.WllpTrioListItemBindingImpl;

import app.wallpapers.categories.BindingVariableIds;
import app.wallpapers.categories.LayoutResourceIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves bindings for the com.landetor.wallpapers layouts. Both the layout resource id and the tag on
 * the root view must match before a concrete binding class is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Private layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so
     * 0 is left to mean "not one of these layouts". Each number must be unique and must appear
     * both in the static block and as a switch case in getDataBinder.
     */
    private static final int LAYOUT_FRAGMENTWALLPAERLOADING = 1;

    private static final int LAYOUT_FRAGMENTWALLPAPERS = 2;

    private static final int LAYOUT_IMAGEPAGERCOMMANDS = 3;

    private static final int LAYOUT_IMAGEPAGERITEM = 4;

    private static final int LAYOUT_SINGLEWALLPAPERFRAGMENT = 5;

    private static final int LAYOUT_VIEWFAVORITESWALLPAPERSLIST = 6;

    private static final int LAYOUT_VIEWWALLPAPERFAVORITELISTEMPTY = 7;

    private static final int LAYOUT_WLLPBOTTOMSHEETPERMISSIONSITEMS = 8;

    private static final int LAYOUT_WLLPCATEGORYLISTITEM = 9;

    private static final int LAYOUT_WLLPFRAGMENTCATEGORIES = 10;

    private static final int LAYOUT_WLLPFRAGMENTFAVORITES = 11;

    private static final int LAYOUT_WLLPFRAGMENTHOME = 12;

    private static final int LAYOUT_WLLPFRAGMENTSEARCH = 13;

    private static final int LAYOUT_WLLPQUARTETLISTITEM = 14;

    private static final int LAYOUT_WLLPSEARCHLABELLISTITEM = 15;

    private static final int LAYOUT_WLLPSEARCHRESULTSEMPTYQUERYSTATE = 16;

    private static final int LAYOUT_WLLPSEARCHRESULTSFOUNDRESULTSSTATE = 17;

    private static final int LAYOUT_WLLPSEARCHRESULTSINITIALSTATE = 18;

    private static final int LAYOUT_WLLPSEARCHRESULTSNOSTATE = 19;

    private static final int LAYOUT_WLLPTRIOLISTITEM = 20;

    /**
     * Numbers 21 to 24 continue the sequence after 20. A new layout needs the next free number,
     * 25, not a reused one, or two layouts would share one switch case.
     */
    private static final int LAYOUT_FULLSCREENPREMIUMWLLP = 21;

    private static final int LAYOUT_WLLPVIEWWATCHREWARDEDVIDEOVAR1 = 22;

    private static final int LAYOUT_WLLPVIEWWATCHREWARDEDVIDEOVAR2 = 23;

    private static final int LAYOUT_WLLPVIEWWATCHREWARDEDVIDEOVAR3 = 24;

    /**
     * Maps an R.layout resource id to one of the private numbers above; it is filled once in the
     * static block and read by both getDataBinder overloads.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

    static {
        // Each put is the only link from a resource id to its switch case, so a layout left out
        // here makes getDataBinder return null for it even though its case exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaer_loading, LAYOUT_FRAGMENTWALLPAERLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpapers, LAYOUT_FRAGMENTWALLPAPERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_pager_commands, LAYOUT_IMAGEPAGERCOMMANDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_pager_item, LAYOUT_IMAGEPAGERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_wallpaper_fragment, LAYOUT_SINGLEWALLPAPERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_favorites_wallpapers_list, LAYOUT_VIEWFAVORITESWALLPAPERSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wallpaper_favorite_list_empty, LAYOUT_VIEWWALLPAPERFAVORITELISTEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_bottom_sheet_permissions_items, LAYOUT_WLLPBOTTOMSHEETPERMISSIONSITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_category_list_item, LAYOUT_WLLPCATEGORYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_fragment_categories, LAYOUT_WLLPFRAGMENTCATEGORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_fragment_favorites, LAYOUT_WLLPFRAGMENTFAVORITES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_fragment_home, LAYOUT_WLLPFRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_fragment_search, LAYOUT_WLLPFRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_quartet_list_item, LAYOUT_WLLPQUARTETLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_search_label_list_item, LAYOUT_WLLPSEARCHLABELLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_search_results_empty_query_state, LAYOUT_WLLPSEARCHRESULTSEMPTYQUERYSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_search_results_found_results_state, LAYOUT_WLLPSEARCHRESULTSFOUNDRESULTSSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_search_results_initial_state, LAYOUT_WLLPSEARCHRESULTSINITIALSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_search_results_no_results_state, LAYOUT_WLLPSEARCHRESULTSNOSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_trio_list_item, LAYOUT_WLLPTRIOLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fullscreen_premium_wllp, LAYOUT_FULLSCREENPREMIUMWLLP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_view_watch_rewarded_video_var_1, LAYOUT_WLLPVIEWWATCHREWARDEDVIDEOVAR1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_view_watch_rewarded_video_var_2, LAYOUT_WLLPVIEWWATCHREWARDEDVIDEOVAR2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wllp_view_watch_rewarded_video_var_3, LAYOUT_WLLPVIEWWATCHREWARDEDVIDEOVAR3);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, layoutId equal to R.layout.wllp_fragment_home looks up 12, the switch picks
        // LAYOUT_WLLPFRAGMENTHOME, and a root tagged "layout/wllp_fragment_home_0" produces a
        // WllpFragmentHomeBindingImpl; an id not in the table looks up 0 and falls through to the
        // final null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive results are handled, and since the stored numbers run from 1 to 24, a
        // positive value always names one of the layouts listed here.
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts, so an unrelated view without a tag gets null
            // rather than an exception.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag cannot be checked, so this fails at once
                // instead of building a binding against an unverified view.
                throw new RuntimeException("view must have a tag");
            }
            // There is one case per number from 1 to 24, each pairing one expected tag with one
            // binding class; since every case ends in return or throw, no case falls through to
            // the next.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTWALLPAERLOADING: {
                    // The string literal is the receiver of equals, so a tag of any type is
                    // compared without a cast and a non-String tag simply fails the match; the
                    // trailing _0 is part of the exact text the tag must carry.
                    if ("layout/fragment_wallpaer_loading_0".equals(tag)) {
                        return new FragmentWallpaerLoadingBindingImpl(component, view);
                    }
                    // A tag that is present but different raises IllegalArgumentException carrying
                    // the received tag, so a mismatch between layout and view can be traced from
                    // the message; every case below follows the same check-then-throw shape.
                    throw new IllegalArgumentException("The tag for fragment_wallpaer_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWALLPAPERS: {
                    if ("layout/fragment_wallpapers_0".equals(tag)) {
                        return new FragmentWallpapersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wallpapers is invalid. Received: " + tag);
                }
                case  LAYOUT_IMAGEPAGERCOMMANDS: {
                    if ("layout/image_pager_commands_0".equals(tag)) {
                        return new ImagePagerCommandsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_pager_commands is invalid. Received: " + tag);
                }
                case  LAYOUT_IMAGEPAGERITEM: {
                    if ("layout/image_pager_item_0".equals(tag)) {
                        return new ImagePagerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_pager_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SINGLEWALLPAPERFRAGMENT: {
                    if ("layout/single_wallpaper_fragment_0".equals(tag)) {
                        return new SingleWallpaperFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for single_wallpaper_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWFAVORITESWALLPAPERSLIST: {
                    if ("layout/view_favorites_wallpapers_list_0".equals(tag)) {
                        return new ViewFavoritesWallpapersListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_favorites_wallpapers_list is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWWALLPAPERFAVORITELISTEMPTY: {
                    if ("layout/view_wallpaper_favorite_list_empty_0".equals(tag)) {
                        return new ViewWallpaperFavoriteListEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_wallpaper_favorite_list_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_WLLPBOTTOMSHEETPERMISSIONSITEMS: {
                    if ("layout/wllp_bottom_sheet_permissions_items_0".equals(tag)) {
                        return new WllpBottomSheetPermissionsItemsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_bottom_sheet_permissions_items is invalid. Received: " + tag);
                }
                case  LAYOUT_WLLPCATEGORYLISTITEM: {
                    if ("layout/wllp_category_list_item_0".equals(tag)) {
                        return new WllpCategoryListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_category_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_WLLPFRAGMENTCATEGORIES: {
                    if ("layout/wllp_fragment_categories_0".equals(tag)) {
                        return new WllpFragmentCategoriesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_fragment_categories is invalid. Received: " + tag);
                }
                case  LAYOUT_WLLPFRAGMENTFAVORITES: {
                    if ("layout/wllp_fragment_favorites_0".equals(tag)) {
                        return new WllpFragmentFavoritesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_fragment_favorites is invalid. Received: " + tag);
                }
                case  LAYOUT_WLLPFRAGMENTHOME: {
                    if ("layout/wllp_fragment_home_0".equals(tag)) {
                        return new WllpFragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_WLLPFRAGMENTSEARCH: {
                    if ("layout/wllp_fragment_search_0".equals(tag)) {
                        return new WllpFragmentSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_fragment_search is invalid. Received: " + tag);
                }
                case  LAYOUT_WLLPQUARTETLISTITEM: {
                    if ("layout/wllp_quartet_list_item_0".equals(tag)) {
                        return new WllpQuartetListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_quartet_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_WLLPSEARCHLABELLISTITEM: {
                    if ("layout/wllp_search_label_list_item_0".equals(tag)) {
                        return new WllpSearchLabelListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_search_label_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_WLLPSEARCHRESULTSEMPTYQUERYSTATE: {
                    if ("layout/wllp_search_results_empty_query_state_0".equals(tag)) {
                        return new WllpSearchResultsEmptyQueryStateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_search_results_empty_query_state is invalid. Received: " + tag);
                }
                case  LAYOUT_WLLPSEARCHRESULTSFOUNDRESULTSSTATE: {
                    if ("layout/wllp_search_results_found_results_state_0".equals(tag)) {
                        return new WllpSearchResultsFoundResultsStateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_search_results_found_results_state is invalid. Received: " + tag);
                }
                case  LAYOUT_WLLPSEARCHRESULTSINITIALSTATE: {
                    if ("layout/wllp_search_results_initial_state_0".equals(tag)) {
                        return new WllpSearchResultsInitialStateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_search_results_initial_state is invalid. Received: " + tag);
                }
                // The constant used here is the one paired with
                // wllp_search_results_no_results_state in the lookup, so the tag text follows the
                // layout name rather than the constant name.
                case  LAYOUT_WLLPSEARCHRESULTSNOSTATE: {
                    if ("layout/wllp_search_results_no_results_state_0".equals(tag)) {
                        return new WllpSearchResultsNoResultsStateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_search_results_no_results_state is invalid. Received: " + tag);
                }
                case  LAYOUT_WLLPTRIOLISTITEM: {
                    if ("layout/wllp_trio_list_item_0".equals(tag)) {
                        return new WllpTrioListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_trio_list_item is invalid. Received: " + tag);
                }
                // This case follows the trio case because its number is 21; the cases are ordered
                // by number, not by name.
                case  LAYOUT_FULLSCREENPREMIUMWLLP: {
                    if ("layout/fullscreen_premium_wllp_0".equals(tag)) {
                        return new FullscreenPremiumWllpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fullscreen_premium_wllp is invalid. Received: " + tag);
                }
                // The three rewarded-video variants each have their own id, number, tag and
                // binding class. Their expected tags differ only in the digit before _0, so the
                // exact equals check keeps one variant's view from being bound with another's
                // class.
                case  LAYOUT_WLLPVIEWWATCHREWARDEDVIDEOVAR1: {
                    if ("layout/wllp_view_watch_rewarded_video_var_1_0".equals(tag)) {
                        return new WllpViewWatchRewardedVideoVar1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_view_watch_rewarded_video_var_1 is invalid. Received: " + tag);
                }
                case  LAYOUT_WLLPVIEWWATCHREWARDEDVIDEOVAR2: {
                    if ("layout/wllp_view_watch_rewarded_video_var_2_0".equals(tag)) {
                        return new WllpViewWatchRewardedVideoVar2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_view_watch_rewarded_video_var_2 is invalid. Received: " + tag);
                }
                case  LAYOUT_WLLPVIEWWATCHREWARDEDVIDEOVAR3: {
                    if ("layout/wllp_view_watch_rewarded_video_var_3_0".equals(tag)) {
                        return new WllpViewWatchRewardedVideoVar3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wllp_view_watch_rewarded_video_var_3 is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup returned 0, since every number stored in the table has a
        // case that either returns a binding or throws.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array has no first view to inspect, so null is returned before any
        // lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same table as in the single-view overload decides whether the layout is one of
        // these.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for layouts in the table.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that gets this far returns null, so no multi-view binding is ever built here;
        // the only other outcome is the exception for an untagged first view.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag cannot be looked up and maps to 0, the same value returned for an unknown
        // tag.
        if (tag == null) {
            return 0;
        }
        // The result of LayoutResourceIds.layoutIds.get is cast to Integer, and a null result
        // becomes 0 instead of being unboxed, which would throw.
        Integer tmpVal = (Integer) LayoutResourceIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Whatever BindingVariableIds.keyNames yields for the id is returned as is; no default is
        // filled in here.
        String tmpVal = (String) BindingVariableIds.keyNames.get(localId);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new empty list is returned on each call, so this mapper names no other mappers to
        // consult alongside it.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

}
