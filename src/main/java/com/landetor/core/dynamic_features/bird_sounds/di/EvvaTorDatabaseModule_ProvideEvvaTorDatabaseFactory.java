/*
 * Dependency injection factory that resolves a Context and has the stored EvvaTorDatabaseModule
 * build an EvvaTorDatabase from it. It goes through the static provideEvvaTorDatabase, which also
 * guards against the module returning null.
 */
package com.landetor.core.dynamic_features.bird_sounds.di;

import javax.inject.Provider;

import android.content.Context;

import com.landetor.core.dynamic_features.bird_sounds.database.EvvaTorDatabase;

import dagger.internal.Preconditions;

/**
 * Supplies EvvaTorDatabase by delegating construction to the module. get() calls the module on
 * every request, so whether one database is reused depends on how this provider is wrapped.
 */
public final class EvvaTorDatabaseModule_ProvideEvvaTorDatabaseFactory implements Provider {
    private final Provider contextProvider;
    private final EvvaTorDatabaseModule module;

    public EvvaTorDatabaseModule_ProvideEvvaTorDatabaseFactory(EvvaTorDatabaseModule evvaTorDatabaseModule, Provider contextProvider) {
        this.module = evvaTorDatabaseModule;
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public EvvaTorDatabase get() {
        // The Context is fetched from its provider on each get, not cached by this factory.
        return provideEvvaTorDatabase(this.module, (Context) this.contextProvider.get());
    }

    public static EvvaTorDatabaseModule_ProvideEvvaTorDatabaseFactory create(EvvaTorDatabaseModule evvaTorDatabaseModule, Provider contextProvider) {
        return new EvvaTorDatabaseModule_ProvideEvvaTorDatabaseFactory(evvaTorDatabaseModule, contextProvider);
    }

    /**
     * Both get and direct static callers pass through this method, so every path gets the same
     * null check.
     */
    public static EvvaTorDatabase provideEvvaTorDatabase(EvvaTorDatabaseModule evvaTorDatabaseModule, Context context) {
        EvvaTorDatabase evvaTorDatabase = evvaTorDatabaseModule.provideEvvaTorDatabase(context);
        // A null database from the module becomes a NullPointerException here rather than a null
        // injected further down.
        Preconditions.checkNotNullFromProvides(evvaTorDatabase);
        return evvaTorDatabase;
    }
}
