/*
 * Builds an AppDialogsNavigator for Dagger in two stages. It first constructs the object with only
 * the Context. It then writes the event helper, Utils and special offer controller into the
 * object's fields through the static setters of AppDialogsNavigator_MembersInjector. Each call to
 * get() yields a new navigator and asks each of the four providers once.
 */
package com.landetor.classes.utils;

import android.content.Context;

import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.inapp.specialoffer.SpecialOfferController;
import com.landetor.core.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDialogsNavigator_Factory implements Factory<AppDialogsNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  public AppDialogsNavigator_Factory(Provider<Context> contextProvider,
      Provider<AppEventsHelper> appEventsHelperProvider, Provider<Utils> utilsProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    this.contextProvider = contextProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.utilsProvider = utilsProvider;
    this.specialOfferControllerProvider = specialOfferControllerProvider;
  }

  @Override
  public AppDialogsNavigator get() {
    // The constructor runs before any field is set, so code inside it sees appEventsHelper, utils
    // and specialOfferController still null.
    AppDialogsNavigator instance = newInstance(contextProvider.get());
    AppDialogsNavigator_MembersInjector.injectAppEventsHelper(instance, appEventsHelperProvider.get());
    AppDialogsNavigator_MembersInjector.injectUtils(instance, utilsProvider.get());
    AppDialogsNavigator_MembersInjector.injectSpecialOfferController(instance, specialOfferControllerProvider.get());
    return instance;
  }

  public static AppDialogsNavigator_Factory create(Provider<Context> contextProvider,
      Provider<AppEventsHelper> appEventsHelperProvider, Provider<Utils> utilsProvider,
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    return new AppDialogsNavigator_Factory(contextProvider, appEventsHelperProvider, utilsProvider, specialOfferControllerProvider);
  }

  /**
   * Static, so code that already holds a Context can build the navigator without a factory; it
   * injects none of the three fields.
   */
  public static AppDialogsNavigator newInstance(Context context) {
    return new AppDialogsNavigator(context);
  }
}
