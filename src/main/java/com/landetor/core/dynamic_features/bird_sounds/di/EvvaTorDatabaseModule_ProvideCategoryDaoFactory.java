/*
 * Dependency injection factory that turns an EvvaTorDatabase into an EvvaTorDAO. get pulls the
 * database from its provider and passes it, together with the stored module, to the static
 * provideCategoryDao. That method asks the module for the DAO and rejects a null result before
 * returning it.
 */
package com.landetor.core.dynamic_features.bird_sounds.di;

import javax.inject.Provider;

import com.landetor.core.dynamic_features.bird_sounds.database.EvvaTorDAO;
import com.landetor.core.dynamic_features.bird_sounds.database.EvvaTorDatabase;

import dagger.internal.Preconditions;

/**
 * Supplies EvvaTorDAO, built by the module's provideCategoryDao from the database that
 * bridSoundsDatabaseProvider returns.
 */
public final class EvvaTorDatabaseModule_ProvideCategoryDaoFactory implements Provider {
    private final Provider bridSoundsDatabaseProvider;
    private final EvvaTorDatabaseModule module;

    public EvvaTorDatabaseModule_ProvideCategoryDaoFactory(EvvaTorDatabaseModule evvaTorDatabaseModule, Provider bridSoundsDatabaseProvider) {
        this.module = evvaTorDatabaseModule;
        this.bridSoundsDatabaseProvider = bridSoundsDatabaseProvider;
    }

    @Override // javax.inject.Provider
    public EvvaTorDAO get() {
        // The database provider is asked again on every get, so whether callers share one database
        // depends on that provider's scoping.
        return provideCategoryDao(this.module, (EvvaTorDatabase) this.bridSoundsDatabaseProvider.get());
    }

    public static EvvaTorDatabaseModule_ProvideCategoryDaoFactory create(EvvaTorDatabaseModule evvaTorDatabaseModule, Provider bridSoundsDatabaseProvider) {
        return new EvvaTorDatabaseModule_ProvideCategoryDaoFactory(evvaTorDatabaseModule, bridSoundsDatabaseProvider);
    }

    /**
     * get delegates here, so the null check applies both to direct static calls and to calls
     * through get.
     */
    public static EvvaTorDAO provideCategoryDao(EvvaTorDatabaseModule evvaTorDatabaseModule, EvvaTorDatabase evvaTorDatabase) {
        EvvaTorDAO evvaTorDAO = evvaTorDatabaseModule.provideCategoryDao(evvaTorDatabase);
        // Throws NullPointerException when the module returns null, so a null DAO never reaches an
        // injection site.
        Preconditions.checkNotNullFromProvides(evvaTorDAO);
        return evvaTorDAO;
    }
}
