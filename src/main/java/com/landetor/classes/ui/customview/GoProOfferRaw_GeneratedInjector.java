/*
 * Declares the single hook that fills an existing GoProOfferRaw's injected field.
 */
package com.landetor.classes.ui.customview;

public interface GoProOfferRaw_GeneratedInjector {
  void injectGoProOfferRaw(GoProOfferRaw param);
}
