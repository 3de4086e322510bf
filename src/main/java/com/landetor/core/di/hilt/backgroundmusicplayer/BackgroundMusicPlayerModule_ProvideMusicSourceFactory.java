/*
 * Dagger factory for MusicSource. Each get() resolves a Context and the EvvaTorRepository and
 * MelleRaRepository bindings, then passes all three to the module's provideMusicSource, so the
 * music source is built on top of both repositories. Because the repositories come from the graph,
 * the source receives them in whatever scope the graph gives them.
 */
package com.landetor.core.di.hilt.backgroundmusicplayer;

import android.content.Context;
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository;
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository;
import com.landetor.core.exoplayer.foregroundplayer.MusicSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies MusicSource through BackgroundMusicPlayerModule.provideMusicSource.
 */
public final class BackgroundMusicPlayerModule_ProvideMusicSourceFactory implements Factory<MusicSource> {
  private final BackgroundMusicPlayerModule module;

  private final Provider<Context> contextProvider;

  /**
   * A Provider rather than an instance, so the repository is looked up only when get() runs.
   */
  private final Provider<EvvaTorRepository> evvaTorRepositoryProvider;

  /**
   * Also resolved lazily on each get(), in the same way as the other repository.
   */
  private final Provider<MelleRaRepository> melleRaRepositoryProvider;

  public BackgroundMusicPlayerModule_ProvideMusicSourceFactory(BackgroundMusicPlayerModule module, Provider<Context> contextProvider, Provider<EvvaTorRepository> evvaTorRepositoryProvider, Provider<MelleRaRepository> melleRaRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.evvaTorRepositoryProvider = evvaTorRepositoryProvider;
    this.melleRaRepositoryProvider = melleRaRepositoryProvider;
  }

  @Override
  public MusicSource get() {
    // All three providers are resolved before the module method runs; an exception from any of
    // them stops the source from being built.
    return provideMusicSource(module, contextProvider.get(), evvaTorRepositoryProvider.get(), melleRaRepositoryProvider.get());
  }

  public static BackgroundMusicPlayerModule_ProvideMusicSourceFactory create(BackgroundMusicPlayerModule module, Provider<Context> contextProvider, Provider<EvvaTorRepository> evvaTorRepositoryProvider, Provider<MelleRaRepository> melleRaRepositoryProvider) {
    return new BackgroundMusicPlayerModule_ProvideMusicSourceFactory(module, contextProvider, evvaTorRepositoryProvider, melleRaRepositoryProvider);
  }

  /**
   * Static entry the component can call with arguments it has already resolved; a null MusicSource
   * from the module becomes an exception here.
   */
  public static MusicSource provideMusicSource(BackgroundMusicPlayerModule instance, Context context, EvvaTorRepository evvaTorRepository, MelleRaRepository melleRaRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMusicSource(context, evvaTorRepository, melleRaRepository));
  }
}
