/*
 * Hands MelleRaRepository objects to dependency injection by passing a context, the MelleRa DAO
 * and the billing helper straight to the repository constructor.
 */
package com.landetor.core.dynamic_features.mellera.database.repository;

import javax.inject.Provider;

import com.landetor.core.inapp.billing.InAppHelper;

import android.content.Context;

import com.landetor.core.dynamic_features.mellera.database.MelleRaDAO;

/**
 * Builds a MelleRaRepository from three providers. Every get() call constructs a new
 * repository object.
 */
public final class MelleRaRepository_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider melleRaDAOProvider;

  private final Provider inAppHelperProvider;

  public MelleRaRepository_Factory(Provider contextProvider,
      Provider melleRaDAOProvider,
      Provider inAppHelperProvider) {
    this.contextProvider = contextProvider;
    this.melleRaDAOProvider = melleRaDAOProvider;
    this.inAppHelperProvider = inAppHelperProvider;
  }

  @Override
  public MelleRaRepository get() {
    // The providers are untyped, so each result is cast. A provider that yields the wrong type
    // fails here with ClassCastException.
    return newInstance((Context) contextProvider.get(), (MelleRaDAO) melleRaDAOProvider.get(),
        (InAppHelper) inAppHelperProvider.get());
  }

  /**
   * Does the same as the constructor, but as a static entry point.
   */
  public static MelleRaRepository_Factory create(Provider contextProvider,
      Provider melleRaDAOProvider,
      Provider inAppHelperProvider) {
    return new MelleRaRepository_Factory(contextProvider, melleRaDAOProvider, inAppHelperProvider);
  }

  /**
   * Static, so callers that already hold all three objects can build a repository without
   * providers.
   */
  public static MelleRaRepository newInstance(Context context,
      MelleRaDAO melleRaDAO, InAppHelper inAppHelper) {
    return new MelleRaRepository(context, melleRaDAO, inAppHelper);
  }
}
