/*
 * Builds a MainActCustomViewsController for Dagger. It constructs the controller with the Context,
 * then sets its event helper field through MainActCustomViewsController_MembersInjector. Each
 * get() returns a new controller.
 */
package com.landetor.classes.utils;

import android.content.Context;

import com.landetor.core.events.AppEventsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActCustomViewsController_Factory implements Factory<MainActCustomViewsController> {
  private final Provider<Context> contextProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  public MainActCustomViewsController_Factory(Provider<Context> contextProvider,
      Provider<AppEventsHelper> appEventsHelperProvider) {
    this.contextProvider = contextProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
  }

  @Override
  public MainActCustomViewsController get() {
    // appEventsHelper is still null while the constructor runs and is set only on the next line.
    MainActCustomViewsController instance = newInstance(contextProvider.get());
    MainActCustomViewsController_MembersInjector.injectAppEventsHelper(instance, appEventsHelperProvider.get());
    return instance;
  }

  public static MainActCustomViewsController_Factory create(Provider<Context> contextProvider,
      Provider<AppEventsHelper> appEventsHelperProvider) {
    return new MainActCustomViewsController_Factory(contextProvider, appEventsHelperProvider);
  }

  /**
   * Sets no fields, so a controller made here has no event helper until one is injected.
   */
  public static MainActCustomViewsController newInstance(Context context) {
    return new MainActCustomViewsController(context);
  }
}
