/*
 * Supplies a SleepMusicDatabase by passing a Context from a provider to the module's
 * provideMelleRaDatabase and rejecting a null result.
 */
package com.landetor.core.dynamic_features.sleepmusic.di;

import javax.inject.Provider;

import android.content.Context;

import com.landetor.core.dynamic_features.sleepmusic.database.SleepMusicDatabase;

import dagger.internal.Preconditions;

public final class SleepMusicDatabaseModule_ProvideMelleRaDatabaseFactory implements Provider {
  private final SleepMusicDatabaseModule module;

  private final Provider contextProvider;

  public SleepMusicDatabaseModule_ProvideMelleRaDatabaseFactory(
      SleepMusicDatabaseModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is kept, so each call runs provideMelleRaDatabase again with a freshly resolved
   * Context.
   */
  @Override
  public SleepMusicDatabase get() {
    return provideMelleRaDatabase(module, (Context) contextProvider.get());
  }

  public static SleepMusicDatabaseModule_ProvideMelleRaDatabaseFactory create(
      SleepMusicDatabaseModule module, Provider contextProvider) {
    return new SleepMusicDatabaseModule_ProvideMelleRaDatabaseFactory(module, contextProvider);
  }

  /**
   * Static, so the module call and null check can run without constructing the factory.
   */
  public static SleepMusicDatabase provideMelleRaDatabase(SleepMusicDatabaseModule instance,
      Context context) {
    SleepMusicDatabase database = instance.provideMelleRaDatabase(context);
    // A null database from the module throws NullPointerException here instead of reaching
    // whatever consumes the database.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
