/*
 * Builds UnitConverterRepository objects for dependency injection. Each get() call takes a Context
 * and a UnitConverterCategoryDAO from the two stored providers and passes them through newInstance
 * to the constructor, so every call constructs a new repository.
 */
package com.landetor.core.dynamic_features.unit_converter.database.repository;

import javax.inject.Provider;

import android.content.Context;

import com.landetor.core.dynamic_features.unit_converter.database.UnitConverterCategoryDAO;

public final class UnitConverterRepository_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider categoryDAOProvider;

  public UnitConverterRepository_Factory(Provider contextProvider,
      Provider categoryDAOProvider) {
    this.contextProvider = contextProvider;
    this.categoryDAOProvider = categoryDAOProvider;
  }

  @Override
  public UnitConverterRepository get() {
    // The providers are raw, so a provider that yields another type fails here with a
    // ClassCastException rather than when the providers are wired.
    return newInstance((Context) contextProvider.get(),
        (UnitConverterCategoryDAO) categoryDAOProvider.get());
  }

  public static UnitConverterRepository_Factory create(Provider contextProvider,
      Provider categoryDAOProvider) {
    return new UnitConverterRepository_Factory(contextProvider, categoryDAOProvider);
  }

  public static UnitConverterRepository newInstance(Context context,
      UnitConverterCategoryDAO categoryDAO) {
    return new UnitConverterRepository(context, categoryDAO);
  }
}
