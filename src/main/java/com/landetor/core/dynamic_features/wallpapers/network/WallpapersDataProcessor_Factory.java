/*
 * Builds a WallpapersDataProcessor from five dependencies: get() asks each stored provider in
 * turn, casts the raw results and hands them to newInstance, which calls the
 * WallpapersDataProcessor constructor directly. Unlike the module factories there is no null
 * check, so a provider returning null passes null on to the constructor. The parser and repository
 * can come from WallpapersParser_Factory and from WallpapersRepository_Factory or
 * WallpapersDatabaseModule_ProvideWallpapersRepositoryFactory, whose get() return those types.
 * Every get() builds a new processor.
 */
package com.landetor.core.dynamic_features.wallpapers.network;

import javax.inject.Provider;

import android.content.Context;

import com.landetor.core.utils.Utils;

import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository;
import com.landetor.core.dynamic_features.wallpapers.network.parser.WallpapersParser;

public final class WallpapersDataProcessor_Factory implements Provider {
    private final Provider utilsProvider;
    private final Provider contextProvider;
    private final Provider decryptionHelperProvider;
    private final Provider wallpapersParserProvider;
    private final Provider wallpapersRepositoryProvider;

    /**
     * The order is context, Utils, decryption helper, parser, repository, and create and
     * newInstance keep it. All arguments are Provider, so two swapped arguments compile and only
     * fail at the casts in get().
     */
    public WallpapersDataProcessor_Factory(Provider contextProvider, Provider utilsProvider, Provider decryptionHelperProvider, Provider wallpapersParserProvider, Provider wallpapersRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.utilsProvider = utilsProvider;
        this.decryptionHelperProvider = decryptionHelperProvider;
        this.wallpapersParserProvider = wallpapersParserProvider;
        this.wallpapersRepositoryProvider = wallpapersRepositoryProvider;
    }

    public static WallpapersDataProcessor_Factory create(Provider contextProvider, Provider utilsProvider, Provider decryptionHelperProvider, Provider wallpapersParserProvider, Provider wallpapersRepositoryProvider) {
        return new WallpapersDataProcessor_Factory(contextProvider, utilsProvider, decryptionHelperProvider, wallpapersParserProvider, wallpapersRepositoryProvider);
    }

    /**
     * Static, so code that already holds the five objects can build a processor without any
     * providers.
     */
    public static WallpapersDataProcessor newInstance(Context context, Utils contentManager, DecryptionHelper decryptionHelper, WallpapersParser wallpapersParser, WallpapersRepository wallpapersRepository) {
        return new WallpapersDataProcessor(context, contentManager, decryptionHelper, wallpapersParser, wallpapersRepository);
    }

    @Override
    public WallpapersDataProcessor get() {
        // Each cast is unchecked at compile time because the providers are raw, so a provider of
        // the wrong type fails here with a ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (Utils) this.utilsProvider.get(), (DecryptionHelper) this.decryptionHelperProvider.get(), (WallpapersParser) this.wallpapersParserProvider.get(), (WallpapersRepository) this.wallpapersRepositoryProvider.get());
    }
}
