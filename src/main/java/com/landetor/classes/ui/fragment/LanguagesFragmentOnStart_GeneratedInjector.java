/*
 * Declares one method a component implements to field-inject a LanguagesFragmentOnStart.
 */
package com.landetor.classes.ui.fragment;

public interface LanguagesFragmentOnStart_GeneratedInjector {
  void injectLanguagesFragmentOnStart(LanguagesFragmentOnStart languagesFragmentOnStart);
}
