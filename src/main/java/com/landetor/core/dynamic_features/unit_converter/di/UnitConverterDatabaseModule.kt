/*
 * Builds the Room database for unit conversions and hands out its category DAO and a repository
 * over that DAO, so the database must exist before the DAO, and the DAO before the repository.
 */
package com.landetor.core.dynamic_features.unit_converter.di

import android.content.Context
import androidx.room.Room
import com.landetor.core.database.unitconverter.UnitConverterDatabase
import com.landetor.core.dynamic_features.unit_converter.database.UnitConverterCategoryDAO
import com.landetor.core.dynamic_features.unit_converter.database.repository.UnitConverterRepository

class UnitConverterDatabaseModule {

    fun provideUnitConverterDatabase(context: Context): UnitConverterDatabase {
        // When the schema version changes and no migration is given, Room drops and recreates the
        // tables, so stored unit data is lost and has to be loaded again.
        return Room.databaseBuilder(context, UnitConverterDatabase::class.java, "unit_converter_db")
            .fallbackToDestructiveMigration()
            .build()

    }

    fun provideUnitConverterCategoryDao(unitConverterDatabase: UnitConverterDatabase): UnitConverterCategoryDAO {
        return unitConverterDatabase.getUnitConverterCategoryDao()
    }

    fun provideUnitConverterRepository(context: Context, categoryDAO: UnitConverterCategoryDAO): UnitConverterRepository {
        return UnitConverterRepository(context, categoryDAO)
    }

}
