/*
 * Supplies a WallpapersParser built from the Context the stored provider returns; get() calls
 * newInstance, which always runs the constructor, so each get() yields a new parser and nothing is
 * cached.
 */
package com.landetor.core.dynamic_features.wallpapers.network.parser;

import javax.inject.Provider;

import android.content.Context;

public final class WallpapersParser_Factory implements Provider {
    private final Provider contextProvider;

    public WallpapersParser_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static WallpapersParser_Factory create(Provider contextProvider) {
        return new WallpapersParser_Factory(contextProvider);
    }

    public static WallpapersParser newInstance(Context context) {
        return new WallpapersParser(context);
    }

    @Override
    public WallpapersParser get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
