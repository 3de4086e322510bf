package com.landetor.core.dynamic_features.sleepmusic.di

import android.content.Context
import androidx.room.c_2
import billing.BillingManager
import com.landetor.core.dynamic_features.sleepmusic.database.SleepMusicDAO
import com.landetor.core.dynamic_features.sleepmusic.database.SleepMusicDatabase
import com.landetor.core.dynamic_features.sleepmusic.database.repository.SleepMusicRepository

class SleepMusicDatabaseModule {

    fun provideMelleRaDatabase(context: Context): SleepMusicDatabase {
        val builder = c_2.a(context, "sleep_music_db", SleepMusicDatabase::class.java)
        builder.c()
        // The cast throws ClassCastException unless b() returns a SleepMusicDatabase.
        return builder.b() as SleepMusicDatabase
    }


    fun provideCategoryDao(sleepMusicDatabase: SleepMusicDatabase): SleepMusicDAO = sleepMusicDatabase.categoryDao


    /**
     * Each call creates a new repository; callers must keep one to share it.
     */
    fun provideSleepMusicRepository(
        context: Context,
        songsDao: SleepMusicDAO,
        inAppHelper: BillingManager
    ): SleepMusicRepository = SleepMusicRepository(context, songsDao, inAppHelper)
}
