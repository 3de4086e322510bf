/*
 * Abstract Room database that gives access to the unit converter category DAO; Room generates its
 * implementation.
 */
package com.landetor.core.database.unitconverter

import androidx.room.RoomDatabase
import com.landetor.core.dynamic_features.unit_converter.database.UnitConverterCategoryDAO

abstract class UnitConverterDatabase : RoomDatabase() {

    abstract fun getUnitConverterCategoryDao(): UnitConverterCategoryDAO


}
