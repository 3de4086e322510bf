/*
 * Dagger factory for the DefaultDataSourceFactory binding. get() takes a Context from its provider
 * and calls the module method provideDateSourceFactory on the held module instance.
 */
package com.landetor.core.di.hilt.backgroundmusicplayer;

import android.content.Context;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DefaultDataSourceFactory through BackgroundMusicPlayerModule.provideDateSourceFactory.
 */
public final class BackgroundMusicPlayerModule_ProvideDateSourceFactoryFactory implements Factory<DefaultDataSourceFactory> {
  private final BackgroundMusicPlayerModule module;

  /**
   * Read on each get() rather than at construction, so the context is resolved only when a data
   * source factory is requested.
   */
  private final Provider<Context> contextProvider;

  public BackgroundMusicPlayerModule_ProvideDateSourceFactoryFactory(BackgroundMusicPlayerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultDataSourceFactory get() {
    return provideDateSourceFactory(module, contextProvider.get());
  }

  public static BackgroundMusicPlayerModule_ProvideDateSourceFactoryFactory create(BackgroundMusicPlayerModule module, Provider<Context> contextProvider) {
    return new BackgroundMusicPlayerModule_ProvideDateSourceFactoryFactory(module, contextProvider);
  }

  /**
   * Checks the module's result against null before it reaches the graph.
   */
  public static DefaultDataSourceFactory provideDateSourceFactory(BackgroundMusicPlayerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateSourceFactory(context));
  }
}
