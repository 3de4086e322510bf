package com.landetor.core.dynamic_features.ringtones.di

import billing.BillingManager

import android.content.Context

import androidx.room.Room

import com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO
import com.landetor.core.dynamic_features.ringtones.database.RingtonesDatabase
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository

class RingtonesDatabaseModule {

    /**
     * Builds the Room database stored under the name "ringtones_db".
     */
    fun provideRingtonesDatabase(context: Context): RingtonesDatabase =
        Room.databaseBuilder(context, "ringtones_db", RingtonesDatabase::class.java)
            .c()
            .b()

    fun provideCategoryDao(ringtonesDatabase: RingtonesDatabase) = ringtonesDatabase.getCategoryDao()

    /**
     * Besides the DAO and context, the repository needs the BillingManager passed in as
     * inAppHelper.
     */
    fun provideRingtonesRepository(
        context: Context,
        ringtonesDAO: RingtonesDAO,
        inAppHelper: BillingManager
    ) =
        RingtonesRepository(context, ringtonesDAO, inAppHelper)

}
