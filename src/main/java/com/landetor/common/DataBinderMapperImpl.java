/*
 * Turns Android data binding ids into this module's binding objects and names. For a layout
 * resource id, getDataBinder finds a local number in layoutIds, requires the root view to carry a
 * tag, compares that tag with one exact string and builds the matching binding class. getLayoutId
 * does the reverse, from a tag string to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString maps small numeric variable ids to names through InnerBrLookup.
 * collectDependencies returns two other mappers that can serve lookups this one does not. All
 * tables are filled in static initializers, and the methods here only read them.
 */
package com.landetor.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.common.databinding.BottomSheetPermissionsItemsAppBindingImpl;
import com.landetor.common.databinding.CustomEmoticonImageBindingImpl;
import com.landetor.common.databinding.CustomRateStarBindingImpl;
import com.landetor.common.databinding.CustomRateStarRowBindingImpl;
import com.landetor.common.databinding.CustomTagButtonBindingImpl;
import com.landetor.common.databinding.DialogCategoryUnlockedBindingImpl;
import com.landetor.common.databinding.DialogQuitAppBindingImpl;
import com.landetor.common.databinding.DialogUseExternalRingtoneBindingImpl;
import com.landetor.common.databinding.FragmentGoProBindingImpl;
import com.landetor.common.databinding.FullscreenPremiumUniversalBindingImpl;
import com.landetor.common.databinding.FullscreenPremiumUniversalNoPrecacheBindingImpl;
import com.landetor.common.databinding.FullscreenPremiumUniversalNoPrecacheVariantBindingImpl;
import com.landetor.common.databinding.GoProListButtonBindingImpl;
import com.landetor.common.databinding.GoProListItemIconBindingImpl;
import com.landetor.common.databinding.GoProSpecialTimerBtnBindingImpl;
import com.landetor.common.databinding.ViewGoProV1BindingImpl;
import com.landetor.common.databinding.ViewGoProV2BindingImpl;
import com.landetor.common.databinding.HorizontalCategoriesAlsoLikeBindingImpl;
import com.landetor.common.databinding.HorizontalCategoriesRowHolderBindingImpl;
import com.landetor.common.databinding.HorizontalRowCategoryItemBindingImpl;
import com.landetor.common.databinding.HorizontalRowCategoryItemCmBindingImpl;
import com.landetor.common.databinding.HorizontalRowCategoryItemCsBindingImpl;
import com.landetor.common.databinding.HorizontalRowCategoryItemFeaturedBindingImpl;
import com.landetor.common.databinding.HorizontalRowCategoryItemLwBindingImpl;
import com.landetor.common.databinding.HorizontalRowCategoryItemRtBindingImpl;
import com.landetor.common.databinding.HorizontalRowCategoryItemSmBindingImpl;
import com.landetor.common.databinding.HorizontalRowCategoryItemWpBindingImpl;
import com.landetor.common.databinding.HorizontalRowViewAllItemBindingImpl;
import com.landetor.common.databinding.HorizontalRowViewAllItemCmBindingImpl;
import com.landetor.common.databinding.HorizontalRowViewAllItemCsBindingImpl;
import com.landetor.common.databinding.HorizontalRowViewAllItemLwBindingImpl;
import com.landetor.common.databinding.HorizontalRowViewAllItemRtBindingImpl;
import com.landetor.common.databinding.HorizontalRowViewAllItemSmBindingImpl;
import com.landetor.common.databinding.HorizontalRowViewAllItemWpBindingImpl;
import com.landetor.common.databinding.ListInappOfferItemBindingImpl;
import com.landetor.common.databinding.NativeAdListItemBindingImpl;
import com.landetor.common.databinding.NativeAdViewpagerItemBindingImpl;
import com.landetor.common.databinding.NewFooterNavigationBindingImpl;
import com.landetor.common.databinding.NoPrecacheRewardedVideoBtnBindingImpl;
import com.landetor.common.databinding.VellaRaBottomSheetBindingImpl;
import com.landetor.common.databinding.VellaRaSetAsBottomSheetBindingImpl;
import com.landetor.common.databinding.VellaRaWithoutLpBottomSheetBindingImpl;
import com.landetor.common.databinding.ViewExternalSingleRingtonePlayerBindingImpl;
import com.landetor.common.databinding.ViewExternalSingleRingtoneSetAsOptionsBindingImpl;
import com.landetor.common.databinding.ViewWatchRewardedVideoVar1BindingImpl;
import com.landetor.common.databinding.ViewWatchRewardedVideoVar2BindingImpl;
import com.landetor.common.databinding.ViewWatchRewardedVideoVar3BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes. Each layout gets a local number
 * from 1 to 47. That number is looked up first and then switched on, so the table in the static
 * block and the case labels must stay in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key. Local numbers therefore start at 1, and 0
   * means the layout is not one of this module's. The capacity 47 equals the number of entries put
   * below; it only presizes the map and is not a limit.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(47);

  static {
    // Local numbers follow this put order, which differs from the order of InnerLayoutIdLookup:
    // numbers 44 to 47 are appended after the rest. A new layout therefore takes 48 and needs a
    // matching case in getDataBinder, a tag string in InnerLayoutIdLookup and a larger presize, or
    // the lookup, the switch and the reverse map fall out of step.
    layoutIds.put(R.layout.bottom_sheet_permissions_items_app, 1);
    layoutIds.put(R.layout.custom_emoticon_image, 2);
    layoutIds.put(R.layout.custom_rate_star, 3);
    layoutIds.put(R.layout.custom_rate_star_row, 4);
    layoutIds.put(R.layout.custom_tag_button, 5);
    layoutIds.put(R.layout.dialog_category_unlocked, 6);
    layoutIds.put(R.layout.dialog_quit_app, 7);
    layoutIds.put(R.layout.dialog_use_external_ringtone, 8);
    layoutIds.put(R.layout.fullscreen_premium_universal, 9);
    layoutIds.put(R.layout.fullscreen_premium_universal_no_precache, 10);
    layoutIds.put(R.layout.go_pro_list_button, 11);
    layoutIds.put(R.layout.go_pro_list_item_icon, 12);
    layoutIds.put(R.layout.go_pro_special_timer_btn, 13);
    layoutIds.put(R.layout.horizontal_categories_also_like, 14);
    layoutIds.put(R.layout.horizontal_categories_row_holder, 15);
    layoutIds.put(R.layout.horizontal_row_category_item, 16);
    layoutIds.put(R.layout.horizontal_row_category_item_cm, 17);
    layoutIds.put(R.layout.horizontal_row_category_item_cs, 18);
    layoutIds.put(R.layout.horizontal_row_category_item_featured, 19);
    layoutIds.put(R.layout.horizontal_row_category_item_lw, 20);
    layoutIds.put(R.layout.horizontal_row_category_item_rt, 21);
    layoutIds.put(R.layout.horizontal_row_category_item_sm, 22);
    layoutIds.put(R.layout.horizontal_row_category_item_wp, 23);
    layoutIds.put(R.layout.horizontal_row_view_all_item, 24);
    layoutIds.put(R.layout.horizontal_row_view_all_item_cm, 25);
    layoutIds.put(R.layout.horizontal_row_view_all_item_cs, 26);
    layoutIds.put(R.layout.horizontal_row_view_all_item_lw, 27);
    layoutIds.put(R.layout.horizontal_row_view_all_item_rt, 28);
    layoutIds.put(R.layout.horizontal_row_view_all_item_sm, 29);
    layoutIds.put(R.layout.horizontal_row_view_all_item_wp, 30);
    layoutIds.put(R.layout.list_inapp_offer_item, 31);
    layoutIds.put(R.layout.native_ad_list_item, 32);
    layoutIds.put(R.layout.native_ad_viewpager_item, 33);
    layoutIds.put(R.layout.new_footer_navigation, 34);
    layoutIds.put(R.layout.no_precache_rewarded_video_btn, 35);
    // The three section_chooser layouts, numbers 36 to 38, are built by classes named
    // VellaRa...BindingImpl, so here the layout name and the binding class name differ; the tag
    // strings in the matching cases still use the layout names.
    layoutIds.put(R.layout.section_chooser_bottom_sheet, 36);
    layoutIds.put(R.layout.section_chooser_set_as_bottom_sheet, 37);
    layoutIds.put(R.layout.section_chooser_without_lp_bottom_sheet, 38);
    layoutIds.put(R.layout.view_external_single_ringtone_player, 39);
    layoutIds.put(R.layout.view_external_single_ringtone_set_as_options, 40);
    layoutIds.put(R.layout.view_watch_rewarded_video_var_1, 41);
    layoutIds.put(R.layout.view_watch_rewarded_video_var_2, 42);
    layoutIds.put(R.layout.view_watch_rewarded_video_var_3, 43);
    layoutIds.put(R.layout.fragment_go_pro, 44);
    layoutIds.put(R.layout.view_go_pro_v1, 45);
    layoutIds.put(R.layout.view_go_pro_v2, 46);
    layoutIds.put(R.layout.fullscreen_premium_universal_no_precache_variant, 47);
  }

  /**
   * Resolves a binding in three steps: resource id to local number, tag check, constructor.
   * Example: the id registered as 7 passes the > 0 test, the view's tag must then equal
   * "layout/dialog_quit_app_0", and a new DialogQuitAppBindingImpl is returned; any other non-null
   * tag throws IllegalArgumentException naming dialog_quit_app and the tag received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not one of this module's layouts gives 0 here and goes straight to the null
    // return, with the view never touched, so a foreign id returns null rather than throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong here; a null tag throws
      // RuntimeException for every known layout, while a wrong non-null tag is left for the
      // matching case to reject.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch runs on the dense local number, so resource ids, which need not be small or
      // consecutive, never appear as case labels.
      switch(localizedLayoutId) {
        // Every case has the same shape: accept one exact tag string and build one binding class,
        // otherwise throw IllegalArgumentException carrying the received tag.
        case 1: {
          // equals is called on the string literal, so a tag of another type simply fails the
          // comparison instead of throwing ClassCastException; the whole string must match, suffix
          // included.
          if("layout/bottom_sheet_permissions_items_app_0".equals(tag)) {
            return new BottomSheetPermissionsItemsAppBindingImpl(component, view);
          }
          // Reached when the view belongs to this layout id but carries a different tag, for
          // example one from another layout; the message includes the tag so the mismatch can be
          // traced.
          throw new IllegalArgumentException("The tag for bottom_sheet_permissions_items_app is invalid. Received: " + tag);
        }
        case 2: {
          if("layout/custom_emoticon_image_0".equals(tag)) {
            return new CustomEmoticonImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_emoticon_image is invalid. Received: " + tag);
        }
        case 3: {
          if("layout/custom_rate_star_0".equals(tag)) {
            return new CustomRateStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_rate_star is invalid. Received: " + tag);
        }
        case 4: {
          if("layout/custom_rate_star_row_0".equals(tag)) {
            return new CustomRateStarRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_rate_star_row is invalid. Received: " + tag);
        }
        case 5: {
          if("layout/custom_tag_button_0".equals(tag)) {
            return new CustomTagButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tag_button is invalid. Received: " + tag);
        }
        case 6: {
          if("layout/dialog_category_unlocked_0".equals(tag)) {
            return new DialogCategoryUnlockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_category_unlocked is invalid. Received: " + tag);
        }
        case 7: {
          if("layout/dialog_quit_app_0".equals(tag)) {
            return new DialogQuitAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quit_app is invalid. Received: " + tag);
        }
        case 8: {
          if("layout/dialog_use_external_ringtone_0".equals(tag)) {
            return new DialogUseExternalRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_use_external_ringtone is invalid. Received: " + tag);
        }
        // Cases 9, 10 and 47 are three distinct fullscreen_premium layouts with three binding
        // classes; they share a prefix, but because equals needs the whole string no tag is
        // accepted by more than one of them.
        case 9: {
          if("layout/fullscreen_premium_universal_0".equals(tag)) {
            return new FullscreenPremiumUniversalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_premium_universal is invalid. Received: " + tag);
        }
        case 10: {
          if("layout/fullscreen_premium_universal_no_precache_0".equals(tag)) {
            return new FullscreenPremiumUniversalNoPrecacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_premium_universal_no_precache is invalid. Received: " + tag);
        }
        case 11: {
          if("layout/go_pro_list_button_0".equals(tag)) {
            return new GoProListButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for go_pro_list_button is invalid. Received: " + tag);
        }
        case 12: {
          if("layout/go_pro_list_item_icon_0".equals(tag)) {
            return new GoProListItemIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for go_pro_list_item_icon is invalid. Received: " + tag);
        }
        case 13: {
          if("layout/go_pro_special_timer_btn_0".equals(tag)) {
            return new GoProSpecialTimerBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for go_pro_special_timer_btn is invalid. Received: " + tag);
        }
        case 14: {
          if("layout/horizontal_categories_also_like_0".equals(tag)) {
            return new HorizontalCategoriesAlsoLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_categories_also_like is invalid. Received: " + tag);
        }
        case 15: {
          if("layout/horizontal_categories_row_holder_0".equals(tag)) {
            return new HorizontalCategoriesRowHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_categories_row_holder is invalid. Received: " + tag);
        }
        // Cases 16 to 30 give each suffix, and the plain form, both a category item and a view-all
        // item; "layout/horizontal_row_category_item_0" does not accept a view tagged with the _cm
        // variant's string, since each case compares its own full tag.
        case 16: {
          if("layout/horizontal_row_category_item_0".equals(tag)) {
            return new HorizontalRowCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_row_category_item is invalid. Received: " + tag);
        }
        case 17: {
          if("layout/horizontal_row_category_item_cm_0".equals(tag)) {
            return new HorizontalRowCategoryItemCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_row_category_item_cm is invalid. Received: " + tag);
        }
        case 18: {
          if("layout/horizontal_row_category_item_cs_0".equals(tag)) {
            return new HorizontalRowCategoryItemCsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_row_category_item_cs is invalid. Received: " + tag);
        }
        case 19: {
          if("layout/horizontal_row_category_item_featured_0".equals(tag)) {
            return new HorizontalRowCategoryItemFeaturedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_row_category_item_featured is invalid. Received: " + tag);
        }
        case 20: {
          if("layout/horizontal_row_category_item_lw_0".equals(tag)) {
            return new HorizontalRowCategoryItemLwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_row_category_item_lw is invalid. Received: " + tag);
        }
        case 21: {
          if("layout/horizontal_row_category_item_rt_0".equals(tag)) {
            return new HorizontalRowCategoryItemRtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_row_category_item_rt is invalid. Received: " + tag);
        }
        case 22: {
          if("layout/horizontal_row_category_item_sm_0".equals(tag)) {
            return new HorizontalRowCategoryItemSmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_row_category_item_sm is invalid. Received: " + tag);
        }
        case 23: {
          if("layout/horizontal_row_category_item_wp_0".equals(tag)) {
            return new HorizontalRowCategoryItemWpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_row_category_item_wp is invalid. Received: " + tag);
        }
        case 24: {
          if("layout/horizontal_row_view_all_item_0".equals(tag)) {
            return new HorizontalRowViewAllItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_row_view_all_item is invalid. Received: " + tag);
        }
        case 25: {
          if("layout/horizontal_row_view_all_item_cm_0".equals(tag)) {
            return new HorizontalRowViewAllItemCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_row_view_all_item_cm is invalid. Received: " + tag);
        }
        case 26: {
          if("layout/horizontal_row_view_all_item_cs_0".equals(tag)) {
            return new HorizontalRowViewAllItemCsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_row_view_all_item_cs is invalid. Received: " + tag);
        }
        case 27: {
          if("layout/horizontal_row_view_all_item_lw_0".equals(tag)) {
            return new HorizontalRowViewAllItemLwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_row_view_all_item_lw is invalid. Received: " + tag);
        }
        case 28: {
          if("layout/horizontal_row_view_all_item_rt_0".equals(tag)) {
            return new HorizontalRowViewAllItemRtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_row_view_all_item_rt is invalid. Received: " + tag);
        }
        case 29: {
          if("layout/horizontal_row_view_all_item_sm_0".equals(tag)) {
            return new HorizontalRowViewAllItemSmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_row_view_all_item_sm is invalid. Received: " + tag);
        }
        case 30: {
          if("layout/horizontal_row_view_all_item_wp_0".equals(tag)) {
            return new HorizontalRowViewAllItemWpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_row_view_all_item_wp is invalid. Received: " + tag);
        }
        case 31: {
          if("layout/list_inapp_offer_item_0".equals(tag)) {
            return new ListInappOfferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_inapp_offer_item is invalid. Received: " + tag);
        }
        case 32: {
          if("layout/native_ad_list_item_0".equals(tag)) {
            return new NativeAdListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_ad_list_item is invalid. Received: " + tag);
        }
        case 33: {
          if("layout/native_ad_viewpager_item_0".equals(tag)) {
            return new NativeAdViewpagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_ad_viewpager_item is invalid. Received: " + tag);
        }
        case 34: {
          if("layout/new_footer_navigation_0".equals(tag)) {
            return new NewFooterNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_footer_navigation is invalid. Received: " + tag);
        }
        case 35: {
          if("layout/no_precache_rewarded_video_btn_0".equals(tag)) {
            return new NoPrecacheRewardedVideoBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_precache_rewarded_video_btn is invalid. Received: " + tag);
        }
        // The tag checked here is the section_chooser layout's string even though the object built
        // is a VellaRaBottomSheetBindingImpl; the same holds for cases 37 and 38.
        case 36: {
          if("layout/section_chooser_bottom_sheet_0".equals(tag)) {
            return new VellaRaBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_chooser_bottom_sheet is invalid. Received: " + tag);
        }
        case 37: {
          if("layout/section_chooser_set_as_bottom_sheet_0".equals(tag)) {
            return new VellaRaSetAsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_chooser_set_as_bottom_sheet is invalid. Received: " + tag);
        }
        case 38: {
          if("layout/section_chooser_without_lp_bottom_sheet_0".equals(tag)) {
            return new VellaRaWithoutLpBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_chooser_without_lp_bottom_sheet is invalid. Received: " + tag);
        }
        case 39: {
          if("layout/view_external_single_ringtone_player_0".equals(tag)) {
            return new ViewExternalSingleRingtonePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_external_single_ringtone_player is invalid. Received: " + tag);
        }
        case 40: {
          if("layout/view_external_single_ringtone_set_as_options_0".equals(tag)) {
            return new ViewExternalSingleRingtoneSetAsOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_external_single_ringtone_set_as_options is invalid. Received: " + tag);
        }
        case 41: {
          if("layout/view_watch_rewarded_video_var_1_0".equals(tag)) {
            return new ViewWatchRewardedVideoVar1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_watch_rewarded_video_var_1 is invalid. Received: " + tag);
        }
        case 42: {
          if("layout/view_watch_rewarded_video_var_2_0".equals(tag)) {
            return new ViewWatchRewardedVideoVar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_watch_rewarded_video_var_2 is invalid. Received: " + tag);
        }
        case 43: {
          if("layout/view_watch_rewarded_video_var_3_0".equals(tag)) {
            return new ViewWatchRewardedVideoVar3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_watch_rewarded_video_var_3 is invalid. Received: " + tag);
        }
        // Cases 44 to 47 come last because their local numbers were appended last in layoutIds, so
        // the case order follows the numbers, not the names.
        case 44: {
          if("layout/fragment_go_pro_0".equals(tag)) {
            return new FragmentGoProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_go_pro is invalid. Received: " + tag);
        }
        case 45: {
          if("layout/view_go_pro_v1_0".equals(tag)) {
            return new ViewGoProV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_go_pro_v1 is invalid. Received: " + tag);
        }
        case 46: {
          if("layout/view_go_pro_v2_0".equals(tag)) {
            return new ViewGoProV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_go_pro_v2 is invalid. Received: " + tag);
        }
        case 47: {
          if("layout/fullscreen_premium_universal_no_precache_variant_0".equals(tag)) {
            return new FullscreenPremiumUniversalNoPrecacheVariantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_premium_universal_no_precache_variant is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids not in layoutIds. Also reached for a local number with no case, which cannot
    // happen while the table and the switch list the same 47 values.
    return null;
  }

  /**
   * Multi-root form of getDataBinder. A null or empty array returns null; for a known layout only
   * a missing tag on the first view throws; no layout in this table is built from an array of
   * views, so every path that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before the table lookup so that views[0] below cannot throw
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is checked; the other entries of the array are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Named with its full package because this module's own class has the same simple name,
    // DataBinderMapperImpl, and the import would clash.
    result.add(new com.landetor.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: 14 gives "viewModel" and 0 gives "_all"; only the ids 0 to 15 filled in InnerBrLookup
   * give a name.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Looks the id up in InnerBrLookup.sKeys; an unknown id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/custom_rate_star_0" gives
   * R.layout.custom_rate_star, the value that getDataBinder then turns into local number 3. A null
   * or unknown tag gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a tag missing from the map is
    // turned into 0 before the return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept in a nested class so its table is filled when convertBrIdToString first reads sKeys, not
   * when the outer class and layoutIds are loaded.
   */
  private static class InnerBrLookup {
    /**
     * Presized for the 16 entries below, ids 0 to 15 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Ids run from 0 to 15 in steps of one; names 1 to 15 are in alphabetical order and 0 stands
      // apart as "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "backgroundImageUrl");
      sKeys.put(3, "category");
      sKeys.put(4, "ctaImageUrl");
      sKeys.put(5, "dialogInstance");
      sKeys.put(6, "fragment");
      sKeys.put(7, "imageUrl");
      sKeys.put(8, "language");
      sKeys.put(9, "logoImageUrl");
      sKeys.put(10, "nativeItemTag");
      sKeys.put(11, "rewardObject");
      sKeys.put(12, "rowType");
      sKeys.put(13, "videoAvailable");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "viewState");
    }
  }

  /**
   * Loaded on first use like InnerBrLookup, so the 47 tag strings are only built when getLayoutId
   * is first called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Presized for 47 tags, one for each layout in layoutIds.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key must equal, character for character, the literal the matching case in
      // getDataBinder compares; changing one without the other makes getLayoutId and getDataBinder
      // disagree about the same view. Entry order here differs from layoutIds and does not matter
      // in a HashMap.
      sKeys.put("layout/bottom_sheet_permissions_items_app_0", R.layout.bottom_sheet_permissions_items_app);
      sKeys.put("layout/custom_emoticon_image_0", R.layout.custom_emoticon_image);
      sKeys.put("layout/custom_rate_star_0", R.layout.custom_rate_star);
      sKeys.put("layout/custom_rate_star_row_0", R.layout.custom_rate_star_row);
      sKeys.put("layout/custom_tag_button_0", R.layout.custom_tag_button);
      sKeys.put("layout/dialog_category_unlocked_0", R.layout.dialog_category_unlocked);
      sKeys.put("layout/dialog_quit_app_0", R.layout.dialog_quit_app);
      sKeys.put("layout/dialog_use_external_ringtone_0", R.layout.dialog_use_external_ringtone);
      sKeys.put("layout/fragment_go_pro_0", R.layout.fragment_go_pro);
      sKeys.put("layout/fullscreen_premium_universal_0", R.layout.fullscreen_premium_universal);
      sKeys.put("layout/fullscreen_premium_universal_no_precache_0", R.layout.fullscreen_premium_universal_no_precache);
      sKeys.put("layout/fullscreen_premium_universal_no_precache_variant_0", R.layout.fullscreen_premium_universal_no_precache_variant);
      sKeys.put("layout/go_pro_list_button_0", R.layout.go_pro_list_button);
      sKeys.put("layout/go_pro_list_item_icon_0", R.layout.go_pro_list_item_icon);
      sKeys.put("layout/go_pro_special_timer_btn_0", R.layout.go_pro_special_timer_btn);
      sKeys.put("layout/horizontal_categories_also_like_0", R.layout.horizontal_categories_also_like);
      sKeys.put("layout/horizontal_categories_row_holder_0", R.layout.horizontal_categories_row_holder);
      sKeys.put("layout/horizontal_row_category_item_0", R.layout.horizontal_row_category_item);
      sKeys.put("layout/horizontal_row_category_item_cm_0", R.layout.horizontal_row_category_item_cm);
      sKeys.put("layout/horizontal_row_category_item_cs_0", R.layout.horizontal_row_category_item_cs);
      sKeys.put("layout/horizontal_row_category_item_featured_0", R.layout.horizontal_row_category_item_featured);
      sKeys.put("layout/horizontal_row_category_item_lw_0", R.layout.horizontal_row_category_item_lw);
      sKeys.put("layout/horizontal_row_category_item_rt_0", R.layout.horizontal_row_category_item_rt);
      sKeys.put("layout/horizontal_row_category_item_sm_0", R.layout.horizontal_row_category_item_sm);
      sKeys.put("layout/horizontal_row_category_item_wp_0", R.layout.horizontal_row_category_item_wp);
      sKeys.put("layout/horizontal_row_view_all_item_0", R.layout.horizontal_row_view_all_item);
      sKeys.put("layout/horizontal_row_view_all_item_cm_0", R.layout.horizontal_row_view_all_item_cm);
      sKeys.put("layout/horizontal_row_view_all_item_cs_0", R.layout.horizontal_row_view_all_item_cs);
      sKeys.put("layout/horizontal_row_view_all_item_lw_0", R.layout.horizontal_row_view_all_item_lw);
      sKeys.put("layout/horizontal_row_view_all_item_rt_0", R.layout.horizontal_row_view_all_item_rt);
      sKeys.put("layout/horizontal_row_view_all_item_sm_0", R.layout.horizontal_row_view_all_item_sm);
      sKeys.put("layout/horizontal_row_view_all_item_wp_0", R.layout.horizontal_row_view_all_item_wp);
      sKeys.put("layout/list_inapp_offer_item_0", R.layout.list_inapp_offer_item);
      sKeys.put("layout/native_ad_list_item_0", R.layout.native_ad_list_item);
      sKeys.put("layout/native_ad_viewpager_item_0", R.layout.native_ad_viewpager_item);
      sKeys.put("layout/new_footer_navigation_0", R.layout.new_footer_navigation);
      sKeys.put("layout/no_precache_rewarded_video_btn_0", R.layout.no_precache_rewarded_video_btn);
      sKeys.put("layout/section_chooser_bottom_sheet_0", R.layout.section_chooser_bottom_sheet);
      sKeys.put("layout/section_chooser_set_as_bottom_sheet_0", R.layout.section_chooser_set_as_bottom_sheet);
      sKeys.put("layout/section_chooser_without_lp_bottom_sheet_0", R.layout.section_chooser_without_lp_bottom_sheet);
      sKeys.put("layout/view_go_pro_v1_0", R.layout.view_go_pro_v1);
      sKeys.put("layout/view_go_pro_v2_0", R.layout.view_go_pro_v2);
      sKeys.put("layout/view_external_single_ringtone_player_0", R.layout.view_external_single_ringtone_player);
      sKeys.put("layout/view_external_single_ringtone_set_as_options_0", R.layout.view_external_single_ringtone_set_as_options);
      sKeys.put("layout/view_watch_rewarded_video_var_1_0", R.layout.view_watch_rewarded_video_var_1);
      sKeys.put("layout/view_watch_rewarded_video_var_2_0", R.layout.view_watch_rewarded_video_var_2);
      sKeys.put("layout/view_watch_rewarded_video_var_3_0", R.layout.view_watch_rewarded_video_var_3);
    }
  }
}
