/*
 * Builds HorizontalCategoriesRowCustomView instances for injection. Each get call pulls a Context
 * and an AttributeSet from two providers and passes them to newInstance. newInstance holds the
 * only constructor call, so get and any direct caller create the view the same way.
 */
package com.landetor.common.ui.custom.views;

import android.content.Context;
import android.util.AttributeSet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HorizontalCategoriesRowCustomView_Factory implements Factory<HorizontalCategoriesRowCustomView> {
  private final Provider<Context> contextProvider;

  private final Provider<AttributeSet> attrsProvider;

  public HorizontalCategoriesRowCustomView_Factory(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider) {
    this.contextProvider = contextProvider;
    this.attrsProvider = attrsProvider;
  }

  /**
   * Every call builds a fresh view; nothing is cached. The context is fetched before the
   * attributes.
   */
  @Override
  public HorizontalCategoriesRowCustomView get() {
    return newInstance(contextProvider.get(), attrsProvider.get());
  }

  public static HorizontalCategoriesRowCustomView_Factory create(
      Provider<Context> contextProvider, Provider<AttributeSet> attrsProvider) {
    return new HorizontalCategoriesRowCustomView_Factory(contextProvider, attrsProvider);
  }

  public static HorizontalCategoriesRowCustomView newInstance(Context context,
      AttributeSet attrs) {
    return new HorizontalCategoriesRowCustomView(context, attrs);
  }
}
