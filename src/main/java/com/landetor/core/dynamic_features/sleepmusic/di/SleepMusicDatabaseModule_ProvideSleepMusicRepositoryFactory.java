package com.landetor.core.dynamic_features.sleepmusic.di;

import Ii.d_2;

import billing.BillingManager;

import android.content.Context;

import com.landetor.core.dynamic_features.sleepmusic.database.SleepMusicDAO;
import com.landetor.core.dynamic_features.sleepmusic.database.repository.SleepMusicRepository;

import app.ui.util2.n;

/**
 * The three providers are all d_2, so their order in the constructor and in create must match the
 * casts in get(). A mismatch compiles and only fails at runtime.
 */
public final class SleepMusicDatabaseModule_ProvideSleepMusicRepositoryFactory implements d_2 {
  private final SleepMusicDatabaseModule module;

  private final d_2 contextProvider;

  private final d_2 songsDaoProvider;

  private final d_2 inAppHelperProvider;

  public SleepMusicDatabaseModule_ProvideSleepMusicRepositoryFactory(
      SleepMusicDatabaseModule module, d_2 contextProvider,
      d_2 songsDaoProvider,
      d_2 inAppHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.songsDaoProvider = songsDaoProvider;
    this.inAppHelperProvider = inAppHelperProvider;
  }

  @Override
  public SleepMusicRepository get() {
    return provideSleepMusicRepository(module, (Context) contextProvider.get(),
        (SleepMusicDAO) songsDaoProvider.get(), (BillingManager) inAppHelperProvider.get());
  }

  public static SleepMusicDatabaseModule_ProvideSleepMusicRepositoryFactory create(
      SleepMusicDatabaseModule module, d_2 contextProvider,
      d_2 songsDaoProvider,
      d_2 inAppHelperProvider) {
    return new SleepMusicDatabaseModule_ProvideSleepMusicRepositoryFactory(module, contextProvider, songsDaoProvider, inAppHelperProvider);
  }

  /**
   * The module builds the repository, and the result goes through n.t before it is returned. This
   * factory holds no instance, so every call to get() builds again.
   */
  public static SleepMusicRepository provideSleepMusicRepository(SleepMusicDatabaseModule instance,
      Context context, SleepMusicDAO songsDao, BillingManager inAppHelper) {
    SleepMusicRepository repository = instance.provideSleepMusicRepository(context, songsDao, inAppHelper);
    n.t(repository);
    return repository;
  }
}
