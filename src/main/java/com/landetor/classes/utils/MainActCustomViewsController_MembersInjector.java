/*
 * Injects the one field-held dependency of MainActCustomViewsController, the event helper. It does
 * so either through injectMembers with the stored provider or through the static setter that
 * MainActCustomViewsController_Factory also calls.
 */
package com.landetor.classes.utils;

import com.landetor.core.events.AppEventsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActCustomViewsController_MembersInjector implements MembersInjector<MainActCustomViewsController> {
  private final Provider<AppEventsHelper> appEventsHelperProvider;

  public MainActCustomViewsController_MembersInjector(
      Provider<AppEventsHelper> appEventsHelperProvider) {
    this.appEventsHelperProvider = appEventsHelperProvider;
  }

  public static MembersInjector<MainActCustomViewsController> create(
      Provider<AppEventsHelper> appEventsHelperProvider) {
    return new MainActCustomViewsController_MembersInjector(appEventsHelperProvider);
  }

  @Override
  public void injectMembers(MainActCustomViewsController instance) {
    injectAppEventsHelper(instance, appEventsHelperProvider.get());
  }

  public static void injectAppEventsHelper(MainActCustomViewsController instance,
      AppEventsHelper appEventsHelper) {
    // Direct field write, so the field must not be private; there is no null check, and a later
    // call overwrites it.
    instance.appEventsHelper = appEventsHelper;
  }
}
