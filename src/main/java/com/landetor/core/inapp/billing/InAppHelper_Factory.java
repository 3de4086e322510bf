/*
 * Supplies InAppHelper objects, which need nine collaborators: a Context, a PurchasesRepository, a
 * FirebaseManager, a RemoteConfigHelper, a CurrencyConversionHelper, an AdsRevenueHelper, an
 * AppEventsHelper, Utils and a MainActivityHolder. create or the constructor stores one provider
 * per collaborator. get resolves all nine and passes them to newInstance, which invokes the
 * InAppHelper constructor in the same positional order. Since every collaborator comes from a
 * provider, building one InAppHelper may in turn build other helpers, depending on what each
 * provider does.
 */
package com.landetor.core.inapp.billing;

import android.content.Context;

import com.landetor.core.ads.ltv.AdsRevenueHelper;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.firebase.FirebaseManager;
import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.ui.MainActivityHolder;
import com.landetor.core.utils.Utils;
import com.currencyconv.currencyconverter.CurrencyConversionHelper;

import dagger.internal.Factory;

import db.PurchasesRepository;

import javax.inject.Provider;

public final class InAppHelper_Factory implements Factory<InAppHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PurchasesRepository> purchasesRepoProvider;

  private final Provider<FirebaseManager> fireBaseManagerProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<CurrencyConversionHelper> currencyConversionHelperProvider;

  private final Provider<AdsRevenueHelper> adsRevenueHelperProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<MainActivityHolder> activityHolderProvider;

  /**
   * Each provider is stored unchanged and not called here, so no dependency is created until get
   * runs.
   */
  public InAppHelper_Factory(Provider<Context> contextProvider,
      Provider<PurchasesRepository> purchasesRepoProvider,
      Provider<FirebaseManager> fireBaseManagerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<CurrencyConversionHelper> currencyConversionHelperProvider,
      Provider<AdsRevenueHelper> adsRevenueHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider, Provider<Utils> utilsProvider,
      Provider<MainActivityHolder> activityHolderProvider) {
    this.contextProvider = contextProvider;
    this.purchasesRepoProvider = purchasesRepoProvider;
    this.fireBaseManagerProvider = fireBaseManagerProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.currencyConversionHelperProvider = currencyConversionHelperProvider;
    this.adsRevenueHelperProvider = adsRevenueHelperProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
    this.utilsProvider = utilsProvider;
    this.activityHolderProvider = activityHolderProvider;
  }

  @Override
  public InAppHelper get() {
    // Resolves the providers left to right on every call, so each get yields a new InAppHelper. An
    // exception from any provider stops construction and reaches the caller.
    return newInstance(contextProvider.get(), purchasesRepoProvider.get(), fireBaseManagerProvider.get(), remoteConfigHelperProvider.get(), currencyConversionHelperProvider.get(), adsRevenueHelperProvider.get(), appEventsHelperProvider.get(), utilsProvider.get(), activityHolderProvider.get());
  }

  /**
   * Static entry point that gives the same result as the constructor, taking the nine providers in
   * the same order.
   */
  public static InAppHelper_Factory create(Provider<Context> contextProvider,
      Provider<PurchasesRepository> purchasesRepoProvider,
      Provider<FirebaseManager> fireBaseManagerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<CurrencyConversionHelper> currencyConversionHelperProvider,
      Provider<AdsRevenueHelper> adsRevenueHelperProvider,
      Provider<AppEventsHelper> appEventsHelperProvider, Provider<Utils> utilsProvider,
      Provider<MainActivityHolder> activityHolderProvider) {
    return new InAppHelper_Factory(contextProvider, purchasesRepoProvider, fireBaseManagerProvider, remoteConfigHelperProvider, currencyConversionHelperProvider, adsRevenueHelperProvider, appEventsHelperProvider, utilsProvider, activityHolderProvider);
  }

  /**
   * Builds an InAppHelper directly from dependencies that already exist, without touching any
   * provider. The parameter list mirrors the InAppHelper constructor, so adding a dependency there
   * means updating this method, get, create, the constructor and the fields together.
   */
  public static InAppHelper newInstance(Context context, PurchasesRepository purchasesRepo,
      FirebaseManager fireBaseManager, RemoteConfigHelper remoteConfigHelper,
      CurrencyConversionHelper currencyConversionHelper, AdsRevenueHelper adsRevenueHelper,
      AppEventsHelper appEventsHelper, Utils utils, MainActivityHolder activityHolder) {
    return new InAppHelper(context, purchasesRepo, fireBaseManager, remoteConfigHelper, currencyConversionHelper, adsRevenueHelper, appEventsHelper, utils, activityHolder);
  }
}
