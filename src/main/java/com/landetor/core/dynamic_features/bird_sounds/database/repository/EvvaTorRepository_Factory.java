/*
 * Dependency injection wiring that yields an EvvaTorRepository. get resolves a Context, an
 * EvvaTorDAO and an InAppHelper from its providers, then hands them to newInstance, which calls
 * the repository constructor directly. create and the constructor only store the providers;
 * nothing is resolved until get runs.
 */
package com.landetor.core.dynamic_features.bird_sounds.database.repository;

import javax.inject.Provider;

import com.landetor.core.inapp.billing.InAppHelper;

import android.content.Context;

import com.landetor.core.dynamic_features.bird_sounds.database.EvvaTorDAO;

/**
 * Builds a EvvaTorRepository from three providers. Every get() asks all three providers again
 * and constructs a new repository, so any sharing of instances depends on the providers
 * themselves.
 */
public final class EvvaTorRepository_Factory implements Provider {
    private final Provider evvaTorDAOProvider;
    private final Provider contextProvider;
    private final Provider inAppHelperProvider;

    /**
     * Takes the context provider first and the DAO provider second, so swapping the arguments at a
     * call site would surface only as a ClassCastException inside get.
     */
    public EvvaTorRepository_Factory(Provider contextProvider, Provider evvaTorDAOProvider, Provider inAppHelperProvider) {
        this.contextProvider = contextProvider;
        this.evvaTorDAOProvider = evvaTorDAOProvider;
        this.inAppHelperProvider = inAppHelperProvider;
    }

    @Override // javax.inject.Provider
    public EvvaTorRepository get() {
        // The unchecked casts fail at this point if a provider yields the wrong type. Arguments
        // are resolved left to right: context, then DAO, then in-app helper.
        return newInstance((Context) this.contextProvider.get(), (EvvaTorDAO) this.evvaTorDAOProvider.get(), (InAppHelper) this.inAppHelperProvider.get());
    }

    public static EvvaTorRepository_Factory create(Provider contextProvider, Provider evvaTorDAOProvider, Provider inAppHelperProvider) {
        return new EvvaTorRepository_Factory(contextProvider, evvaTorDAOProvider, inAppHelperProvider);
    }

    /**
     * Callers that already hold the three objects can call this directly and skip the providers.
     */
    public static EvvaTorRepository newInstance(Context context, EvvaTorDAO evvaTorDAO, InAppHelper premiumBillingManager) {
        return new EvvaTorRepository(context, evvaTorDAO, premiumBillingManager);
    }
}
