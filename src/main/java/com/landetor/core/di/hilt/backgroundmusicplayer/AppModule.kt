/*
 * Dagger module that binds a singleton MusicServiceConnection. The connection is built on the
 * application context and pointed at ForegroundMusicService through a ComponentName.
 */
package com.landetor.core.di.hilt.backgroundmusicplayer

import android.content.ComponentName
import android.content.Context
import com.landetor.core.exoplayer.foregroundplayer.ForegroundMusicService
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Declared as an object, so its generated factory calls it through AppModule.INSTANCE rather than
 * through a held module instance.
 */
@Module
object AppModule {

    /**
     * The one connection through which the music modules drive ForegroundMusicService.
     */
    @Singleton
    @Provides
    fun provideMusicServiceConnection(@ApplicationContext context: Context): MusicServiceConnection =
        MusicServiceConnection(context, ComponentName(context, ForegroundMusicService::class.java))
}
