/*
 * Reads and writes the wallpaper catalogue: categories, their names per language, wallpapers,
 * favorites and lock states. Bulk loading goes through insertAllData and clearing through
 * deleteAllData, each wrapping single-table calls in one transaction. Category reads inner-join
 * the names table on a language code and sort by sorting_order, which reorderCats and
 * setCategoriesAsFeatured overwrite. LiveData methods re-emit when Room sees their tables change.
 */
package com.landetor.core.dynamic_features.wallpapers.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.landetor.core.dynamic_features.wallpapers.database.entity.Wallpaper
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategory
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryLockState
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryName
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperFavorites
import com.landetor.core.dynamic_features.wallpapers.database.relations.WallpaperFullCategoryData
import com.landetor.core.dynamic_features.wallpapers.database.relations.WallpaperFullData

@Dao
interface WallpapersDAO {

    @Query("delete from category")
    fun deleteAllCategories()

    @Query("delete from wallpaper_category_names")
    fun deleteAllCategoryNames()

    /**
     * All three deletes commit or roll back together. Categories go first; wallpapers reference
     * category ids with cascade declared, so deleteAllWallpapers may find nothing left to remove.
     */
    @Transaction
    suspend fun deleteAllData() {
        deleteAllCategories()
        deleteAllCategoryNames()
        deleteAllWallpapers()
    }

    @Query("delete from wallpaper")
    fun deleteAllWallpapers()

    @Delete
    suspend fun deleteCategoryLockState(wallpaperCategoryLockState: WallpaperCategoryLockState)

    @Delete
    suspend fun deleteFavoriteWallpaper(wallpaperFavorites: WallpaperFavorites)

    @Query("update category set lock_type=0 where id in (:categoryIDs)")
    suspend fun forceUnlockCats(categoryIDs: List<String>)

    /**
     * The inner join drops categories with no name row in appLocalization, and repeats a category
     * once per matching name row.
     */
    @Query(
        "select category.* from category inner join wallpaper_category_names " +
                "on category.id = wallpaper_category_names.catId " +
                "where wallpaper_category_names.language = :appLocalization " +
                "order by category.sorting_order asc"
    )
    fun getAllCategories(appLocalization: String): LiveData<List<WallpaperFullCategoryData>>

    @Query("select * from wallpaper where categoryID = :categoryId")
    fun getAllWallpapersByCatId(categoryId: String): LiveData<List<WallpaperFullData>>

    @Query(
        "select category.* from category inner join wallpaper_category_names " +
                "on category.id = wallpaper_category_names.catId " +
                "where category.id = :categoryID and wallpaper_category_names.language = :appLocalization"
    )
    suspend fun getCategoryById(categoryID: String, appLocalization: String): WallpaperFullCategoryData?

    @Query("select lock_type from category where id = :categoryId")
    fun getCategoryLockType(categoryId: String): LiveData<Int?>

    /**
     * The language is fixed to 'en' whatever the app locale.
     */
    @Query("select catName from wallpaper_category_names where catId = :categoryId and language = 'en'")
    fun getCategoryNameInEnglish(categoryId: String): LiveData<String>

    @Query("select * from wallpaper_favorites")
    fun getFavorites(): LiveData<List<WallpaperFullData>>

    /**
     * Only lock_type 1, the value setPremiumCatsCatsAsRewarded assigns, qualifies. With no order
     * by, SQLite chooses which row is returned. The result is null when none match.
     */
    @Query("select id from category where lock_type=1 limit 1")
    suspend fun getFirstCatIDForUnlockingOnVideo(): String?

    @Query(
        "select category.* from category inner join wallpaper_category_names " +
                "on category.id = wallpaper_category_names.catId " +
                "where wallpaper_category_names.language = :appLocalization " +
                "order by category.sorting_order asc"
    )
    suspend fun getMPCategories(appLocalization: String): List<WallpaperFullCategoryData>

    @Query("select * from wallpaper where id = :wallpaperId")
    suspend fun getSingleWallpaperById(wallpaperId: String): WallpaperFullData

    @Query("select count(*) from wallpaper")
    suspend fun getWallpapersTotalNum(): Int

    @Insert
    suspend fun insertAllCategories(listOfCategories: ArrayList<WallpaperCategory>)

    @Insert
    suspend fun insertAllCategoryNames(listOfCategoryNames: ArrayList<WallpaperCategoryName>)

    @Transaction
    suspend fun insertAllData(
        listOfCategories: ArrayList<WallpaperCategory>,
        listOfCategoryNames: ArrayList<WallpaperCategoryName>,
        listOfWallpapers: ArrayList<Wallpaper>
    ) {
        insertAllCategories(listOfCategories)
        insertAllCategoryNames(listOfCategoryNames)
        insertAllWallpapers(listOfWallpapers)
    }

    @Insert
    suspend fun insertAllWallpapers(listOfWallpapers: ArrayList<Wallpaper>)

    @Insert
    suspend fun insertCategoryLockState(wallpaperCategoryLockState: WallpaperCategoryLockState)

    @Insert
    suspend fun insertFavoriteWallpaper(wallpaperFavorites: WallpaperFavorites)

    @Query("select isLocked from wallpaper_category_lock_state where catId = :categoryId")
    suspend fun isCategoryLocked(categoryId: String): Boolean

    @Query("select isLocked from wallpaper_category_lock_state where catId = :categoryId")
    fun isCategoryLockedLiveData(categoryId: String): LiveData<Boolean>

    // Gives the listed categories negative sorting orders so they come first, in list order.
    @Transaction
    suspend fun reorderCats(categoryIDs: List<String>) {
        var step = 1
        // The loop walks from the end, so the first id gets the most negative value. For [a, b,
        // c], c gets -100, b -200 and a -300, and the ascending sort yields a, b, c. An empty list
        // changes nothing.
        for (i in categoryIDs.size - 1 downTo 0) {
            setCategoryOrder(categoryIDs[i], step * -100)
            step++
        }
    }

    /**
     * The term is spliced into a LIKE pattern, so % or _ inside it act as wildcards. SQLite LIKE
     * ignores case for ASCII letters.
     */
    @Query(
        "select * from wallpaper_category_names where language = :appLocalization " +
                "and catName like '%' || :termForSearch || '%'"
    )
    suspend fun searchCategoryNames(termForSearch: String, appLocalization: String): List<WallpaperFullCategoryData>

    @Query("select * from wallpaper where name like '%' || :termForSearch || '%'")
    suspend fun searchWallpapers(termForSearch: String): List<WallpaperFullData>

    // Same as reorderCats, with a larger step so featured categories come before reordered ones.
    @Transaction
    suspend fun setCategoriesAsFeatured(categoryIDs: List<String>) {
        var step = 1
        // For [a, b], b gets -1000 and a -2000. reorderCats reaches -1000 only at a tenth id, so
        // with nine or fewer reordered ids every featured category sorts ahead.
        for (i in categoryIDs.size - 1 downTo 0) {
            setCategoryOrder(categoryIDs[i], step * -1000)
            step++
        }
    }

    @Query("update category set lock_type=2 where id in (:categoryIDs)")
    suspend fun setCategoriesAsPremium(categoryIDs: List<String>)

    /**
     * This is not suspend, because it runs inside the reorderCats and setCategoriesAsFeatured
     * transactions. An unknown id updates no row.
     */
    @Query("update category set sorting_order = :sortingOrder where id = :categoryId")
    fun setCategoryOrder(categoryId: String, sortingOrder: Int)

    @Query("update category set lock_type=1 where lock_type=2")
    suspend fun setPremiumCatsCatsAsRewarded()
}
