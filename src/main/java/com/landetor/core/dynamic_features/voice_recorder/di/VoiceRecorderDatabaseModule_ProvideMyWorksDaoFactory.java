package com.landetor.core.dynamic_features.voice_recorder.di;

import inject.Provider2;

import com.landetor.core.dynamic_features.voice_recorder.database.MyWorksDao;
import com.landetor.core.dynamic_features.voice_recorder.database.MyWorksDatabase;

import app.ui.util2.ViewFinder;

/**
 * Supplies the MyWorksDao that VoiceRecorderDatabaseModule builds from the database given by
 * myWorksDatabaseProvider. This class keeps no result between calls.
 */
public final class VoiceRecorderDatabaseModule_ProvideMyWorksDaoFactory implements Provider2<MyWorksDao> {
  private final VoiceRecorderDatabaseModule module;

  private final Provider2<MyWorksDatabase> myWorksDatabaseProvider;

  public VoiceRecorderDatabaseModule_ProvideMyWorksDaoFactory(
      VoiceRecorderDatabaseModule module, Provider2<MyWorksDatabase> myWorksDatabaseProvider) {
    this.module = module;
    this.myWorksDatabaseProvider = myWorksDatabaseProvider;
  }

  @Override
  public MyWorksDao get() {
    // The database provider is asked again on every call, so whether the same database is reused
    // is up to that provider.
    return provideMyWorksDao(module, myWorksDatabaseProvider.get());
  }

  public static VoiceRecorderDatabaseModule_ProvideMyWorksDaoFactory create(
      VoiceRecorderDatabaseModule module, Provider2<MyWorksDatabase> myWorksDatabaseProvider) {
    return new VoiceRecorderDatabaseModule_ProvideMyWorksDaoFactory(module, myWorksDatabaseProvider);
  }

  /**
   * Static form of get() for callers without a factory instance. The module's result passes
   * through ViewFinder.checkNotNull before it is returned.
   */
  public static MyWorksDao provideMyWorksDao(VoiceRecorderDatabaseModule instance,
      MyWorksDatabase myWorksDatabase) {
    MyWorksDao dao = instance.provideMyWorksDao(myWorksDatabase);
    ViewFinder.checkNotNull(dao);
    return dao;
  }
}
