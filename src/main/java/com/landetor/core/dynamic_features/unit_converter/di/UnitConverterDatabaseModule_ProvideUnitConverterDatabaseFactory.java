/*
 * Supplies the UnitConverterDatabase. get() takes a Context from contextProvider and hands it,
 * with the stored module, to provideUnitConverterDatabase. That method calls the module's method
 * of the same name and rejects null. Each get() repeats this call, so whether one database is
 * reused depends on the module.
 */
package com.landetor.core.dynamic_features.unit_converter.di;

import javax.inject.Provider;

import android.content.Context;

import com.landetor.core.database.unitconverter.UnitConverterDatabase;

import dagger.internal.Preconditions;

public final class UnitConverterDatabaseModule_ProvideUnitConverterDatabaseFactory implements Provider {
  private final UnitConverterDatabaseModule module;

  private final Provider contextProvider;

  public UnitConverterDatabaseModule_ProvideUnitConverterDatabaseFactory(
      UnitConverterDatabaseModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UnitConverterDatabase get() {
    return provideUnitConverterDatabase(module, (Context) contextProvider.get());
  }

  public static UnitConverterDatabaseModule_ProvideUnitConverterDatabaseFactory create(
      UnitConverterDatabaseModule module, Provider contextProvider) {
    return new UnitConverterDatabaseModule_ProvideUnitConverterDatabaseFactory(module, contextProvider);
  }

  public static UnitConverterDatabase provideUnitConverterDatabase(
      UnitConverterDatabaseModule instance, Context context) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    UnitConverterDatabase database = instance.provideUnitConverterDatabase(context);
    // A null database from the module ends here with a NullPointerException instead of being
    // returned.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
