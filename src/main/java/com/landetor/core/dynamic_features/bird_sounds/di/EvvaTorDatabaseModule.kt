/*
 * Builds the Room database "bird_sounds_db", takes the DAO from it, and wraps that DAO with a
 * Context and an InAppHelper into an EvvaTorRepository. Each provider takes the previous one's
 * output, so they are called in the order database, DAO, repository.
 */
package com.landetor.core.dynamic_features.bird_sounds.di

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.dynamic_features.bird_sounds.database.EvvaTorDAO
import com.landetor.core.dynamic_features.bird_sounds.database.EvvaTorDatabase
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository

class EvvaTorDatabaseModule {


    fun provideEvvaTorRepository(
        context: Context,
        evvaTorDAO: EvvaTorDAO,
        inAppHelper: InAppHelper
    ): EvvaTorRepository {
        return EvvaTorRepository(context, evvaTorDAO, inAppHelper)
    }

    fun provideCategoryDao(bridSoundsDatabase: EvvaTorDatabase): EvvaTorDAO {
        return bridSoundsDatabase.getCategoryDao()
    }

    fun provideEvvaTorDatabase(context: Context): EvvaTorDatabase {
        val databaseBuilder: RoomDatabase.Builder<EvvaTorDatabase> = Room.databaseBuilder(
            context,
            EvvaTorDatabase::class.java,
            "bird_sounds_db"
        )

        // allowMainThreadQueries stops Room from throwing when a query runs on the main thread, so
        // callers may use the DAO from any thread.
        return databaseBuilder.allowMainThreadQueries().build()

    }

}
