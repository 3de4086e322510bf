/*
 * Builds the UnlockedItemsDatabase through the module. On every get() it resolves an Android
 * Context from its provider and passes it to the module's provideUnlockedItemsDatabase. Nothing is
 * cached here, so each get() call runs the module method again.
 */
package com.landetor.core.dynamic_features.unlockedsingleitem.di;

import javax.inject.Provider;

import android.content.Context;

import com.landetor.core.dynamic_features.unlockedsingleitem.UnlockedItemsDatabase;

import dagger.internal.Preconditions;

public final class UnlockedDatabaseModule_ProvideUnlockedItemsDatabaseFactory implements Provider<UnlockedItemsDatabase> {
  private final UnlockedDatabaseModule module;

  private final Provider<Context> contextProvider;

  public UnlockedDatabaseModule_ProvideUnlockedItemsDatabaseFactory(UnlockedDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UnlockedItemsDatabase get() {
    return provideUnlockedItemsDatabase(module, contextProvider.get());
  }

  public static UnlockedDatabaseModule_ProvideUnlockedItemsDatabaseFactory create(
      UnlockedDatabaseModule module, Provider<Context> contextProvider) {
    return new UnlockedDatabaseModule_ProvideUnlockedItemsDatabaseFactory(module, contextProvider);
  }

  public static UnlockedItemsDatabase provideUnlockedItemsDatabase(UnlockedDatabaseModule module,
      Context context) {
    UnlockedItemsDatabase instance = module.provideUnlockedItemsDatabase(context);
    // A null database returned by the module stops here with a NullPointerException instead of
    // being passed on to consumers.
    Preconditions.checkNotNull(instance);
    return instance;
  }
}
