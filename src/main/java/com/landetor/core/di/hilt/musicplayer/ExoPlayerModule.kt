/*
 * Dagger module that builds three separate singleton SimpleExoPlayer instances on the application
 * context, told apart by the @Named qualifiers music, offline and video. The two music players get
 * the same kind of media audio attributes. The video player gets no attributes and is muted.
 */
package com.landetor.core.di.hilt.musicplayer

import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton

/**
 * One player each for ringtone previews (MusicService), local-file previews
 * (MusicServiceLocalFile) and videos (VideoService), so they never share a player.
 */
@Module
class ExoPlayerModule {

    @Singleton
    @Provides
    @Named("music")
    fun provideExoPlayer(@ApplicationContext context: Context): SimpleExoPlayer =
        SimpleExoPlayer.Builder(context).build().apply {
            // Passing true lets the player manage audio focus itself, pausing and resuming as
            // focus is taken and given back.
            setAudioAttributes(musicAttributes(), true)
        }

    @Singleton
    @Provides
    @Named("offline")
    fun provideOfflineExoPlayer(@ApplicationContext context: Context): SimpleExoPlayer =
        SimpleExoPlayer.Builder(context).build().apply {
            setAudioAttributes(musicAttributes(), true)
        }

    @Singleton
    @Provides
    @Named("video")
    fun provideExoPlayerForVideo(@ApplicationContext context: Context): SimpleExoPlayer =
        SimpleExoPlayer.Builder(context).build().apply {
            // Background videos play muted.
            volume = 0f
        }

    /**
     * Built fresh on each call, so each player gets its own attributes object with the music
     * content type and media usage.
     */
    private fun musicAttributes() = AudioAttributes.Builder()
        .setContentType(C.CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()
}
