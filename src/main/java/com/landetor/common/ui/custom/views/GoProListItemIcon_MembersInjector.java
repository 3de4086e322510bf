/*
 * Injects the four dependency fields into a GoProListItemIcon that has already been built.
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * setter. GoProListItemIcon_Factory reuses the same setters right after construction, so both
 * routes set the fields the same way.
 */
package com.landetor.common.ui.custom.views;

import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.inapp.specialoffer.SpecialOfferController;
import com.landetor.core.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoProListItemIcon_MembersInjector implements MembersInjector<GoProListItemIcon> {
  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  private final Provider<InAppHelper> inappHelperProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public GoProListItemIcon_MembersInjector(
      Provider<SpecialOfferController> specialOfferControllerProvider,
      Provider<InAppHelper> inappHelperProvider, Provider<Utils> utilsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    this.specialOfferControllerProvider = specialOfferControllerProvider;
    this.inappHelperProvider = inappHelperProvider;
    this.utilsProvider = utilsProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  /**
   * Only captures the providers; none is read until injectMembers runs.
   */
  public static MembersInjector<GoProListItemIcon> create(
      Provider<SpecialOfferController> specialOfferControllerProvider,
      Provider<InAppHelper> inappHelperProvider, Provider<Utils> utilsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new GoProListItemIcon_MembersInjector(specialOfferControllerProvider, inappHelperProvider, utilsProvider, remoteConfigHelperProvider);
  }

  /**
   * Assigns in a fixed order: special-offer controller, in-app helper, utils, remote config
   * helper. Repeated calls on one view overwrite earlier values with whatever the providers return
   * now.
   */
  @Override
  public void injectMembers(GoProListItemIcon instance) {
    injectSpecialOfferController(instance, specialOfferControllerProvider.get());
    injectInappHelper(instance, inappHelperProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
  }

  /**
   * Plain field writes with no checks: a null argument is stored unchanged, and the target fields
   * have to be visible to this package for the assignment to compile.
   */
  public static void injectSpecialOfferController(GoProListItemIcon instance,
      SpecialOfferController specialOfferController) {
    instance.specialOfferController = specialOfferController;
  }

  public static void injectInappHelper(GoProListItemIcon instance, InAppHelper inappHelper) {
    instance.inappHelper = inappHelper;
  }

  public static void injectUtils(GoProListItemIcon instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectRemoteConfigHelper(GoProListItemIcon instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }
}
