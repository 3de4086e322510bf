/*
 * Room data access for call screen categories, their per-language names, call screens, favorites,
 * unlocked categories, and per-contact and default screen selections. Categories carry an integer
 * lock value in locked_category that the queries move between 0, 1 and 2: setCategoriesAsPremium
 * writes 2, setPremiumCatsCatsAsRewarded turns every 2 into 1, and forceUnlockCats writes 0.
 * Listing order comes from sorting_order, which setCategoriesAsFeatured and reorderCats overwrite
 * with negative values so the listed ids sort ahead of the rest. insertAllData and deleteAllData
 * run the bulk inserts or bulk deletes of the three content tables in one transaction.
 */
package com.landetor.core.dynamic_features.callscreen.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreen
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategory
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategoryName
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenFavorites
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenUnlockedCategories
import com.landetor.core.dynamic_features.callscreen.database.entity.ContactCallScreenSelection
import com.landetor.core.dynamic_features.callscreen.database.entity.DefaultCallScreenSelection
import com.landetor.core.dynamic_features.callscreen.database.relations.CallScreenCategoryFullData
import com.landetor.core.dynamic_features.callscreen.database.relations.CallScreenFullData

@Dao
interface CallScreenDAO {

    /**
     * Categories
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllCategories(listOfCategories: ArrayList<CallScreenCategory>)

    @Query("UPDATE categories SET locked_category = '1' WHERE locked_category = '2'")
    suspend fun setPremiumCatsCatsAsRewarded()

    /**
     * Only ids present in the list are changed; unknown ids and an empty list update no rows.
     */
    @Query("UPDATE categories SET locked_category = '0' WHERE id IN (:categoryIDs)")
    suspend fun forceUnlockCats(categoryIDs: List<String>)

    @Delete
    suspend fun deleteUnlockedCategory(unlockedCallScreenCategory: CallScreenUnlockedCategories)

    /**
     * REPLACE, so storing the same unlocked category twice overwrites the row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUnlockedCategory(unlockedCallScreenCategory: CallScreenUnlockedCategories)

    /**
     * The WHERE on category_names.language drops categories with no name row in that language, so
     * the LEFT JOIN acts like an inner join. Ascending sorting_order puts negative, featured
     * values first.
     */
    @Query("SELECT * FROM categories LEFT JOIN category_names ON category_names.catNameId = categories.id WHERE category_names.language = :appLocalization ORDER BY categories.sorting_order")
    fun getAllCategories(appLocalization: String): LiveData<List<CallScreenCategoryFullData>>

    @Query("SELECT * FROM categories LEFT JOIN category_names ON category_names.catNameId = categories.id WHERE category_names.language = :appLocalization ORDER BY categories.sorting_order")
    suspend fun getMPCategories(appLocalization: String): List<CallScreenCategoryFullData>

    /**
     * Matches either the requested language or 'en'. When both rows exist the join yields two
     * rows, and Room fills the single result from the first row read, with no ORDER BY deciding
     * which.
     */
    @Query("SELECT * FROM categories LEFT JOIN category_names ON category_names.catNameId = categories.id WHERE category_names.language IN (:appLocalization, 'en') AND categories.id =:categoryID")
    suspend fun getCategoryById(categoryID: String, appLocalization: String): CallScreenCategoryFullData

    /**
     * The integer column is read as Boolean, nonzero meaning true, so lock values 1 and 2 both
     * report locked and only 0 reports unlocked.
     */
    @Query("SELECT locked_category FROM categories WHERE categories.id = :categoryId LIMIT 1")
    fun isCategoryLocked(categoryId: String): LiveData<Boolean>

    @Query("SELECT locked_category FROM categories WHERE categories.id = :categoryId")
    suspend fun isCategoryLockedSimpleBoolean(categoryId: String): Boolean

    /**
     * Returns the id with the lowest sorting_order, or null when the categories table is empty.
     */
    @Query("SELECT id FROM categories ORDER BY sorting_order LIMIT 1")
    suspend fun getFirstCatIDForUnlockingOnVideo(): String?

    @Query("UPDATE categories SET sorting_order = :sortingOrder WHERE id=:categoryId")
    fun setCategoryOrder(categoryId: String, sortingOrder: Int)

    /**
     * Walks the ids from last to first, so for [a, b, c] c gets -1000, b -2000 and a -3000, and a
     * sorts first. Each id is a separate UPDATE through setCategoryOrder.
     */
    suspend fun setCategoriesAsFeatured(categoryIDs: List<String>) {
        var newPos = 1
        for (i in categoryIDs.indices.reversed()) {
            setCategoryOrder(categoryIDs[i], -1000 * newPos)
            newPos++
        }
    }

    /**
     * Same walk with a step of -100: [a, b] gives b -100 and a -200. Featured values of -1000 or
     * below stay ahead of these only while this list has fewer than 10 ids, since the tenth step
     * reaches -1000.
     */
    suspend fun reorderCats(categoryIDs: List<String>) {
        var newPos = 1
        for (i in categoryIDs.indices.reversed()) {
            setCategoryOrder(categoryIDs[i], -100 * newPos)
            newPos++
        }
    }


    @Query("SELECT locked_category FROM categories WHERE id = :categoryId")
    fun getCategoryLockType(categoryId: String): LiveData<Int?>

    @Query("UPDATE categories SET locked_category = '2' WHERE id IN (:categoryIDs)")
    suspend fun setCategoriesAsPremium(categoryIDs: List<String>)

    /**
     * Not suspend, so it must run off the main thread, as it does inside deleteAllData, unless
     * Room is set to allow main-thread queries.
     */
    @Query("DELETE FROM categories")
    fun deleteAllCategories()

    /**
     * Category names
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllCategoryNames(listOfCategoryNames: ArrayList<CallScreenCategoryName>)

    /**
     * Substring match through LIKE, so '%' and '_' in the term act as wildcards, and SQLite
     * compares ASCII letters without regard to case.
     */
    @Query("SELECT * FROM category_names WHERE catName LIKE '%' || :termForSearch || '%' AND language = :appLocalization")
    suspend fun searchCategoryNames(termForSearch:String, appLocalization: String):List<CallScreenCategoryFullData>

    @Query("SELECT catName FROM category_names WHERE catNameId = :categoryId AND language = 'en'")
    fun getCategoryNameInEnglish(categoryId: String): LiveData<String>

    @Query("DELETE FROM category_names")
    fun deleteAllCategoryNames()

    /**
     * Call screen
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllCallScreens(listOfCallScreens: ArrayList<CallScreen>)

    /**
     * Screens of one category in ascending sorting_order.
     */
    @Query("SELECT * FROM call_screens WHERE categoryID =:categoryId ORDER BY sorting_order")
    fun getAllCallScreensByCatId(categoryId: String): LiveData<List<CallScreenFullData>>

    @Query("DELETE FROM call_screens")
    fun deleteAllCallScreens()


    /**
     * A hit in any of the three columns is enough. There is no language filter and no ORDER BY, so
     * result order is not fixed.
     */
    @Query("SELECT * FROM call_screens WHERE name LIKE '%' || :termForSearch || '%' OR fake_call_name LIKE '%' || :termForSearch || '%' OR fake_phone_number LIKE '%' || :termForSearch || '%'")
    suspend fun searchCallScreens(termForSearch:String):List<CallScreenFullData>


    /**
     * Call screen favorites
     */

    @Query("SELECT * FROM call_screen_favorites")
    fun getFavorites(): LiveData<List<CallScreenFullData>>

    /**
     * REPLACE, so adding a screen that is already a favorite raises no conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavorite(callScreenFavorites: CallScreenFavorites)

    /**
     * Room matches the row to delete by its primary key, callScreenId.
     */
    @Delete
    suspend fun deleteFavorite(callScreenFavorites: CallScreenFavorites)

    /**
     * Contact call screen selection
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertContactCallScreenSelection(contactCallScreenSelection: ContactCallScreenSelection)

    /**
     * The selection stored for this contact, or null when it has none. LIKE, so '%' and '_' in
     * the id act as wildcards.
     */
    @Query("SELECT * FROM contacts_call_screen_selection WHERE contactId LIKE :contactIdForSearch")
    suspend fun getContactCallScreenSelection(contactIdForSearch: String): ContactCallScreenSelection?

    /**
     * Default call screen selection
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertDefaultCallScreenSelection(defaultCallScreenSelection: DefaultCallScreenSelection)

    /**
     * Clears the active flag on every row. Inserting a new active row after this leaves exactly
     * one active row for getDefaultCallScreenSelection.
     */
    @Query("UPDATE default_call_screens SET is_active = 0")
    suspend fun setAllDefaultCallScreensAsInactive()

    /**
     * If several rows are active, the one with the highest id wins. Returns null when none is
     * active.
     */
    @Query("SELECT * FROM default_call_screens WHERE is_active = 1 ORDER BY id DESC LIMIT 1")
    suspend fun getDefaultCallScreenSelection(): DefaultCallScreenSelection?


    /**
     * insert all app data = categories, category name, call screens
     */
    @Transaction
    suspend fun insertAllData(
        listOfCategories: ArrayList<CallScreenCategory>,
        listOfCategoryNames: ArrayList<CallScreenCategoryName>,
        listOfCallScreens: ArrayList<CallScreen>
    ) {
        // Inserts categories, then names, then screens, all with IGNORE. Rows whose keys already
        // exist keep their stored values, so new content only replaces old content after
        // deleteAllData.
        insertAllCategories(listOfCategories)
        insertAllCategoryNames(listOfCategoryNames)
        insertAllCallScreens(listOfCallScreens)
    }

    /**
     * delete all app data = categories, category name, call screens
     */
    @Transaction
    suspend fun deleteAllData() {
        // Clears only the three content tables. Favorites, contact and default selections and
        // unlocked categories are left as they are.
        deleteAllCategories()
        deleteAllCategoryNames()
        deleteAllCallScreens()
    }
}
