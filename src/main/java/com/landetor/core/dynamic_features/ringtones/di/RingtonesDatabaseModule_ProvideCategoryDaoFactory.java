package com.landetor.core.dynamic_features.ringtones.di;

import inject.Provider2;

import com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO;
import com.landetor.core.dynamic_features.ringtones.database.RingtonesDatabase;

import app.ui.util2.ViewFinder;

/**
 * Supplies the RingtonesDAO by handing the database from its provider to
 * RingtonesDatabaseModule.provideCategoryDao.
 */
public final class RingtonesDatabaseModule_ProvideCategoryDaoFactory implements Provider2 {
    private final RingtonesDatabaseModule module;
    private final Provider2 ringtonesDatabaseProvider;

    public RingtonesDatabaseModule_ProvideCategoryDaoFactory(RingtonesDatabaseModule ringtonesDatabaseModule, Provider2 ringtonesDatabaseProvider) {
        this.module = ringtonesDatabaseModule;
        this.ringtonesDatabaseProvider = ringtonesDatabaseProvider;
    }

    public static RingtonesDatabaseModule_ProvideCategoryDaoFactory create(RingtonesDatabaseModule ringtonesDatabaseModule, Provider2 ringtonesDatabaseProvider) {
        return new RingtonesDatabaseModule_ProvideCategoryDaoFactory(ringtonesDatabaseModule, ringtonesDatabaseProvider);
    }

    /**
     * Static, so the module method can be called without a factory instance. The module's result
     * is passed to checkNotNull before it is returned.
     */
    public static RingtonesDAO provideCategoryDao(RingtonesDatabaseModule ringtonesDatabaseModule, RingtonesDatabase ringtonesDatabase) {
        RingtonesDAO provideCategoryDao = ringtonesDatabaseModule.provideCategoryDao(ringtonesDatabase);
        ViewFinder.checkNotNull(provideCategoryDao);
        return provideCategoryDao;
    }

    @Override // inject.Provider2
    public RingtonesDAO get() {
        // Each call asks the database provider again and calls the module again. Nothing is cached
        // here.
        return provideCategoryDao(this.module, (RingtonesDatabase) this.ringtonesDatabaseProvider.get());
    }
}
