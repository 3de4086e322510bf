package com.landetor.core.dynamic_features.wallpapers.network.parser;

import app.di.Provider2;

import android.content.Context;

public final class WallpapersParser_Factory implements Provider2 {
    private final Provider2 contextProvider;

    public WallpapersParser_Factory(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static WallpapersParser_Factory create(Provider2 contextProvider) {
        return new WallpapersParser_Factory(contextProvider);
    }

    public static WallpapersParser newInstance(Context context) {
        return new WallpapersParser(context);
    }

    @Override
    public WallpapersParser get() {
        // Each call returns a new WallpapersParser, built from whatever Context the provider
        // supplies at that moment.
        return newInstance((Context) this.contextProvider.get());
    }
}
