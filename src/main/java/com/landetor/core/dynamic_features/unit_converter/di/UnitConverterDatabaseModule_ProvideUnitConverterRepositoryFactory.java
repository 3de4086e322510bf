package com.landetor.core.dynamic_features.unit_converter.di;

import inject.Provider2;

import android.content.Context;

import com.landetor.core.dynamic_features.unit_converter.database.UnitConverterCategoryDAO;
import com.landetor.core.dynamic_features.unit_converter.database.repository.UnitConverterRepository;

import app.ui.util2.ViewFinder;

/**
 * Supplies the repository through UnitConverterDatabaseModule, unlike
 * UnitConverterRepository_Factory, which calls the constructor directly. Both take the same
 * context and DAO inputs.
 */
public final class UnitConverterDatabaseModule_ProvideUnitConverterRepositoryFactory implements Provider2 {
  private final UnitConverterDatabaseModule module;

  private final Provider2 contextProvider;

  private final Provider2 categoryDAOProvider;

  public UnitConverterDatabaseModule_ProvideUnitConverterRepositoryFactory(
      UnitConverterDatabaseModule module, Provider2 contextProvider,
      Provider2 categoryDAOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.categoryDAOProvider = categoryDAOProvider;
  }

  @Override
  public UnitConverterRepository get() {
    // Context is read before the DAO, matching the module method's parameter order. A provider of
    // the wrong type throws ClassCastException here.
    return provideUnitConverterRepository(module, (Context) contextProvider.get(),
        (UnitConverterCategoryDAO) categoryDAOProvider.get());
  }

  public static UnitConverterDatabaseModule_ProvideUnitConverterRepositoryFactory create(
      UnitConverterDatabaseModule module, Provider2 contextProvider,
      Provider2 categoryDAOProvider) {
    return new UnitConverterDatabaseModule_ProvideUnitConverterRepositoryFactory(module, contextProvider, categoryDAOProvider);
  }

  public static UnitConverterRepository provideUnitConverterRepository(
      UnitConverterDatabaseModule instance, Context context,
      UnitConverterCategoryDAO categoryDAO) {
    // The module may build or reuse the repository. The result goes through
    // ViewFinder.checkNotNullFromProvides before it is returned.
    UnitConverterRepository repository = instance.provideUnitConverterRepository(context, categoryDAO);
    ViewFinder.checkNotNullFromProvides(repository);
    return repository;
  }
}
