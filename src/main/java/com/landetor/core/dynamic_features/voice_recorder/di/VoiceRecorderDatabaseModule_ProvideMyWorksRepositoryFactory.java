/*
 * Builds a WorksDaoHolder from two inputs, a Context and a MyWorksDao, each pulled from its own
 * provider when get() runs. Both are then handed to
 * VoiceRecorderDatabaseModule.provideMyWorksRepository. The static provideMyWorksRepository lets a
 * caller supply both values directly, without a factory instance.
 */
package com.landetor.core.dynamic_features.voice_recorder.di;

import javax.inject.Provider;

import billing.WorksDaoHolder;

import android.content.Context;

import com.landetor.core.dynamic_features.voice_recorder.database.MyWorksDao;

import dagger.internal.Preconditions;

public final class VoiceRecorderDatabaseModule_ProvideMyWorksRepositoryFactory implements Provider<WorksDaoHolder> {
  private final VoiceRecorderDatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MyWorksDao> myWorksDAOProvider;

  public VoiceRecorderDatabaseModule_ProvideMyWorksRepositoryFactory(
      VoiceRecorderDatabaseModule module, Provider<Context> contextProvider,
      Provider<MyWorksDao> myWorksDAOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.myWorksDAOProvider = myWorksDAOProvider;
  }

  @Override
  public WorksDaoHolder get() {
    // Java evaluates arguments left to right, so the context provider is always asked before the
    // DAO provider. Any side effects of those providers happen in that order.
    return provideMyWorksRepository(module, contextProvider.get(), myWorksDAOProvider.get());
  }

  public static VoiceRecorderDatabaseModule_ProvideMyWorksRepositoryFactory create(
      VoiceRecorderDatabaseModule module, Provider<Context> contextProvider,
      Provider<MyWorksDao> myWorksDAOProvider) {
    return new VoiceRecorderDatabaseModule_ProvideMyWorksRepositoryFactory(module, contextProvider, myWorksDAOProvider);
  }

  public static WorksDaoHolder provideMyWorksRepository(VoiceRecorderDatabaseModule instance,
      Context context, MyWorksDao myWorksDAO) {
    WorksDaoHolder repository = instance.provideMyWorksRepository(context, myWorksDAO);
    // A null holder from the module makes checkNotNull throw NullPointerException instead of being
    // returned to the caller.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
