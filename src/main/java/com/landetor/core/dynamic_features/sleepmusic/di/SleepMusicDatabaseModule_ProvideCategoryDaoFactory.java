package com.landetor.core.dynamic_features.sleepmusic.di;

import Ii.d_2;

import com.landetor.core.dynamic_features.sleepmusic.database.SleepMusicDAO;
import com.landetor.core.dynamic_features.sleepmusic.database.SleepMusicDatabase;

import app.ui.util2.n;

/**
 * Every call to get() asks the module for a DAO again. This factory keeps no instance of its own.
 */
public final class SleepMusicDatabaseModule_ProvideCategoryDaoFactory implements d_2 {
  private final SleepMusicDatabaseModule module;

  private final d_2 sleepMusicDatabaseProvider;

  public SleepMusicDatabaseModule_ProvideCategoryDaoFactory(SleepMusicDatabaseModule module,
      d_2 sleepMusicDatabaseProvider) {
    this.module = module;
    this.sleepMusicDatabaseProvider = sleepMusicDatabaseProvider;
  }

  @Override
  public SleepMusicDAO get() {
    return provideCategoryDao(module, (SleepMusicDatabase) sleepMusicDatabaseProvider.get());
  }

  public static SleepMusicDatabaseModule_ProvideCategoryDaoFactory create(
      SleepMusicDatabaseModule module,
      d_2 sleepMusicDatabaseProvider) {
    return new SleepMusicDatabaseModule_ProvideCategoryDaoFactory(module, sleepMusicDatabaseProvider);
  }

  /**
   * The DAO comes from the module's provideCategoryDao and then goes through n.t before it is
   * returned.
   */
  public static SleepMusicDAO provideCategoryDao(SleepMusicDatabaseModule instance,
      SleepMusicDatabase sleepMusicDatabase) {
    SleepMusicDAO dao = instance.provideCategoryDao(sleepMusicDatabase);
    n.t(dao);
    return dao;
  }
}
