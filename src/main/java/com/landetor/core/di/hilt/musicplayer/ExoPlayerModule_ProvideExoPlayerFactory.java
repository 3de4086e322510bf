/*
 * Dagger factory for the music-qualified SimpleExoPlayer. get() takes a Context from its provider
 * and calls provideExoPlayer on the held module, which builds a player with media audio
 * attributes.
 */
package com.landetor.core.di.hilt.musicplayer;

import android.content.Context;
import com.google.android.exoplayer2.SimpleExoPlayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SimpleExoPlayer through ExoPlayerModule.provideExoPlayer.
 */
public final class ExoPlayerModule_ProvideExoPlayerFactory implements Factory<SimpleExoPlayer> {
  private final ExoPlayerModule module;

  private final Provider<Context> contextProvider;

  public ExoPlayerModule_ProvideExoPlayerFactory(ExoPlayerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    // Each direct call builds and configures a new player; the single shared player comes from the
    // @Singleton scope that the component keeps around this factory.
    return provideExoPlayer(module, contextProvider.get());
  }

  public static ExoPlayerModule_ProvideExoPlayerFactory create(ExoPlayerModule module, Provider<Context> contextProvider) {
    return new ExoPlayerModule_ProvideExoPlayerFactory(module, contextProvider);
  }

  /**
   * The null check rejects a null player from the module before it enters the graph.
   */
  public static SimpleExoPlayer provideExoPlayer(ExoPlayerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayer(context));
  }
}
