package com.landetor.core.dynamic_features.mellera.di;

import javax.inject.Provider;

import android.content.Context;

import com.landetor.core.dynamic_features.mellera.database.MelleRaDatabase;

import dagger.internal.Preconditions;

/**
 * Supplies the MelleRaDatabase through the module. The context provider must yield a
 * Context, or the cast in get() throws ClassCastException.
 */
public final class MelleRaDatabaseModule_ProvideMelleRaDatabaseFactory implements Provider {
  private final MelleRaDatabaseModule module;

  private final Provider contextProvider;

  public MelleRaDatabaseModule_ProvideMelleRaDatabaseFactory(
      MelleRaDatabaseModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MelleRaDatabase get() {
    return provideMelleRaDatabase(module, (Context) contextProvider.get());
  }

  public static MelleRaDatabaseModule_ProvideMelleRaDatabaseFactory create(
      MelleRaDatabaseModule module, Provider contextProvider) {
    return new MelleRaDatabaseModule_ProvideMelleRaDatabaseFactory(module, contextProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNull before it is returned.
   */
  public static MelleRaDatabase provideMelleRaDatabase(
      MelleRaDatabaseModule instance, Context context) {
    MelleRaDatabase database = instance.provideMelleRaDatabase(context);
    Preconditions.checkNotNull(database);
    return database;
  }
}
