package com.landetor.core.dynamic_features.voice_recorder.di;

import inject.Provider2;

import android.content.Context;

import com.landetor.core.dynamic_features.voice_recorder.database.MyWorksDatabase;

import app.ui.util2.ViewFinder;

/**
 * Supplies MyWorksDatabase from the module, using a Context taken from contextProvider. This class
 * holds no instance of its own.
 */
public final class VoiceRecorderDatabaseModule_ProvideMyWorksDatabaseFactory implements Provider2<MyWorksDatabase> {
  private final VoiceRecorderDatabaseModule module;

  private final Provider2<Context> contextProvider;

  public VoiceRecorderDatabaseModule_ProvideMyWorksDatabaseFactory(
      VoiceRecorderDatabaseModule module, Provider2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyWorksDatabase get() {
    // Each call fetches the Context and calls the module again, so any caching lives in the
    // provider or the module.
    return provideMyWorksDatabase(module, contextProvider.get());
  }

  public static VoiceRecorderDatabaseModule_ProvideMyWorksDatabaseFactory create(
      VoiceRecorderDatabaseModule module, Provider2<Context> contextProvider) {
    return new VoiceRecorderDatabaseModule_ProvideMyWorksDatabaseFactory(module, contextProvider);
  }

  public static MyWorksDatabase provideMyWorksDatabase(VoiceRecorderDatabaseModule instance,
      Context context) {
    MyWorksDatabase database = instance.provideMyWorksDatabase(context);
    ViewFinder.checkNotNull(database);
    return database;
  }
}
