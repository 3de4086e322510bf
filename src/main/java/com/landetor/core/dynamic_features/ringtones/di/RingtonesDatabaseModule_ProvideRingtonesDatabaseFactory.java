/*
 * Supplies the RingtonesDatabase by passing a Context from its provider to
 * RingtonesDatabaseModule.provideRingtonesDatabase. Each get() calls the module again. This class
 * holds no cached instance, so any reuse of one database must come from the module or from
 * whatever wraps this factory.
 */
package com.landetor.core.dynamic_features.ringtones.di;

import javax.inject.Provider;

import android.content.Context;

import com.landetor.core.dynamic_features.ringtones.database.RingtonesDatabase;

import dagger.internal.Preconditions;

public final class RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory implements Provider {
    private final Provider contextProvider;
    private final RingtonesDatabaseModule module;

    public RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory(RingtonesDatabaseModule ringtonesDatabaseModule, Provider contextProvider) {
        this.module = ringtonesDatabaseModule;
        this.contextProvider = contextProvider;
    }

    public static RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory create(RingtonesDatabaseModule ringtonesDatabaseModule, Provider contextProvider) {
        return new RingtonesDatabaseModule_ProvideRingtonesDatabaseFactory(ringtonesDatabaseModule, contextProvider);
    }

    /**
     * A null result from the module stops here with a NullPointerException from checkNotNull,
     * rather than being handed on to whatever needs a RingtonesDatabase.
     */
    public static RingtonesDatabase provideRingtonesDatabase(RingtonesDatabaseModule ringtonesDatabaseModule, Context context) {
        RingtonesDatabase provideRingtonesDatabase = ringtonesDatabaseModule.provideRingtonesDatabase(context);
        Preconditions.checkNotNull(provideRingtonesDatabase);
        return provideRingtonesDatabase;
    }

    @Override // javax.inject.Provider
    public RingtonesDatabase get() {
        return provideRingtonesDatabase(this.module, (Context) this.contextProvider.get());
    }
}
