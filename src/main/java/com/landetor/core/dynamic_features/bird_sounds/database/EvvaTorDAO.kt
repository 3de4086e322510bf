/*
 * Room queries and writes for a catalogue whose base tables, categories and sounds, join
 * per-language views filtered by appLocalization, alongside the Favorites and unlocked_cats
 * tables. insertAllData and deleteAllData refresh the catalogue by calling the per-table methods
 * one after another. Reads come back in one of three forms: LiveData that Room re-runs when a
 * table it reads changes, suspend results, or blocking results. A category's lock state depends on
 * two things together: its catLockedType (0, 1 or 2, set by the update methods at the end) and
 * whether unlocked_cats holds its catId.
 */
package com.landetor.core.dynamic_features.bird_sounds.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.landetor.core.dynamic_features.bird_sounds.database.entity.EvvaTorUnlockedCategories
import com.landetor.core.dynamic_features.bird_sounds.database.entity.Sound
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategory
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategoryName
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundFavorites
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundNameDBEntity
import com.landetor.core.dynamic_features.bird_sounds.database.relations.CategoryFullData
import com.landetor.core.dynamic_features.bird_sounds.database.relations.SoundFullData

@Dao
interface EvvaTorDAO {

    @Query("SELECT (SELECT COUNT(*) FROM sounds WHERE soundUrl=:appLocalization) as forProFreeCategories")
    suspend fun getMPCategories(appLocalization: String): List<CategoryFullData>


    /**
     * The scalar subquery sits in a SELECT with no FROM, so exactly one row always comes back,
     * giving 0 for an empty sounds table rather than no result.
     */
    @Query("Select (SELECT COUNT(*) FROM sounds) as numOfAllSounds")
    suspend fun getSoundTotalNum(): Int


    /**
     * The LEFT JOIN keeps categories that have no unlocked_cats row, and for those
     * isCategoryInUnlockedCatsTable is 0 and catNameForAnalytics is -1. A category with such a row
     * gets 1 and its catNameInEnglish instead. Categories without a view row in the requested
     * language are dropped by the inner join, and a catId with two unlocked_cats rows would be
     * listed twice.
     */
    @Transaction
    @Query("SELECT c.catId, cvm.*, CASE WHEN uc.catId IS NOT NULL THEN 1 ELSE 0 END AS isCategoryInUnlockedCatsTable, CASE WHEN uc.catId IS NOT NULL THEN cvm.catNameInEnglish ELSE -1 END AS catNameForAnalytics FROM categories c JOIN categories_v_multilanguage cvm ON c.catId = cvm.catId LEFT JOIN unlocked_cats uc ON c.catId = uc.catId WHERE cvm.appLanguage = :appLocalization")
    fun getAllCategories(appLocalization: String): LiveData<List<CategoryFullData>>


    /**
     * Because of the inner join, a sound appears only if it has a name row for appLocalization.
     */
    @Transaction
    @Query("SELECT A.soundId, A.soundUrl, B.soundName, B.appLanguage FROM sounds A JOIN sounds_v_multilanguage B on A.soundId=B.soundId WHERE B.appLanguage=:appLocalization")
    fun getAllSoundsById(appLocalization: String): LiveData<List<SoundFullData>>


    @Transaction
    @Query("SELECT c.catId, cvm.* FROM categories c JOIN categories_v_multilanguage cvm ON c.catId = cvm.catId WHERE cvm.catId = :categoryID AND cvm.appLanguage=:appLocalization")
     suspend fun getCategoryById(categoryID: String, appLocalization: String): CategoryFullData

    @Transaction
    @Query("SELECT c.catId, cvm.* FROM categories c JOIN categories_v_multilanguage cvm ON c.catId = cvm.catId WHERE cvm.catId = (SELECT catId FROM sounds A WHERE A.soundId = :soundId)")
    suspend fun getCategoryBySoundId(soundId: String): String?

    @Query("SELECT catNameInEnglish FROM categories_v_multilanguage WHERE catId = :categoryId LIMIT 1;")
    fun getCategoryNameInEnglish(categoryId: String): String

    /**
     * No language filter is applied, so LIMIT 1 keeps whichever matching row SQLite yields first,
     * and no ORDER BY fixes which one that is.
     */
    @Query("SELECT catNameInEnglish FROM categories_v_multilanguage WHERE catId = :categoryId LIMIT 1;")
    fun getCategoryNameInEnglishLiveData(categoryId: String): LiveData<String>


    /**
     * This is neither suspend nor LiveData, so the query blocks the calling thread. Room refuses
     * such calls on the main thread unless the database was built to allow them.
     */
    @Transaction
    @Query("SELECT A.soundId, A.soundUrl, B.soundName, B.appLanguage FROM sounds A JOIN sounds_v_multilanguage B on A.soundId=B.soundId WHERE A.soundId=:soundId AND B.appLanguage=:appLocalization")
    fun getCurrentSoundById(soundId: String, appLocalization: String): SoundFullData


    @Query("SELECT 1 FROM Favorites WHERE soundId = :sId LIMIT 1")
     suspend fun isFavorite(sId: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
     suspend fun insertFavoriteSound(soundFavorites: SoundFavorites)


    @Delete //delete item from database
     suspend fun deleteFavoriteSound(soundFavorites: SoundFavorites)


    @Transaction
    @Query("SELECT c.catId, cvm.* FROM categories c JOIN categories_v_multilanguage cvm ON c.catId = cvm.catId LEFT JOIN unlocked_cats uc ON c.catId = uc.catId WHERE cvm.catId = (SELECT catId FROM Favorites WHERE appLanguage=:appLocalization)")
    fun getFavorites(appLocalization: String): LiveData<List<SoundFullData>>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCategories(listOfCategories: ArrayList<SoundCategory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCategoryNames(listOfCategoryNames: ArrayList<SoundCategoryName>)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllSounds(listOfSounds: ArrayList<Sound>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllSoundNames(listOfSounds: ArrayList<SoundNameDBEntity>)


    /**
     * Inserts categories, then category names, then sounds, then sound names, each with REPLACE so
     * that rows with existing keys are overwritten. An empty list inserts nothing into its table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
     suspend fun insertAllData(listOfCategories: ArrayList<SoundCategory>, listOfCategoryNames: ArrayList<SoundCategoryName>, listOfSounds: ArrayList<Sound>, listOfSoundNames: ArrayList<SoundNameDBEntity>){
        insertAllCategories(listOfCategories)
        insertAllCategoryNames(listOfCategoryNames)
        insertAllSounds(listOfSounds)
        insertAllSoundNames(listOfSoundNames)
    }


    @Query("Delete from categories")
    suspend fun deleteAllCategories()

    @Query("Delete from category_names")
    suspend fun deleteAllCategoryNames()

    @Query("Delete from sounds")
    suspend fun deleteAllSounds()

    @Query("Delete from sounds_names")
    suspend fun deleteAllSoundNames()

    @Delete
    suspend fun deleteCategoryLockState(categoryLockState: EvvaTorUnlockedCategories)

    @Query("Select 1 from unlocked_cats Where catId=:categoryId")
    fun isCategoryLocked(categoryId: String): LiveData<Boolean?>

    /**
     * Among categories with catLockedType 1, SQLite's bare-column rule takes catId from the row
     * with the smallest video_order_num, so orders 3 and 1 give the catId at order 1. With no such
     * category, the aggregate still returns one row whose catId is NULL, and the result is null.
     */
    @Query("SELECT catId, MIN(video_order_num) from categories where catLockedType=1")
    suspend fun getFirstCatIDForUnlockingOnVideo(): String?

    @Query("SELECT EXISTS(SELECT 1 FROM unlocked_cats WHERE catId = :categoryId)")
    fun isCategoryLockedSimpleBool(categoryId: String): Boolean

    // Locked when the category has a lock type and has not been unlocked yet
    @Query("SELECT EXISTS(SELECT 1 FROM categories WHERE catId = :categoryId AND catLockedType != 0 AND catId NOT IN (SELECT catId FROM unlocked_cats))")
    fun isCategoryClickedLocked(categoryId: String): Boolean

     /**
      * Clears only the four catalogue tables, so Favorites and unlocked_cats rows survive a
      * catalogue reload.
      */
     suspend fun deleteAllData(){
        deleteAllCategories()
        deleteAllCategoryNames()
        deleteAllSoundNames()
        deleteAllSounds()
    }


    /**
     * An inserted row sets isCategoryInUnlockedCatsTable to 1 in getAllCategories and makes
     * isCategoryClickedLocked false. REPLACE lets the same category be unlocked twice without
     * error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategoryLockState(categoryLockState: EvvaTorUnlockedCategories)

    /**
     * Setters here leave 0 after forceUnlockCats, 2 after setCategoriesAsPremium and 1 after
     * setPremiumCatsCatsAsRewarded. An unknown catId matches no row, hence Int?.
     */
    @Query("SELECT catLockedType FROM categories Where catId=:categoryId")
    fun getCategoryLockType(categoryId: String): LiveData<Int?>



    @Transaction
    @Query("SELECT A.soundId, A.soundUrl, B.soundName, B.appLanguage FROM sounds A JOIN sounds_v_multilanguage B on A.soundId=B.soundId WHERE A.soundId=:soundId AND B.appLanguage=:appLocalization")
    fun getSingleSoundsById(soundId: String, appLocalization: String): LiveData<List<SoundFullData?>>


    @Transaction
    @Query("SELECT A.soundId, A.soundUrl, B.soundName, B.appLanguage FROM sounds A JOIN sounds_v_multilanguage B on A.soundId=B.soundId WHERE B.appLanguage=:appLocalization LIMIT 1")
     suspend fun getSingleSoundByUrl(appLocalization: String): SoundFullData?


    @Transaction
    @Query("SELECT A.soundId, A.soundUrl, B.soundName, B.appLanguage FROM sounds A JOIN sounds_v_multilanguage B on A.soundId=B.soundId JOIN Favorites F on A.soundId=F.soundId WHERE B.appLanguage=:appLocalization")
    fun getAllCurrentFavoritesList(appLocalization: String): List<SoundFullData>

    @Transaction
    @Query("SELECT A.soundId, A.soundUrl, B.soundName, B.appLanguage FROM sounds A JOIN sounds_v_multilanguage B on A.soundId=B.soundId WHERE B.appLanguage=:appLocalization")
    fun getAllCurrentSoundsByCatId(appLocalization: String): List<SoundFullData>

    /**
     * The bound term is concatenated inside LIKE, so '%' and '_' in it act as wildcards and an
     * empty term matches every category in that language. SQLite compares ASCII letters without
     * regard to case, so 'owl' matches 'Barn Owl'.
     */
    @Transaction
    @Query("SELECT c.catId, cvm.* FROM categories c JOIN categories_v_multilanguage cvm ON c.catId = cvm.catId WHERE cvm.appLanguage=:appLocalization AND cvm.catName LIKE '%' || :termForSearch || '%'")
    suspend fun searchCategoryNames(termForSearch: String, appLocalization: String): List<CategoryFullData>

    @Transaction
    @Query("SELECT A.soundId, A.soundUrl, B.soundName, B.appLanguage FROM sounds A JOIN sounds_v_multilanguage B on A.soundId=B.soundId WHERE B.appLanguage=:appLocalization AND B.soundName LIKE '%' || :termForSearch || '%'")
    suspend fun searchSounds(termForSearch: String, appLocalization: String): List<SoundFullData>

    /**
     * Only catLockedType changes, not unlocked_cats, so isCategoryClickedLocked turns false while
     * isCategoryLockedSimpleBool is unaffected. Ids with no matching category are ignored.
     */
    @Query("UPDATE categories SET catLockedType = 0 WHERE catId IN (:categoryIDs)")
    suspend fun forceUnlockCats(categoryIDs: List<String>)

    @Query("UPDATE categories SET isFeatured = 1 WHERE catId IN (:categoryIDs)")
    suspend fun setCategoriesAsFeatured(categoryIDs: List<String>)

    @Query("UPDATE categories SET catLockedType = 2 WHERE catId IN (:categoryIDs)")
    suspend fun setCategoriesAsPremium(categoryIDs: List<String>)

    /**
     * Moves every type-2 category to type 1, so calling setCategoriesAsPremium afterwards marks
     * its ids as 2 again, and those stay 2 until this runs again.
     */
    @Query("UPDATE categories SET catLockedType = 1 WHERE catLockedType = 2")
    suspend fun setPremiumCatsCatsAsRewarded()
}
