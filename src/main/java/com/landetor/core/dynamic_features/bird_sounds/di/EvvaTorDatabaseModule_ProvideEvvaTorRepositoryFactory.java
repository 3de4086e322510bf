/*
 * Builds an EvvaTorRepository through the stored EvvaTorDatabaseModule instead of calling the
 * repository constructor. get resolves a Context, an EvvaTorDAO and an InAppHelper from three
 * providers, then passes them with the module to the static provideEvvaTorRepository. That method
 * asks the module for the repository and rejects null. The factory keeps no result, so repeated
 * get calls ask the module each time.
 */
package com.landetor.core.dynamic_features.bird_sounds.di;

import javax.inject.Provider;

import com.landetor.core.inapp.billing.InAppHelper;

import android.content.Context;

import com.landetor.core.dynamic_features.bird_sounds.database.EvvaTorDAO;
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository;

import dagger.internal.Preconditions;

/**
 * This is the module-based counterpart of EvvaTorRepository_Factory. It takes the same three
 * inputs but builds through the module's provideEvvaTorRepository. A change to repository
 * construction may therefore need to be made on both paths.
 */
public final class EvvaTorDatabaseModule_ProvideEvvaTorRepositoryFactory implements Provider {
    private final Provider evvaTorDAOProvider;
    private final Provider contextProvider;
    private final Provider inAppHelperProvider;
    private final EvvaTorDatabaseModule module;

    /**
     * The module comes first, then the providers in context, DAO, in-app helper order, matching
     * the argument order that get uses.
     */
    public EvvaTorDatabaseModule_ProvideEvvaTorRepositoryFactory(EvvaTorDatabaseModule evvaTorDatabaseModule, Provider contextProvider, Provider evvaTorDAOProvider, Provider inAppHelperProvider) {
        this.module = evvaTorDatabaseModule;
        this.contextProvider = contextProvider;
        this.evvaTorDAOProvider = evvaTorDAOProvider;
        this.inAppHelperProvider = inAppHelperProvider;
    }

    @Override // javax.inject.Provider
    public EvvaTorRepository get() {
        // Each provider is queried on every call, in argument order. A provider of the wrong type
        // fails here with ClassCastException, before the module is reached.
        return provideEvvaTorRepository(this.module, (Context) this.contextProvider.get(), (EvvaTorDAO) this.evvaTorDAOProvider.get(), (InAppHelper) this.inAppHelperProvider.get());
    }

    public static EvvaTorDatabaseModule_ProvideEvvaTorRepositoryFactory create(EvvaTorDatabaseModule evvaTorDatabaseModule, Provider contextProvider, Provider evvaTorDAOProvider, Provider inAppHelperProvider) {
        return new EvvaTorDatabaseModule_ProvideEvvaTorRepositoryFactory(evvaTorDatabaseModule, contextProvider, evvaTorDAOProvider, inAppHelperProvider);
    }

    /**
     * The module decides how the repository is built, so this path can differ from
     * EvvaTorRepository_Factory.newInstance, which calls the constructor directly.
     */
    public static EvvaTorRepository provideEvvaTorRepository(EvvaTorDatabaseModule evvaTorDatabaseModule, Context context, EvvaTorDAO evvaTorDAO, InAppHelper premiumBillingManager) {
        EvvaTorRepository evvaTorRepository = evvaTorDatabaseModule.provideEvvaTorRepository(context, evvaTorDAO, premiumBillingManager);
        // Throws NullPointerException if the module returns null, so callers of get never see a
        // null repository.
        Preconditions.checkNotNullFromProvides(evvaTorRepository);
        return evvaTorRepository;
    }
}
