/*
 * Declares the single hook that fills an existing PopUpMenu's injected fields.
 */
package com.landetor.classes.ui.customview;

public interface PopUpMenu_GeneratedInjector {
  void injectPopUpMenu(PopUpMenu param);
}
