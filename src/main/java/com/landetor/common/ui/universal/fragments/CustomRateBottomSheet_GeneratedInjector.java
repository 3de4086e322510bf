package com.landetor.common.ui.universal.fragments;

/**
 * Declares the method a component uses to fill the injected fields of an existing
 * CustomRateBottomSheet.
 */
public interface CustomRateBottomSheet_GeneratedInjector {
  void injectCustomRateBottomSheet(CustomRateBottomSheet customRateBottomSheet);
}
