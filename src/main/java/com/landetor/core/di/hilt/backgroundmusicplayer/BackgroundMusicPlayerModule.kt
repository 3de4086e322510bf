/*
 * Provides singleton playback dependencies for injection. The audio attributes built here are
 * passed into the background ExoPlayer. A separate factory streams media over HTTP through a
 * size-capped disk cache. MusicSource is built from the application context and both sound
 * repositories.
 */
package com.landetor.core.di.hilt.backgroundmusicplayer

import android.content.Context
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.exoplayer.foregroundplayer.MusicSource
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Singleton

@Module
class BackgroundMusicPlayerModule {

    @Singleton
    @Provides
    fun provideBackgroundExoPlayer(
        @ApplicationContext context: Context,
        audioAttributes: AudioAttributes
    ) = SimpleExoPlayer.Builder(context).setLoadControl(
        DefaultLoadControl.Builder().setBufferDurationsMs(1024, 1024 * 10, 1, 1).build()
    ).build().apply {
        // Passing true makes the player request and react to audio focus itself.
        setAudioAttributes(audioAttributes, true)
        // Pauses playback when output becomes noisy, for example when headphones are unplugged.
        setHandleAudioBecomingNoisy(true)
    }


    @Singleton
    @Provides
    fun provideDateSourceFactory(
        @ApplicationContext context: Context
    ): DefaultDataSourceFactory {
        // Lets redirects switch between HTTP and HTTPS.
        val httpDataSourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        // LRU eviction caps the cache at 200 MiB (209,715,200 bytes). The singleton scope matters
        // because SimpleCache permits only one instance per folder.
        val cache =  SimpleCache(File(context.filesDir, "exo_player_cache_foreground_player"),
            LeastRecentlyUsedCacheEvictor(200L*1024*1024),ExoDatabaseProvider(context))
        val mediaFactory =  CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(httpDataSourceFactory)
        // The caching factory serves as the base source for network URIs, and no transfer listener
        // is attached.
        return DefaultDataSourceFactory(context, null ,mediaFactory)
    }


    @Singleton
    @Provides
    fun provideMusicSource(
        @ApplicationContext context: Context,
        evvaTorRepository: EvvaTorRepository,
        melleRaRepository: MelleRaRepository
    ) = MusicSource(context, evvaTorRepository,melleRaRepository)

    @Provides
    @Singleton
    fun provideAudioAttributes() = AudioAttributes.Builder()
        .setContentType(C.CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()
}
