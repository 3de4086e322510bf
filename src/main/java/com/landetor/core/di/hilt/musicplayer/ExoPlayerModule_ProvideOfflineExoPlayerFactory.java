/*
 * Produces the SimpleExoPlayer returned by ExoPlayerModule.provideOfflineExoPlayer. It has the
 * same module and Context provider shape as the video-player factory but calls a different module
 * method. create and the constructor only store their arguments, and the work happens in get,
 * which reads a Context and defers to the static helper.
 */
package com.landetor.core.di.hilt.musicplayer;

import android.content.Context;
import com.google.android.exoplayer2.SimpleExoPlayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SimpleExoPlayer through ExoPlayerModule.provideOfflineExoPlayer.
 */
public final class ExoPlayerModule_ProvideOfflineExoPlayerFactory implements Factory<SimpleExoPlayer> {
  private final ExoPlayerModule module;

  private final Provider<Context> contextProvider;

  public ExoPlayerModule_ProvideOfflineExoPlayerFactory(ExoPlayerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    return provideOfflineExoPlayer(module, contextProvider.get());
  }

  public static ExoPlayerModule_ProvideOfflineExoPlayerFactory create(ExoPlayerModule module, Provider<Context> contextProvider) {
    return new ExoPlayerModule_ProvideOfflineExoPlayerFactory(module, contextProvider);
  }

  public static SimpleExoPlayer provideOfflineExoPlayer(ExoPlayerModule instance, Context context) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // player from here.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineExoPlayer(context));
  }
}
