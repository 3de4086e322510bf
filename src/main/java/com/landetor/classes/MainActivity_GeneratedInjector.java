package com.landetor.classes;

// Implemented by the activity component to inject dependencies into MainActivity.
public interface MainActivity_GeneratedInjector {
  /**
   * ActivityC implements this to inject MainActivity.
   */
  void injectMainActivity(MainActivity mainActivity);
}
