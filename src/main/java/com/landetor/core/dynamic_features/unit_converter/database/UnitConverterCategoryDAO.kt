/*
 * Declares the Room data-access interface for unit converter categories, units and their localized
 * names. Read queries take a localization code and return either a one-shot suspend result or a
 * LiveData that Room re-emits when the underlying tables change. Bulk writes replace rows on key
 * conflict. insertAllData and deleteAllData each group four table operations into one transaction,
 * so the tables change together or not at all.
 */
package com.landetor.core.dynamic_features.unit_converter.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.landetor.core.dynamic_features.unit_converter.database.entity.UnitConverterCategory
import com.landetor.core.dynamic_features.unit_converter.database.entity.UnitConverterCategoryName
import com.landetor.core.dynamic_features.unit_converter.database.entity.UnitEntity
import com.landetor.core.dynamic_features.unit_converter.database.entity.UnitNameEntity
import com.landetor.core.dynamic_features.unit_converter.database.relations.UnitConverterCategoryFullData
import com.landetor.core.dynamic_features.unit_converter.database.relations.UnitConverterUnitFullData

@Dao
interface UnitConverterCategoryDAO {

    /**
     * This is the suspend, one-shot form of the single-category lookup. It shares its SQL with
     * getSingleCategoryById, which returns a LiveData instead.
     */
    @Query(USE_DEFAULT_LOCALE_CATEGORIES_BY_ID)
    suspend fun getCategoryById(categoryID: String, appLocalization: String): UnitConverterCategoryFullData

    @Query(USE_DEFAULT_LOCALE_CATEGORIES_BY_ID)
    fun getSingleCategoryById(categoryID: String, appLocalization: String): LiveData<UnitConverterCategoryFullData>

    /**
     * getMPCategories and getAllCategories run the same query. The first returns a snapshot, and
     * the second returns a LiveData that updates on table changes.
     */
    @Query(USE_DEFAULT_LOCALE_CATEGORIES)
    suspend fun getMPCategories(appLocalization: String): List<UnitConverterCategoryFullData>

    @Query(USE_DEFAULT_LOCALE_CATEGORIES)
    fun getAllCategories(appLocalization: String): LiveData<List<UnitConverterCategoryFullData>>

    /**
     * This method is neither suspend nor LiveData, so Room runs it on the calling thread and
     * rejects main-thread calls unless the database allows them. The LiveData variant below also
     * admits a null name.
     */
    @Query(USE_DEFAULT_LOCALE_CATEGORY_NAME_IN_ENGLISH)
    fun getCategoryNameInEnglish(categoryId: String): String

    @Query(USE_DEFAULT_LOCALE_CATEGORY_NAME_IN_ENGLISH)
    fun getCategoryNameInEnglishLiveData(categoryId: String): LiveData<String?>

    @Query(USE_DEFAULT_LOCALE_UNITS)
    fun getAllUnitsByCatId(
        appLocalization: String,
        categoryId: String
    ): LiveData<List<UnitConverterUnitFullData>>

    @Query(USE_DEFAULT_LOCALE_SEARCH_CATEGORIES_BY_NAME)
    suspend fun searchCategoryNames(
        termForSearch: String,
        appLocalization: String
    ): List<UnitConverterCategoryFullData>


    @Query(USE_DEFAULT_LOCALE_SEARCH_UNITS_BY_NAME)
    suspend fun searchUnitNames(
        termForSearch: String,
        appLocalization: String
    ): List<UnitConverterUnitFullData>

    /**
     * REPLACE deletes the conflicting row and inserts the new one, so re-inserting existing keys
     * overwrites them rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCategories(listOfCategories: ArrayList<UnitConverterCategory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCategoryNames(listOfCategoryNames: ArrayList<UnitConverterCategoryName>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllUnits(listOfUnits: ArrayList<UnitEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllUnitNames(listOfUnits: ArrayList<UnitNameEntity>)

    @Query(UC_DELETE_ALL_CATEGORIES)
    suspend fun deleteAllCategories()

    @Query(UC_DELETE_ALL_CATEGORY_NAMES)
    suspend fun deleteAllCategoryNames()

    @Query(UC_DELETE_ALL_UNITS)
    suspend fun deleteAllUnits()

    @Query(UC_DELETE_ALL_UNIT_NAMES)
    suspend fun deleteAllUnitNames()

    /**
     * Categories and their names are inserted before units and their names. All four inserts
     * commit together or roll back together.
     */
    @Transaction
    suspend fun insertAllData(
        listOfCategories: ArrayList<UnitConverterCategory>,
        listOfCategoryNames: ArrayList<UnitConverterCategoryName>,
        listOfUnits: ArrayList<UnitEntity>,
        listOfUnitNames: ArrayList<UnitNameEntity>
    ) {
        insertAllCategories(listOfCategories)
        insertAllCategoryNames(listOfCategoryNames)

        insertAllUnits(listOfUnits)
        insertAllUnitNames(listOfUnitNames)
    }


    /**
     * Clears all four tables in one transaction, so observers see the data either fully present or
     * fully gone, never partly deleted.
     */
    @Transaction
    suspend fun deleteAllData() {
        deleteAllCategories()
        deleteAllCategoryNames()
        deleteAllUnits()
        deleteAllUnitNames()
    }

}
