package com.landetor.core.dynamic_features.mellera.di

import android.content.Context
import androidx.room.c_2
import billing.BillingManager
import com.landetor.core.dynamic_features.mellera.database.MelleRaDAO
import com.landetor.core.dynamic_features.mellera.database.MelleRaDatabase
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import dagger.Provides

class MelleRaDatabaseModule {
    @Provides
     fun provideMelleRaRepository(context: Context,
                                         songsDao: MelleRaDAO, inAppHelper: BillingManager
    ): MelleRaRepository =
        MelleRaRepository(context,songsDao,inAppHelper)

    @Provides
     fun provideMelleRaDatabase(context: Context): MelleRaDatabase {
        // Opens the database stored as "classical_music_db"; another name points at a different
        // file and leaves existing data behind.
        val builder = c_2.a(context, "classical_music_db", MelleRaDatabase::class.java)
        builder.c()
        // The cast throws ClassCastException if the built object is not a MelleRaDatabase.
        return builder.b() as MelleRaDatabase
    }

    @Provides
     fun provideCategoryDao(melleRaDatabase: MelleRaDatabase): MelleRaDAO {
        return melleRaDatabase.getCategoryDao()
    }

}
