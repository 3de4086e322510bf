package com.landetor.core.dynamic_features.bird_sounds.database.repository;

import Ii.d_2;

import app.billing.PremiumBillingManager;

import android.content.Context;

import com.landetor.core.dynamic_features.bird_sounds.database.EvvaTorDAO;

/**
 * Builds a EvvaTorRepository from three providers. Every get() asks all three providers again
 * and constructs a new repository, so any sharing of instances depends on the providers
 * themselves.
 */
public final class EvvaTorRepository_Factory implements d_2 {
    private final d_2 evvaTorDAOProvider;
    private final d_2 contextProvider;
    private final d_2 inAppHelperProvider;

    public EvvaTorRepository_Factory(d_2 contextProvider, d_2 evvaTorDAOProvider, d_2 inAppHelperProvider) {
        this.contextProvider = contextProvider;
        this.evvaTorDAOProvider = evvaTorDAOProvider;
        this.inAppHelperProvider = inAppHelperProvider;
    }

    @Override // Ii.d_2
    public EvvaTorRepository get() {
        // Each provider value is cast to the type the constructor expects, so a provider bound to
        // the wrong type throws ClassCastException here. The order context, DAO, billing manager
        // must match newInstance.
        return newInstance((Context) this.contextProvider.get(), (EvvaTorDAO) this.evvaTorDAOProvider.get(), (PremiumBillingManager) this.inAppHelperProvider.get());
    }

    public static EvvaTorRepository_Factory create(d_2 contextProvider, d_2 evvaTorDAOProvider, d_2 inAppHelperProvider) {
        return new EvvaTorRepository_Factory(contextProvider, evvaTorDAOProvider, inAppHelperProvider);
    }

    public static EvvaTorRepository newInstance(Context context, EvvaTorDAO evvaTorDAO, PremiumBillingManager premiumBillingManager) {
        return new EvvaTorRepository(context, evvaTorDAO, premiumBillingManager);
    }
}
