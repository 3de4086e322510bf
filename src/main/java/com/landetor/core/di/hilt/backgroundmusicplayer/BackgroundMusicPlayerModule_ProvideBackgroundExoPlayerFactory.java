/*
 * Dagger factory for the background SimpleExoPlayer. Each get() draws a Context and an
 * AudioAttributes from their providers and passes both to the module's provideBackgroundExoPlayer.
 * The player's audio attributes therefore come from whatever AudioAttributes binding the component
 * supplies.
 */
package com.landetor.core.di.hilt.backgroundmusicplayer;

import android.content.Context;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SimpleExoPlayer through BackgroundMusicPlayerModule.provideBackgroundExoPlayer.
 */
public final class BackgroundMusicPlayerModule_ProvideBackgroundExoPlayerFactory implements Factory<SimpleExoPlayer> {
  private final BackgroundMusicPlayerModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved anew on each get(), so an unscoped AudioAttributes binding gives each newly built
   * player its own instance.
   */
  private final Provider<AudioAttributes> audioAttributesProvider;

  public BackgroundMusicPlayerModule_ProvideBackgroundExoPlayerFactory(BackgroundMusicPlayerModule module, Provider<Context> contextProvider, Provider<AudioAttributes> audioAttributesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.audioAttributesProvider = audioAttributesProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    // Both providers are resolved before the module method runs, context first and then audio
    // attributes.
    return provideBackgroundExoPlayer(module, contextProvider.get(), audioAttributesProvider.get());
  }

  public static BackgroundMusicPlayerModule_ProvideBackgroundExoPlayerFactory create(BackgroundMusicPlayerModule module, Provider<Context> contextProvider, Provider<AudioAttributes> audioAttributesProvider) {
    return new BackgroundMusicPlayerModule_ProvideBackgroundExoPlayerFactory(module, contextProvider, audioAttributesProvider);
  }

  /**
   * Static, so the component can call the provision with arguments it has already resolved; the
   * null check turns a null player into an immediate failure.
   */
  public static SimpleExoPlayer provideBackgroundExoPlayer(BackgroundMusicPlayerModule instance, Context context, AudioAttributes audioAttributes) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundExoPlayer(context, audioAttributes));
  }
}
