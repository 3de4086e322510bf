/*
 * Supplies the call-screen Room database, its DAO and its repository to Hilt's application-wide
 * graph. The database is built once for the singleton component, while the DAO and repository
 * providers have no scope, so each injection gets a new repository wrapping the one shared
 * database.
 */
package com.landetor.core.dynamic_features.callscreen.di

import android.content.Context
import androidx.room.Room
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.dynamic_features.callscreen.database.CallScreenDAO
import com.landetor.core.dynamic_features.callscreen.database.CallScreenDatabase
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CallScreenDatabaseModule {

    @Provides
    @Singleton
    fun provideCallScreenDatabase(@ApplicationContext context: Context): CallScreenDatabase {
        val databaseBuilder = Room.databaseBuilder(context, CallScreenDatabase::class.java, "call_screen_db")
        // Room normally throws when a query runs on the main thread, and this flag removes that
        // check for every DAO obtained from this database.
        databaseBuilder.allowMainThreadQueries()
        return databaseBuilder.build()
    }

    @Provides
    fun provideCallScreenDao(callScreenDatabase: CallScreenDatabase): CallScreenDAO = callScreenDatabase.getCallScreenDao()

    @Provides
    fun provideCallScreenRepository(
        @ApplicationContext context: Context,
        callScreenDAO: CallScreenDAO,
        inAppHelper: InAppHelper,
    ): CallScreenRepository = CallScreenRepository(context, callScreenDAO, inAppHelper)

}
