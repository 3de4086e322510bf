/*
 * Assigns four service fields on an existing GoProHeaderBtn: SpecialOfferController, InAppHelper,
 * Utils and RemoteConfigHelper. injectMembers resolves each one from its stored provider and hands
 * it to the matching static setter. GoProHeaderBtn_Factory calls those same setters after
 * constructing the view, so both paths write the fields in the same order.
 */
package com.landetor.classes.ui.customview;

import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.inapp.specialoffer.SpecialOfferController;
import com.landetor.core.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoProHeaderBtn_MembersInjector implements MembersInjector<GoProHeaderBtn> {
  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  private final Provider<InAppHelper> inappHelperProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  /**
   * Keeps providers rather than values, so each injectMembers call gets whatever the providers
   * return at that moment.
   */
  public GoProHeaderBtn_MembersInjector(
      Provider<SpecialOfferController> specialOfferControllerProvider,
      Provider<InAppHelper> inappHelperProvider, Provider<Utils> utilsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    this.specialOfferControllerProvider = specialOfferControllerProvider;
    this.inappHelperProvider = inappHelperProvider;
    this.utilsProvider = utilsProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  public static MembersInjector<GoProHeaderBtn> create(
      Provider<SpecialOfferController> specialOfferControllerProvider,
      Provider<InAppHelper> inappHelperProvider, Provider<Utils> utilsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new GoProHeaderBtn_MembersInjector(specialOfferControllerProvider, inappHelperProvider, utilsProvider, remoteConfigHelperProvider);
  }

  @Override
  public void injectMembers(GoProHeaderBtn instance) {
    // If a provider throws, the fields set on earlier lines stay assigned and the later ones are
    // left as they were.
    injectSpecialOfferController(instance, specialOfferControllerProvider.get());
    injectInappHelper(instance, inappHelperProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
  }

  /**
   * Writes the field directly from another class, so the field cannot be private in
   * GoProHeaderBtn; no null check is made.
   */
  public static void injectSpecialOfferController(GoProHeaderBtn instance,
      SpecialOfferController specialOfferController) {
    instance.specialOfferController = specialOfferController;
  }

  public static void injectInappHelper(GoProHeaderBtn instance, InAppHelper inappHelper) {
    instance.inappHelper = inappHelper;
  }

  public static void injectUtils(GoProHeaderBtn instance, Utils utils) {
    instance.utils = utils;
  }

  /**
   * This is the last of the four writes, both in injectMembers and in the factory.
   */
  public static void injectRemoteConfigHelper(GoProHeaderBtn instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }
}
