/*
 * Builds SleepMusicRepository instances from a context, a SleepMusicDAO and an InAppHelper, each
 * pulled from its own provider. create and the constructor only store the providers; get resolves
 * them and hands the results to newInstance.
 */
package com.landetor.core.dynamic_features.sleepmusic.database.repository;

import javax.inject.Provider;

import com.landetor.core.inapp.billing.InAppHelper;

import android.content.Context;

import com.landetor.core.dynamic_features.sleepmusic.database.SleepMusicDAO;

/**
 * All three providers share the type Provider, so swapping them compiles. The mistake only shows later
 * as a ClassCastException in get().
 */
public final class SleepMusicRepository_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider melleRaDAOProvider;

  private final Provider inAppHelperProvider;

  public SleepMusicRepository_Factory(Provider contextProvider,
      Provider melleRaDAOProvider,
      Provider inAppHelperProvider) {
    this.contextProvider = contextProvider;
    this.melleRaDAOProvider = melleRaDAOProvider;
    this.inAppHelperProvider = inAppHelperProvider;
  }

  @Override
  public SleepMusicRepository get() {
    return newInstance((Context) contextProvider.get(), (SleepMusicDAO) melleRaDAOProvider.get(),
        (InAppHelper) inAppHelperProvider.get());
  }

  public static SleepMusicRepository_Factory create(Provider contextProvider,
      Provider melleRaDAOProvider,
      Provider inAppHelperProvider) {
    return new SleepMusicRepository_Factory(contextProvider, melleRaDAOProvider, inAppHelperProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies.
   */
  public static SleepMusicRepository newInstance(Context context, SleepMusicDAO melleRaDAO,
      InAppHelper inAppHelper) {
    return new SleepMusicRepository(context, melleRaDAO, inAppHelper);
  }
}
