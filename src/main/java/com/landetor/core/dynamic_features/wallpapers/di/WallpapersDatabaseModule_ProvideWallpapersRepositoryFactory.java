/*
 * Supplies the WallpapersRepository through the module: get() pulls a Context, a WallpapersDAO and
 * an InAppHelper from three providers, in that order, and passes them with the module to
 * provideWallpapersRepository. That method forwards to the module's method of the same name and
 * rejects a null result through Preconditions.checkNotNull, which throws a NullPointerException.
 * Nothing is cached between calls.
 */
package com.landetor.core.dynamic_features.wallpapers.di;

import javax.inject.Provider;

import com.landetor.core.inapp.billing.InAppHelper;

import android.content.Context;

import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDAO;
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository;

import dagger.internal.Preconditions;

public final class WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory implements Provider {
    private final Provider contextProvider;
    private final Provider inAppHelperProvider;
    private final WallpapersDatabaseModule module;
    /**
     * Cast to WallpapersDAO in get(); WallpapersDatabaseModule_ProvideWallpaperCategoryDaoFactory
     * returns that type.
     */
    private final Provider wallpapersCategoryDAOProvider;

    /**
     * The constructor, create and provideWallpapersRepository share the order module, context,
     * DAO, billing; all providers are raw, so a swap compiles and shows up only as a
     * ClassCastException in get().
     */
    public WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory(WallpapersDatabaseModule wallpapersDatabaseModule, Provider contextProvider, Provider wallpapersCategoryDAOProvider, Provider inAppHelperProvider) {
        this.module = wallpapersDatabaseModule;
        this.contextProvider = contextProvider;
        this.wallpapersCategoryDAOProvider = wallpapersCategoryDAOProvider;
        this.inAppHelperProvider = inAppHelperProvider;
    }

    public static WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory create(WallpapersDatabaseModule wallpapersDatabaseModule, Provider contextProvider, Provider wallpapersCategoryDAOProvider, Provider inAppHelperProvider) {
        return new WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory(wallpapersDatabaseModule, contextProvider, wallpapersCategoryDAOProvider, inAppHelperProvider);
    }

    public static WallpapersRepository provideWallpapersRepository(WallpapersDatabaseModule wallpapersDatabaseModule, Context context, WallpapersDAO wallpapersDAO, InAppHelper billingManager) {
        WallpapersRepository provideWallpapersRepository = wallpapersDatabaseModule.provideWallpapersRepository(context, wallpapersDAO, billingManager);
        Preconditions.checkNotNull(provideWallpapersRepository);
        return provideWallpapersRepository;
    }

    @Override
    public WallpapersRepository get() {
        // Java evaluates these arguments left to right, so the context provider is asked first,
        // then the DAO provider, then the billing provider.
        return provideWallpapersRepository(this.module, (Context) this.contextProvider.get(), (WallpapersDAO) this.wallpapersCategoryDAOProvider.get(), (InAppHelper) this.inAppHelperProvider.get());
    }
}
