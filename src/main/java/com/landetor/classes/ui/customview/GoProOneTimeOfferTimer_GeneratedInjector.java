/*
 * Declares the single hook that fills an existing GoProOneTimeOfferTimer's injected field.
 */
package com.landetor.classes.ui.customview;

public interface GoProOneTimeOfferTimer_GeneratedInjector {
  void injectGoProOneTimeOfferTimer(GoProOneTimeOfferTimer param);
}
