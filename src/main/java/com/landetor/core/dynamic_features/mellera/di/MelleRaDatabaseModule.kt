/*
 * Dagger provider methods that build the Room database, take its DAO from it, and hand that DAO,
 * with the context and billing helper, to the repository.
 */
package com.landetor.core.dynamic_features.mellera.di

import android.content.Context
import androidx.room.Room
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.dynamic_features.mellera.database.MelleRaDAO
import com.landetor.core.dynamic_features.mellera.database.MelleRaDatabase
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import dagger.Provides

class MelleRaDatabaseModule {
    @Provides
     fun provideMelleRaRepository(context: Context,
                                         songsDao: MelleRaDAO, inAppHelper: InAppHelper
    ): MelleRaRepository =
        MelleRaRepository(context,songsDao,inAppHelper)

    @Provides
     fun provideMelleRaDatabase(context: Context): MelleRaDatabase {
        val builder = Room.databaseBuilder(context, MelleRaDatabase::class.java, "classical_music_db")
        // When the schema version changes without a matching migration, Room drops and recreates
        // the tables, so stored rows are lost rather than the open failing.
        builder.fallbackToDestructiveMigration()
        return builder.build()
    }

    @Provides
     fun provideCategoryDao(melleRaDatabase: MelleRaDatabase): MelleRaDAO {
        return melleRaDatabase.categoryDao
    }

}
