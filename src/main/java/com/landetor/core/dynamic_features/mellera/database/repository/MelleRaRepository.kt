/*
 * Forwards song, category, favorite and lock queries to MelleRaDAO and turns raw rows into UI
 * models through the mapper classes, several of which are built with the held Context. The Context
 * is used only to build those mappers. Lock checks combine the DAO's stored lock flag and lock
 * type with InAppHelper's isUserPremium LiveData. isCategoryLocked produces an observable result,
 * and isCategoryLockedSimpleBool gives a one-shot answer using the same rule. Writes such as
 * favorites, lock state and the bulk category updates go straight to the DAO.
 */
package com.landetor.core.dynamic_features.mellera.database.repository

import com.landetor.core.inapp.billing.InAppHelper
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.landetor.core.dynamic_features.mellera.database.MelleRaDAO
import com.landetor.core.dynamic_features.mellera.database.entity.MelleRaUnlockedCategories
import com.landetor.core.dynamic_features.mellera.database.entity.Song
import com.landetor.core.dynamic_features.mellera.database.entity.SongCategory
import com.landetor.core.dynamic_features.mellera.database.entity.SongCategoryName
import com.landetor.core.dynamic_features.mellera.database.entity.SongFavorites
import com.landetor.core.dynamic_features.mellera.ui.mapper.CategoryCMItemMapper
import com.landetor.core.dynamic_features.mellera.ui.mapper.CategoryCMListItemMapper
import com.landetor.core.dynamic_features.mellera.ui.mapper.CategoryCMListMapper
import com.landetor.core.dynamic_features.mellera.ui.mapper.SingleSongMapper
import com.landetor.core.dynamic_features.mellera.ui.mapper.SongListMapper
import com.landetor.core.dynamic_features.mellera.ui.mapper.SongMapper
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MelleRaRepository(val context: Context, private val melleRaDAO: MelleRaDAO, private val inAppHelper: InAppHelper) {
    suspend fun getSongsTotalNum() = melleRaDAO.getSongsTotalNum()
    /**
     * The three lists are handed to the DAO in one call, so any transaction or ordering between
     * categories, names and songs is the DAO's concern.
     */
    suspend fun insertAllData(listOfCategories: ArrayList<SongCategory>, listOfCategoryNames: ArrayList<SongCategoryName>, listOfSongs: ArrayList<Song>) {
        melleRaDAO.insertAllData(listOfCategories, listOfCategoryNames, listOfSongs)
    }
    suspend fun getMPCategories(appLocalization: String) = CategoryCMListMapper(context).map(melleRaDAO.getMPCategories(appLocalization))
    suspend fun getAllCategories(appLocalization: String) = CategoryCMListItemMapper(context).map(melleRaDAO.getAllCategories(appLocalization))
    suspend fun getAllSongsById(categoryId: String) = SongMapper().map(melleRaDAO.getAllSongsById(categoryId))
    suspend fun getCurrentSongById(songId: String) = SingleSongMapper().map(melleRaDAO.getCurrentSongById(songId))
    suspend fun getAllCurrentSongsByCatId(categoryId: String) = SongListMapper().map(melleRaDAO.getAllCurrentSongsByCatId(categoryId))
    fun getCategoryNameInEnglishLiveData(categoryId: String) = melleRaDAO.getCategoryNameInEnglishLiveData(categoryId)
    suspend fun getCategoryNameInEnglish(categoryId: String) = melleRaDAO.getCategoryNameInEnglish(categoryId)
    suspend fun getCategoryById(categoryID: String, appLocalization: String) = CategoryCMItemMapper(context).map(melleRaDAO.getCategoryById(categoryID, appLocalization))
    fun getSingleSongById(songId: String) = melleRaDAO.getSingleSongById(songId)
    fun getCategoryLockType(categoryId: String) = melleRaDAO.getCategoryLockType(categoryId)
    suspend fun isFavorite(songId: String) = melleRaDAO.isFavorite(songId)
    /**
     * Recomputes whenever either the DAO's lock LiveData or the premium LiveData emits, so the
     * result follows both purchase changes and stored lock changes.
     */
    fun isCategoryLocked(categoryId: String): LiveData<Boolean> {
        val result = MediatorLiveData<Boolean>()
        val isCategoryLockedResult = melleRaDAO.isCategoryLocked(categoryId)

        // Lock type 3 never counts as locked; otherwise ads-free or a stored lock state locks the category
        fun updateLockState(isAdsFree: Boolean?, isLocked: Boolean?) {
            // The lock type is fetched on IO, but the result is written on Main because
            // MediatorLiveData.value may only be set from the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                val lockType = melleRaDAO.getCategoryLockType(categoryId)
                withContext(Dispatchers.Main) {
                    val lockTypeResult = lockType.value
                    // A null lock type is not 3, so it uses the flag rule. For example, lock type
                    // 1 with premium false and isLocked null gives false, premium true gives true,
                    // and lock type 3 gives false whatever the flags are.
                    val updatedLock = if (lockTypeResult != 3) {
                        isAdsFree == true || (isLocked ?: false)
                    } else {
                        false
                    }
                    result.value = updatedLock
                }
            }
        }

        // Pairs the new stored flag with whatever premium value is current, which may still be
        // null.
        result.addSource(isCategoryLockedResult) {
            updateLockState(inAppHelper.isUserPremium.value, it)
        }

        // Pairs the new premium value with the last stored flag, which is null if the DAO source
        // has not emitted yet.
        result.addSource(inAppHelper.isUserPremium) {
            val isLocked = isCategoryLockedResult.value

            updateLockState(it, isLocked)
        }

        return result
    }

    /**
     * One-shot form of the same rule, evaluated on IO, with a null premium value treated as false.
     */
    suspend fun isCategoryLockedSimpleBool(categoryId: String): Boolean {
        return withContext(Dispatchers.IO) {
            var result: Boolean
            val bool = melleRaDAO.isCategoryLockedSimpleBool(categoryId)
            val isAdsFree = inAppHelper.isUserPremium.value ?: false
            var lockType = melleRaDAO.getCategoryLockType(categoryId).value
            result = (isAdsFree || bool)
            // Checked after the flags so that lock type 3 overrides both premium and the stored
            // flag.
            if (lockType == 3) {
                result = false
            }
            return@withContext result
        }
    }
    suspend fun setPremiumCatsCatsAsRewarded() {
        melleRaDAO.setPremiumCatsCatsAsRewarded()
    }
    /**
     * A stored MelleRaUnlockedCategories row marks a category as unlocked. Locking therefore
     * deletes the row for categoryId, and unlocking inserts it.
     */
    suspend fun updateCategoryLockState(categoryId: String, isLocked: Boolean) {
        val item = MelleRaUnlockedCategories(categoryId)
        if (isLocked) {
            melleRaDAO.deleteCategoryLockState(item)
        } else {
            melleRaDAO.insertCategoryLockState(item)
        }
    }
    suspend fun getFirstCatIDForUnlockingOnVideo() = melleRaDAO.getFirstCatIDForUnlockingOnVideo()
    /**
     * Marking a song as favorite inserts a SongFavorites row, and unmarking deletes it. Both use
     * the same songId and flag.
     */
    suspend fun updateFavorite(isFavorite: Boolean, songId: String) {
        val item = SongFavorites(songId, isFavorite)
        if (isFavorite) {
            melleRaDAO.insertFavoriteSong(item)
        } else {
            melleRaDAO.deleteFavoriteSong(item)
        }
    }
    /**
     * Reads the DAO's allCurrentFavoritesList property rather than calling a method, then maps it
     * like the other song lists.
     */
    suspend fun getAllCurrentFavoritesList() =  SongListMapper().map(melleRaDAO.allCurrentFavoritesList)
    suspend fun SearchCategoryNames(searchTerm: String, appLocalization: String) = CategoryCMListMapper(context).map(melleRaDAO.searchCategoryNames(searchTerm, appLocalization))
    suspend fun SearchSongs(searchTerm: String) = SongListMapper().map(melleRaDAO.searchSongs(searchTerm))
    suspend fun getFavorites() = SongMapper().map(melleRaDAO.getFavorites())
    suspend fun getSingleSongByUrl(songUrl: String) = melleRaDAO.getSingleSongByUrl(songUrl)
    /**
     * The bulk operations from here to reorderCats take a list of category IDs and leave their
     * meaning and order handling to the DAO.
     */
    suspend fun setCategoriesAsFeatured(catIDs: List<String>) {
        melleRaDAO.setCategoriesAsFeatured(catIDs)
    }

    suspend fun setCategoriesAsPremium(catIDs: List<String>) {
        melleRaDAO.setCategoriesAsPremium(catIDs)
    }

    suspend fun forceUnlockCats(catIDs: List<String>) {
        melleRaDAO.forceUnlockCats(catIDs)
    }
    suspend fun reorderCats(catIDs: List<String>) {
        melleRaDAO.reorderCats(catIDs)
    }
    suspend fun deleteAllData() {
        melleRaDAO.deleteAllData()
    }
}
