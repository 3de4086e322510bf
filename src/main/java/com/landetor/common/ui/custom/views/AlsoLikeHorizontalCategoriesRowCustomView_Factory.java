/*
 * Builds AlsoLikeHorizontalCategoriesRowCustomView instances for Dagger from a context provider
 * and an attribute-set provider. create wraps the two providers in a factory, and newInstance
 * calls the view's two-argument constructor directly.
 */
package com.landetor.common.ui.custom.views;

import android.content.Context;
import android.util.AttributeSet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlsoLikeHorizontalCategoriesRowCustomView_Factory implements Factory<AlsoLikeHorizontalCategoriesRowCustomView> {
  private final Provider<Context> contextProvider;

  private final Provider<AttributeSet> attrsProvider;

  public AlsoLikeHorizontalCategoriesRowCustomView_Factory(Provider<Context> contextProvider,
      Provider<AttributeSet> attrsProvider) {
    this.contextProvider = contextProvider;
    this.attrsProvider = attrsProvider;
  }

  /**
   * Queries both providers on every call, so each get returns a newly constructed view built from
   * whatever context and attributes the providers yield at that moment.
   */
  @Override
  public AlsoLikeHorizontalCategoriesRowCustomView get() {
    return newInstance(contextProvider.get(), attrsProvider.get());
  }

  public static AlsoLikeHorizontalCategoriesRowCustomView_Factory create(
      Provider<Context> contextProvider, Provider<AttributeSet> attrsProvider) {
    return new AlsoLikeHorizontalCategoriesRowCustomView_Factory(contextProvider, attrsProvider);
  }

  public static AlsoLikeHorizontalCategoriesRowCustomView newInstance(Context context,
      AttributeSet attrs) {
    return new AlsoLikeHorizontalCategoriesRowCustomView(context, attrs);
  }
}
