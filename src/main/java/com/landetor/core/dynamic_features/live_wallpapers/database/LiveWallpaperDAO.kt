/*
 * Room DAO for the live wallpaper tables: categories, categories_names, wallpapers,
 * unlocked_categories and favorite_wallpapers. Observable reads return LiveData that re-emits when
 * these tables change, while one-shot reads and writes are suspend functions. deleteAllData and
 * insertAllData each run in their own transaction, and neither touches unlocked_categories or
 * favorites. Display order lives in unlocked_categories.sorting_order, which
 * setCategoriesAsPremium, forceUnlockCats, setCategoriesAsFeatured and reorderCats overwrite with
 * fixed or computed values.
 */
package com.landetor.core.dynamic_features.live_wallpapers.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaper
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategory
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategoryName
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperFavorites
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperUnlockedCategories
import com.landetor.core.dynamic_features.live_wallpapers.database.relations.LWCategoryFullData
import com.landetor.core.dynamic_features.live_wallpapers.database.relations.LiveWallpaperFullData

@Dao
interface LiveWallpaperDAO {

    @Query("SELECT f.wallpaper_id FROM favorite_wallpapers f")
    fun getFavorites() : LiveData<List<LiveWallpaperFullData>>

    /**
     * COALESCE turns a NULL lock_type_id into 1; a categoryId with no row emits null instead.
     */
    @Query("SELECT COALESCE(lock_type_id, 1) FROM categories WHERE category_id = :categoryId")
    fun getCategoryLockType(categoryId: String): LiveData<Int?>

    /**
     * Ignores the app locale and reads only the 'en' row, emitting null when that row is missing.
     */
    @Query("SELECT cat_name FROM categories_names WHERE category_id = :categoryId AND app_localization = 'en'")
    fun getCategoryNameInEnglish(categoryId: String): LiveData<String?>

    /**
     * Returns the id of a category locked for a video (lock type 2), as LiveWallpaperDAO_Impl
     * runs it; null when there is none.
     */
    @Query("SELECT category_id FROM categories WHERE lock_type_id = 2 LIMIT 1")
    suspend fun getFirstCatIDForUnlockingOnVideo(): String?

    @Query("SELECT COUNT(*) FROM wallpapers")
    suspend fun getWallpapersTotalNum(): Int

    /**
     * REPLACE overwrites a row with the same primary key, so favoriting twice leaves one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteWallpaper(liveWallpaperFavorites: LiveWallpaperFavorites)

    @Delete
    suspend fun deleteFavoriteWallpaper(liveWallpaperFavorites: LiveWallpaperFavorites)

    @Query("SELECT * FROM wallpapers WHERE category_id = :categoryId")
    fun getAllWallpapersByCatId(categoryId: String): LiveData<List<LiveWallpaperFullData>>

    /**
     * Not suspend, so callers must stay off the main thread; a category with no
     * unlocked_categories row is left unchanged.
     */
    @Query("UPDATE unlocked_categories SET sorting_order = :sortingOrder WHERE category_id = :categoryId")
    fun setCategoryOrder(categoryId: String, sortingOrder: Int)

    @Query("SELECT EXISTS(SELECT * FROM unlocked_categories WHERE category_id = :categoryId)")
    fun isCategoryLocked(categoryId: String): LiveData<Boolean>

    /**
     * Blocking twin of isCategoryLocked: EXISTS yields 0 or 1, returned once instead of observed.
     */
    @Query("SELECT EXISTS(SELECT * FROM unlocked_categories WHERE category_id = :categoryId)")
    fun isCategoryLockedSimpleBoolean(categoryId: String): Boolean

    /**
     * Substring match: '%' on both sides finds the term anywhere in the localized name, and a % or
     * _ inside the term acts as a wildcard too.
     */
    @Query("SELECT categories.category_id FROM categories INNER JOIN categories_names ON categories.category_id = categories_names.category_id WHERE categories_names.cat_name LIKE '%' || :termForSearch || '%' AND categories_names.app_localization = :appLocalization")
    suspend fun searchCategoryNames(termForSearch: String, appLocalization: String): List<LWCategoryFullData>

    /**
     * A row matches if the term appears in either the description or the name.
     */
    @Query("SELECT wallpaper_id FROM wallpapers WHERE video_description LIKE '%' || :termForSearch || '%' OR wallpaper_name LIKE '%' || :termForSearch || '%'")
    suspend fun searchWallpapers(termForSearch: String): List<LiveWallpaperFullData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategoryLockState(wallpaperCategoryLockState: LiveWallpaperUnlockedCategories)

    @Delete
    suspend fun deleteCategoryLockState(wallpaperCategoryLockState: LiveWallpaperUnlockedCategories)

    @Query("DELETE FROM categories")
    fun deleteAllCategories()

    /**
     * Only IDs that already have an unlocked_categories row are changed; an empty list updates
     * nothing.
     */
    @Query("UPDATE unlocked_categories SET sorting_order = -1 WHERE category_id IN (:categoryIDs)")
    suspend fun forceUnlockCats(categoryIDs: List<String>)

    /**
     * No WHERE clause: every unlocked_categories row gets -1000, including featured or reordered
     * ones.
     */
    @Query("UPDATE unlocked_categories SET sorting_order = -1000")
    suspend fun setPremiumCatsCatsAsRewarded()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCategories(listOfCategories: ArrayList<LiveWallpaperCategory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCategoryNames(listOfCategoryNames: ArrayList<LiveWallpaperCategoryName>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllWallpapers(listOfWallpapers: ArrayList<LiveWallpaper>)

    @Query("DELETE FROM categories_names")
    fun deleteAllCategoryNames()

    @Query("DELETE FROM wallpapers")
    fun deleteAllWallpapers()

    /**
     * Inserts run in order categories, names, wallpapers; if any throws, the whole transaction
     * rolls back.
     */
    @Transaction
    suspend fun insertAllData(
        listOfCategories: ArrayList<LiveWallpaperCategory>,
        listOfCategoryNames: ArrayList<LiveWallpaperCategoryName>,
        listOfWallpapers: ArrayList<LiveWallpaper>,
    ) {
        insertAllCategories(listOfCategories)
        insertAllCategoryNames(listOfCategoryNames)
        insertAllWallpapers(listOfWallpapers)
    }

    /**
     * Clears content tables only; unlocked_categories and favorite_wallpapers keep their rows.
     */
    @Transaction
    suspend fun deleteAllData() {
        deleteAllCategories()
        deleteAllCategoryNames()
        deleteAllWallpapers()
    }

    /**
     * Inner join drops categories lacking a name in appLocalization; higher order_id comes first,
     * with ties sorted by name.
     */
    @Transaction
    @Query("SELECT categories.*, categories_names.cat_name AS current_cat_name\n" +
            "FROM categories\n" +
            "INNER JOIN categories_names\n" +
            "ON categories.category_id = categories_names.category_id\n" +
            "WHERE categories_names.app_localization = :appLocalization\n" +
            "ORDER BY categories.order_id DESC, categories_names.cat_name ASC")
    fun getAllCategories(appLocalization: String):
            LiveData<List<LWCategoryFullData>>

    @Query("SELECT category_id FROM categories")
    suspend fun getMPCategories(appLocalization: String): List<LWCategoryFullData>

    @Transaction
    @Query("SELECT categories.*, categories_names.cat_name\nAS\ncurrent_cat_name" +
            "\nFROM\ncategories\nINNER JOIN categories_names\n" +
            "ON categories.category_id = categories_names.category_id\n" +
            "WHERE categories.category_id = :categoryID AND" +
            " categories_names.app_localization = :appLocalization")
    /**
     * Null when the ID is unknown or has no name row for appLocalization.
     */
    suspend fun getCategoryById(categoryID: String, appLocalization: String):
            LWCategoryFullData?

    @Query("UPDATE unlocked_categories SET sorting_order = 1000 WHERE category_id IN (:categoryIDs)")
    suspend fun setCategoriesAsPremium(categoryIDs: List<String>)

    // The last ID gets -1000, the one before it -2000, and so on.
    suspend fun setCategoriesAsFeatured(categoryIDs: List<String>) {
        // reversed() makes index 0 the last ID, so for [a, b, c] a ends lowest at -3000; each ID
        // is its own update.
        categoryIDs.reversed().forEachIndexed { index, catId ->
            setCategoryOrder(catId, -1000 * (index + 1))
        }
    }

    // The last ID gets -100, the one before it -200, and so on.
    suspend fun reorderCats(categoryIDs: List<String>) {
        // With ten or more IDs the first one reaches -1000 or below, overlapping the featured
        // range.
        categoryIDs.reversed().forEachIndexed { index, catId ->
            setCategoryOrder(catId, -100 * (index + 1))
        }
    }
}
