package com.landetor.core.dynamic_features.ringtones.network.parser;

import inject.Provider2;

import android.content.Context;

/**
 * Builds a RingtonesParser from a Context. Every get() returns a new parser.
 */
public final class RingtonesParser_Factory implements Provider2 {
    private final Provider2 contextProvider;

    public RingtonesParser_Factory(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RingtonesParser_Factory create(Provider2 contextProvider) {
        return new RingtonesParser_Factory(contextProvider);
    }

    public static RingtonesParser newInstance(Context context) {
        return new RingtonesParser(context);
    }

    @Override // inject.Provider2
    public RingtonesParser get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
