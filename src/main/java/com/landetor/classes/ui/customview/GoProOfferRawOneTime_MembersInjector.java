/*
 * Sets the specialOfferController field of an existing GoProOfferRawOneTime. The value comes
 * either from the stored provider in injectMembers or from a caller-supplied value through the
 * static setter, which the matching factory also uses after construction.
 */
package com.landetor.classes.ui.customview;

import com.landetor.core.inapp.specialoffer.SpecialOfferController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoProOfferRawOneTime_MembersInjector implements MembersInjector<GoProOfferRawOneTime> {
  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  public GoProOfferRawOneTime_MembersInjector(
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    this.specialOfferControllerProvider = specialOfferControllerProvider;
  }

  public static MembersInjector<GoProOfferRawOneTime> create(
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    return new GoProOfferRawOneTime_MembersInjector(specialOfferControllerProvider);
  }

  @Override
  public void injectMembers(GoProOfferRawOneTime instance) {
    // The provider is asked anew on every call, so repeated injection may swap in a different
    // controller.
    injectSpecialOfferController(instance, specialOfferControllerProvider.get());
  }

  public static void injectSpecialOfferController(GoProOfferRawOneTime instance,
      SpecialOfferController specialOfferController) {
    instance.specialOfferController = specialOfferController;
  }
}
