package com.landetor.classes.ui.fragment;

/**
 * Implemented by the Hilt component to fill a LanguagesFragment's injected fields.
 */
public interface LanguagesFragment_GeneratedInjector {
  void injectLanguagesFragment(LanguagesFragment languagesFragment);
}
