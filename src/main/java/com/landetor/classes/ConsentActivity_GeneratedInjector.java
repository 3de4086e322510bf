package com.landetor.classes;

// Implemented by the activity component to inject dependencies into ConsentActivity.
public interface ConsentActivity_GeneratedInjector {
  /**
   * ActivityC implements this to inject ConsentActivity.
   */
  void injectConsentActivity(ConsentActivity consentActivity);
}
