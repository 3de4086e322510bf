/*
 * Produces a SimpleExoPlayer for the dependency graph by calling
 * ExoPlayerModule.provideExoPlayerForVideo. get pulls a Context from contextProvider and passes it
 * to the static provideExoPlayerForVideo. That helper calls the module and passes the result
 * through Preconditions.checkNotNullFromProvides, so a null from the module becomes an exception
 * instead of an injected null.
 */
package com.landetor.core.di.hilt.musicplayer;

import android.content.Context;
import com.google.android.exoplayer2.SimpleExoPlayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SimpleExoPlayer through ExoPlayerModule.provideExoPlayerForVideo.
 */
public final class ExoPlayerModule_ProvideExoPlayerForVideoFactory implements Factory<SimpleExoPlayer> {
  private final ExoPlayerModule module;

  private final Provider<Context> contextProvider;

  public ExoPlayerModule_ProvideExoPlayerForVideoFactory(ExoPlayerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    // Each call asks the provider for a Context and the module for a player, because this class
    // keeps no instance of its own.
    return provideExoPlayerForVideo(module, contextProvider.get());
  }

  public static ExoPlayerModule_ProvideExoPlayerForVideoFactory create(ExoPlayerModule module, Provider<Context> contextProvider) {
    return new ExoPlayerModule_ProvideExoPlayerForVideoFactory(module, contextProvider);
  }

  public static SimpleExoPlayer provideExoPlayerForVideo(ExoPlayerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayerForVideo(context));
  }
}
