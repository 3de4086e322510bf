package com.landetor.core.exoplayer.backgroundplayer;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns three BackgroundMusicService fields directly, so those fields must stay visible to this
 * package.
 */
public final class BackgroundMusicService_MembersInjector implements MembersInjector<BackgroundMusicService> {

    private final Provider<DefaultDataSourceFactory> dataSourceFactoryProvider;
    private final Provider<SimpleExoPlayer> exoPlayerProvider;
    private final Provider<MusicSource> musicSourceProvider;

    public BackgroundMusicService_MembersInjector(Provider<DefaultDataSourceFactory> dataSourceFactoryProvider, Provider<SimpleExoPlayer> exoPlayerProvider, Provider<MusicSource> musicSourceProvider) {
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
        this.exoPlayerProvider = exoPlayerProvider;
        this.musicSourceProvider = musicSourceProvider;
    }

    public static MembersInjector<BackgroundMusicService> create(Provider<DefaultDataSourceFactory> dataSourceFactoryProvider, Provider<SimpleExoPlayer> exoPlayerProvider, Provider<MusicSource> musicSourceProvider) {
        return new BackgroundMusicService_MembersInjector(dataSourceFactoryProvider, exoPlayerProvider, musicSourceProvider);
    }

    @Override
    public void injectMembers(BackgroundMusicService backgroundMusicService) {
        // Each provider's get() runs once per injectMembers call, in this order: data source
        // factory, player, music source. Whether a fresh instance comes back depends on the
        // provider.
        injectDataSourceFactory(backgroundMusicService, dataSourceFactoryProvider.get());
        injectExoPlayer(backgroundMusicService, exoPlayerProvider.get());
        injectMusicSource(backgroundMusicService, musicSourceProvider.get());
    }

    /**
     * These static setters store the value as given, null included. Callers can set one field
     * without going through the providers.
     */
    public static void injectDataSourceFactory(BackgroundMusicService backgroundMusicService, DefaultDataSourceFactory dataSourceFactory) {
        backgroundMusicService.dataSourceFactory = dataSourceFactory;
    }

    public static void injectExoPlayer(BackgroundMusicService backgroundMusicService, SimpleExoPlayer exoPlayer) {
        backgroundMusicService.exoPlayer = exoPlayer;
    }

    public static void injectMusicSource(BackgroundMusicService backgroundMusicService, MusicSource musicSource) {
        backgroundMusicService.musicSource = musicSource;
    }
}
