package com.landetor.common.ui.custom.views.rate;

/**
 * Declares the method a component uses to fill the injected fields of an existing CustomRateStar.
 */
public interface CustomRateStar_GeneratedInjector {
  void injectCustomRateStar(CustomRateStar customRateStar);
}
