/*
 * Feeds CurrencyConversionHelper into the dependency graph by calling
 * UtilsModule.provideCurrencyConversionHelper with a Context taken from contextProvider. The
 * instance get and the static provideCurrencyConversionHelper share one path, and the static
 * method also serves callers that already hold the module and a Context. get calls the module anew
 * on every call, because this class does no caching.
 */
package com.landetor.core.di.hilt.utils;

import android.content.Context;
import com.currencyconv.currencyconverter.CurrencyConversionHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CurrencyConversionHelper through UtilsModule.provideCurrencyConversionHelper.
 */
public final class UtilsModule_ProvideCurrencyConversionHelperFactory implements Factory<CurrencyConversionHelper> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideCurrencyConversionHelperFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CurrencyConversionHelper get() {
    return provideCurrencyConversionHelper(module, contextProvider.get());
  }

  public static UtilsModule_ProvideCurrencyConversionHelperFactory create(UtilsModule module, Provider<Context> contextProvider) {
    return new UtilsModule_ProvideCurrencyConversionHelperFactory(module, contextProvider);
  }

  public static CurrencyConversionHelper provideCurrencyConversionHelper(UtilsModule instance, Context context) {
    // A null result from the module raises an exception here rather than reaching the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrencyConversionHelper(context));
  }
}
