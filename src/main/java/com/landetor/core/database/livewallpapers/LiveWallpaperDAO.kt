/*
 * Room data-access interface for the live wallpaper tables: categories, localized category names,
 * wallpapers, favorites and unlocked categories. Bulk inserts replace rows with the same key, and
 * insertAllData and deleteAllData each run their three bulk steps in one transaction. Category
 * reads join categories to names and filter by a localization string. LiveData reads re-emit when
 * their tables change, while suspend reads return once. A category counts as locked while it is
 * premium and has no row in LW_UnlockedCategories.
 */
package com.landetor.core.database.livewallpapers

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.landetor.core.database.livewallpapers.entity.LiveWallpaper
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperCategory
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperCategoryName
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperFavorites
import com.landetor.core.database.livewallpapers.entity.LiveWallpaperUnlockedCategories
import com.landetor.core.database.livewallpapers.relations.LWCategoryFullData
import com.landetor.core.database.livewallpapers.relations.LiveWallpaperFullData

import java.util.ArrayList

@Dao
interface LiveWallpaperDAO {


    /** INSERT OPERATIONS **/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCategories(listOfCategories: ArrayList<LiveWallpaperCategory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCategoryNames(listOfCategoryNames: ArrayList<LiveWallpaperCategoryName>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllWallpapers(listOfWallpapers: ArrayList<LiveWallpaper>)

    /**
     * IGNORE keeps the existing row when the key is already present, so unlocking a category twice
     * changes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCategoryLockState(wallpaperCategoryLockState: LiveWallpaperUnlockedCategories)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteWallpaper(liveWallpaperFavorites: LiveWallpaperFavorites)

    @Transaction
    suspend fun insertAllData(listOfCategories: ArrayList<LiveWallpaperCategory>,
                              listOfCategoryNames: ArrayList<LiveWallpaperCategoryName>,
                              listOfWallpapers: ArrayList<LiveWallpaper>) {
        // The three writes share the transaction, so a failure in any step rolls back all of them.
        insertAllCategories(listOfCategories)
        insertAllCategoryNames(listOfCategoryNames)
        insertAllWallpapers(listOfWallpapers)
    }


    /** DELETE OPERATIONS **/

    @Query("DELETE FROM LW_Categories")
    fun deleteAllCategories()

    @Query("DELETE FROM LW_CategoryNames")
    fun deleteAllCategoryNames()

    @Query("DELETE FROM LW_Wallpapers")
    fun deleteAllWallpapers()

    /**
     * Only the three catalog tables are cleared; favorites and unlocked-category rows stay in
     * place.
     */
    @Transaction
    suspend fun deleteAllData() {
        deleteAllCategories()
        deleteAllCategoryNames()
        deleteAllWallpapers()
    }

    @Delete
    suspend fun deleteCategoryLockState(wallpaperCategoryLockState: LiveWallpaperUnlockedCategories)

    @Delete
    suspend fun deleteFavoriteWallpaper(liveWallpaperFavorites: LiveWallpaperFavorites)


    /** QUERY OPERATIONS **/

    @Query("UPDATE LW_Categories SET is_premium=1 WHERE category_id IN (:categoryIDs)")
    suspend fun setCategoriesAsPremium(categoryIDs: List<String>)

    /**
     * Neither update resets a flag to 0; they only set the flag on the listed ids.
     */
    @Query("UPDATE LW_Categories SET is_featured=1 WHERE category_id IN (:categoryIDs)")
    suspend fun setCategoriesAsFeatured(categoryIDs: List<String>)

    /**
     * Rows whose category_id or category_name equals the string '0' are left out, and the highest
     * sorting_order comes first.
     */
    @Query("SELECT * FROM LW_Categories as cat INNER JOIN LW_CategoryNames as catname ON cat.category_id=catname.category_id WHERE cat.category_id!='0' AND catname.category_name!='0' AND catname.localization=:appLocalization ORDER BY cat.sorting_order DESC")
    fun getAllCategories(appLocalization: String): LiveData<List<LWCategoryFullData>>

    /**
     * Same as getAllCategories, limited to premium categories and skipping names that contain
     * KPOP; SQLite LIKE ignores ASCII case here.
     */
    @Query("SELECT * FROM LW_Categories as cat INNER JOIN LW_CategoryNames as catname ON cat.category_id=catname.category_id WHERE cat.category_id!='0' AND catname.category_name!='0' AND cat.is_premium=1 AND category_name NOT LIKE '%KPOP%' AND catname.localization=:appLocalization ORDER BY cat.sorting_order DESC")
    suspend fun getMPCategories(appLocalization: String): List<LWCategoryFullData>

    /**
     * Uses the same filters as getAllCategories, narrowed to one category_id and a single row.
     */
    @Query("SELECT * FROM LW_Categories as cat INNER JOIN LW_CategoryNames as catname ON cat.category_id=catname.category_id WHERE cat.category_id!='0' AND catname.category_name!='0' AND catname.localization=:appLocalization AND cat.category_id=:categoryID LIMIT 1")
    suspend fun getCategoryById(categoryID: String, appLocalization: String): LWCategoryFullData
    /**
     * The highest sorting_order comes first, and the LiveData queries again whenever LW_Wallpapers
     * changes.
     */
    @Query("SELECT * FROM LW_Wallpapers WHERE category_id=:categoryId ORDER BY sorting_order DESC")
    fun getAllWallpapersByCatId(categoryId: String): LiveData<List<LiveWallpaperFullData>>
    @Query("SELECT COUNT(*) FROM LW_Wallpapers")
    suspend fun getWallpapersTotalNum(): Int
    /**
     * The inner join keeps only wallpapers that have a row in LW_Favorites.
     */
    @Query("SELECT * FROM LW_Wallpapers as wlp INNER JOIN LW_Favorites as f ON wlp.live_wallpaper_id=f.live_wallpaper_id ORDER BY wlp.category_id DESC")
    fun getFavorites(): LiveData<List<LiveWallpaperFullData>>

    /**
     * Room turns a non-zero count into true. A premium category with no unlocked row counts 1 and
     * gives true; after insertCategoryLockState adds it, the count is 0 and gives false. An
     * unknown id also gives false.
     */
    @Query("SELECT COUNT(*) FROM LW_Categories WHERE category_id=:categoryId AND is_premium=1 AND category_id NOT IN (SELECT category_id FROM LW_UnlockedCategories)")
    fun isCategoryLocked(categoryId: String): LiveData<Boolean>

    @Query("SELECT lock_type FROM LW_Categories WHERE category_id=:categoryId")
    fun getCategoryLockType(categoryId: String): LiveData<Int>

    /**
     * Takes category_name_EN from the first matching name row, whatever its localization.
     */
    @Query("SELECT category_name_EN FROM LW_CategoryNames WHERE category_id=:categoryId LIMIT 1")
    fun getCategoryNameInEnglish(categoryId: String): LiveData<String>

    /**
     * termForSearch goes to LIKE unchanged, so callers add the wildcards themselves, e.g. '%sea%'.
     * The '0' filters of getAllCategories are not applied here.
     */
    @Query("SELECT * FROM LW_Categories as cat INNER JOIN LW_CategoryNames as catname ON cat.category_id=catname.category_id WHERE catname.category_name LIKE :termForSearch AND catname.localization=:appLocalization ORDER BY cat.sorting_order DESC")
    suspend fun searchCategoryNames(termForSearch: String, appLocalization: String): List<LWCategoryFullData>

    /**
     * Matches the term against thumbnail and wallpaper paths, with no localization filter.
     */
    @Query("SELECT * FROM LW_Wallpapers as wlp WHERE wlp.thumbnail_path LIKE :termForSearch OR wlp.wallpaper_path LIKE :termForSearch ORDER BY category_id DESC")
    suspend fun searchWallpapers(termForSearch: String): List<LiveWallpaperFullData>

    /**
     * The subquery keeps up to two categories that are premium or have a non-zero lock_type,
     * taking the highest sorting_order first. All other categories get lock_type 4. Example: A
     * premium order 9, B lock_type 1 order 7, C premium order 5, D plain: A and B are kept, while
     * C and D become 4.
     */
    @Query("UPDATE LW_Categories SET lock_type=4 WHERE category_id NOT IN (SELECT category_id FROM LW_Categories WHERE is_premium=1 OR lock_type!=0 ORDER BY sorting_order DESC LIMIT 2)")
    suspend fun setPremiumCatsCatsAsRewarded()

    /**
     * Room returns the first row, so the result is the locked premium category with the highest
     * sorting_order.
     */
    @Query("SELECT category_id FROM LW_Categories WHERE is_premium=1 AND category_id NOT IN (SELECT category_id FROM LW_UnlockedCategories) ORDER BY sorting_order DESC")
    suspend fun getFirstCatIDForUnlockingOnVideo(): String

}
