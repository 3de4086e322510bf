/*
 * Builds the sleep music Room database and derives its DAO and a repository from it. Each step
 * takes the previous one's output: first the database, then the DAO, then the repository together
 * with the billing helper.
 */
package com.landetor.core.dynamic_features.sleepmusic.di

import android.content.Context
import androidx.room.Room
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.dynamic_features.sleepmusic.database.SleepMusicDAO
import com.landetor.core.dynamic_features.sleepmusic.database.SleepMusicDatabase
import com.landetor.core.dynamic_features.sleepmusic.database.repository.SleepMusicRepository

class SleepMusicDatabaseModule {

    fun provideMelleRaDatabase(context: Context): SleepMusicDatabase {
        val builder = Room.databaseBuilder(context, SleepMusicDatabase::class.java, "sleep_music_db")
        // When a stored schema version has no migration, Room drops and recreates the tables,
        // which discards the saved data.
        builder.fallbackToDestructiveMigration()
        return builder.build()
    }


    fun provideCategoryDao(sleepMusicDatabase: SleepMusicDatabase): SleepMusicDAO = sleepMusicDatabase.categoryDao


    fun provideSleepMusicRepository(
        context: Context,
        songsDao: SleepMusicDAO,
        inAppHelper: InAppHelper
    ): SleepMusicRepository = SleepMusicRepository(context, songsDao, inAppHelper)
}
