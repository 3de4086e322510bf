/*
 * Wires the unlocked-items storage by hand. provideUnlockedItemsDatabase opens the Room file,
 * provideUnlockedItemDao takes the DAO from that database, and provideUnlockedItemsRepository
 * combines the DAO with a Context and InAppHelper. So the database has to exist before the DAO,
 * and the DAO before the repository.
 */
package com.landetor.core.dynamic_features.unlockedsingleitem.di

import com.landetor.core.inapp.billing.InAppHelper
import android.content.Context
import androidx.room.Room
import com.landetor.core.dynamic_features.unlockedsingleitem.ConstantsSingleItem
import com.landetor.core.dynamic_features.unlockedsingleitem.UnlockedItemsDAO
import com.landetor.core.dynamic_features.unlockedsingleitem.UnlockedItemsDatabase
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository

class UnlockedDatabaseModule {
    fun provideUnlockedItemsRepository(
        context: Context,
        unlockedItemsDAO: UnlockedItemsDAO,
        inAppHelper: InAppHelper
    ): UnlockedItemsRepository {
        return UnlockedItemsRepository(context, unlockedItemsDAO, inAppHelper)
    }

    fun provideUnlockedItemDao(unlockedItemsDatabase: UnlockedItemsDatabase): UnlockedItemsDAO {
        return unlockedItemsDatabase.getUnlockedItemsDao()
    }

    /**
     * Nothing here caches the result, so each call builds a new instance over the same file.
     */
    fun provideUnlockedItemsDatabase(context: Context): UnlockedItemsDatabase {
        val builder = Room.databaseBuilder(
            context,
            UnlockedItemsDatabase::class.java,
            ConstantsSingleItem.SINGLE_ITEM_FOR_UNLOCK_NAME
        )
        // When the version changes with no migration, Room drops and recreates the tables, which
        // erases the stored unlocked ids.
        builder.fallbackToDestructiveMigration()
        return builder.build()
    }
}
