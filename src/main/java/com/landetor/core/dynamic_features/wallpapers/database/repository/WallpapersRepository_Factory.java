package com.landetor.core.dynamic_features.wallpapers.database.repository;

import app.di.Provider2;

import app.billing.BillingManager;

import android.content.Context;

import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDAO;

public final class WallpapersRepository_Factory implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 inAppHelperProvider;
    private final Provider2 wallpapersDAOProvider;

    /**
     * The parameter order (context, DAO, billing) differs from the field order, and create and
     * newInstance use the same order; two swapped Provider2 arguments still compile and only fail
     * at the casts in get().
     */
    public WallpapersRepository_Factory(Provider2 contextProvider, Provider2 wallpapersDAOProvider, Provider2 inAppHelperProvider) {
        this.contextProvider = contextProvider;
        this.wallpapersDAOProvider = wallpapersDAOProvider;
        this.inAppHelperProvider = inAppHelperProvider;
    }

    public static WallpapersRepository_Factory create(Provider2 contextProvider, Provider2 wallpapersDAOProvider, Provider2 inAppHelperProvider) {
        return new WallpapersRepository_Factory(contextProvider, wallpapersDAOProvider, inAppHelperProvider);
    }

    public static WallpapersRepository newInstance(Context context, WallpapersDAO wallpapersDAO, BillingManager billingManager) {
        return new WallpapersRepository(context, wallpapersDAO, billingManager);
    }

    @Override
    public WallpapersRepository get() {
        // Every call asks all three providers again and builds a new WallpapersRepository, so any
        // sharing comes only from the providers passed in.
        return newInstance((Context) this.contextProvider.get(), (WallpapersDAO) this.wallpapersDAOProvider.get(), (BillingManager) this.inAppHelperProvider.get());
    }
}
