package com.landetor.classes;

// Implemented by the activity component to inject dependencies into ExternalProcessorActivity.
public interface ExternalProcessorActivity_GeneratedInjector {
  /**
   * ActivityC implements this to inject ExternalProcessorActivity.
   */
  void injectExternalProcessorActivity(ExternalProcessorActivity externalProcessorActivity);
}
