/*
 * Fills four fields of an already constructed GoProemiumListButton from providers. The constructor
 * or create stores one provider per dependency. injectMembers then calls get on each provider in a
 * fixed order and passes the result to a static setter that writes the matching field directly.
 * Because the setters assign the fields from another class in the same package, those fields on
 * the button cannot be private.
 */
package com.landetor.common.ui.custom.views;

import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.inapp.billing.InAppHelper;
import com.landetor.core.inapp.specialoffer.SpecialOfferController;
import com.landetor.core.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoProemiumListButton_MembersInjector implements MembersInjector<GoProemiumListButton> {
  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  private final Provider<InAppHelper> inappHelperProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public GoProemiumListButton_MembersInjector(
      Provider<SpecialOfferController> specialOfferControllerProvider,
      Provider<InAppHelper> inappHelperProvider, Provider<Utils> utilsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    this.specialOfferControllerProvider = specialOfferControllerProvider;
    this.inappHelperProvider = inappHelperProvider;
    this.utilsProvider = utilsProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as Dagger's MembersInjector
   * interface.
   */
  public static MembersInjector<GoProemiumListButton> create(
      Provider<SpecialOfferController> specialOfferControllerProvider,
      Provider<InAppHelper> inappHelperProvider, Provider<Utils> utilsProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider) {
    return new GoProemiumListButton_MembersInjector(specialOfferControllerProvider, inappHelperProvider, utilsProvider, remoteConfigHelperProvider);
  }

  /**
   * Each get call asks its provider anew, so whether the button shares these objects with others
   * depends on how the provider is bound. A provider that throws stops the sequence, leaving
   * earlier fields written and later ones unset.
   */
  @Override
  public void injectMembers(GoProemiumListButton instance) {
    injectSpecialOfferController(instance, specialOfferControllerProvider.get());
    injectInappHelper(instance, inappHelperProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
  }

  /**
   * Static so a caller can set this one field without building an injector. It overwrites any
   * value already present, and no null check is made.
   */
  public static void injectSpecialOfferController(GoProemiumListButton instance,
      SpecialOfferController specialOfferController) {
    instance.specialOfferController = specialOfferController;
  }

  public static void injectInappHelper(GoProemiumListButton instance, InAppHelper inappHelper) {
    instance.inappHelper = inappHelper;
  }

  public static void injectUtils(GoProemiumListButton instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectRemoteConfigHelper(GoProemiumListButton instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }
}
