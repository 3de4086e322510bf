/*
 * Puts a SpecialOfferController into the specialOfferController field of an existing
 * GoProOneTimeOfferTimer. injectMembers takes it from the stored provider, while the static setter
 * takes a ready value and is shared with GoProOneTimeOfferTimer_Factory.get.
 */
package com.landetor.classes.ui.customview;

import com.landetor.core.inapp.specialoffer.SpecialOfferController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoProOneTimeOfferTimer_MembersInjector implements MembersInjector<GoProOneTimeOfferTimer> {
  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  public GoProOneTimeOfferTimer_MembersInjector(
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    this.specialOfferControllerProvider = specialOfferControllerProvider;
  }

  public static MembersInjector<GoProOneTimeOfferTimer> create(
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    return new GoProOneTimeOfferTimer_MembersInjector(specialOfferControllerProvider);
  }

  @Override
  public void injectMembers(GoProOneTimeOfferTimer instance) {
    // The provider is resolved on every call, so injecting the same view again may replace its
    // controller.
    injectSpecialOfferController(instance, specialOfferControllerProvider.get());
  }

  public static void injectSpecialOfferController(GoProOneTimeOfferTimer instance,
      SpecialOfferController specialOfferController) {
    instance.specialOfferController = specialOfferController;
  }
}
