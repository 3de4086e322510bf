/*
 * Builds RingtonesRepository objects for injection from three providers: a Context, a RingtonesDAO
 * and an InAppHelper. get() takes one value from each provider and passes them to newInstance.
 * newInstance calls the constructor directly, so each get() yields a new repository.
 */
package com.landetor.core.dynamic_features.ringtones.database.repository;

import javax.inject.Provider;

import com.landetor.core.inapp.billing.InAppHelper;

import android.content.Context;

import com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO;

public final class RingtonesRepository_Factory implements Provider {
    private final Provider contextProvider;
    private final Provider inAppHelperProvider;
    private final Provider ringtonesDAOProvider;

    /**
     * Arguments come in context, DAO, billing-helper order, and create and the constructor share
     * that order. Swapping two providers would not fail here but later, in get(), as a
     * ClassCastException.
     */
    public RingtonesRepository_Factory(Provider contextProvider, Provider ringtonesDAOProvider, Provider inAppHelperProvider) {
        this.contextProvider = contextProvider;
        this.ringtonesDAOProvider = ringtonesDAOProvider;
        this.inAppHelperProvider = inAppHelperProvider;
    }

    public static RingtonesRepository_Factory create(Provider contextProvider, Provider ringtonesDAOProvider, Provider inAppHelperProvider) {
        return new RingtonesRepository_Factory(contextProvider, ringtonesDAOProvider, inAppHelperProvider);
    }

    public static RingtonesRepository newInstance(Context context, RingtonesDAO ringtonesDAO, InAppHelper premiumBillingManager) {
        return new RingtonesRepository(context, ringtonesDAO, premiumBillingManager);
    }

    @Override // javax.inject.Provider
    public RingtonesRepository get() {
        // The provider named inAppHelperProvider must yield a InAppHelper, or this cast
        // fails.
        return newInstance((Context) this.contextProvider.get(), (RingtonesDAO) this.ringtonesDAOProvider.get(), (InAppHelper) this.inAppHelperProvider.get());
    }
}
