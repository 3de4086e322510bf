/*
 * Fills the four dependency fields of an already constructed GoProBtnFooter. injectMembers reads
 * each provider once and hands the value to the matching static setter. GoProBtnFooter_Factory
 * calls those same setters directly after construction, so both paths assign the fields in the
 * same order.
 */
package com.landetor.common.ui.custom.views;

import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.inapp.specialoffer.SpecialOfferController;
import com.landetor.core.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoProBtnFooter_MembersInjector implements MembersInjector<GoProBtnFooter> {
  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  private final Provider<InAppHelper> inappHelperProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public GoProBtnFooter_MembersInjector(
      Provider<SpecialOfferController> specialOfferControllerProvider,
      Provider<InAppHelper> inappHelperProvider, Provider<Utils> utilsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    this.specialOfferControllerProvider = specialOfferControllerProvider;
    this.inappHelperProvider = inappHelperProvider;
    this.utilsProvider = utilsProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  /**
   * Returns the injector typed as MembersInjector so callers depend only on the interface.
   */
  public static MembersInjector<GoProBtnFooter> create(
      Provider<SpecialOfferController> specialOfferControllerProvider,
      Provider<InAppHelper> inappHelperProvider, Provider<Utils> utilsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new GoProBtnFooter_MembersInjector(specialOfferControllerProvider, inappHelperProvider, utilsProvider, remoteConfigHelperProvider);
  }

  /**
   * Each call fetches new values from all four providers, so injecting the same view twice may
   * replace its dependencies with different objects, depending on how the providers are scoped.
   */
  @Override
  public void injectMembers(GoProBtnFooter instance) {
    injectSpecialOfferController(instance, specialOfferControllerProvider.get());
    injectInappHelper(instance, inappHelperProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
  }

  /**
   * The setters write the fields directly with no null check, so a null value is stored as is; the
   * fields must therefore be reachable from this package.
   */
  public static void injectSpecialOfferController(GoProBtnFooter instance,
      SpecialOfferController specialOfferController) {
    instance.specialOfferController = specialOfferController;
  }

  public static void injectInappHelper(GoProBtnFooter instance, InAppHelper inappHelper) {
    instance.inappHelper = inappHelper;
  }

  public static void injectUtils(GoProBtnFooter instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectRemoteConfigHelper(GoProBtnFooter instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }
}
