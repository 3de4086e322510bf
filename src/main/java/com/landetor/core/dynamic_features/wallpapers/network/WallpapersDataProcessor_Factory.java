package com.landetor.core.dynamic_features.wallpapers.network;

import app.di.Provider2;

import android.content.Context;

import app.common.ContentManager;

import com.landetor.core.decryption.DecryptionHelper;
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository;
import com.landetor.core.dynamic_features.wallpapers.network.parser.WallpapersParser;

public final class WallpapersDataProcessor_Factory implements Provider2 {
    private final Provider2 utilsProvider;
    private final Provider2 contextProvider;
    private final Provider2 decryptionHelperProvider;
    private final Provider2 wallpapersParserProvider;
    private final Provider2 wallpapersRepositoryProvider;

    /**
     * The order is context, ContentManager, decryption helper, parser, repository, and create and
     * newInstance keep it. All arguments are Provider2, so two swapped arguments compile and only
     * fail at the casts in get().
     */
    public WallpapersDataProcessor_Factory(Provider2 contextProvider, Provider2 utilsProvider, Provider2 decryptionHelperProvider, Provider2 wallpapersParserProvider, Provider2 wallpapersRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.utilsProvider = utilsProvider;
        this.decryptionHelperProvider = decryptionHelperProvider;
        this.wallpapersParserProvider = wallpapersParserProvider;
        this.wallpapersRepositoryProvider = wallpapersRepositoryProvider;
    }

    public static WallpapersDataProcessor_Factory create(Provider2 contextProvider, Provider2 utilsProvider, Provider2 decryptionHelperProvider, Provider2 wallpapersParserProvider, Provider2 wallpapersRepositoryProvider) {
        return new WallpapersDataProcessor_Factory(contextProvider, utilsProvider, decryptionHelperProvider, wallpapersParserProvider, wallpapersRepositoryProvider);
    }

    public static WallpapersDataProcessor newInstance(Context context, ContentManager contentManager, DecryptionHelper decryptionHelper, WallpapersParser wallpapersParser, WallpapersRepository wallpapersRepository) {
        return new WallpapersDataProcessor(context, contentManager, decryptionHelper, wallpapersParser, wallpapersRepository);
    }

    @Override
    public WallpapersDataProcessor get() {
        // All five providers are asked on each call, in argument order, and a new
        // WallpapersDataProcessor is returned each time.
        return newInstance((Context) this.contextProvider.get(), (ContentManager) this.utilsProvider.get(), (DecryptionHelper) this.decryptionHelperProvider.get(), (WallpapersParser) this.wallpapersParserProvider.get(), (WallpapersRepository) this.wallpapersRepositoryProvider.get());
    }
}
