/*
 * Fills three fields of a ForegroundMusicService that already exists, instead of building one
 * through its constructor. The constructor only stores three Providers, and nothing is resolved
 * until injectMembers runs. injectMembers asks each Provider for a value and hands it to a static
 * setter, one setter per field. The static setters can also be called on their own to set a single
 * field.
 */
package com.landetor.core.exoplayer.foregroundplayer;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns three ForegroundMusicService fields directly, so those fields must stay visible to this
 * package.
 */
public final class ForegroundMusicService_MembersInjector implements MembersInjector<ForegroundMusicService> {

    /**
     * Providers are kept instead of values, so each injectMembers call asks for its dependencies
     * at that moment.
     */
    private final Provider<DefaultDataSourceFactory> dataSourceFactoryProvider;
    private final Provider<SimpleExoPlayer> exoPlayerProvider;
    private final Provider<MusicSource> musicSourceProvider;

    public ForegroundMusicService_MembersInjector(Provider<DefaultDataSourceFactory> dataSourceFactoryProvider, Provider<SimpleExoPlayer> exoPlayerProvider, Provider<MusicSource> musicSourceProvider) {
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
        this.exoPlayerProvider = exoPlayerProvider;
        this.musicSourceProvider = musicSourceProvider;
    }

    /**
     * Does the same as the constructor, but returns the result typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<ForegroundMusicService> create(Provider<DefaultDataSourceFactory> dataSourceFactoryProvider, Provider<SimpleExoPlayer> exoPlayerProvider, Provider<MusicSource> musicSourceProvider) {
        return new ForegroundMusicService_MembersInjector(dataSourceFactoryProvider, exoPlayerProvider, musicSourceProvider);
    }

    @Override
    public void injectMembers(ForegroundMusicService foregroundMusicService) {
        // The fields are set in this order: data source factory, player, music source. If a later
        // Provider throws, the earlier fields stay assigned and the later ones stay unset.
        injectDataSourceFactory(foregroundMusicService, dataSourceFactoryProvider.get());
        injectExoPlayer(foregroundMusicService, exoPlayerProvider.get());
        injectMusicSource(foregroundMusicService, musicSourceProvider.get());
    }

    public static void injectDataSourceFactory(ForegroundMusicService foregroundMusicService, DefaultDataSourceFactory dataSourceFactory) {
        foregroundMusicService.dataSourceFactory = dataSourceFactory;
    }

    public static void injectExoPlayer(ForegroundMusicService foregroundMusicService, SimpleExoPlayer exoPlayer) {
        foregroundMusicService.exoPlayer = exoPlayer;
    }

    public static void injectMusicSource(ForegroundMusicService foregroundMusicService, MusicSource musicSource) {
        foregroundMusicService.musicSource = musicSource;
    }
}
