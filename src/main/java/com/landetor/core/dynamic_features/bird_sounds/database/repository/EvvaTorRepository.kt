/*
 * Serves the bird sound feature's data. Each query method forwards to EvvaTorDAO, and most of them
 * pass the rows through a mapper created for that call, with context given to the category
 * mappers. Category lock state combines the DAO's per-category lock data with the premium flag
 * from InAppHelper. It comes either as an observable MediatorLiveData or as a one-shot Boolean,
 * and a lock type of 3 overrides both to unlocked. The write methods insert or delete rows for
 * seeding, locking, flagging categories and favorites, and the class keeps no state beyond the DAO
 * and the helper.
 */
package com.landetor.core.dynamic_features.bird_sounds.database.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.dynamic_features.bird_sounds.database.EvvaTorDAO
import com.landetor.core.dynamic_features.bird_sounds.database.entity.EvvaTorUnlockedCategories
import com.landetor.core.dynamic_features.bird_sounds.database.entity.Sound
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategory
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundCategoryName
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundFavorites
import com.landetor.core.dynamic_features.bird_sounds.database.entity.SoundNameDBEntity
import com.landetor.core.dynamic_features.bird_sounds.ui.mapper.CategoryBSItemMapper
import com.landetor.core.dynamic_features.bird_sounds.ui.mapper.CategoryBSListItemMapper
import com.landetor.core.dynamic_features.bird_sounds.ui.mapper.CategoryBSListMapper
import com.landetor.core.dynamic_features.bird_sounds.ui.mapper.SingleSoundMapper
import com.landetor.core.dynamic_features.bird_sounds.ui.mapper.SoundListMapper
import com.landetor.core.dynamic_features.bird_sounds.ui.mapper.SoundMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EvvaTorRepository(
    val context: Context,
    private val evvaTorDAO: EvvaTorDAO,
    private val inAppHelper: InAppHelper,
) {

    suspend fun getSoundsTotalNum() = evvaTorDAO.getSoundTotalNum()

    //region cat search
    suspend fun SearchCategoryNames(searchTerm: String, appLocalization: String) =
        CategoryBSListMapper(context).map(evvaTorDAO.searchCategoryNames(searchTerm, appLocalization))

    suspend fun getAllCategories(appLocalization: String) =
        CategoryBSListItemMapper(context).map(evvaTorDAO.getAllCategories(appLocalization))

    /**
     * Filtering by categoryId happens after mapping, inside the returned value's own map, because
     * the DAO query takes only the localization. Every localized sound is loaded and all but the
     * given category are dropped.
     */
    suspend fun getAllSoundsById(categoryId: String, appLocalization: String) =
        SoundMapper().map(evvaTorDAO.getAllSoundsById(appLocalization)).map { sounds -> sounds.filter { it.categoryID == categoryId } }

    suspend fun getFavorites(appLocalization: String) = SoundMapper().map(evvaTorDAO.getFavorites(appLocalization))

    suspend fun getCategoryBySoundId(soundId: String) =
        evvaTorDAO.getCategoryBySoundId(soundId)

    suspend fun getCategoryById(categoryID: String, appLocalization: String) =
        CategoryBSItemMapper(context).map(evvaTorDAO.getCategoryById(categoryID, appLocalization))

    /**
     * Uses the same in-memory filtering as getAllSoundsById but applies it directly to the mapped
     * result, so an unknown categoryId leaves nothing.
     */
    suspend fun getAllCurrentSoundsByCatId(categoryId: String, appLocalization: String) =
        SoundListMapper().map(evvaTorDAO.getAllCurrentSoundsByCatId(appLocalization)).filter { it.categoryID == categoryId }

    suspend fun getAllCurrentFavoritesList(appLocalization: String) =
        SoundListMapper().map(evvaTorDAO.getAllCurrentFavoritesList(appLocalization))

    suspend fun getCurrentSoundsById(soundId: String, appLocalization: String) =
        SingleSoundMapper().map(evvaTorDAO.getCurrentSoundById(soundId, appLocalization))

    suspend fun SearchSounds(searchTerm: String, appLocalization: String) =
        SoundListMapper().map(evvaTorDAO.searchSounds(searchTerm, appLocalization))

    //endregion

    // Initialize sounds region
    suspend fun insertAllData(
        listOfCategories: ArrayList<SoundCategory>,
        listOfCategoryNames: ArrayList<SoundCategoryName>,
        listOfSounds: ArrayList<Sound>,
        listOfSoundNames: ArrayList<SoundNameDBEntity>,
    ) {
        // Passes all four lists in one DAO call, so categories, their names, sounds and sound
        // names are written together rather than by separate repository calls.
        evvaTorDAO.insertAllData(
            listOfCategories,
            listOfCategoryNames,
            listOfSounds,
            listOfSoundNames
        )
    }

    suspend fun deleteAllData() {
        evvaTorDAO.deleteAllData()
    }

    //endregion

    // Lock callbacks
    fun isCategoryLocked(categoryId: String): LiveData<Boolean> {
        // Observed source of the stored lock flag. The result has no value until one of its two
        // sources emits.
        val categoryLocked = evvaTorDAO.isCategoryLocked(categoryId)
        val result = MediatorLiveData<Boolean>()

        // Recomputes the result from the latest premium and lock values. The lock type is read on
        // the IO dispatcher, and the value is set on Main because LiveData.setValue must run on
        // the main thread. Examples: type 3 gives false whatever the inputs; otherwise isAdsFree
        // null with isLocked true gives true, and isAdsFree false with isLocked null gives false.
        fun updateLockState(isAdsFree: Boolean?, isLocked: Boolean?) {
            CoroutineScope(Dispatchers.IO).launch {
                val categoryLockType = evvaTorDAO.getCategoryLockType(categoryId)
                withContext(Dispatchers.Main) {
                    // lock type 3 is never reported as locked
                    result.value =
                        if (categoryLockType.value == 3) false else isAdsFree == true || (isLocked ?: false)
                }
            }
        }

        // Each source pairs its new value with the other source's current value, so either a lock
        // change or a premium change triggers a recompute. Each trigger launches its own
        // coroutine.
        result.addSource(categoryLocked) { isLocked ->
            updateLockState(inAppHelper.isUserPremium.value, isLocked)
        }
        result.addSource(inAppHelper.isUserPremium) { isAdsFree ->
            updateLockState(isAdsFree, categoryLocked.value)
        }
        return result
    }

    /**
     * One-shot form of isCategoryLocked with the same rule, run on IO. A missing premium value
     * counts as false, and a null lock type passes the != 3 test, so only a stored type of 3
     * forces false.
     */
    suspend fun isCategoryLockedSimpleBool(categoryId: String): Boolean =
        withContext(Dispatchers.IO) {
            val isLocked = evvaTorDAO.isCategoryLockedSimpleBool(categoryId)
            val isAdsFree = inAppHelper.isUserPremium.value ?: false
            val categoryLockType = evvaTorDAO.getCategoryLockType(categoryId).value
            categoryLockType != 3 && (isAdsFree || isLocked)
        }

    /**
     * Exposes the DAO's lock type source unchanged. Both lock checks above compare its value with
     * 3.
     */
    fun getCategoryLockType(categoryId: String) = evvaTorDAO.getCategoryLockType(categoryId)

    suspend fun getFirstCatIDForUnlockingOnVideo() =
        evvaTorDAO.getFirstCatIDForUnlockingOnVideo()

    suspend fun forceUnlockCats(catIDs: List<String>) {
        evvaTorDAO.forceUnlockCats(catIDs)
    }

    suspend fun setPremiumCatsCatsAsRewarded() {
        evvaTorDAO.setPremiumCatsCatsAsRewarded()
    }

    suspend fun setCategoriesAsFeatured(catIDs: List<String>) {
        evvaTorDAO.setCategoriesAsFeatured(catIDs)
    }

    suspend fun setCategoriesAsPremium(catIDs: List<String>) {
        evvaTorDAO.setCategoriesAsPremium(catIDs)
    }

    //region search categoryBSList
    suspend fun getMPCategories(appLocalization: String) =
        CategoryBSListMapper(context).map(evvaTorDAO.getMPCategories(appLocalization))

    //endregion

    suspend fun updateCategoryLockState(categoryId: String, isLocked: Boolean) {
        // A category counts as unlocked while a EvvaTorUnlockedCategories row exists for it.
        // Locking deletes that row and unlocking inserts it.
        if (isLocked) evvaTorDAO.deleteCategoryLockState(EvvaTorUnlockedCategories(categoryId))
        else evvaTorDAO.insertCategoryLockState(EvvaTorUnlockedCategories(categoryId))
    }

    /**
     * The English-name lookups take no localization, unlike the category queries above.
     */
    fun getCategoryNameInEnglishLiveData(categoryId: String) =
        evvaTorDAO.getCategoryNameInEnglishLiveData(categoryId)

    suspend fun getCategoryNameInEnglish(categoryId: String) =
        evvaTorDAO.getCategoryNameInEnglish(categoryId)

    //region favorites
    suspend fun updateFavorite(isFavorite: Boolean, soundId: String) {
        // The flag decides the row operation. True inserts a SoundFavorites row for soundId and
        // false deletes the matching row, the same pattern used for unlock rows.
        val mySoundFavorite = SoundFavorites(soundId, isFavorite)
        if (isFavorite) evvaTorDAO.insertFavoriteSound(mySoundFavorite)
        else evvaTorDAO.deleteFavoriteSound(mySoundFavorite)
    }

    suspend fun isFavorite(soundID: String) = evvaTorDAO.isFavorite(soundID)
    //endregion
}
