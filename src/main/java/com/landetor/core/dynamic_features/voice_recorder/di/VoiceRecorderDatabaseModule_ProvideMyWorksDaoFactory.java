/*
 * Supplies MyWorksDao instances on demand. It takes a MyWorksDatabase from an injected provider
 * and hands it to VoiceRecorderDatabaseModule.provideMyWorksDao. Each get() pulls a database from
 * its provider and delegates to the static provideMyWorksDao, which rejects a null result from the
 * module.
 */
package com.landetor.core.dynamic_features.voice_recorder.di;

import javax.inject.Provider;

import com.landetor.core.dynamic_features.voice_recorder.database.MyWorksDao;
import com.landetor.core.dynamic_features.voice_recorder.database.MyWorksDatabase;

import dagger.internal.Preconditions;

public final class VoiceRecorderDatabaseModule_ProvideMyWorksDaoFactory implements Provider<MyWorksDao> {
  private final VoiceRecorderDatabaseModule module;

  private final Provider<MyWorksDatabase> myWorksDatabaseProvider;

  public VoiceRecorderDatabaseModule_ProvideMyWorksDaoFactory(
      VoiceRecorderDatabaseModule module, Provider<MyWorksDatabase> myWorksDatabaseProvider) {
    this.module = module;
    this.myWorksDatabaseProvider = myWorksDatabaseProvider;
  }

  @Override
  public MyWorksDao get() {
    // The database provider is asked again on every call, so whether the same database comes back
    // each time depends on that provider's own scoping.
    return provideMyWorksDao(module, myWorksDatabaseProvider.get());
  }

  public static VoiceRecorderDatabaseModule_ProvideMyWorksDaoFactory create(
      VoiceRecorderDatabaseModule module, Provider<MyWorksDatabase> myWorksDatabaseProvider) {
    return new VoiceRecorderDatabaseModule_ProvideMyWorksDaoFactory(module, myWorksDatabaseProvider);
  }

  /**
   * Static form of get() for callers without a factory instance. The module's result passes
   * through Preconditions.checkNotNull before it is returned.
   */
  public static MyWorksDao provideMyWorksDao(VoiceRecorderDatabaseModule instance,
      MyWorksDatabase myWorksDatabase) {
    MyWorksDao dao = instance.provideMyWorksDao(myWorksDatabase);
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
