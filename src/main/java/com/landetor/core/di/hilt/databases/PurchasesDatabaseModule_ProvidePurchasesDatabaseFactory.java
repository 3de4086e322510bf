/*
 * Dagger factory for PurchasesDatabase. get() takes the Context from its provider and calls
 * providePurchasesDatabase on the held module, which builds the Room database named purchases_db.
 */
package com.landetor.core.di.hilt.databases;

import android.content.Context;
import com.landetor.core.inapp.billing.db.PurchasesDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PurchasesDatabase through PurchasesDatabaseModule.providePurchasesDatabase.
 */
public final class PurchasesDatabaseModule_ProvidePurchasesDatabaseFactory implements Factory<PurchasesDatabase> {
  private final PurchasesDatabaseModule module;

  private final Provider<Context> contextProvider;

  public PurchasesDatabaseModule_ProvidePurchasesDatabaseFactory(PurchasesDatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PurchasesDatabase get() {
    // A direct call builds a new RoomDatabase each time; the single app-wide instance comes from
    // the @Singleton scope that the component puts around this factory.
    return providePurchasesDatabase(module, contextProvider.get());
  }

  public static PurchasesDatabaseModule_ProvidePurchasesDatabaseFactory create(PurchasesDatabaseModule module, Provider<Context> contextProvider) {
    return new PurchasesDatabaseModule_ProvidePurchasesDatabaseFactory(module, contextProvider);
  }

  /**
   * The null check stops a null database from the module from entering the graph.
   */
  public static PurchasesDatabase providePurchasesDatabase(PurchasesDatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchasesDatabase(context));
  }
}
