/*
 * Supplies the DAO for unlocked items as a javax.inject Provider. Each get() first asks the
 * database provider for an UnlockedItemsDatabase, then hands it to the module's
 * provideUnlockedItemDao method. The static create and provideUnlockedItemDao entry points let
 * callers build the provider, or call the module directly when a database is already at hand.
 */
package com.landetor.core.dynamic_features.unlockedsingleitem.di;

import javax.inject.Provider;

import com.landetor.core.dynamic_features.unlockedsingleitem.UnlockedItemsDAO;
import com.landetor.core.dynamic_features.unlockedsingleitem.UnlockedItemsDatabase;

import dagger.internal.Preconditions;

public final class UnlockedDatabaseModule_ProvideUnlockedItemDaoFactory implements Provider<UnlockedItemsDAO> {
  private final UnlockedDatabaseModule module;

  private final Provider<UnlockedItemsDatabase> unlockedItemsDatabaseProvider;

  public UnlockedDatabaseModule_ProvideUnlockedItemDaoFactory(UnlockedDatabaseModule module,
      Provider<UnlockedItemsDatabase> unlockedItemsDatabaseProvider) {
    this.module = module;
    this.unlockedItemsDatabaseProvider = unlockedItemsDatabaseProvider;
  }

  @Override
  public UnlockedItemsDAO get() {
    return provideUnlockedItemDao(module, unlockedItemsDatabaseProvider.get());
  }

  public static UnlockedDatabaseModule_ProvideUnlockedItemDaoFactory create(
      UnlockedDatabaseModule module,
      Provider<UnlockedItemsDatabase> unlockedItemsDatabaseProvider) {
    return new UnlockedDatabaseModule_ProvideUnlockedItemDaoFactory(module, unlockedItemsDatabaseProvider);
  }

  public static UnlockedItemsDAO provideUnlockedItemDao(UnlockedDatabaseModule module,
      UnlockedItemsDatabase unlockedItemsDatabase) {
    UnlockedItemsDAO instance = module.provideUnlockedItemDao(unlockedItemsDatabase);
    // Throws a NullPointerException if the module method returned null, so a null DAO never
    // reaches a consumer.
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
