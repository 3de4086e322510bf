package com.landetor.core.di.hilt.musicplayer

import android.content.Context
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * One player each for ringtone previews (MusicService), local-file previews
 * (MusicServiceLocalFile) and videos (VideoService), so they never share a player.
 */
@Module
class ExoPlayerModule {

    @Singleton
    @Provides
    fun provideExoPlayer(@ApplicationContext context: Context): SimpleExoPlayer =
        SimpleExoPlayer.Builder(context).build().apply {
            setAudioAttributes(musicAttributes(), true)
        }

    @Singleton
    @Provides
    fun provideOfflineExoPlayer(@ApplicationContext context: Context): SimpleExoPlayer =
        SimpleExoPlayer.Builder(context).build().apply {
            setAudioAttributes(musicAttributes(), true)
        }

    @Singleton
    @Provides
    fun provideExoPlayerForVideo(@ApplicationContext context: Context): SimpleExoPlayer =
        SimpleExoPlayer.Builder(context).build().apply {
            // Background videos play muted.
            volume = 0f
        }

    private fun musicAttributes() = AudioAttributes.Builder()
        .setContentType(C.CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()
}
