package com.landetor.core.dynamic_features.mellera.network.parser;

import di.Provider2;

import android.content.Context;

/**
 * Builds a MelleRaParser from a Context. Each get() creates a new parser and reads the
 * context provider once.
 */
public final class MelleRaParser_Factory implements Provider2 {
  private final Provider2 contextProvider;

  public MelleRaParser_Factory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MelleRaParser get() {
    return newInstance((Context) contextProvider.get());
  }

  public static MelleRaParser_Factory create(Provider2 contextProvider) {
    return new MelleRaParser_Factory(contextProvider);
  }

  public static MelleRaParser newInstance(Context context) {
    return new MelleRaParser(context);
  }
}
