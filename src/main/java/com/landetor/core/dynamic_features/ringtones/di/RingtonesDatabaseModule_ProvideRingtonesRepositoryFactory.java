/*
 * Supplies RingtonesRepository through RingtonesDatabaseModule.provideRingtonesRepository instead
 * of calling the constructor directly, as RingtonesRepository_Factory does. get() draws a Context,
 * a RingtonesDAO and an InAppHelper from three providers, in that order. It passes them with the
 * module to the static helper, which rejects a null result. The module reference is fixed at
 * construction and shared by every call.
 */
package com.landetor.core.dynamic_features.ringtones.di;

import javax.inject.Provider;

import com.landetor.core.inapp.billing.InAppHelper;

import android.content.Context;

import com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO;
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository;

import dagger.internal.Preconditions;

public final class RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory implements Provider {
    private final Provider contextProvider;
    private final Provider inAppHelperProvider;
    /**
     * Module instance whose provideRingtonesRepository method builds the repository; it is final
     * and is never replaced after the constructor runs.
     */
    private final RingtonesDatabaseModule module;
    private final Provider ringtonesDAOProvider;

    public RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory(RingtonesDatabaseModule ringtonesDatabaseModule, Provider contextProvider, Provider ringtonesDAOProvider, Provider inAppHelperProvider) {
        this.module = ringtonesDatabaseModule;
        this.contextProvider = contextProvider;
        this.ringtonesDAOProvider = ringtonesDAOProvider;
        this.inAppHelperProvider = inAppHelperProvider;
    }

    public static RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory create(RingtonesDatabaseModule ringtonesDatabaseModule, Provider contextProvider, Provider ringtonesDAOProvider, Provider inAppHelperProvider) {
        return new RingtonesDatabaseModule_ProvideRingtonesRepositoryFactory(ringtonesDatabaseModule, contextProvider, ringtonesDAOProvider, inAppHelperProvider);
    }

    /**
     * Returns exactly what the module produced once it passes the null check; checkNotNull throws
     * a NullPointerException otherwise, so callers never see null from this path.
     */
    public static RingtonesRepository provideRingtonesRepository(RingtonesDatabaseModule ringtonesDatabaseModule, Context context, RingtonesDAO ringtonesDAO, InAppHelper premiumBillingManager) {
        RingtonesRepository provideRingtonesRepository = ringtonesDatabaseModule.provideRingtonesRepository(context, ringtonesDAO, premiumBillingManager);
        Preconditions.checkNotNull(provideRingtonesRepository);
        return provideRingtonesRepository;
    }

    @Override // javax.inject.Provider
    public RingtonesRepository get() {
        // The provider named inAppHelperProvider must yield a InAppHelper for this cast
        // to succeed.
        return provideRingtonesRepository(this.module, (Context) this.contextProvider.get(), (RingtonesDAO) this.ringtonesDAOProvider.get(), (InAppHelper) this.inAppHelperProvider.get());
    }
}
