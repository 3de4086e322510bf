package com.landetor.core.dynamic_features.bird_sounds.network.parser;

import inject.Provider2;

import android.content.Context;

/**
 * Creates a new EvvaTorParser on every get(), using whatever Context the provider returns at
 * that moment.
 */
public final class EvvaTorParser_Factory implements Provider2 {
  private final Provider2 contextProvider;

  public EvvaTorParser_Factory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EvvaTorParser get() {
    return newInstance((Context) contextProvider.get());
  }

  public static EvvaTorParser_Factory create(Provider2 contextProvider) {
    return new EvvaTorParser_Factory(contextProvider);
  }

  public static EvvaTorParser newInstance(Context context) {
    return new EvvaTorParser(context);
  }
}
