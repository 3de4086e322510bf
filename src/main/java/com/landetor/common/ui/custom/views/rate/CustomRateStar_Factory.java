/*
 * Builds CustomRateStar views for injection. Each get call takes a Context and an AttributeSet
 * from the stored providers and passes them to newInstance. newInstance holds the single
 * constructor call, so all callers create the star the same way.
 */
package com.landetor.common.ui.custom.views.rate;

import android.content.Context;
import android.util.AttributeSet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomRateStar_Factory implements Factory<CustomRateStar> {
  private final Provider<Context> contextProvider;

  private final Provider<AttributeSet> attrsProvider;

  public CustomRateStar_Factory(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider) {
    this.contextProvider = contextProvider;
    this.attrsProvider = attrsProvider;
  }

  /**
   * Creates a new star on every call; nothing is cached.
   */
  @Override
  public CustomRateStar get() {
    return newInstance(contextProvider.get(), attrsProvider.get());
  }

  public static CustomRateStar_Factory create(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider) {
    return new CustomRateStar_Factory(contextProvider, attrsProvider);
  }

  public static CustomRateStar newInstance(Context context, AttributeSet attrs) {
    return new CustomRateStar(context, attrs);
  }
}
