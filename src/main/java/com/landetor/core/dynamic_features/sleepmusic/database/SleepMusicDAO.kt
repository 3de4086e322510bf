/*
 * Defines Room reads and writes over the sleep music songs, categories, per-language names,
 * favorites and a per-category lock-state table. Several list reads join to the lock-state table
 * and keep only state 0, so a category without a lock-state row drops out of them. Plain inserts
 * fail on duplicate keys, so reloading content needs deleteAllData before insertAllData, and
 * neither touches favorites or lock states. reorderCats and setCategoriesAsFeatured write the
 * negative sorting_order values that the ordered category queries sort by.
 */
package com.landetor.core.dynamic_features.sleepmusic.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepMusicUnlockedCategories
import com.landetor.core.dynamic_features.sleepmusic.database.relations.SleepCategoryFullData
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSong
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongCategory
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongCategoryName
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongFavorites
import com.landetor.core.dynamic_features.sleepmusic.database.relations.SleepSongFullData

/**
 * Room re-runs each LiveData query when a table it reads changes. The non-suspend methods that
 * return plain values block the calling thread, and Room rejects them on the main thread unless
 * the database allows it.
 */
@Dao
interface SleepMusicDAO {
//------------------------------------------------------------------------
// SqLite queries
//------------------------------------------------------------------------

    @Transaction
    @Query("SELECT * FROM table_sleep_songs WHERE id == :songId LIMIT 1")
    fun getSingleSongById(songId: String): LiveData<SleepSongFullData?>

    /**
     * Emits null when the category has no lock-state row.
     */
    @Query("SELECT category_lock_type FROM table_sleep_music_categories_lock_state WHERE id == :categoryId LIMIT 1")
    fun getCategoryLockType(categoryId: String): LiveData<Int?>

    @Query("SELECT category_lock_state FROM table_sleep_music_categories_lock_state WHERE id == :categoryId LIMIT 1")
    fun isCategoryLocked(categoryId: String): LiveData<Boolean?>

    /**
     * This reads the same column as isCategoryLocked once, instead of observing it.
     */
    @Query("SELECT category_lock_state FROM table_sleep_music_categories_lock_state WHERE id == :categoryId LIMIT 1")
    fun isCategoryLockedSimpleBool(categoryId: String): Boolean

    /**
     * The language is fixed to en, whatever localization the other queries use; the LiveData
     * variant below emits null when no English name exists.
     */
    @Query("SELECT category_name FROM table_sleep_song_categories_catnames WHERE id == :categoryId AND language ==\"en\" LIMIT 1")
    fun getCategoryNameInEnglish(categoryId: String): String

    @Query("SELECT category_name FROM table_sleep_song_categories_catnames WHERE id == :categoryId AND language ==\"en\" LIMIT 1")
    fun getCategoryNameInEnglishLiveData(categoryId: String): LiveData<String?>

    @Transaction
    @Query("SELECT * FROM table_sleep_songs INNER JOIN table_sleep_music_categories_lock_state ON table_sleep_songs.categoryID == table_sleep_music_categories_lock_state.id WHERE table_sleep_songs.id == :songId LIMIT 1")
    fun getCurrentSongById(songId: String): SleepSongFullData

    @Query("SELECT * FROM table_sleep_music_categories_lock_state WHERE table_sleep_music_categories_lock_state.id == :categoryId LIMIT 1")
    fun isCategoryClickedLocked(categoryId: String): Boolean

    /**
     * Each CASE WHEN (1) always takes its first branch, so only favorites whose song has
     * availableForPreview = 1 and whose category has a lock-state row with state 0 are returned,
     * newest favorite first.
     */
    @Transaction
    @Query("SELECT * FROM table_sleep_favorite_songs INNER JOIN table_sleep_songs ON table_sleep_favorite_songs.sleep_song_id = table_sleep_songs.id AND table_sleep_songs.availableForPreview = CASE WHEN (1) THEN 1 WHEN (0) THEN table_sleep_songs.availableForPreview END LEFT JOIN table_sleep_music_categories_lock_state ON table_sleep_songs.categoryID = table_sleep_music_categories_lock_state.id WHERE table_sleep_music_categories_lock_state.category_lock_state = CASE WHEN (1) THEN 0 WHEN (0) THEN table_sleep_music_categories_lock_state.category_lock_state END ORDER BY table_sleep_favorite_songs.added_to_favorite_at DESC")
    fun getFavorites(): LiveData<List<SleepSongFullData>>

    /**
     * It applies the same filters as getFavorites, limited to one category and ordered by
     * sorting_order; a category with lock state 1, or with no lock-state row, gives an empty list.
     */
    @Transaction
    @Query("SELECT * FROM table_sleep_songs INNER JOIN table_sleep_music_categories_lock_state ON table_sleep_songs.availableForPreview = CASE WHEN (1) THEN 1 WHEN (0) THEN table_sleep_songs.availableForPreview END AND table_sleep_songs.categoryID == table_sleep_music_categories_lock_state.id WHERE table_sleep_music_categories_lock_state.category_lock_state = CASE WHEN (1) THEN 0 WHEN (0) THEN table_sleep_music_categories_lock_state.category_lock_state END AND table_sleep_songs.categoryID == :categoryId ORDER BY sorting_order")
    fun getAllSongsById(categoryId: String): LiveData<List<SleepSongFullData>>

    @Transaction
    @Query("SELECT * FROM table_sleep_songs INNER JOIN table_sleep_music_categories_lock_state ON table_sleep_songs.availableForPreview = CASE WHEN (1) THEN 1 WHEN (0) THEN table_sleep_songs.availableForPreview END AND table_sleep_songs.categoryID == table_sleep_music_categories_lock_state.id WHERE table_sleep_music_categories_lock_state.category_lock_state = CASE WHEN (1) THEN 0 WHEN (0) THEN table_sleep_music_categories_lock_state.category_lock_state END AND table_sleep_songs.categoryID == :categoryId ORDER BY table_sleep_songs.sorting_order")
    fun getAllCurrentSongsByCatId(categoryId: String): List<SleepSongFullData>

    @Query("SELECT * FROM table_sleep_favorite_songs WHERE sleep_song_id == :sId LIMIT 1")
    suspend fun isFavorite(sId: String): Boolean

    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavoriteSong(songFavorites: SleepSongFavorites)

    /**
     * Room deletes by primary key, so only the key fields of the argument need to match a stored
     * row.
     */
    @Delete
    suspend fun deleteFavoriteSong(songFavorites: SleepSongFavorites)

    @Query("DELETE FROM table_sleep_songs")
    suspend fun deleteAllSongs()

    @Query("DELETE FROM table_sleep_song_categories")
    suspend fun deleteAllCategories()

    @Query("DELETE FROM table_sleep_song_categories_catnames")
    suspend fun deleteAllCategoryNames()

    /**
     * Categories, names and songs are cleared as three separate statements with no transaction
     * around them; favorites and lock-state rows are left untouched.
     */
    suspend fun deleteAllData() {
        deleteAllCategories()
        deleteAllCategoryNames()
        deleteAllSongs()
    }

    /**
     * REPLACE lets the lock state of the same category be written again without a conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategoryLockState(categoryLockState: SleepMusicUnlockedCategories)

    @Delete
    suspend fun deleteCategoryLockState(categoryLockState: SleepMusicUnlockedCategories)

    suspend fun setPremiumCatsCatsAsRewarded()

    suspend fun getCategoryById(categoryID: String, appLocalization: String): SleepCategoryFullData

    /**
     * Counts song rows.
     */
    @Query("SELECT count(*) FROM table_sleep_songs")
    suspend fun getSongsTotalNum(): Int

    suspend fun getCategoryBySongId(songId: String): String?

    @Transaction
    @Query("SELECT * FROM table_sleep_song_categories INNER JOIN table_sleep_song_categories_catnames ON table_sleep_song_categories.id == table_sleep_song_categories_catnames.id AND table_sleep_song_categories_catnames.language == :appLocalization")
    fun getAllCategories(appLocalization: String): LiveData<List<SleepCategoryFullData>>

    /**
     * It looks only at songs in categories with lock state 1 and takes the one with the lowest
     * sorting_order, giving null when there is none.
     */
    @Query("SELECT * FROM table_sleep_songs WHERE categoryID IN (SELECT id FROM table_sleep_music_categories_lock_state WHERE category_lock_state == 1) ORDER BY sorting_order ASC LIMIT 1")
    suspend fun getFirstCatIDForUnlockingOnVideo(): String?

    @Query(
        "WITH combine1 AS (\n" +
                "SELECT * from table_sleep_song_categories t1\n" +
                "WHERE t1.category_type== 5\n" +
                "),\n" +
                "combine2 AS (\n" +
                "Select * FROM table_sleep_music_categories_lock_state\n" +
                ")\n" +
                "SELECT combine1.id,number_of_songs,image_url,audio_url,listNumberIndicator,combine1.sorting_order,availableForPreview,songs_table_version,combine1.category_type,language,\n" +
                "category_name FROM combine1\n" +
                "INNER JOIN table_sleep_song_categories_catnames\n" +
                "ON combine1.id =  table_sleep_song_categories_catnames.id AND language == :appLocalization\n" +
                "JOIN combine2 ON combine2.id == combine1.id\n" +
                "WHERE combine2.category_lock_state == CASE WHEN (1) THEN 0\n" +
                "WHEN (0) THEN combine2.category_lock_state END ORDER BY combine1.sorting_order"
    )
    /**
     * Returns category_type 5 categories named in the requested language whose lock-state row has
     * state 0, in sorting_order; the JOIN leaves out categories without a lock-state row.
     */
    suspend fun getMPCategories(appLocalization: String): List<SleepCategoryFullData>

    @Query(
        ("SELECT * FROM table_sleep_songs WHERE id In (SELECT id FROM table_sleep_songs WHERE songName LIKE :termForSearch) " +
                "UNION ALL " +
                "SELECT * FROM table_sleep_songs WHERE id In (SELECT id FROM table_sleep_songs WHERE categoryName LIKE :termForSearch) " +
                "ORDER BY sorting_order")
    )
    /**
     * The term reaches LIKE unchanged, so callers supply their own % wildcards, and SQLite LIKE
     * ignores ASCII case. UNION ALL keeps duplicates: with %rain%, a song named Rain in a category
     * named Rain appears twice.
     */
    suspend fun searchSongs(termForSearch: String): List<SleepSongFullData>

    @Query(
        ("SELECT * FROM table_sleep_song_categories INNER JOIN table_sleep_song_categories_catnames ON table_sleep_song_categories.id In " +
                "(SELECT id FROM table_sleep_song_categories_catnames WHERE category_name LIKE :termForSearch AND language == :appLocalization " +
                "UNION SELECT id FROM table_sleep_song_categories_catnames WHERE category_name LIKE :termForSearch " +
                "COLLATE NOCASE AND language == \"en\") AND table_sleep_song_categories_catnames.language == :appLocalization " +
                "ORDER BY table_sleep_song_categories.sorting_order ASC ")
    )
    /**
     * Category ids are picked by a name match in the app language or, ignoring case, in English.
     * UNION keeps each id once, and results follow sorting_order.
     */
    suspend fun searchCategoryNames(termForSearch: String, appLocalization: String): List<SleepCategoryFullData>

    /**
     * These plain inserts use the default ABORT strategy, so any row whose key already exists
     * makes the call throw.
     */
    @Insert
    suspend fun insertAllCategoryNames(listOfCategoryNames: ArrayList<SleepSongCategoryName>)

    @Insert
    suspend fun insertAllSongs(listOfSongs: ArrayList<SleepSong>)

    @Insert
    suspend fun insertAllCategories(listOfCategories: ArrayList<SleepSongCategory>)

    /**
     * Deleting the lock-state row of a category also removes it from the queries here that join on
     * that table, such as getAllSongsById and getMPCategories.
     */
    @Transaction
    @Query("DELETE FROM table_sleep_music_categories_lock_state  WHERE id IN ( :categoryIDs )")
    suspend fun forceUnlockCats(categoryIDs: List<String>)

    /**
     * All three inserts run in one transaction, so a failed insert rolls back every list;
     * categories go in before names and songs.
     */
    @Transaction
    suspend fun insertAllData(
        listOfCategories: ArrayList<SleepSongCategory>,
        listOfCategoryNames: ArrayList<SleepSongCategoryName>,
        listOfSongs: ArrayList<SleepSong>
    ) {
        insertAllCategories(listOfCategories)
        insertAllCategoryNames(listOfCategoryNames)
        insertAllSongs(listOfSongs)
    }

    /**
     * This blocking update is used inside reorderCats and setCategoriesAsFeatured; an unknown id
     * updates no row.
     */
    @Query("UPDATE table_sleep_song_categories SET sorting_order = :sortingOrder WHERE id == :categoryId")
    fun setCategoryOrder(categoryId: String, sortingOrder: Int)

    @Transaction
    suspend fun setCategoriesAsPremium(categoryIDs: List<String>)

    /**
     * The argument is compared with the id column; the result is null when nothing matches.
     */
    @Query("SELECT * FROM table_sleep_songs WHERE id == :songUrl LIMIT 1")
    suspend fun getSingleSongByUrl(songUrl: String): SleepSongFullData?

    @Query("SELECT * FROM table_sleep_favorite_songs INNER JOIN table_sleep_songs on table_sleep_favorite_songs.sleep_song_id=table_sleep_songs.id ")
    fun getAllCurrentFavoritesList(): List<SleepSongFullData>

    // The last id in the list gets the order closest to zero
    @Transaction
    suspend fun reorderCats(categoryIDs: List<String>) {
        // For ids [a, b, c], c gets -100, b -200 and a -300, so ascending sorting_order shows the
        // list in its given order; an empty list writes nothing.
        var item = categoryIDs.size
        val listSize = categoryIDs.size - 1
        for (i in 0..listSize) {
            item--
            setCategoryOrder(categoryIDs[item], (i + 1) * -100)
        }
    }

    // The last id in the list gets the order closest to zero
    @Transaction
    suspend fun setCategoriesAsFeatured(categoryIDs: List<String>) {
        // For ids [a, b], b gets -1000 and a -2000. These are below the -100 to -900 that
        // reorderCats gives up to nine ids, so featured categories sort ahead of them.
        var item = categoryIDs.size
        val listSize = categoryIDs.size - 1
        for (i in 0..listSize) {
            item--
            setCategoryOrder(categoryIDs[item], (i + 1) * -1000)
        }
    }

}
