/*
 * Supplies MusicService objects from four providers: a SimpleExoPlayer, Utils, a
 * RingtonesRepository and an AppEventsHelper. The providers are fixed at construction, either
 * directly or through create. get resolves all four, and newInstance forwards them in that order
 * to the MusicService constructor.
 */
package com.landetor.core.exoplayer;

import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository;
import com.landetor.core.events.AppEventsHelper;
import com.landetor.core.utils.Utils;
import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicService_Factory implements Factory<MusicService> {
  private final Provider<SimpleExoPlayer> exoPlayerProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<RingtonesRepository> ringtonesRepositoryProvider;

  private final Provider<AppEventsHelper> appEventsHelperProvider;

  public MusicService_Factory(Provider<SimpleExoPlayer> exoPlayerProvider,
      Provider<Utils> utilsProvider, Provider<RingtonesRepository> ringtonesRepositoryProvider,
      Provider<AppEventsHelper> appEventsHelperProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
    this.utilsProvider = utilsProvider;
    this.ringtonesRepositoryProvider = ringtonesRepositoryProvider;
    this.appEventsHelperProvider = appEventsHelperProvider;
  }

  @Override
  public MusicService get() {
    // Each call resolves all four providers and builds a fresh MusicService. If any provider
    // throws, no service is built and the exception passes to the caller.
    return newInstance(exoPlayerProvider.get(), utilsProvider.get(), ringtonesRepositoryProvider.get(), appEventsHelperProvider.get());
  }

  public static MusicService_Factory create(Provider<SimpleExoPlayer> exoPlayerProvider,
      Provider<Utils> utilsProvider, Provider<RingtonesRepository> ringtonesRepositoryProvider,
      Provider<AppEventsHelper> appEventsHelperProvider) {
    return new MusicService_Factory(exoPlayerProvider, utilsProvider, ringtonesRepositoryProvider, appEventsHelperProvider);
  }

  /**
   * Can be called directly with ready dependencies, bypassing the providers. The argument order
   * must match the MusicService constructor.
   */
  public static MusicService newInstance(SimpleExoPlayer exoPlayer, Utils utils,
      RingtonesRepository ringtonesRepository, AppEventsHelper appEventsHelper) {
    return new MusicService(exoPlayer, utils, ringtonesRepository, appEventsHelper);
  }
}
