/*
 * Declares the Room queries for the stickers tables: categories, localized names, stickers,
 * unlocked categories and added packs. insertAllData and deleteAllData each wrap three
 * single-table calls in one transaction. Suspending calls run once. The LiveData queries emit
 * again as their tables change. Every read filters by category_id, by lang, or by both.
 */
package com.landetor.core.dynamic_features.stickers.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.landetor.core.dynamic_features.stickers.database.entity.Sticker
import com.landetor.core.dynamic_features.stickers.database.entity.StickerCategoryName
import com.landetor.core.dynamic_features.stickers.database.entity.StickerPack
import com.landetor.core.dynamic_features.stickers.database.entity.StickerPackAdded
import com.landetor.core.dynamic_features.stickers.database.entity.StickerUnlockedCategories
import com.landetor.core.dynamic_features.stickers.database.relations.StickersCategoryFullData

@Dao
interface StickersDAO {

    //Get All Cat Data
    @Query("SELECT * from stickers_cat_list WHERE lang = :appLocalization ORDER BY featuredIndex ASC")
    suspend fun getMPCategories(appLocalization: String): List<StickersCategoryFullData>

    /**
     * IGNORE skips any row that conflicts with a stored one on a unique or primary key and keeps
     * the stored row. The other inserts here behave the same way.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllCategories(listOfCategories: ArrayList<StickerPack>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllCategoryNames(listOfCategoryNames: ArrayList<StickerCategoryName>)

    /**
     * This call does not suspend, so a direct call runs on the caller's thread.
     */
    @Query("DELETE FROM stickers_cat_list")
    fun deleteAllCategories()

    @Query("DELETE FROM stickers_category_names")
    fun deleteAllCategoryNames()

    /**
     * Clears stickers_all_stickers, the table that insertAllStickers fills.
     */
    @Query("DELETE FROM stickers_all_stickers")
    fun deleteAllWallpapers()

    /**
     * The term is wrapped in % on both sides, so it matches anywhere in the name. An empty term
     * matches every name in that language, and % or _ in the term act as wildcards.
     */
    @Query("SELECT * from stickers_category_names WHERE lang = :appLocalization AND name LIKE '%' || :termForSearch || '%'")
    suspend fun searchCategoryNames(termForSearch: String, appLocalization: String): List<StickersCategoryFullData>

    //Premium Status
    @Query("UPDATE stickers_cat_list SET isPremium = (CASE WHEN category_id IN (:categoryIDs) THEN 1 ELSE 0 END)")
    suspend fun setCategoriesAsPremium(categoryIDs: List<String>)

    //Featured Status
    @Query("UPDATE stickers_cat_list SET isFeatured = (CASE WHEN category_id IN (:categoryIDs) THEN 1 ELSE 0 END)")
    suspend fun setCategoriesAsFeatured(categoryIDs: List<String>)

    //Set Premium Cats As Rewarded
    @Query("UPDATE stickers_cat_list SET isPremium = (CASE WHEN isPremium = 1 THEN 0 ELSE 0 END)")
    suspend fun setPremiumCatsCatsAsRewarded()

    //Stickers
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAllStickers(listOfWallpapers: ArrayList<Sticker>)

    @Query("SELECT * from stickers_all_stickers WHERE category_id = :categoryId")
    fun getAllStickersByCatId(categoryId: String): LiveData<List<Sticker>>

    /**
     * Emits null when no category row has this id.
     */
    @Query("SELECT lock_type from stickers_cat_list WHERE category_id = :categoryId")
    fun getCategoryLockType(categoryId: String): LiveData<Int?>

    //Stickers Unlocked Categories
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCategoryLockState(stickerUnlockedCategories: StickerUnlockedCategories)

    /**
     * Room finds the row to delete by the entity's primary key. If no row matches, nothing
     * changes.
     */
    @Delete
    suspend fun deleteCategoryLockState(stickerUnlockedCategories: StickerUnlockedCategories)

    /**
     * Room turns the count into a Boolean. It emits true when a row for the id exists in
     * stickers_unlocked_categories and false when none does.
     */
    @Query("SELECT count(*) FROM stickers_unlocked_categories WHERE category_id = :categoryId")
    fun isCategoryLocked(categoryId: String): LiveData<Boolean>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAddedStickerPack(stickerPackAdded: StickerPackAdded)

    @Delete
    suspend fun deleteStickerPack(stickerPackAdded: StickerPackAdded)

    /**
     * Runs the three inserts in one transaction, so a failure in any of them rolls back the rows
     * the earlier ones wrote.
     */
    @androidx.room.Transaction
    suspend fun insertAllData(
        listOfCategories: ArrayList<StickerPack>,
        listOfCategoryNames: ArrayList<StickerCategoryName>,
        listOfWallpapers: ArrayList<Sticker>
    ) {
        insertAllCategories(listOfCategories)
        insertAllCategoryNames(listOfCategoryNames)
        insertAllStickers(listOfWallpapers)
    }

    /**
     * The three deletes commit together or not at all.
     */
    @androidx.room.Transaction
    suspend fun deleteAllData() {
        deleteAllCategories()
        deleteAllCategoryNames()
        deleteAllWallpapers()
    }

    //Search
    @Query("select name from stickers_category_names where lang = 'en' AND category_id = :categoryId")
    fun getCategoryNameInEnglish(categoryId: String): LiveData<String>

    //GetAllCat
    @Query("SELECT * from stickers_cat_list WHERE lang = :appLocalization ORDER BY featuredIndex ASC")
    fun getAllCategories(appLocalization: String): LiveData<List<StickersCategoryFullData>>

    /**
     * Counts rows the same way as isCategoryLocked. It emits true once a stickers_added_pack row
     * has the id.
     */
    @Query("SELECT count(*) FROM stickers_added_pack WHERE category_id = :categoryId")
    fun isStickerPackAdded(categoryId: String): LiveData<Boolean>
}
