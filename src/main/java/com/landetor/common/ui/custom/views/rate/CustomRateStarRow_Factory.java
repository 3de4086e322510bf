/*
 * Builds CustomRateStarRow views for injection. Each get call takes a Context and an AttributeSet
 * from the stored providers and hands them to newInstance. newInstance holds the only constructor
 * call, so every path creates the row the same way.
 */
package com.landetor.common.ui.custom.views.rate;

import android.content.Context;
import android.util.AttributeSet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomRateStarRow_Factory implements Factory<CustomRateStarRow> {
  private final Provider<Context> contextProvider;

  private final Provider<AttributeSet> attrsProvider;

  public CustomRateStarRow_Factory(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider) {
    this.contextProvider = contextProvider;
    this.attrsProvider = attrsProvider;
  }

  /**
   * Returns a new row on every call; no instance is kept here.
   */
  @Override
  public CustomRateStarRow get() {
    return newInstance(contextProvider.get(), attrsProvider.get());
  }

  public static CustomRateStarRow_Factory create(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider) {
    return new CustomRateStarRow_Factory(contextProvider, attrsProvider);
  }

  public static CustomRateStarRow newInstance(Context context, AttributeSet attrs) {
    return new CustomRateStarRow(context, attrs);
  }
}
