/*
 * Assigns the specialOfferController field of a GoProOfferRaw that already exists. injectMembers
 * takes the value from the stored provider; the static setter accepts one directly and is also
 * what GoProOfferRaw_Factory calls after constructing the view.
 */
package com.landetor.classes.ui.customview;

import com.landetor.core.inapp.specialoffer.SpecialOfferController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoProOfferRaw_MembersInjector implements MembersInjector<GoProOfferRaw> {
  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  public GoProOfferRaw_MembersInjector(
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    this.specialOfferControllerProvider = specialOfferControllerProvider;
  }

  public static MembersInjector<GoProOfferRaw> create(
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    return new GoProOfferRaw_MembersInjector(specialOfferControllerProvider);
  }

  @Override
  public void injectMembers(GoProOfferRaw instance) {
    injectSpecialOfferController(instance, specialOfferControllerProvider.get());
  }

  /**
   * This is a direct field write with no check, so passing null leaves the view with a null
   * controller.
   */
  public static void injectSpecialOfferController(GoProOfferRaw instance,
      SpecialOfferController specialOfferController) {
    instance.specialOfferController = specialOfferController;
  }
}
