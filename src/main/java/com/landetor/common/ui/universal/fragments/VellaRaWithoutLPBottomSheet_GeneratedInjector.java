package com.landetor.common.ui.universal.fragments;

/**
 * Entry point that performs field injection on {@link VellaRaWithoutLPBottomSheet}.
 */
public interface VellaRaWithoutLPBottomSheet_GeneratedInjector {
  /**
   * Fills the given sheet's fields in place; call this before any of them are read.
   */
  void injectVellaRaWithoutLPBottomSheet(
      VellaRaWithoutLPBottomSheet vellaRaWithoutLPBottomSheet);
}
