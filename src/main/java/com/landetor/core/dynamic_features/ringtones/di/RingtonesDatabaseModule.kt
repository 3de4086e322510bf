/*
 * Builds the ringtones Room database, exposes its category DAO, and creates the repository from a
 * context, a DAO and the billing helper.
 */
package com.landetor.core.dynamic_features.ringtones.di

import com.landetor.core.inapp.billing.InAppHelper

import android.content.Context

import androidx.room.Room

import com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO
import com.landetor.core.dynamic_features.ringtones.database.RingtonesDatabase
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository

class RingtonesDatabaseModule {

    /**
     * Room keeps this in the file ringtones_db and drops and rebuilds the tables when the schema
     * version changes without a migration.
     */
    fun provideRingtonesDatabase(context: Context): RingtonesDatabase =
        Room.databaseBuilder(context, RingtonesDatabase::class.java, "ringtones_db")
            .fallbackToDestructiveMigration()
            .build()

    fun provideCategoryDao(ringtonesDatabase: RingtonesDatabase) = ringtonesDatabase.getCategoryDao()

    fun provideRingtonesRepository(
        context: Context,
        ringtonesDAO: RingtonesDAO,
        inAppHelper: InAppHelper
    ) =
        RingtonesRepository(context, ringtonesDAO, inAppHelper)

}
