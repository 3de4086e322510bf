/*
 * Hilt module that builds one app-wide Room database on the application context, takes the DAO
 * from it and wraps that DAO in one repository, so injection resolves database, then DAO, then
 * repository.
 */
package com.landetor.core.dynamic_features.caltenor.di

import android.content.Context
import androidx.room.Room
import com.landetor.core.dynamic_features.caltenor.database.AIMyWorksRepository
import com.landetor.core.dynamic_features.caltenor.database.AiMyWorksDatabase
import com.landetor.core.dynamic_features.caltenor.database.ConstantsMyWorksDB
import com.landetor.core.dynamic_features.caltenor.database.MyWorksDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class TordeVanDatabaseModule {

    @Provides
    @Singleton
    fun provideMyWorksDatabase(
        @ApplicationContext context: Context
    ) = Room.databaseBuilder(
        context,
        AiMyWorksDatabase::class.java,
        ConstantsMyWorksDB.AI_MY_WORKS_DATABASE_NAME
    )
        .fallbackToDestructiveMigration()
        .build()

    /**
     * Not scoped, so each injection calls getMyWorksDao on the same singleton database.
     */
    @Provides
    fun provideMyWorksDao(myWorksDatabase: AiMyWorksDatabase) = myWorksDatabase.getMyWorksDao()

    @Provides
    @Singleton
    fun provideMyWorksRepository(@ApplicationContext context: Context, myWorksDAO: MyWorksDao) =
        AIMyWorksRepository(context, myWorksDAO)
}
