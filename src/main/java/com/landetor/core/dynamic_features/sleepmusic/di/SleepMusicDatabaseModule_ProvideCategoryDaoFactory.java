/*
 * Supplies a SleepMusicDAO by taking a SleepMusicDatabase from a provider and passing it to the
 * module's provideCategoryDao. get and the static helper form one path: get resolves the database,
 * and the helper calls the module and rejects a null result.
 */
package com.landetor.core.dynamic_features.sleepmusic.di;

import javax.inject.Provider;

import com.landetor.core.dynamic_features.sleepmusic.database.SleepMusicDAO;
import com.landetor.core.dynamic_features.sleepmusic.database.SleepMusicDatabase;

import dagger.internal.Preconditions;

public final class SleepMusicDatabaseModule_ProvideCategoryDaoFactory implements Provider {
  private final SleepMusicDatabaseModule module;

  private final Provider sleepMusicDatabaseProvider;

  public SleepMusicDatabaseModule_ProvideCategoryDaoFactory(SleepMusicDatabaseModule module,
      Provider sleepMusicDatabaseProvider) {
    this.module = module;
    this.sleepMusicDatabaseProvider = sleepMusicDatabaseProvider;
  }

  /**
   * Resolves the database again on every call; no DAO is cached here.
   */
  @Override
  public SleepMusicDAO get() {
    return provideCategoryDao(module, (SleepMusicDatabase) sleepMusicDatabaseProvider.get());
  }

  public static SleepMusicDatabaseModule_ProvideCategoryDaoFactory create(
      SleepMusicDatabaseModule module,
      Provider sleepMusicDatabaseProvider) {
    return new SleepMusicDatabaseModule_ProvideCategoryDaoFactory(module, sleepMusicDatabaseProvider);
  }

  public static SleepMusicDAO provideCategoryDao(SleepMusicDatabaseModule instance,
      SleepMusicDatabase sleepMusicDatabase) {
    SleepMusicDAO dao = instance.provideCategoryDao(sleepMusicDatabase);
    // Throws NullPointerException if the module returns null, so callers never receive a null DAO.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
