package com.landetor.core.dynamic_features.wallpapers.di;

import app.di.Provider2;

import app.billing.BillingManager;

import android.content.Context;

import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDAO;
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository;

import app.ui.util2.ViewFinder;

/**
 * This builds the repository through WallpapersDatabaseModule, while WallpapersRepository_Factory
 * calls the constructor directly; a change to how the repository is built may be needed in both.
 */
public final class WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 inAppHelperProvider;
    private final WallpapersDatabaseModule module;
    private final Provider2 wallpapersCategoryDAOProvider;

    /**
     * The order is module, context, DAO, billing. The provider named for categories must yield a
     * WallpapersDAO, because get() casts its value to that type.
     */
    public WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory(WallpapersDatabaseModule wallpapersDatabaseModule, Provider2 contextProvider, Provider2 wallpapersCategoryDAOProvider, Provider2 inAppHelperProvider) {
        this.module = wallpapersDatabaseModule;
        this.contextProvider = contextProvider;
        this.wallpapersCategoryDAOProvider = wallpapersCategoryDAOProvider;
        this.inAppHelperProvider = inAppHelperProvider;
    }

    public static WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory create(WallpapersDatabaseModule wallpapersDatabaseModule, Provider2 contextProvider, Provider2 wallpapersCategoryDAOProvider, Provider2 inAppHelperProvider) {
        return new WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory(wallpapersDatabaseModule, contextProvider, wallpapersCategoryDAOProvider, inAppHelperProvider);
    }

    public static WallpapersRepository provideWallpapersRepository(WallpapersDatabaseModule wallpapersDatabaseModule, Context context, WallpapersDAO wallpapersDAO, BillingManager billingManager) {
        WallpapersRepository provideWallpapersRepository = wallpapersDatabaseModule.provideWallpapersRepository(context, wallpapersDAO, billingManager);
        ViewFinder.checkNotNull(provideWallpapersRepository);
        return provideWallpapersRepository;
    }

    @Override
    public WallpapersRepository get() {
        // Dependencies are resolved in argument order on every call; a provider that yields the
        // wrong type throws ClassCastException here.
        return provideWallpapersRepository(this.module, (Context) this.contextProvider.get(), (WallpapersDAO) this.wallpapersCategoryDAOProvider.get(), (BillingManager) this.inAppHelperProvider.get());
    }
}
