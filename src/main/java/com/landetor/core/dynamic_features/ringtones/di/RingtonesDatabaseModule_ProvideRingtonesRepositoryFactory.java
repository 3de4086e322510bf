package com.landetor.core.dynamic_features.ringtones.di;

import inject.Provider2;

import app.billing.PremiumBillingManager;

import android.content.Context;

import com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO;
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository;

import app.ui.util2.ViewFinder;

/**
 * Unlike RingtonesRepository_Factory, which calls the constructor directly, this goes through
 * RingtonesDatabaseModule.provideRingtonesRepository. The module therefore decides how the
 * repository is built.
 */
public final class RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 inAppHelperProvider;
    private final RingtonesDatabaseModule module;
    private final Provider2 ringtonesDAOProvider;

    /**
     * Arguments follow the module method's order: module, context, DAO, billing. create() has to
     * match this order.
     */
    public RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory(RingtonesDatabaseModule ringtonesDatabaseModule, Provider2 contextProvider, Provider2 ringtonesDAOProvider, Provider2 inAppHelperProvider) {
        this.module = ringtonesDatabaseModule;
        this.contextProvider = contextProvider;
        this.ringtonesDAOProvider = ringtonesDAOProvider;
        this.inAppHelperProvider = inAppHelperProvider;
    }

    public static RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory create(RingtonesDatabaseModule ringtonesDatabaseModule, Provider2 contextProvider, Provider2 ringtonesDAOProvider, Provider2 inAppHelperProvider) {
        return new RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory(ringtonesDatabaseModule, contextProvider, ringtonesDAOProvider, inAppHelperProvider);
    }

    /**
     * The module's result is passed to checkNotNull before it is returned.
     */
    public static RingtonesRepository provideRingtonesRepository(RingtonesDatabaseModule ringtonesDatabaseModule, Context context, RingtonesDAO ringtonesDAO, PremiumBillingManager premiumBillingManager) {
        RingtonesRepository provideRingtonesRepository = ringtonesDatabaseModule.provideRingtonesRepository(context, ringtonesDAO, premiumBillingManager);
        ViewFinder.checkNotNull(provideRingtonesRepository);
        return provideRingtonesRepository;
    }

    @Override // inject.Provider2
    public RingtonesRepository get() {
        // The provider named inAppHelperProvider must yield a PremiumBillingManager for this cast
        // to succeed.
        return provideRingtonesRepository(this.module, (Context) this.contextProvider.get(), (RingtonesDAO) this.ringtonesDAOProvider.get(), (PremiumBillingManager) this.inAppHelperProvider.get());
    }
}
