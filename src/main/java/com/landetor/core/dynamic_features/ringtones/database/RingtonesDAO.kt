/*
 * Defines the Room data-access interface over the ringtone catalog: categories, their names per
 * language and ringtones, plus the favorites, played-history and lock-state tables. Room generates
 * the implementation. Methods returning LiveData re-emit whenever the tables they read change,
 * suspend methods return a single result, and plain methods run synchronously on the calling
 * thread. The catalog is replaced as a whole through deleteAllData followed by insertAllData,
 * while sort order, lock type and premium flags are changed in place. Lower categorySortingOrder
 * values list first, and reorderCats and setCategoriesAsFeatured rely on this by writing negative
 * orders.
 */
package com.landetor.core.dynamic_features.ringtones.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.landetor.core.dynamic_features.ringtones.database.entity.Category
import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryLockState
import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryName
import com.landetor.core.dynamic_features.ringtones.database.entity.PlayedRingtone
import com.landetor.core.dynamic_features.ringtones.database.entity.Ringtone
import com.landetor.core.dynamic_features.ringtones.database.entity.RingtoneFavorites
import com.landetor.core.dynamic_features.ringtones.database.relations.CategoryFullData
import com.landetor.core.dynamic_features.ringtones.database.relations.RingtoneFullData

@Dao
interface RingtonesDAO {
    /**
     * The inner join with ringtones yields one row per ringtone, so a category repeats once for
     * each of its ringtones, and a category with no ringtones is dropped. Rows whose name is not
     * in appLocalization are filtered out.
     */
    @Transaction
    @Query(
        "SELECT * FROM categoryNames " +
                "INNER JOIN ringtones ON ringtones.categoryId = categoryNames.categoryId " +
                "INNER JOIN categories ON categories.categoryId = ringtones.categoryId " +
                "WHERE categoryNames.categoryId = categories.categoryId AND " +
                "categoryNames.categoryLang = :appLocalization " +
                "ORDER BY categories.categorySortingOrder ASC"
    )
    fun getAllCategories(appLocalization: String): LiveData<List<CategoryFullData>>

    /**
     * This uses the same join as getAllCategories, limited to rows with categoryIsMostPopular = 1
     * and returned once instead of as LiveData.
     */
    @Transaction
    @Query(
        "SELECT * FROM categoryNames " +
                "INNER JOIN ringtones ON ringtones.categoryId = categoryNames.categoryId " +
                "INNER JOIN categories ON categories.categoryId = ringtones.categoryId " +
                "WHERE categoryNames.categoryId = categories.categoryId AND " +
                "categories.categoryIsMostPopular = 1 AND " +
                "categoryNames.categoryLang = :appLocalization " +
                "ORDER BY categories.categorySortingOrder ASC"
    )
    suspend fun getMPCategories(appLocalization: String): List<CategoryFullData>


    @Transaction
    @Query(
        "SELECT * FROM ringtones " +
                "INNER JOIN categories ON categories.categoryId = ringtones.categoryId " +
                "WHERE ringtones.categoryId = :categoryId " +
                "ORDER BY ringtones.sortingOrder ASC"
    )
    fun getAllRingtonesById(categoryId: String): LiveData<List<RingtoneFullData>>

    /**
     * This runs the same SQL as getAllRingtonesById but returns a snapshot on the calling thread.
     */
    @Transaction
    @Query(
        "SELECT * FROM ringtones " +
                "INNER JOIN categories ON categories.categoryId = ringtones.categoryId " +
                "WHERE ringtones.categoryId = :categoryId " +
                "ORDER BY ringtones.sortingOrder ASC"
    )
    fun getAllRingtonesListById(categoryId: String): List<RingtoneFullData>

    /**
     * Returns null when no ringtone has this URL or when its category row is missing, because the
     * inner join then drops it.
     */
    @Transaction
    @Query(
        "SELECT * FROM ringtones " +
                "INNER JOIN categories ON categories.categoryId = ringtones.categoryId " +
                "WHERE ringtones.ringtoneUrl = :ringtoneUrl"
    )
    suspend fun getSingleRingtoneByUrl(ringtoneUrl: String): RingtoneFullData?

    @Transaction
    @Query(
        "SELECT * FROM ringtones " +
                "INNER JOIN categories ON categories.categoryId = ringtones.categoryId " +
                "WHERE ringtones.ringtoneId = :ringtoneId"
    )
    /**
     * The LiveData emits null while no ringtone with this ID is joined to a category.
     */
    fun getSingleRingtoneById(ringtoneId: String): LiveData<RingtoneFullData?>

    /**
     * A match needs a name row in appLocalization, so a category without a translation for that
     * language matches nothing.
     */
    @Transaction
    @Query(
        "SELECT * FROM categories " +
                "INNER JOIN categoryNames ON categoryNames.categoryId = categories.categoryId " +
                "WHERE categoryNames.categoryId = :categoryID " +
                "AND categoryNames.categoryLang = :appLocalization"
    )
    suspend fun getCategoryById(categoryID: String, appLocalization: String): CategoryFullData

    @Transaction
    @Query(
        "SELECT * FROM categories " +
                "INNER JOIN ringtones ON categories.categoryId = ringtones.categoryId " +
                "WHERE ringtones.ringtoneId = :ringtoneId " +
                "ORDER BY categories.categorySortingOrder ASC"
    )
    /**
     * Filters on ringtones.ringtoneId, so the argument is compared with ringtone IDs. The join
     * repeats the category per ringtone, and Room keeps only the first row.
     */
    suspend fun getCategoryByRingtoneId(ringtoneId: String): String?

    @Transaction
    @Query("SELECT * FROM playedRingtones ORDER BY playedRingtones.dateFetched DESC LIMIT 8")
    fun getFavorites(): LiveData<List<RingtoneFullData>>

    /**
     * Room's default conflict strategy aborts, so inserting a row that clashes with an existing
     * key throws; isFavorite can tell whether the row is already present.
     */
    @Insert
    suspend fun insertFavoriteRingtone(ringtoneFavorites: RingtoneFavorites)

    @Insert
    suspend fun insertCategoryLockState(categoryLockState: CategoryLockState)


    /**
     * EXISTS yields 0 or 1, which Room maps to false or true.
     */
    @Query("SELECT EXISTS (SELECT * FROM ringtoneFavorites WHERE ringtoneFavId = :rtId)")
    suspend fun isFavorite(rtId: String): Boolean

    /**
     * Room deletes by the primary key of the passed entity, and a row that isn't stored deletes
     * nothing.
     */
    @Delete
    suspend fun deleteFavoriteRingtone(ringtoneFavorites: RingtoneFavorites)

    @Delete
    suspend fun deleteCategoryLockState(categoryLockState: CategoryLockState)

    /**
     * The same abort-on-conflict rule applies here; wasRingtonePlayed checks for an existing row.
     */
    @Insert
    suspend fun insertPlayedRingtone(playedRingtone: PlayedRingtone)

    @Query("SELECT EXISTS (SELECT * FROM playedRingtones WHERE playedRingtoneId = :rtId)")
    suspend fun wasRingtonePlayed(rtId: String): Boolean

    /**
     * All three inserts share one transaction, so a clash in any list rolls back every row, and
     * the tables must be emptied first, for example with deleteAllData.
     */
    @Transaction
    suspend fun insertAllData(
        listOfCategories: ArrayList<Category>,
        listOfCategoryNames: ArrayList<CategoryName>,
        listOfRingtones: ArrayList<Ringtone>
    ) {
        insertAllCategories(listOfCategories)
        insertAllCategoryNames(listOfCategoryNames)
        insertAllRingtones(listOfRingtones)
    }

    /**
     * The three bulk inserts below abort on the first duplicate key.
     */
    @Insert
    suspend fun insertAllCategories(listOfCategories: ArrayList<Category>)

    @Insert
    suspend fun insertAllCategoryNames(listOfCategoryNames: ArrayList<CategoryName>)

    @Insert
    suspend fun insertAllRingtones(listOfRingtones: ArrayList<Ringtone>)

    @Transaction
    @Query("DELETE FROM categories")
    suspend fun deleteAllCategories()

    @Transaction
    @Query("DELETE FROM categoryNames")
    suspend fun deleteAllCategoryNames()

    @Transaction
    @Query("DELETE FROM ringtones")
    suspend fun deleteAllRingtones()

    /**
     * The update is not suspend, so it runs on whatever thread calls it. An unknown categoryId
     * updates nothing.
     */
    @Transaction
    @Query("UPDATE categories SET categorySortingOrder= :sortingOrder WHERE categoryId = :categoryId")
    fun setCategoryOrder(categoryId: String, sortingOrder: Int)

    /**
     * The caller supplies any wildcards: "%rain%" matches names containing rain, while "rain" with
     * no percent signs matches only that exact name. SQLite's LIKE ignores ASCII case.
     */
    @Query("SELECT * FROM ringtones WHERE ringtones.ringtoneName LIKE :termForSearch")
    suspend fun searchRingtones(termForSearch: String): List<RingtoneFullData>

    /**
     * The wildcard rule is the same as in searchRingtones, and only names in appLocalization are
     * searched.
     */
    @Query(
        "SELECT * FROM categoryNames " +
                "WHERE categoryNames.categoryName LIKE :termForSearch " +
                "AND categoryNames.categoryLang = :appLocalization"
    )
    suspend fun searchCategoryNames(termForSearch: String, appLocalization: String): List<CategoryFullData>

    /**
     * COUNT(*) always returns one row, giving 0 for an empty table.
     */
    @Query("SELECT COUNT(*) FROM ringtones")
    suspend fun getRingtonesTotalNum(): Int?

    @Transaction
    @Query("UPDATE categories SET categoryLockType= 2 WHERE categoryIsPackage = 1")
    suspend fun setPremiumCatsCatsAsRewarded()


    /**
     * Room expands the list into one bind parameter per element, and an empty list matches no
     * category.
     */
    @Transaction
    @Query("UPDATE categories SET categoryLockType= 0 WHERE categoryId IN (:categoryIDs)")
    suspend fun forceUnlockCats(categoryIDs: List<String>)

    /**
     * Only the three catalog tables are cleared. Favorites, played history and lock states stay.
     */
    @Transaction
    suspend fun deleteAllData() {
        deleteAllCategories()
        deleteAllCategoryNames()
        deleteAllRingtones()
    }

    /**
     * The chosen category is the one owning the ringtone with the lowest sortingOrder across all
     * categories, regardless of category order. The result is null when there are no ringtones.
     */
    @Transaction
    @Query(
        "SELECT categories.categoryId FROM categories " +
                "INNER JOIN ringtones ON categories.categoryId = ringtones.categoryId " +
                "ORDER BY ringtones.sortingOrder ASC LIMIT 1"
    )
    suspend fun getFirstCatIDForUnlockingOnVideo(): String?

    @Transaction
    @Query("UPDATE categories SET categoryIsPackage= 1 WHERE categoryId IN (:categoryIDs)")
    suspend fun setCategoriesAsPremium(categoryIDs: List<String>)

    /**
     * The query runs synchronously on the calling thread.
     */
    @Transaction
    @Query(
        "SELECT DISTINCT categories.categoryLockType " +
                "FROM categories " +
                "WHERE categories.categoryId = :categoryId"
    )
    fun getCategoryLockType(categoryId: String): Int

    /**
     * AND binds tighter than OR, so the result is true for lock type 2, or for lock type 1 when a
     * categoryLockStates row exists for the category. Lock type 1 with no such row gives false,
     * and so does lock type 0.
     */
    @Transaction
    @Query(
        "SELECT EXISTS (" +
                "SELECT DISTINCT categories.categoryLockType " +
                "FROM categories " +
                "WHERE categories.categoryId = :categoryId " +
                "AND (" +
                "categories.categoryLockType = 2 " +
                "OR " +
                "categories.categoryLockType = 1 " +
                "AND categories.categoryId = (" +
                "SELECT categoryLockStates.categoryId " +
                "FROM categoryLockStates " +
                "WHERE categoryLockStates.categoryId = categories.categoryId" +
                ")" +
                "))"
    )
    fun isCategoryLocked(categoryId: String): LiveData<Boolean?>

    /**
     * This evaluates the same condition as isCategoryLocked, returned once as a plain Boolean.
     */
    @Transaction
    @Query(
        "SELECT EXISTS (" +
                "SELECT DISTINCT categories.categoryLockType " +
                "FROM categories " +
                "WHERE categories.categoryId = :categoryId " +
                "AND (" +
                "categories.categoryLockType = 2 " +
                "OR " +
                "categories.categoryLockType = 1 " +
                "AND categories.categoryId = (" +
                "SELECT categoryLockStates.categoryId " +
                "FROM categoryLockStates " +
                "WHERE categoryLockStates.categoryId = categories.categoryId" +
                "))" +
                ")"
    )
    suspend fun isCategoryUnlockedBooleanType(categoryId: String): Boolean

    /**
     * The language is fixed to "en" whatever the app language is, and the query runs on the
     * calling thread.
     */
    @Transaction
    @Query(
        "SELECT DISTINCT categoryNames.categoryName " +
                "FROM categoryNames " +
                "WHERE categoryNames.categoryId = :categoryId " +
                "AND categoryNames.categoryLang = \"en\""
    )
    fun getCategoryNameInEnglish(categoryId: String): String

    /**
     * The LiveData emits null while the category has no English name row.
     */
    @Transaction
    @Query(
        "SELECT DISTINCT categoryNames.categoryName " +
                "FROM categoryNames " +
                "WHERE categoryNames.categoryId = :categoryId " +
                "AND categoryNames.categoryLang = \"en\""
    )
    fun getCategoryNameInEnglishLiveData(categoryId: String): LiveData<String?>

    /**
     * Here i holds the category ID and reversedCatCount its index in the reversed list. For [A, B,
     * C] the loop sets C to -100, B to -200 and A to -300, so ascending order keeps the given
     * order. Each update runs as its own statement.
     */
    suspend fun reorderCats(categoryIDs: List<String>) {
        val reversedList = categoryIDs.asReversed()
        for ((reversedCatCount, i) in reversedList.withIndex()) {
            setCategoryOrder(i, -100 * (reversedCatCount + 1))
        }
    }

    /**
     * Steps of -1000 place featured categories ahead of reordered ones. One featured ID gets
     * -1000, while three reordered IDs get -100 to -300, so the featured one lists first.
     */
    suspend fun setCategoriesAsFeatured(categoryIDs: List<String>) {
        val reversedList = categoryIDs.asReversed()
        for ((reversedCatCount, i) in reversedList.withIndex()) {
            setCategoryOrder(i, -1000 * (reversedCatCount + 1))
        }
    }
}
