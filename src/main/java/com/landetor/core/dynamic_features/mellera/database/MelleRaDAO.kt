/*
 * Declares the Room queries behind the music feature: categories with localized names, songs,
 * favorites and per-category lock state in unlocked_cats. Most read queries come as LiveData for
 * observing screens, and as suspend or blocking functions for one-off reads. Song reads add a
 * computed isFavorite flag from the favorites table. The default methods build on the generated
 * queries: deleteAllData and insertAllData clear or load the three catalog tables in a fixed
 * order. reorderCats and setCategoriesAsFeatured rewrite displayOrder, which
 * getFirstCatIDForUnlockingOnVideo then uses to pick the next category to unlock.
 */
package com.landetor.core.dynamic_features.mellera.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.landetor.core.dynamic_features.mellera.database.entity.MelleRaUnlockedCategories
import com.landetor.core.dynamic_features.mellera.database.entity.Song
import com.landetor.core.dynamic_features.mellera.database.entity.SongCategory
import com.landetor.core.dynamic_features.mellera.database.entity.SongCategoryName
import com.landetor.core.dynamic_features.mellera.database.entity.SongFavorites
import com.landetor.core.dynamic_features.mellera.database.relations.CategoryFullData
import com.landetor.core.dynamic_features.mellera.database.relations.SongFullData

@Dao
interface MelleRaDAO {
    @Query("DELETE FROM song_categories")
    suspend fun deleteAllCategories()

    /**
     * REPLACE deletes any existing row with the same primary key before inserting, so reloading
     * the catalog overwrites rows instead of failing on conflicts.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertAllCategories(listOfCategories: ArrayList<SongCategory>)


    /**
     * Sets categoryLockState to 0 (unlocked) for the given IDs; this only updates rows that
     * already exist in unlocked_cats, so IDs without a row are unaffected.
     */
    @Query("UPDATE unlocked_cats SET categoryLockState = 0 WHERE categoryId IN (:categoryIDs)")
    suspend fun forceUnlockCats(categoryIDs: List<String>)


    /**
     * LIKE with no wildcards acts as an equality check on localeCode that ignores ASCII case, so
     * 'EN' matches 'en'. The inner join drops categories with no name row for that locale and
     * repeats a category once per matching name row.
     */
    @Query("SELECT song_categories.* FROM song_categories INNER JOIN categories_text ON song_categories.categoryId = categories_text.categoryId WHERE categories_text.localeCode LIKE :appLocalization")
    suspend fun getMPCategories(appLocalization: String): List<CategoryFullData>


    /**
     * Same join as getMPCategories, but Room re-runs it and emits a new list whenever the queried
     * tables change while it is observed.
     */
    @Query("SELECT song_categories.* FROM song_categories INNER JOIN categories_text ON song_categories.categoryId = categories_text.categoryId WHERE categories_text.localeCode LIKE :appLocalization")
    fun getAllCategories(appLocalization: String): LiveData<List<CategoryFullData>>



    /**
     * Wraps the term in % so it matches anywhere in the localized name. An empty term matches
     * every category, and a % or _ inside the term also acts as a wildcard.
     */
    @Query("SELECT song_categories.* FROM song_categories INNER JOIN categories_text ON song_categories.categoryId = categories_text.categoryId WHERE categories_text.localeCode LIKE :appLocalization AND categories_text.nameOfCategory LIKE '%' || :termForSearch || '%'")
    suspend fun searchCategoryNames(termForSearch: String, appLocalization: String): List<CategoryFullData>


    @Transaction
    @Query("SELECT *, CASE WHEN EXISTS(SELECT * FROM favorites where favorites.sId like songs.sId LIMIT 1) THEN 1 ELSE 0 END AS isFavorite FROM songs WHERE fkSongCategory=:categoryId")
    fun getAllSongsById(categoryId: String): LiveData<List<SongFullData>>


    /**
     * Substring search on song names that ignores ASCII case and carries the same isFavorite flag;
     * for example, the term 'moon' matches 'Moonlight Sonata'.
     */
    @Transaction
    @Query("SELECT *, CASE WHEN EXISTS(SELECT * FROM favorites where favorites.sId like songs.sId LIMIT 1) THEN 1 ELSE 0 END AS isFavorite FROM songs WHERE sName LIKE '%' || :termForSearch || '%'")
    suspend fun searchSongs(termForSearch: String): List<SongFullData>


    /**
     * Returns null when no song's sUrlStreaming matches; unlike the other song reads, this query
     * computes no isFavorite column.
     */
    @Query("Select * FROM songs where sUrlStreaming Like:songUrl")
    suspend fun getSingleSongByUrl(songUrl: String): SongFullData?

    @Query("DELETE FROM songs")
    suspend fun deleteAllSongs()

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertAllSongs(listOfSongs: ArrayList<Song>)

    @Query("SELECT COUNT(*) FROM songs")
    suspend fun getSongsTotalNum(): Int


    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertAllCategoryNames(listOfCategoryNames: ArrayList<SongCategoryName>)

    @Query("DELETE FROM categories_text")
    suspend fun deleteAllCategoryNames()


    /**
     * Reads the lock type from song_categories, the catalog data, not the user's lock state kept
     * in unlocked_cats.
     */
    @Query("SELECT categoryLockType FROM song_categories where categoryId LIKE:categoryId")
    fun getCategoryLockType(categoryId: String): LiveData<Int>


    /**
     * Blocking read; Room rejects it on the main thread unless the database builder allows
     * main-thread queries.
     */
    @Query("SELECT nameOfCategory FROM categories_text where categoryId LIKE:categoryId AND localeCode like 'en' LIMIT 1")
    fun getCategoryNameInEnglish(categoryId: String): String

    @Query("SELECT nameOfCategory FROM categories_text where categoryId LIKE:categoryId AND localeCode like 'en' LIMIT 1")
    fun getCategoryNameInEnglishLiveData(categoryId: String): LiveData<String>


    @Query("Select * FROM song_categories where categoryId like:categoryID")
    suspend fun getCategoryById(categoryID: String, appLocalization: String): CategoryFullData


    @Query("Select * FROM song_categories where categoryId = (SELECT fkSongCategory FROM songs where sId like:songId )")
    suspend fun getCategoryBySongId(songId: String): String?


    @Query("UPDATE unlocked_cats SET isRewarded = 1 WHERE categoryLockState = 1")
    suspend fun setPremiumCatsCatsAsRewarded()


    /**
     * Picks the category that is still locked and not yet rewarded with the smallest displayOrder,
     * so categories given negative orders by setCategoriesAsFeatured or reorderCats come first.
     */
    @Query("SELECT * FROM unlocked_cats WHERE categoryId =(SELECT categoryId FROM unlocked_cats WHERE isRewarded = 0 AND categoryLockState = 1 ORDER BY displayOrder LIMIT 1)")
    suspend fun getFirstCatIDForUnlockingOnVideo(): String?


    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertCategoryLockState(categoryLockState: MelleRaUnlockedCategories)

    @Delete
    suspend fun deleteCategoryLockState(categoryLockState: MelleRaUnlockedCategories)


    /**
     * Marks the given categories as locked (categoryLockState 1), which is the state the
     * isCategoryLocked queries test for.
     */
    @Query("UPDATE unlocked_cats SET categoryLockState = 1 WHERE categoryId IN (:categoryIDs)")
    suspend fun setCategoriesAsPremium(categoryIDs: List<String>)


    /**
     * The 1/0 result is mapped to Boolean; a category with no unlocked_cats row reads as not
     * locked.
     */
    @Query("SELECT CASE WHEN EXISTS(SELECT 1 FROM unlocked_cats where categoryId LIKE:categoryId AND categoryLockState = 1 limit 1) THEN 1 ELSE 0 END AS Result")
    fun isCategoryLocked(categoryId: String): LiveData<Boolean>

    @Query("SELECT CASE WHEN EXISTS(SELECT 1 FROM unlocked_cats where categoryId LIKE:categoryId AND categoryLockState = 1 limit 1) THEN 1 ELSE 0 END AS Result")
    fun isCategoryLockedSimpleBool(categoryId: String): Boolean

    // Locked and not yet unlocked by a rewarded video
    @Query("SELECT CASE WHEN EXISTS(SELECT 1 FROM unlocked_cats where categoryId LIKE:categoryId AND categoryLockState = 1 AND isRewarded = 0 limit 1) THEN 1 ELSE 0 END AS Result")
    fun isCategoryClickedLocked(categoryId: String): Boolean


    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertFavoriteSong(songFavorites: SongFavorites)


    /**
     * True when any favorites row's sId LIKE-matches the given ID.
     */
    @Query("SELECT CASE WHEN EXISTS(SELECT 1 FROM favorites where sId LIKE:sId limit 1) THEN 1 ELSE 0 END AS Result")
    suspend fun isFavorite(sId: String): Boolean

    @Delete
    suspend fun deleteFavoriteSong(songFavorites: SongFavorites)


    /**
     * Every row comes from favorites, so isFavorite is the constant 1; the list follows
     * orderInFavorites.
     */
    @Transaction
    @Query("SELECT *, 1 AS isFavorite FROM favorites ORDER BY orderInFavorites")
    fun getFavorites(): LiveData<List<SongFullData>>

    /**
     * Blocking snapshot of the same favorites list that getFavorites observes.
     */
    @get:Query("SELECT *, 1 AS isFavorite FROM favorites ORDER BY orderInFavorites")
    val allCurrentFavoritesList: List<SongFullData>


    @Transaction
    @Query("SELECT *, CASE WHEN EXISTS(SELECT * FROM favorites where favorites.sId like songs.sId LIMIT 1) THEN 1 ELSE 0 END AS isFavorite FROM songs WHERE sId=:songId")
    fun getSingleSongById(songId: String): LiveData<SongFullData>

    @Transaction
    @Query("SELECT *, CASE WHEN EXISTS(SELECT * FROM favorites where favorites.sId like songs.sId LIMIT 1) THEN 1 ELSE 0 END AS isFavorite FROM songs WHERE sId=:songId")
    fun getCurrentSongById(songId: String): SongFullData

    @Transaction
    @Query("SELECT *, CASE WHEN EXISTS(SELECT * FROM favorites where favorites.sId like songs.sId LIMIT 1) THEN 1 ELSE 0 END AS isFavorite FROM songs WHERE fkSongCategory=:categoryId")
    fun getAllCurrentSongsByCatId(categoryId: String): List<SongFullData>


    /**
     * Blocking update, so the default methods that loop over it run each update on the calling
     * coroutine's thread.
     */
    @Query("Update unlocked_cats Set displayOrder = :sortingOrder WHERE categoryId =:categoryId")
    fun setCategoryOrder(categoryId: String, sortingOrder: Int)


    suspend fun deleteAllData() {
         // Not marked @Transaction, so each delete commits on its own; a failure partway leaves
         // the earlier tables already cleared.
         deleteAllCategories()
         deleteAllCategoryNames()
         deleteAllSongs()
    }

    // Later entries in the list get a lower (earlier) display order
     suspend fun reorderCats(categoryIDs: List<String>) {
        // Walks from last to first: for ['a','b','c'], 'c' gets -100, 'b' gets -200 and 'a' gets
        // -300, so the first ID ends with the lowest displayOrder.
        var i = categoryIDs.size - 1
        var sortFactor = 1
        while (-1 < i) {
            setCategoryOrder(categoryIDs[i], -100 * sortFactor)
            sortFactor++
            i += -1
        }
    }

     suspend fun setCategoriesAsFeatured(categoryIDs: List<String>) {
        var i = categoryIDs.size - 1
        var sortFactor = 1
        while (-1 < i) {
            // Uses steps of -1000: for ['x','y'], 'y' gets -1000 and 'x' gets -2000. Both are at
            // or below reorderCats' lowest value of -100 × list size, and strictly below it for a
            // list of fewer than ten IDs.
            setCategoryOrder(categoryIDs[i], -1000 * sortFactor)
            sortFactor++
            i += -1
        }
    }

     suspend fun insertAllData(
        listOfCategories: ArrayList<SongCategory>,
        listOfCategoryNames: ArrayList<SongCategoryName>,
        listOfSongs: ArrayList<Song>
    ) {
         // Each insert commits separately, as in deleteAllData, in the order categories, then
         // names, then songs.
         insertAllCategories(listOfCategories)
         insertAllCategoryNames(listOfCategoryNames)
         insertAllSongs(listOfSongs)
    }


}
