/*
 * Injects the single utils field of an ExternalProcessorActivity from its provider. This works
 * either through injectMembers or through the static injectUtils, which needs no injector
 * instance.
 */
package com.landetor.classes;

import com.landetor.core.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalProcessorActivity_MembersInjector implements MembersInjector<ExternalProcessorActivity> {
  private final Provider<Utils> utilsProvider;

  public ExternalProcessorActivity_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<ExternalProcessorActivity> create(Provider<Utils> utilsProvider) {
    return new ExternalProcessorActivity_MembersInjector(utilsProvider);
  }

  /**
   * Fetches from the provider on every call, so injecting the same activity twice may assign a
   * different Utils instance.
   */
  @Override
  public void injectMembers(ExternalProcessorActivity instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(ExternalProcessorActivity instance, Utils utils) {
    instance.utils = utils;
  }
}
