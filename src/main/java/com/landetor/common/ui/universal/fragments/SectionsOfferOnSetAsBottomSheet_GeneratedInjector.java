/*
 * Declares the single method that injects dependencies into a SectionsOfferOnSetAsBottomSheet.
 */
package com.landetor.common.ui.universal.fragments;

public interface SectionsOfferOnSetAsBottomSheet_GeneratedInjector {
  void injectSectionsOfferOnSetAsBottomSheet(
      SectionsOfferOnSetAsBottomSheet sectionsOfferOnSetAsBottomSheet);
}
