/*
 * Dagger module for purchase storage. It builds the Room database named purchases_db on the
 * application context, takes the PurchaseDao from it and wraps that DAO, together with the
 * context, in a PurchasesRepository. Each of the three is a singleton.
 */
package com.landetor.core.di.hilt.databases

import android.content.Context
import androidx.room.Room
import com.landetor.core.inapp.billing.db.PurchasesDatabase
import db.PurchaseDao
import db.PurchasesRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class PurchasesDatabaseModule {

    /**
     * A singleton, so one Room instance for the purchases file serves the whole app.
     */
    @Singleton
    @Provides
    fun providePurchasesDatabase(@ApplicationContext context: Context): PurchasesDatabase =
        Room.databaseBuilder(context, PurchasesDatabase::class.java, "purchases_db").build()

    /**
     * The DAO comes from the singleton database, so every user of it works on that same database.
     */
    @Singleton
    @Provides
    fun providePurchaseDao(purchasesDatabase: PurchasesDatabase): PurchaseDao = purchasesDatabase.purchaseDao()

    @Singleton
    @Provides
    fun providePurchasesRepository(@ApplicationContext context: Context, purchaseDao: PurchaseDao): PurchasesRepository =
        PurchasesRepository(context, purchaseDao)
}
