/*
 * Declares the one method a component uses to fill the injected fields of an already built
 * GoProemiumListButton.
 */
package com.landetor.common.ui.custom.views;

public interface GoProemiumListButton_GeneratedInjector {
  void injectGoProemiumListButton(GoProemiumListButton goProemiumListButton);
}
