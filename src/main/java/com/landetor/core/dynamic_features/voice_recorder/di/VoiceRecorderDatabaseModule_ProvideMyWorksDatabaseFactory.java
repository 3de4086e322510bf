/*
 * Supplies a MyWorksDatabase by passing a Context from an injected provider to
 * VoiceRecorderDatabaseModule.provideMyWorksDatabase. Its Provider type matches the database
 * source that the MyWorksDao factory takes.
 */
package com.landetor.core.dynamic_features.voice_recorder.di;

import javax.inject.Provider;

import android.content.Context;

import com.landetor.core.dynamic_features.voice_recorder.database.MyWorksDatabase;

import dagger.internal.Preconditions;

public final class VoiceRecorderDatabaseModule_ProvideMyWorksDatabaseFactory implements Provider<MyWorksDatabase> {
  private final VoiceRecorderDatabaseModule module;

  private final Provider<Context> contextProvider;

  public VoiceRecorderDatabaseModule_ProvideMyWorksDatabaseFactory(
      VoiceRecorderDatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyWorksDatabase get() {
    // The Context is requested from its provider on every get(), not cached by this factory.
    return provideMyWorksDatabase(module, contextProvider.get());
  }

  public static VoiceRecorderDatabaseModule_ProvideMyWorksDatabaseFactory create(
      VoiceRecorderDatabaseModule module, Provider<Context> contextProvider) {
    return new VoiceRecorderDatabaseModule_ProvideMyWorksDatabaseFactory(module, contextProvider);
  }

  public static MyWorksDatabase provideMyWorksDatabase(VoiceRecorderDatabaseModule instance,
      Context context) {
    MyWorksDatabase database = instance.provideMyWorksDatabase(context);
    // Preconditions.checkNotNull throws NullPointerException when the module returns null, so no
    // caller receives a null database from this path.
    Preconditions.checkNotNull(database);
    return database;
  }
}
