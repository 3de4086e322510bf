package com.landetor.core.dynamic_features.sleepmusic.database.repository;

import Ii.d_2;

import billing.BillingManager;

import android.content.Context;

import com.landetor.core.dynamic_features.sleepmusic.database.SleepMusicDAO;

/**
 * All three providers share the type d_2, so swapping them compiles. The mistake only shows later
 * as a ClassCastException in get().
 */
public final class SleepMusicRepository_Factory implements d_2 {
  private final d_2 contextProvider;

  private final d_2 melleRaDAOProvider;

  private final d_2 inAppHelperProvider;

  public SleepMusicRepository_Factory(d_2 contextProvider,
      d_2 melleRaDAOProvider,
      d_2 inAppHelperProvider) {
    this.contextProvider = contextProvider;
    this.melleRaDAOProvider = melleRaDAOProvider;
    this.inAppHelperProvider = inAppHelperProvider;
  }

  /**
   * Each call reads all providers again and builds a new repository. Nothing is cached here, so
   * any sharing depends on what the providers return.
   */
  @Override
  public SleepMusicRepository get() {
    return newInstance((Context) contextProvider.get(), (SleepMusicDAO) melleRaDAOProvider.get(),
        (BillingManager) inAppHelperProvider.get());
  }

  public static SleepMusicRepository_Factory create(d_2 contextProvider,
      d_2 melleRaDAOProvider,
      d_2 inAppHelperProvider) {
    return new SleepMusicRepository_Factory(contextProvider, melleRaDAOProvider, inAppHelperProvider);
  }

  public static SleepMusicRepository newInstance(Context context, SleepMusicDAO melleRaDAO,
      BillingManager inAppHelper) {
    return new SleepMusicRepository(context, melleRaDAO, inAppHelper);
  }
}
