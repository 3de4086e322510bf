/*
 * Supplies LanguageContextSetter instances for Dagger. Each is built by passing the Context from
 * the single provider to its constructor, and no fields are injected afterwards. Every get()
 * creates a new object.
 */
package com.landetor.classes.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageContextSetter_Factory implements Factory<LanguageContextSetter> {
  private final Provider<Context> contextProvider;

  public LanguageContextSetter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageContextSetter get() {
    return newInstance(contextProvider.get());
  }

  public static LanguageContextSetter_Factory create(Provider<Context> contextProvider) {
    return new LanguageContextSetter_Factory(contextProvider);
  }

  public static LanguageContextSetter newInstance(Context context) {
    return new LanguageContextSetter(context);
  }
}
