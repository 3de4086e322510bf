/*
 * Supplies UnitConverterRepository through the module rather than through the repository
 * constructor. get() takes a Context and then a UnitConverterCategoryDAO from the two providers
 * and passes them with the stored module to provideUnitConverterRepository. That static method
 * delegates to the module's method and rejects a null result. Because the module decides how the
 * repository is built, this path can differ from UnitConverterRepository_Factory, which always
 * calls the constructor directly.
 */
package com.landetor.core.dynamic_features.unit_converter.di;

import javax.inject.Provider;

import android.content.Context;

import com.landetor.core.dynamic_features.unit_converter.database.UnitConverterCategoryDAO;
import com.landetor.core.dynamic_features.unit_converter.database.repository.UnitConverterRepository;

import dagger.internal.Preconditions;

public final class UnitConverterDatabaseModule_ProvideUnitConverterRepositoryFactory implements Provider {
  private final UnitConverterDatabaseModule module;

  private final Provider contextProvider;

  private final Provider categoryDAOProvider;

  public UnitConverterDatabaseModule_ProvideUnitConverterRepositoryFactory(
      UnitConverterDatabaseModule module, Provider contextProvider,
      Provider categoryDAOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.categoryDAOProvider = categoryDAOProvider;
  }

  @Override
  public UnitConverterRepository get() {
    // Both providers are asked again on every get() call, since this class caches nothing.
    return provideUnitConverterRepository(module, (Context) contextProvider.get(),
        (UnitConverterCategoryDAO) categoryDAOProvider.get());
  }

  public static UnitConverterDatabaseModule_ProvideUnitConverterRepositoryFactory create(
      UnitConverterDatabaseModule module, Provider contextProvider,
      Provider categoryDAOProvider) {
    return new UnitConverterDatabaseModule_ProvideUnitConverterRepositoryFactory(module, contextProvider, categoryDAOProvider);
  }

  public static UnitConverterRepository provideUnitConverterRepository(
      UnitConverterDatabaseModule instance, Context context,
      UnitConverterCategoryDAO categoryDAO) {
    // The module may build or reuse the repository. The result goes through
    // Preconditions.checkNotNullFromProvides before it is returned.
    UnitConverterRepository repository = instance.provideUnitConverterRepository(context, categoryDAO);
    // A null repository from the module throws a NullPointerException here.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
