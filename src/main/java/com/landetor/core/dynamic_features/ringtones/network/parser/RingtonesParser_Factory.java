/*
 * Builds a RingtonesParser from a single Context provider: get() reads the Context and calls the
 * constructor through newInstance, so each call returns a new parser with no caching or null check
 * in between.
 */
package com.landetor.core.dynamic_features.ringtones.network.parser;

import javax.inject.Provider;

import android.content.Context;

public final class RingtonesParser_Factory implements Provider {
    private final Provider contextProvider;

    public RingtonesParser_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RingtonesParser_Factory create(Provider contextProvider) {
        return new RingtonesParser_Factory(contextProvider);
    }

    public static RingtonesParser newInstance(Context context) {
        return new RingtonesParser(context);
    }

    @Override // javax.inject.Provider
    public RingtonesParser get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
