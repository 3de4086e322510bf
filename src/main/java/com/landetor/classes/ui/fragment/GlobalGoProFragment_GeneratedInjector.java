/*
 * Declares one method a component implements to field-inject a GlobalGoProFragment.
 */
package com.landetor.classes.ui.fragment;

public interface GlobalGoProFragment_GeneratedInjector {
  void injectGlobalGoProFragment(GlobalGoProFragment globalGoProFragment);
}
