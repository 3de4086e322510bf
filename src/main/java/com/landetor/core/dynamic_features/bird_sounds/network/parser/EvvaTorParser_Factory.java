package com.landetor.core.dynamic_features.bird_sounds.network.parser;

import javax.inject.Provider;

import android.content.Context;

/**
 * Creates a new EvvaTorParser on every get(), using whatever Context the provider returns at
 * that moment.
 */
public final class EvvaTorParser_Factory implements Provider {
  private final Provider contextProvider;

  public EvvaTorParser_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EvvaTorParser get() {
    return newInstance((Context) contextProvider.get());
  }

  public static EvvaTorParser_Factory create(Provider contextProvider) {
    return new EvvaTorParser_Factory(contextProvider);
  }

  public static EvvaTorParser newInstance(Context context) {
    return new EvvaTorParser(context);
  }
}
