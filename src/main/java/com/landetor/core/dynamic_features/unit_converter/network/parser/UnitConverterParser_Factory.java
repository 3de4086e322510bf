package com.landetor.core.dynamic_features.unit_converter.network.parser;

import inject.Provider2;

import android.content.Context;

/**
 * Creates a new UnitConverterParser on each get(), with the context read from contextProvider at
 * that moment.
 */
public final class UnitConverterParser_Factory implements Provider2 {
  private final Provider2 contextProvider;

  public UnitConverterParser_Factory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UnitConverterParser get() {
    return newInstance((Context) contextProvider.get());
  }

  public static UnitConverterParser_Factory create(Provider2 contextProvider) {
    return new UnitConverterParser_Factory(contextProvider);
  }

  public static UnitConverterParser newInstance(Context context) {
    return new UnitConverterParser(context);
  }
}
