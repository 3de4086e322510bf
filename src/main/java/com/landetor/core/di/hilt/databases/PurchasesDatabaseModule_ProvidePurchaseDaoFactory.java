/*
 * Dagger factory for PurchaseDao. Each get() resolves the PurchasesDatabase from its provider and
 * asks the held module instance for that database's DAO; checkNotNullFromProvides rejects a null
 * result.
 */
package com.landetor.core.di.hilt.databases;

import com.landetor.core.inapp.billing.db.PurchasesDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import db.PurchaseDao;
import javax.inject.Provider;

/**
 * Supplies PurchaseDao through PurchasesDatabaseModule.providePurchaseDao.
 */
public final class PurchasesDatabaseModule_ProvidePurchaseDaoFactory implements Factory<PurchaseDao> {
  private final PurchasesDatabaseModule module;

  private final Provider<PurchasesDatabase> purchasesDatabaseProvider;

  public PurchasesDatabaseModule_ProvidePurchaseDaoFactory(PurchasesDatabaseModule module, Provider<PurchasesDatabase> purchasesDatabaseProvider) {
    this.module = module;
    this.purchasesDatabaseProvider = purchasesDatabaseProvider;
  }

  @Override
  public PurchaseDao get() {
    // The DAO depends on the database, so the database provider is resolved before the module
    // method runs.
    return providePurchaseDao(module, purchasesDatabaseProvider.get());
  }

  public static PurchasesDatabaseModule_ProvidePurchaseDaoFactory create(PurchasesDatabaseModule module, Provider<PurchasesDatabase> purchasesDatabaseProvider) {
    return new PurchasesDatabaseModule_ProvidePurchaseDaoFactory(module, purchasesDatabaseProvider);
  }

  /**
   * Static form that the component uses when it already holds the database and needs no factory
   * object.
   */
  public static PurchaseDao providePurchaseDao(PurchasesDatabaseModule instance, PurchasesDatabase purchasesDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseDao(purchasesDatabase));
  }
}
