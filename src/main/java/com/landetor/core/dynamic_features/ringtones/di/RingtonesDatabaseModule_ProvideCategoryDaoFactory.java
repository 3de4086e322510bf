/*
 * Supplies the RingtonesDAO for the ringtones feature by asking RingtonesDatabaseModule for it,
 * given a RingtonesDatabase taken from the provider held here. The database provider is queried on
 * every get(), so whether each DAO comes from one shared database depends on how that provider is
 * bound.
 */
package com.landetor.core.dynamic_features.ringtones.di;

import javax.inject.Provider;

import com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO;
import com.landetor.core.dynamic_features.ringtones.database.RingtonesDatabase;

import dagger.internal.Preconditions;

public final class RingtonesDatabaseModule_ProvideCategoryDaoFactory implements Provider {
    private final RingtonesDatabaseModule module;
    private final Provider ringtonesDatabaseProvider;

    public RingtonesDatabaseModule_ProvideCategoryDaoFactory(RingtonesDatabaseModule ringtonesDatabaseModule, Provider ringtonesDatabaseProvider) {
        this.module = ringtonesDatabaseModule;
        this.ringtonesDatabaseProvider = ringtonesDatabaseProvider;
    }

    public static RingtonesDatabaseModule_ProvideCategoryDaoFactory create(RingtonesDatabaseModule ringtonesDatabaseModule, Provider ringtonesDatabaseProvider) {
        return new RingtonesDatabaseModule_ProvideCategoryDaoFactory(ringtonesDatabaseModule, ringtonesDatabaseProvider);
    }

    /**
     * Delegates to the module, then Preconditions.checkNotNull throws a NullPointerException if
     * the module returned null, so a null DAO is never returned.
     */
    public static RingtonesDAO provideCategoryDao(RingtonesDatabaseModule ringtonesDatabaseModule, RingtonesDatabase ringtonesDatabase) {
        RingtonesDAO provideCategoryDao = ringtonesDatabaseModule.provideCategoryDao(ringtonesDatabase);
        Preconditions.checkNotNull(provideCategoryDao);
        return provideCategoryDao;
    }

    @Override // javax.inject.Provider
    public RingtonesDAO get() {
        return provideCategoryDao(this.module, (RingtonesDatabase) this.ringtonesDatabaseProvider.get());
    }
}
