/*
 * Creates FeedbackTagButton views for Dagger: get reads a Context and an AttributeSet from the
 * stored providers and calls the two-argument constructor, with no member injection afterwards.
 */
package com.landetor.common.ui.custom.views;

import android.content.Context;
import android.util.AttributeSet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackTagButton_Factory implements Factory<FeedbackTagButton> {
  private final Provider<Context> contextProvider;

  private final Provider<AttributeSet> attrsProvider;

  public FeedbackTagButton_Factory(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider) {
    this.contextProvider = contextProvider;
    this.attrsProvider = attrsProvider;
  }

  @Override
  public FeedbackTagButton get() {
    return newInstance(contextProvider.get(), attrsProvider.get());
  }

  /**
   * Only wraps the providers; nothing is read from them until get is called.
   */
  public static FeedbackTagButton_Factory create(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider) {
    return new FeedbackTagButton_Factory(contextProvider, attrsProvider);
  }

  /**
   * Builds the view straight from the given arguments, bypassing the providers.
   */
  public static FeedbackTagButton newInstance(Context context, AttributeSet attrs) {
    return new FeedbackTagButton(context, attrs);
  }
}
