package com.landetor.core.dynamic_features.wallpapers.database.repository;

import javax.inject.Provider;

import com.landetor.core.inapp.billing.InAppHelper;

import android.content.Context;

import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDAO;

public final class WallpapersRepository_Factory implements Provider {
    private final Provider contextProvider;
    private final Provider inAppHelperProvider;
    private final Provider wallpapersDAOProvider;

    /**
     * The parameter order (context, DAO, billing) differs from the field order, and create and
     * newInstance use the same order; two swapped Provider arguments still compile and only fail
     * at the casts in get().
     */
    public WallpapersRepository_Factory(Provider contextProvider, Provider wallpapersDAOProvider, Provider inAppHelperProvider) {
        this.contextProvider = contextProvider;
        this.wallpapersDAOProvider = wallpapersDAOProvider;
        this.inAppHelperProvider = inAppHelperProvider;
    }

    public static WallpapersRepository_Factory create(Provider contextProvider, Provider wallpapersDAOProvider, Provider inAppHelperProvider) {
        return new WallpapersRepository_Factory(contextProvider, wallpapersDAOProvider, inAppHelperProvider);
    }

    public static WallpapersRepository newInstance(Context context, WallpapersDAO wallpapersDAO, InAppHelper billingManager) {
        return new WallpapersRepository(context, wallpapersDAO, billingManager);
    }

    @Override
    public WallpapersRepository get() {
        // Every call asks all three providers again and builds a new WallpapersRepository, so any
        // sharing comes only from the providers passed in.
        return newInstance((Context) this.contextProvider.get(), (WallpapersDAO) this.wallpapersDAOProvider.get(), (InAppHelper) this.inAppHelperProvider.get());
    }
}
