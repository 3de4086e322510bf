package com.landetor.core.dynamic_features.mellera.database.repository;

import di.Provider2;

import billing.BillingManager;

import android.content.Context;

import com.landetor.core.dynamic_features.mellera.database.MelleRaDAO;

/**
 * Builds a MelleRaRepository from three providers. Every get() call constructs a new
 * repository object.
 */
public final class MelleRaRepository_Factory implements Provider2 {
  private final Provider2 contextProvider;

  private final Provider2 melleRaDAOProvider;

  private final Provider2 inAppHelperProvider;

  public MelleRaRepository_Factory(Provider2 contextProvider,
      Provider2 melleRaDAOProvider,
      Provider2 inAppHelperProvider) {
    this.contextProvider = contextProvider;
    this.melleRaDAOProvider = melleRaDAOProvider;
    this.inAppHelperProvider = inAppHelperProvider;
  }

  @Override
  public MelleRaRepository get() {
    // The providers are untyped, so each must yield the type it is cast to. A mismatch, such as
    // swapped constructor arguments, still compiles but throws ClassCastException here.
    return newInstance((Context) contextProvider.get(), (MelleRaDAO) melleRaDAOProvider.get(),
        (BillingManager) inAppHelperProvider.get());
  }

  public static MelleRaRepository_Factory create(Provider2 contextProvider,
      Provider2 melleRaDAOProvider,
      Provider2 inAppHelperProvider) {
    return new MelleRaRepository_Factory(contextProvider, melleRaDAOProvider, inAppHelperProvider);
  }

  public static MelleRaRepository newInstance(Context context,
      MelleRaDAO melleRaDAO, BillingManager inAppHelper) {
    return new MelleRaRepository(context, melleRaDAO, inAppHelper);
  }
}
