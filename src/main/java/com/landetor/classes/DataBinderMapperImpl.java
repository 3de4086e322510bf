/*
 * Routes data-binding requests for this module's layouts to their binding classes. A static
 * SparseIntArray turns each layout resource id into a small internal number. getDataBinder
 * switches on that number, checks the root view's tag against the form "layout/<name>_0", and
 * either builds the matching BindingImpl or throws. getLayoutId goes the other way, from tag to
 * layout id through LayoutIds, and convertBrIdToString turns a bindable property id into its name
 * through the nested InnerBrLookup table. collectDependencies names three further mappers: one
 * from the androidx base adapters and two from other com.landetor packages.
 */
package com.landetor.classes;

import app.ui.LayoutIds;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landetor.classes.databinding.FragmentEntryActivityBindingImpl;
import com.landetor.classes.databinding.ActivityMainBindingImpl;
import com.landetor.classes.databinding.BottomSheetFeedbackBindingImpl;
import com.landetor.classes.databinding.BottomSheetFeedbackConfirmBindingImpl;
import com.landetor.classes.databinding.BottomSheetRateAppBindingImpl;
import com.landetor.classes.databinding.DialogNotifRewardedPrepermissionBindingImpl;
import com.landetor.classes.databinding.DialogNotifStandardPrepermissionBindingImpl;
import com.landetor.classes.databinding.DialogRwiBindingImpl;
import com.landetor.classes.databinding.DialogStillListeningBindingImpl;
import com.landetor.classes.databinding.DialogSystemThemeBindingImpl;
import com.landetor.classes.databinding.DialogUserSubscribedBindingImpl;
import com.landetor.classes.databinding.DialogWikipediaExternalDataBindingImpl;
import com.landetor.classes.databinding.FragmentGlobalGoProBindingImpl;
import com.landetor.classes.databinding.FragmentLandingPageBindingImpl;
import com.landetor.classes.databinding.FragmentLanguagesBindingImpl;
import com.landetor.classes.databinding.FragmentLanguagesOnStartBindingImpl;
import com.landetor.classes.databinding.FragmentSettingsBindingImpl;
import com.landetor.classes.databinding.GoProOnStartV1BindingImpl;
import com.landetor.classes.databinding.HeaderViewModuleNameBindingImpl;
import com.landetor.classes.databinding.LandingPageEvvaTorBindingImpl;
import com.landetor.classes.databinding.LandingPageOtherUtilsBindingImpl;
import com.landetor.classes.databinding.LandingPageVoiceRecorderBindingImpl;
import com.landetor.classes.databinding.LanguageListItemBindingImpl;
import com.landetor.classes.databinding.LanguageListItemOnStartBindingImpl;
import com.landetor.classes.databinding.ListAiOfferItemBindingImpl;
import com.landetor.classes.databinding.NotifPredialogRewardBindingImpl;
import com.landetor.classes.databinding.ViewOfferRowBindingImpl;
import com.landetor.classes.databinding.ViewOfferRowForComposeBindingImpl;
import com.landetor.classes.databinding.ViewOfferRowOnStartBindingImpl;
import com.landetor.classes.databinding.ViewOfferRowOneTimeBindingImpl;
import com.landetor.classes.databinding.ViewOfferRowOneTimeForComposeBindingImpl;
import com.landetor.classes.databinding.ViewOfferRowOneTimeOnStartBindingImpl;
import com.landetor.classes.databinding.ViewOffersWrapperBindingImpl;
import com.landetor.classes.databinding.ViewOneTimeTimerBindingImpl;
import com.landetor.classes.databinding.ViewOneTimeTimerForComposeBindingImpl;
import com.landetor.classes.databinding.ViewOneTimeTimerOnStartBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state. Both lookup tables are static and are filled once, when this class or
 * its nested class is initialised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1 because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as "not one of these layouts". Each value must stay positive
   * and unique, and must match exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BOTTOMSHEETFEEDBACK = 2;

  private static final int LAYOUT_BOTTOMSHEETFEEDBACKCONFIRM = 3;

  private static final int LAYOUT_BOTTOMSHEETRATEAPP = 4;

  private static final int LAYOUT_DIALOGNOTIFREWARDEDPREPERMISSION = 5;

  private static final int LAYOUT_DIALOGNOTIFSTANDARDPREPERMISSION = 6;

  private static final int LAYOUT_DIALOGRWI = 7;

  private static final int LAYOUT_DIALOGSTILLLISTENING = 8;

  private static final int LAYOUT_DIALOGSYSTEMTHEME = 9;

  private static final int LAYOUT_DIALOGUSERSUBSCRIBED = 10;

  private static final int LAYOUT_DIALOGWIKIPEDIAEXTERNALDATA = 11;

  private static final int LAYOUT_FRAGMENTGLOBALGOPRO = 12;

  private static final int LAYOUT_FRAGMENTLANDINGPAGE = 13;

  private static final int LAYOUT_FRAGMENTLANGUAGES = 14;

  private static final int LAYOUT_FRAGMENTLANGUAGESONSTART = 15;


  /**
   * The numbers need not be contiguous; the lookup and the switch only rely on each being unique
   * and above zero.
   */
  private static final int LAYOUT_FRAGMENTSETTINGS = 17;

  private static final int LAYOUT_GOPROONSTARTV1 = 18;

  private static final int LAYOUT_HEADERVIEWMODULENAME = 19;

  /**
   * The static block pairs this constant with the landing_page_bird_sounds resource, and its
   * switch case builds a LandingPageEvvaTorBindingImpl.
   */
  private static final int LAYOUT_LANDINGPAGEBIRDSOUNDS = 20;

  private static final int LAYOUT_LANDINGPAGEOTHERUTILS = 21;

  private static final int LAYOUT_LANDINGPAGEVOICERECORDER = 22;

  private static final int LAYOUT_LANGUAGELISTITEM = 23;

  private static final int LAYOUT_LANGUAGELISTITEMONSTART = 24;

  private static final int LAYOUT_LISTAIOFFERITEM = 25;

  private static final int LAYOUT_NOTIFPREDIALOGREWARD = 26;

  private static final int LAYOUT_VIEWOFFERROW = 27;

  private static final int LAYOUT_VIEWOFFERROWFORCOMPOSE = 28;

  private static final int LAYOUT_VIEWOFFERROWONSTART = 29;

  private static final int LAYOUT_VIEWOFFERROWONETIME = 30;

  private static final int LAYOUT_VIEWOFFERROWONETIMEFORCOMPOSE = 31;

  private static final int LAYOUT_VIEWOFFERROWONETIMEONSTART = 32;

  private static final int LAYOUT_VIEWOFFERSWRAPPER = 33;

  private static final int LAYOUT_VIEWONETIMETIMER = 34;

  private static final int LAYOUT_VIEWONETIMETIMERFORCOMPOSE = 35;

  private static final int LAYOUT_VIEWONETIMETIMERONSTART = 36;

  /**
   * Declared last and holds the highest number, 37, yet its switch case sits among the fragment
   * cases. A switch dispatches on value, so the position of a case has no effect.
   */
  private static final int LAYOUT_FRAGMENTENTRYACTIVITY = 37;

  /**
   * Keyed by R.layout resource id and valued by the internal numbers above. It is filled only in
   * the static block below, which runs before any method of the class can.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Adding a layout needs four matching pieces: a constant, an entry here, a case with its tag
    // string in getDataBinder, and the import of its binding class. A layout with a case but no
    // entry here never reaches its case, and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.bottom_sheet_feedback, LAYOUT_BOTTOMSHEETFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.bottom_sheet_feedback_confirm, LAYOUT_BOTTOMSHEETFEEDBACKCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.bottom_sheet_rate_app, LAYOUT_BOTTOMSHEETRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.dialog_notif_rewarded_prepermission, LAYOUT_DIALOGNOTIFREWARDEDPREPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.dialog_notif_standard_prepermission, LAYOUT_DIALOGNOTIFSTANDARDPREPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.dialog_rwi, LAYOUT_DIALOGRWI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.dialog_still_listening, LAYOUT_DIALOGSTILLLISTENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.dialog_system_theme, LAYOUT_DIALOGSYSTEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.dialog_user_subscribed, LAYOUT_DIALOGUSERSUBSCRIBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.dialog_wikipedia_external_data, LAYOUT_DIALOGWIKIPEDIAEXTERNALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.fragment_global_go_pro, LAYOUT_FRAGMENTGLOBALGOPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.fragment_landing_page, LAYOUT_FRAGMENTLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.fragment_languages, LAYOUT_FRAGMENTLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.fragment_languages_on_start, LAYOUT_FRAGMENTLANGUAGESONSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.go_pro_on_start_v1, LAYOUT_GOPROONSTARTV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.header_view_module_name, LAYOUT_HEADERVIEWMODULENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.landing_page_bird_sounds, LAYOUT_LANDINGPAGEBIRDSOUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.landing_page_other_utils, LAYOUT_LANDINGPAGEOTHERUTILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.landing_page_voice_recorder, LAYOUT_LANDINGPAGEVOICERECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.language_list_item, LAYOUT_LANGUAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.language_list_item_on_start, LAYOUT_LANGUAGELISTITEMONSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.list_ai_offer_item, LAYOUT_LISTAIOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.notif_predialog_reward, LAYOUT_NOTIFPREDIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.view_offer_row, LAYOUT_VIEWOFFERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.view_offer_row_for_compose, LAYOUT_VIEWOFFERROWFORCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.view_offer_row_on_start, LAYOUT_VIEWOFFERROWONSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.view_offer_row_one_time, LAYOUT_VIEWOFFERROWONETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.view_offer_row_one_time_for_compose, LAYOUT_VIEWOFFERROWONETIMEFORCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.view_offer_row_one_time_on_start, LAYOUT_VIEWOFFERROWONETIMEONSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.view_offers_wrapper, LAYOUT_VIEWOFFERSWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.view_one_time_timer, LAYOUT_VIEWONETIMETIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.view_one_time_timer_for_compose, LAYOUT_VIEWONETIMETIMERFORCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.view_one_time_timer_on_start, LAYOUT_VIEWONETIMETIMERONSTART);
    // Put last, though its case sits earlier in the switch. Entry order here has no effect because
    // SparseIntArray keeps its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landetor.classes.R.layout.fragment_entry_activity, LAYOUT_FRAGMENTENTRYACTIVITY);
  }

  /**
   * Maps a layout resource id and its inflated root view to a binding. A resource id this mapper
   * does not know gives null rather than an error. A known id requires a tag and throws if the tag
   * is missing or does not match.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.dialog_rwi yields 7 here, while an id not put in the static block
    // yields 0 and skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. Each comparison below calls equals on the
      // string literal, so a tag that is not a String simply fails to match and ends in the case's
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // Checked once before the switch, so every known layout reports a missing tag the same way,
      // with a RuntimeException. A tag that is present but different instead reaches the per-case
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case follows one pattern: the tag must equal "layout/" plus the layout name plus
        // "_0", and only then is the binding built with the component and view. Example: the tag
        // "layout/activity_main_0" yields an ActivityMainBindingImpl, while
        // "layout/activity_main_1" throws with that value in the message.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message names the layout and the tag actually received, so a mismatch between the
          // view's tag and the literal above shows in the exception text.
          throw new IllegalArgumentException("The tag for activity_main " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFEEDBACK: {
          if ("layout/bottom_sheet_feedback_0".equals(tag)) {
            return new BottomSheetFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_feedback " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFEEDBACKCONFIRM: {
          if ("layout/bottom_sheet_feedback_confirm_0".equals(tag)) {
            return new BottomSheetFeedbackConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_feedback_confirm " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRATEAPP: {
          if ("layout/bottom_sheet_rate_app_0".equals(tag)) {
            return new BottomSheetRateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_rate_app " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFREWARDEDPREPERMISSION: {
          if ("layout/dialog_notif_rewarded_prepermission_0".equals(tag)) {
            return new DialogNotifRewardedPrepermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notif_rewarded_prepermission " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFSTANDARDPREPERMISSION: {
          if ("layout/dialog_notif_standard_prepermission_0".equals(tag)) {
            return new DialogNotifStandardPrepermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notif_standard_prepermission " +
                "is invalid" +
                ". Received: " + tag);
        }
        // Trace: resource dialog_rwi maps to 7, this case runs, and a view tagged
        // "layout/dialog_rwi_0" is wrapped in a DialogRwiBindingImpl with the given component.
        case  LAYOUT_DIALOGRWI: {
          if ("layout/dialog_rwi_0".equals(tag)) {
            return new DialogRwiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rwi " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_DIALOGSTILLLISTENING: {
          if ("layout/dialog_still_listening_0".equals(tag)) {
            return new DialogStillListeningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_still_listening " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_DIALOGSYSTEMTHEME: {
          if ("layout/dialog_system_theme_0".equals(tag)) {
            return new DialogSystemThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_system_theme " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERSUBSCRIBED: {
          if ("layout/dialog_user_subscribed_0".equals(tag)) {
            return new DialogUserSubscribedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_subscribed " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_DIALOGWIKIPEDIAEXTERNALDATA: {
          if ("layout/dialog_wikipedia_external_data_0".equals(tag)) {
            return new DialogWikipediaExternalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wikipedia_external_data " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGLOBALGOPRO: {
          if ("layout/fragment_global_go_pro_0".equals(tag)) {
            return new FragmentGlobalGoProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_go_pro " +
                "is invalid" +
                ". Received: " + tag);
        }
        // Placed out of numeric order. Its value is 37, and it is reached only through the last
        // entry of the static block.
        case  LAYOUT_FRAGMENTENTRYACTIVITY: {
          if ("layout/fragment_entry_activity_0".equals(tag)) {
            return new FragmentEntryActivityBindingImpl(component, view);
          }
          // Written as one string rather than three joined pieces, but the resulting text has the
          // same shape as in the other cases.
          throw new IllegalArgumentException("The tag for fragment_entry_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDINGPAGE: {
          if ("layout/fragment_landing_page_0".equals(tag)) {
            return new FragmentLandingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing_page " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGES: {
          if ("layout/fragment_languages_0".equals(tag)) {
            return new FragmentLanguagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_languages " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGESONSTART: {
          if ("layout/fragment_languages_on_start_0".equals(tag)) {
            return new FragmentLanguagesOnStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_languages_on_start " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_GOPROONSTARTV1: {
          if ("layout/go_pro_on_start_v1_0".equals(tag)) {
            return new GoProOnStartV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for go_pro_on_start_v1 " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_HEADERVIEWMODULENAME: {
          if ("layout/header_view_module_name_0".equals(tag)) {
            return new HeaderViewModuleNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_view_module_name " +
                "is invalid" +
                ". Received: " + tag);
        }
        // The constant, resource and tag all use the name landing_page_bird_sounds. The object
        // built is a LandingPageEvvaTorBindingImpl, so callers binding this layout receive that
        // class.
        case  LAYOUT_LANDINGPAGEBIRDSOUNDS: {
          if ("layout/landing_page_bird_sounds_0".equals(tag)) {
            return new LandingPageEvvaTorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landing_page_bird_sounds " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_LANDINGPAGEOTHERUTILS: {
          if ("layout/landing_page_other_utils_0".equals(tag)) {
            return new LandingPageOtherUtilsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landing_page_other_utils " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_LANDINGPAGEVOICERECORDER: {
          if ("layout/landing_page_voice_recorder_0".equals(tag)) {
            return new LandingPageVoiceRecorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for landing_page_voice_recorder " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_LANGUAGELISTITEM: {
          if ("layout/language_list_item_0".equals(tag)) {
            return new LanguageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_list_item " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_LANGUAGELISTITEMONSTART: {
          if ("layout/language_list_item_on_start_0".equals(tag)) {
            return new LanguageListItemOnStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_list_item_on_start " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_LISTAIOFFERITEM: {
          if ("layout/list_ai_offer_item_0".equals(tag)) {
            return new ListAiOfferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_ai_offer_item " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_NOTIFPREDIALOGREWARD: {
          if ("layout/notif_predialog_reward_0".equals(tag)) {
            return new NotifPredialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notif_predialog_reward " +
                "is invalid" +
                ". Received: " + tag);
        }
        // Three row layouts (plain, for_compose and on_start) are told apart only by resource id
        // and tag, and each has its own binding class. The one-time rows and the timers below
        // follow the same three-way split.
        case  LAYOUT_VIEWOFFERROW: {
          if ("layout/view_offer_row_0".equals(tag)) {
            return new ViewOfferRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_row " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_VIEWOFFERROWFORCOMPOSE: {
          if ("layout/view_offer_row_for_compose_0".equals(tag)) {
            return new ViewOfferRowForComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_row_for_compose " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_VIEWOFFERROWONSTART: {
          if ("layout/view_offer_row_on_start_0".equals(tag)) {
            return new ViewOfferRowOnStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_row_on_start " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_VIEWOFFERROWONETIME: {
          if ("layout/view_offer_row_one_time_0".equals(tag)) {
            return new ViewOfferRowOneTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_row_one_time " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_VIEWOFFERROWONETIMEFORCOMPOSE: {
          if ("layout/view_offer_row_one_time_for_compose_0".equals(tag)) {
            return new ViewOfferRowOneTimeForComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_row_one_time_for_compose " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_VIEWOFFERROWONETIMEONSTART: {
          if ("layout/view_offer_row_one_time_on_start_0".equals(tag)) {
            return new ViewOfferRowOneTimeOnStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_row_one_time_on_start " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_VIEWOFFERSWRAPPER: {
          if ("layout/view_offers_wrapper_0".equals(tag)) {
            return new ViewOffersWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offers_wrapper " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_VIEWONETIMETIMER: {
          if ("layout/view_one_time_timer_0".equals(tag)) {
            return new ViewOneTimeTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_time_timer " +
                "is invalid" +
                ". Received: " + tag);
        }
        case  LAYOUT_VIEWONETIMETIMERFORCOMPOSE: {
          if ("layout/view_one_time_timer_for_compose_0".equals(tag)) {
            return new ViewOneTimeTimerForComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_time_timer_for_compose " +
                "is invalid" +
                ". Received: " + tag);
        }
        // Last case. Every case either returns a binding or throws, so for a number found in the
        // lookup, control never leaves the switch normally.
        case  LAYOUT_VIEWONETIMETIMERONSTART: {
          if ("layout/view_one_time_timer_on_start_0".equals(tag)) {
            return new ViewOneTimeTimerOnStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_time_timer_on_start " +
                "is invalid" +
                ". Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was absent from the lookup, so the lookup gave 0.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. A null or empty array returns
   * null before any lookup is done.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Follows the same rule as the single-view method: 0 means the resource id is absent.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and a null tag there throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check above: turns a tag string such as "layout/activity_main_0" into a
   * layout id through LayoutIds.layoutIds.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0 without consulting the map, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_main_0" is looked up in LayoutIds.layoutIds, and a tag with no
    // entry there yields null.
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly for an absent tag would
    // throw a NullPointerException when the Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: localId 14 gives "viewModel" and localId 0 gives "_all", following the numbering in
   * InnerBrLookup below.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Unlike getLayoutId, no default is substituted. Whatever InnerBrLookup.sKeys yields for the id,
    // including an absent entry, is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers beside this one: androidx data binding's base adapters, plus the mappers
   * of the com.landetor.common and com.landetor.core packages. New instances are made on each
   * call, and the list capacity of 3 matches the three adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.landetor.common.DataBinderMapperImpl());
    result.add(new com.landetor.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so the JVM fills it only on first access to sKeys. That
   * happens on the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 16 matches the sixteen keys, 0 to 15, put below. Keys are bindable property
     * ids and values are their property names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 holds "_all". The remaining names follow in alphabetical order with consecutive ids,
      // so a lookup by any other id outside 0 to 15 finds no entry.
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
}
