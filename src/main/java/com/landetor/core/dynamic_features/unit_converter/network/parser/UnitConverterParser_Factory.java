/*
 * Produces UnitConverterParser instances. Each get() takes a Context from contextProvider and
 * constructs a new parser through newInstance, while create only wraps the provider.
 */
package com.landetor.core.dynamic_features.unit_converter.network.parser;

import javax.inject.Provider;

import android.content.Context;

public final class UnitConverterParser_Factory implements Provider {
  private final Provider contextProvider;

  public UnitConverterParser_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UnitConverterParser get() {
    // A non-Context value from the raw provider fails this cast at runtime.
    return newInstance((Context) contextProvider.get());
  }

  public static UnitConverterParser_Factory create(Provider contextProvider) {
    return new UnitConverterParser_Factory(contextProvider);
  }

  public static UnitConverterParser newInstance(Context context) {
    return new UnitConverterParser(context);
  }
}
