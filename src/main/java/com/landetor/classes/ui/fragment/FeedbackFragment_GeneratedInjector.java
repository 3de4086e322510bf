/*
 * Declares one method a component implements to field-inject a FeedbackFragment.
 */
package com.landetor.classes.ui.fragment;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
