package com.landetor.core.dynamic_features.mellera.network.parser;

import javax.inject.Provider;

import android.content.Context;

/**
 * Builds a MelleRaParser from a Context. Each get() creates a new parser and reads the
 * context provider once.
 */
public final class MelleRaParser_Factory implements Provider {
  private final Provider contextProvider;

  public MelleRaParser_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MelleRaParser get() {
    return newInstance((Context) contextProvider.get());
  }

  public static MelleRaParser_Factory create(Provider contextProvider) {
    return new MelleRaParser_Factory(contextProvider);
  }

  public static MelleRaParser newInstance(Context context) {
    return new MelleRaParser(context);
  }
}
