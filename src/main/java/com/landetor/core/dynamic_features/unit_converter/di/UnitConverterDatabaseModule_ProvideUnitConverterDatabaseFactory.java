package com.landetor.core.dynamic_features.unit_converter.di;

import inject.Provider2;

import android.content.Context;

import com.landetor.core.database.unitconverter.UnitConverterDatabase;

import app.ui.util2.ViewFinder;

/**
 * Supplies UnitConverterDatabase through the module. Each get() asks the module again, and this
 * factory caches nothing.
 */
public final class UnitConverterDatabaseModule_ProvideUnitConverterDatabaseFactory implements Provider2 {
  private final UnitConverterDatabaseModule module;

  private final Provider2 contextProvider;

  public UnitConverterDatabaseModule_ProvideUnitConverterDatabaseFactory(
      UnitConverterDatabaseModule module, Provider2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UnitConverterDatabase get() {
    return provideUnitConverterDatabase(module, (Context) contextProvider.get());
  }

  public static UnitConverterDatabaseModule_ProvideUnitConverterDatabaseFactory create(
      UnitConverterDatabaseModule module, Provider2 contextProvider) {
    return new UnitConverterDatabaseModule_ProvideUnitConverterDatabaseFactory(module, contextProvider);
  }

  public static UnitConverterDatabase provideUnitConverterDatabase(
      UnitConverterDatabaseModule instance, Context context) {
    // The module's result goes through ViewFinder.checkNotNullFromProvides before it is returned.
    UnitConverterDatabase database = instance.provideUnitConverterDatabase(context);
    ViewFinder.checkNotNullFromProvides(database);
    return database;
  }
}
