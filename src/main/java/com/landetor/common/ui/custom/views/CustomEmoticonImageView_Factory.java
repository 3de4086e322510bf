/*
 * Supplies CustomEmoticonImageView instances to Dagger by reading a Context and an AttributeSet
 * from its two providers and passing them to the view's constructor; no fields are injected
 * afterwards.
 */
package com.landetor.common.ui.custom.views;

import android.content.Context;
import android.util.AttributeSet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomEmoticonImageView_Factory implements Factory<CustomEmoticonImageView> {
  private final Provider<Context> contextProvider;

  private final Provider<AttributeSet> attrsProvider;

  public CustomEmoticonImageView_Factory(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider) {
    this.contextProvider = contextProvider;
    this.attrsProvider = attrsProvider;
  }

  /**
   * Each call constructs a new view, reading both providers again.
   */
  @Override
  public CustomEmoticonImageView get() {
    return newInstance(contextProvider.get(), attrsProvider.get());
  }

  public static CustomEmoticonImageView_Factory create(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider) {
    return new CustomEmoticonImageView_Factory(contextProvider, attrsProvider);
  }

  /**
   * Also usable without providers when the context and attributes are already at hand.
   */
  public static CustomEmoticonImageView newInstance(Context context, AttributeSet attrs) {
    return new CustomEmoticonImageView(context, attrs);
  }
}
