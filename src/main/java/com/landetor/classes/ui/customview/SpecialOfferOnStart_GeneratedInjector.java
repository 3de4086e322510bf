/*
 * Declares one method a component implements to field-inject a SpecialOfferOnStart.
 */
package com.landetor.classes.ui.customview;

public interface SpecialOfferOnStart_GeneratedInjector {
  void injectSpecialOfferOnStart(SpecialOfferOnStart specialOfferOnStart);
}
