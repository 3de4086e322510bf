/*
 * Dagger factory for PurchasesRepository. Each get() resolves a Context and a PurchaseDao, then
 * passes both to the module's providePurchasesRepository, which wraps them in a new repository. In
 * the module, the DAO is itself taken from the PurchasesDatabase, so a repository rests on the
 * database binding.
 */
package com.landetor.core.di.hilt.databases;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import db.PurchaseDao;
import db.PurchasesRepository;
import javax.inject.Provider;

/**
 * Supplies PurchasesRepository through PurchasesDatabaseModule.providePurchasesRepository.
 */
public final class PurchasesDatabaseModule_ProvidePurchasesRepositoryFactory implements Factory<PurchasesRepository> {
  private final PurchasesDatabaseModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved on each get(), so the DAO is requested only when a repository is built.
   */
  private final Provider<PurchaseDao> purchaseDaoProvider;

  public PurchasesDatabaseModule_ProvidePurchasesRepositoryFactory(PurchasesDatabaseModule module, Provider<Context> contextProvider, Provider<PurchaseDao> purchaseDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.purchaseDaoProvider = purchaseDaoProvider;
  }

  @Override
  public PurchasesRepository get() {
    // Context comes first and the DAO second, matching the parameter order of the module method.
    return providePurchasesRepository(module, contextProvider.get(), purchaseDaoProvider.get());
  }

  public static PurchasesDatabaseModule_ProvidePurchasesRepositoryFactory create(PurchasesDatabaseModule module, Provider<Context> contextProvider, Provider<PurchaseDao> purchaseDaoProvider) {
    return new PurchasesDatabaseModule_ProvidePurchasesRepositoryFactory(module, contextProvider, purchaseDaoProvider);
  }

  /**
   * Static, so the component can build the repository from arguments it has already resolved; a
   * null repository from the module becomes an exception.
   */
  public static PurchasesRepository providePurchasesRepository(PurchasesDatabaseModule instance, Context context, PurchaseDao purchaseDao) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchasesRepository(context, purchaseDao));
  }
}
