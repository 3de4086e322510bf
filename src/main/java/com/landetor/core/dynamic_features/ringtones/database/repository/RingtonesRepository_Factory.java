package com.landetor.core.dynamic_features.ringtones.database.repository;

import inject.Provider2;

import app.billing.PremiumBillingManager;

import android.content.Context;

import com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO;

/**
 * Builds a RingtonesRepository from three providers. Each get() constructs a new instance, so any
 * sharing has to come from the providers or the caller.
 */
public final class RingtonesRepository_Factory implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 inAppHelperProvider;
    private final Provider2 ringtonesDAOProvider;

    /**
     * The parameters run context, DAO, billing, which is not the order the fields are declared in.
     * create() and every caller must pass them in this order.
     */
    public RingtonesRepository_Factory(Provider2 contextProvider, Provider2 ringtonesDAOProvider, Provider2 inAppHelperProvider) {
        this.contextProvider = contextProvider;
        this.ringtonesDAOProvider = ringtonesDAOProvider;
        this.inAppHelperProvider = inAppHelperProvider;
    }

    public static RingtonesRepository_Factory create(Provider2 contextProvider, Provider2 ringtonesDAOProvider, Provider2 inAppHelperProvider) {
        return new RingtonesRepository_Factory(contextProvider, ringtonesDAOProvider, inAppHelperProvider);
    }

    public static RingtonesRepository newInstance(Context context, RingtonesDAO ringtonesDAO, PremiumBillingManager premiumBillingManager) {
        return new RingtonesRepository(context, ringtonesDAO, premiumBillingManager);
    }

    @Override // inject.Provider2
    public RingtonesRepository get() {
        // The provider named inAppHelperProvider must yield a PremiumBillingManager, or this cast
        // fails.
        return newInstance((Context) this.contextProvider.get(), (RingtonesDAO) this.ringtonesDAOProvider.get(), (PremiumBillingManager) this.inAppHelperProvider.get());
    }
}
