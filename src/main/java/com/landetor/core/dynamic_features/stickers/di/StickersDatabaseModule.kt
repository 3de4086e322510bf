/*
 * Builds the stickers Room database, takes its DAO from it, and wraps that DAO with the context
 * and in-app helper in a repository, so each provider needs the output of the one before it.
 */
package com.landetor.core.dynamic_features.stickers.di

import android.content.Context
import androidx.room.Room
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.dynamic_features.stickers.database.StickersDAO
import com.landetor.core.dynamic_features.stickers.database.StickersDatabase
import com.landetor.core.dynamic_features.stickers.database.repository.StickersRepository

class StickersDatabaseModule {

    fun provideStickersDatabase(context: Context): StickersDatabase {
        // If the schema version changes and no migration is given, Room drops and recreates the
        // tables, so stored stickers are lost and must be fetched again.
        return Room.databaseBuilder(
            context,
            StickersDatabase::class.java, "stickers_db"
        ).fallbackToDestructiveMigration().build()
    }

    fun provideStickersDao(stickersDatabase: StickersDatabase) = stickersDatabase.stickersDao

    fun provideStickersRepository(
        context: Context,
        stickersDAO: StickersDAO,
        inAppHelper: InAppHelper
    ): StickersRepository {
        return StickersRepository(context, stickersDAO, inAppHelper)
    }

}
