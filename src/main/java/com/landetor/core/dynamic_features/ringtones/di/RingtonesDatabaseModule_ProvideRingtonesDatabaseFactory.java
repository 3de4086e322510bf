package com.landetor.core.dynamic_features.ringtones.di;

import inject.Provider2;

import android.content.Context;

import com.landetor.core.dynamic_features.ringtones.database.RingtonesDatabase;

import app.ui.util2.ViewFinder;

/**
 * Supplies the RingtonesDatabase by passing the Context from its provider to the module.
 */
public final class RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory implements Provider2 {
    private final Provider2 contextProvider;
    private final RingtonesDatabaseModule module;

    public RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory(RingtonesDatabaseModule ringtonesDatabaseModule, Provider2 contextProvider) {
        this.module = ringtonesDatabaseModule;
        this.contextProvider = contextProvider;
    }

    public static RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory create(RingtonesDatabaseModule ringtonesDatabaseModule, Provider2 contextProvider) {
        return new RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory(ringtonesDatabaseModule, contextProvider);
    }

    /**
     * The module's result is passed to checkNotNull before it is handed out.
     */
    public static RingtonesDatabase provideRingtonesDatabase(RingtonesDatabaseModule ringtonesDatabaseModule, Context context) {
        RingtonesDatabase provideRingtonesDatabase = ringtonesDatabaseModule.provideRingtonesDatabase(context);
        ViewFinder.checkNotNull(provideRingtonesDatabase);
        return provideRingtonesDatabase;
    }

    @Override // inject.Provider2
    public RingtonesDatabase get() {
        // No caching. Every get() calls the module again, so a single shared database depends on
        // the module or on scoping around this factory.
        return provideRingtonesDatabase(this.module, (Context) this.contextProvider.get());
    }
}
