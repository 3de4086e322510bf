/*
 * Sets the utils field of an existing NotifPredialogReward, either from the stored provider via
 * injectMembers or from a supplied value via the static injectUtils, which the factory also calls.
 */
package com.landetor.classes.ui.customview;

import com.landetor.core.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifPredialogReward_MembersInjector implements MembersInjector<NotifPredialogReward> {
  private final Provider<Utils> utilsProvider;

  public NotifPredialogReward_MembersInjector(Provider<Utils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<NotifPredialogReward> create(Provider<Utils> utilsProvider) {
    return new NotifPredialogReward_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(NotifPredialogReward instance) {
    // The provider is asked on each call, so the value may differ between injections.
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(NotifPredialogReward instance, Utils utils) {
    instance.utils = utils;
  }
}
