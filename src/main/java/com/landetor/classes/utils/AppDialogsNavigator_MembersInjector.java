/*
 * Fills the three injected fields of an existing AppDialogsNavigator in one of two ways.
 * injectMembers sets them all with the providers held here. The static setters set them one at a
 * time, and AppDialogsNavigator_Factory also calls those setters. The setters assign the fields
 * directly, so those fields must not be private and the navigator must stay in
 * com.landetor.classes.utils.
 */
package com.landetor.classes.utils;

import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.inapp.specialoffer.SpecialOfferController;
import com.landetor.core.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppDialogsNavigator_MembersInjector implements MembersInjector<AppDialogsNavigator> {
  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  public AppDialogsNavigator_MembersInjector(Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<Utils> utilsProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.utilsProvider = utilsProvider;
    this.specialOfferControllerProvider = specialOfferControllerProvider;
  }

  public static MembersInjector<AppDialogsNavigator> create(
      Provider<AppEventsHelper> appEventsHelperProvider, Provider<Utils> utilsProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    return new AppDialogsNavigator_MembersInjector(appEventsHelperProvider, utilsProvider, specialOfferControllerProvider);
  }

  @Override
  public void injectMembers(AppDialogsNavigator instance) {
    // Each provider is asked once per call, in this fixed order; calling injectMembers twice
    // overwrites the fields with whatever the providers return the second time.
    injectAppEventsHelper(instance, appEventsHelperProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectSpecialOfferController(instance, specialOfferControllerProvider.get());
  }

  public static void injectAppEventsHelper(AppDialogsNavigator instance,
      AppEventsHelper appEventsHelper) {
    // Plain assignment with no null check; a null argument is stored as is, and a later call
    // replaces the earlier value.
    instance.appEventsHelper = appEventsHelper;
  }

  public static void injectUtils(AppDialogsNavigator instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectSpecialOfferController(AppDialogsNavigator instance,
      SpecialOfferController specialOfferController) {
    instance.specialOfferController = specialOfferController;
  }
}
