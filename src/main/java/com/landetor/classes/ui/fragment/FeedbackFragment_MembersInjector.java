/*
 * Sets the AppEventsHelper and Utils fields of an existing FeedbackFragment. Each injectMembers()
 * call pulls one value from each stored provider, the events helper first. The two static setters
 * assign one field each and can be used without an injector instance.
 */
package com.landetor.classes.ui.fragment;

import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<Utils> utilsProvider;

  public FeedbackFragment_MembersInjector(Provider<AppEventsHelper> appEventsHelperProvider,
      Provider<Utils> utilsProvider) {
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<AppEventsHelper> appEventsHelperProvider, Provider<Utils> utilsProvider) {
    return new FeedbackFragment_MembersInjector(appEventsHelperProvider, utilsProvider);
  }

  /**
   * Nothing is cached between calls, so injecting the same fragment twice asks both providers
   * again and replaces both fields.
   */
  @Override
  public void injectMembers(FeedbackFragment instance) {
    injectAppEventsHelper(instance, appEventsHelperProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectAppEventsHelper(FeedbackFragment instance,
      AppEventsHelper appEventsHelper) {
    instance.appEventsHelper = appEventsHelper;
  }

  public static void injectUtils(FeedbackFragment instance, Utils utils) {
    instance.utils = utils;
  }
}
