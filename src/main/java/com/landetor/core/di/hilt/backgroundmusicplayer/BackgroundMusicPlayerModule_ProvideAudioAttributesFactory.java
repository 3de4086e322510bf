/*
 * Dagger factory for AudioAttributes. It holds the module instance, and each get() calls
 * provideAudioAttributes on it; a null result is turned into a NullPointerException by
 * checkNotNullFromProvides.
 */
package com.landetor.core.di.hilt.backgroundmusicplayer;

import com.google.android.exoplayer2.audio.AudioAttributes;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AudioAttributes through BackgroundMusicPlayerModule.provideAudioAttributes.
 */
public final class BackgroundMusicPlayerModule_ProvideAudioAttributesFactory implements Factory<AudioAttributes> {
  /**
   * A module instance, unlike AppModule's object, so its provision method is called on this held
   * reference.
   */
  private final BackgroundMusicPlayerModule module;

  public BackgroundMusicPlayerModule_ProvideAudioAttributesFactory(BackgroundMusicPlayerModule module) {
    this.module = module;
  }

  @Override
  public AudioAttributes get() {
    return provideAudioAttributes(module);
  }

  public static BackgroundMusicPlayerModule_ProvideAudioAttributesFactory create(BackgroundMusicPlayerModule module) {
    return new BackgroundMusicPlayerModule_ProvideAudioAttributesFactory(module);
  }

  public static AudioAttributes provideAudioAttributes(BackgroundMusicPlayerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioAttributes());
  }
}
