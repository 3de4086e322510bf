/*
 * Fills the special offer controller field of an already created DialogCategoryUnlocked.
 * injectMembers reads the stored provider once per call and hands the value to a static setter
 * that assigns the dialog's field directly.
 */
package com.landetor.common.ui.universal.fragments;

import com.landetor.core.inapp.specialoffer.SpecialOfferController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogCategoryUnlocked_MembersInjector implements MembersInjector<DialogCategoryUnlocked> {
  private final Provider<SpecialOfferController> specialOfferControllerProvider;

  public DialogCategoryUnlocked_MembersInjector(
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    this.specialOfferControllerProvider = specialOfferControllerProvider;
  }

  public static MembersInjector<DialogCategoryUnlocked> create(
      Provider<SpecialOfferController> specialOfferControllerProvider) {
    return new DialogCategoryUnlocked_MembersInjector(specialOfferControllerProvider);
  }

  /**
   * Calling this again on the same dialog fetches from the provider anew and replaces the field.
   * Whether that is the same controller depends on the provider's binding.
   */
  @Override
  public void injectMembers(DialogCategoryUnlocked instance) {
    injectSpecialOfferController(instance, specialOfferControllerProvider.get());
  }

  public static void injectSpecialOfferController(DialogCategoryUnlocked instance,
      SpecialOfferController specialOfferController) {
    instance.specialOfferController = specialOfferController;
  }
}
