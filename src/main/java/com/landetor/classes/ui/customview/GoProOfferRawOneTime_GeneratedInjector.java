/*
 * Declares the single hook that fills an existing GoProOfferRawOneTime's injected field.
 */
package com.landetor.classes.ui.customview;

public interface GoProOfferRawOneTime_GeneratedInjector {
  void injectGoProOfferRawOneTime(GoProOfferRawOneTime param);
}
