/*
 * Fills the defferedDeepLinking and utils fields of a ConsentActivity from two providers, fetching
 * each value once per injectMembers call. The per-field inject methods are public static, so a
 * field can be set without a MembersInjector instance.
 */
package com.landetor.classes;

import com.landetor.core.utils.DefferedDeepLinking;
import com.landetor.core.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsentActivity_MembersInjector implements MembersInjector<ConsentActivity> {
  private final Provider<DefferedDeepLinking> defferedDeepLinkingProvider;

  private final Provider<Utils> utilsProvider;

  public ConsentActivity_MembersInjector(
      Provider<DefferedDeepLinking> defferedDeepLinkingProvider,
      Provider<Utils> utilsProvider) {
    this.defferedDeepLinkingProvider = defferedDeepLinkingProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<ConsentActivity> create(
      Provider<DefferedDeepLinking> defferedDeepLinkingProvider,
      Provider<Utils> utilsProvider) {
    return new ConsentActivity_MembersInjector(defferedDeepLinkingProvider, utilsProvider);
  }

  /**
   * Calls get on each provider at injection time, so an unscoped binding yields a fresh object for
   * each activity. Deep linking is assigned before utils.
   */
  @Override
  public void injectMembers(ConsentActivity instance) {
    injectDefferedDeepLinking(instance, defferedDeepLinkingProvider.get());
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectDefferedDeepLinking(ConsentActivity instance,
      DefferedDeepLinking defferedDeepLinking) {
    instance.defferedDeepLinking = defferedDeepLinking;
  }

  /**
   * Writes the field directly, so the field must stay non-private and visible from this package.
   */
  public static void injectUtils(ConsentActivity instance, Utils utils) {
    instance.utils = utils;
  }
}
