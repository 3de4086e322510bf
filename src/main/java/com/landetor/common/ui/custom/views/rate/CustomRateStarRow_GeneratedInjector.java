package com.landetor.common.ui.custom.views.rate;

/**
 * Declares the method a component uses to fill the injected fields of an existing
 * CustomRateStarRow.
 */
public interface CustomRateStarRow_GeneratedInjector {
  void injectCustomRateStarRow(CustomRateStarRow customRateStarRow);
}
