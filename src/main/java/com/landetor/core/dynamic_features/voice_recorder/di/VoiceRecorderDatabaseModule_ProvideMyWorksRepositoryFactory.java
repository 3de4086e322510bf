package com.landetor.core.dynamic_features.voice_recorder.di;

import inject.Provider2;

import billing.WorksDaoHolder;

import android.content.Context;

import com.landetor.core.dynamic_features.voice_recorder.database.MyWorksDao;

import app.ui.util2.ViewFinder;

/**
 * Builds the WorksDaoHolder from a Context and a MyWorksDao. No result is kept between calls.
 */
public final class VoiceRecorderDatabaseModule_ProvideMyWorksRepositoryFactory implements Provider2<WorksDaoHolder> {
  private final VoiceRecorderDatabaseModule module;

  private final Provider2<Context> contextProvider;

  private final Provider2<MyWorksDao> myWorksDAOProvider;

  public VoiceRecorderDatabaseModule_ProvideMyWorksRepositoryFactory(
      VoiceRecorderDatabaseModule module, Provider2<Context> contextProvider,
      Provider2<MyWorksDao> myWorksDAOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.myWorksDAOProvider = myWorksDAOProvider;
  }

  @Override
  public WorksDaoHolder get() {
    // Java evaluates arguments left to right, so the Context provider is always called before the
    // DAO provider. If the first throws, the second is never called.
    return provideMyWorksRepository(module, contextProvider.get(), myWorksDAOProvider.get());
  }

  public static VoiceRecorderDatabaseModule_ProvideMyWorksRepositoryFactory create(
      VoiceRecorderDatabaseModule module, Provider2<Context> contextProvider,
      Provider2<MyWorksDao> myWorksDAOProvider) {
    return new VoiceRecorderDatabaseModule_ProvideMyWorksRepositoryFactory(module, contextProvider, myWorksDAOProvider);
  }

  /**
   * Static form shared with get(). The repository passes through the same not-null check as the
   * other factories.
   */
  public static WorksDaoHolder provideMyWorksRepository(VoiceRecorderDatabaseModule instance,
      Context context, MyWorksDao myWorksDAO) {
    WorksDaoHolder repository = instance.provideMyWorksRepository(context, myWorksDAO);
    ViewFinder.checkNotNull(repository);
    return repository;
  }
}
