package com.landetor.classes;

// Implemented by the singleton component; BaseApplication casts its generated component to it.
public interface BaseApplication_GeneratedInjector {
  /**
   * SingletonC implements this to inject BaseApplication.
   */
  void injectBaseApplication(BaseApplication baseApplication);
}
