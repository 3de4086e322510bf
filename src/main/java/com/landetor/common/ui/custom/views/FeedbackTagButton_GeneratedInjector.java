/*
 * Declares the single method that injects dependencies into a FeedbackTagButton.
 */
package com.landetor.common.ui.custom.views;

public interface FeedbackTagButton_GeneratedInjector {
  void injectFeedbackTagButton(FeedbackTagButton customView);
}
