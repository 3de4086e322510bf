/*
 * Supplies the unit converter's category DAO. get() asks unitConverterDatabaseProvider for a
 * UnitConverterDatabase, then passes it with the stored module to provideUnitConverterCategoryDao.
 * That static method calls the module's own provider method and rejects a null result, so how the
 * DAO is obtained is whatever the module implements. create and the constructor only store the
 * module and the provider for later get() calls.
 */
package com.landetor.core.dynamic_features.unit_converter.di;

import javax.inject.Provider;

import com.landetor.core.database.unitconverter.UnitConverterDatabase;
import com.landetor.core.dynamic_features.unit_converter.database.UnitConverterCategoryDAO;

import dagger.internal.Preconditions;

public final class UnitConverterDatabaseModule_ProvideUnitConverterCategoryDaoFactory implements Provider {
  private final UnitConverterDatabaseModule module;

  private final Provider unitConverterDatabaseProvider;

  public UnitConverterDatabaseModule_ProvideUnitConverterCategoryDaoFactory(
      UnitConverterDatabaseModule module,
      Provider unitConverterDatabaseProvider) {
    this.module = module;
    this.unitConverterDatabaseProvider = unitConverterDatabaseProvider;
  }

  @Override
  public UnitConverterCategoryDAO get() {
    return provideUnitConverterCategoryDao(module,
        (UnitConverterDatabase) unitConverterDatabaseProvider.get());
  }

  public static UnitConverterDatabaseModule_ProvideUnitConverterCategoryDaoFactory create(
      UnitConverterDatabaseModule module,
      Provider unitConverterDatabaseProvider) {
    return new UnitConverterDatabaseModule_ProvideUnitConverterCategoryDaoFactory(module, unitConverterDatabaseProvider);
  }

  public static UnitConverterCategoryDAO provideUnitConverterCategoryDao(
      UnitConverterDatabaseModule instance, UnitConverterDatabase unitConverterDatabase) {
    // The module decides how the DAO is obtained. The result then goes through
    // Preconditions.checkNotNullFromProvides before it is handed out.
    UnitConverterCategoryDAO categoryDAO = instance.provideUnitConverterCategoryDao(unitConverterDatabase);
    // Throws a NullPointerException if the module returned null, so callers never receive a null
    // DAO.
    Preconditions.checkNotNullFromProvides(categoryDAO);
    return categoryDAO;
  }
}
