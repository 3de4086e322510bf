/*
 * Supplies StickersRepository objects to a dependency-injection graph. get() takes a Context, a
 * StickersDAO and an InAppHelper from the three stored providers and hands them to newInstance,
 * which calls the repository constructor. create() wraps the providers without resolving any of
 * them.
 */
package com.landetor.core.dynamic_features.stickers.database.repository;

import javax.inject.Provider;

import com.landetor.core.inapp.billing.InAppHelper;

import android.content.Context;

import com.landetor.core.dynamic_features.stickers.database.StickersDAO;

public final class StickersRepository_Factory implements Provider<StickersRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<StickersDAO> stickersDAOProvider;

  private final Provider<InAppHelper> inAppHelperProvider;

  @Override
  public StickersRepository get() {
        return newInstance(contextProvider.get(),stickersDAOProvider.get(),inAppHelperProvider.get());
      }

  public StickersRepository_Factory(Provider<Context> contextProvider,
      Provider<StickersDAO> stickersDAOProvider,
      Provider<InAppHelper> inAppHelperProvider) {
        this.contextProvider = contextProvider;
        this.stickersDAOProvider = stickersDAOProvider;
        this.inAppHelperProvider = inAppHelperProvider;
      }

  public static StickersRepository_Factory create(Provider<Context> contextProvider,
      Provider<StickersDAO> stickersDAOProvider,
      Provider<InAppHelper> inAppHelperProvider) {
        return new StickersRepository_Factory(contextProvider, stickersDAOProvider, inAppHelperProvider);
      }

  /**
   * Static path that get() also uses, and callable directly when the three dependencies are
   * already at hand. It constructs a new repository on every call and keeps none.
   */
  public static StickersRepository newInstance(Context context, StickersDAO stickersDAO,
      InAppHelper inAppHelper) {
        return new StickersRepository(context, stickersDAO, inAppHelper);
      }
}
