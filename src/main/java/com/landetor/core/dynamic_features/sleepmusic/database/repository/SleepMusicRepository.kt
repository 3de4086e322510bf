/*
 * Gives the sleep-music screens their categories, songs, favorites and lock state by forwarding to
 * a SleepMusicDAO. Most calls are suspend functions, and category, song and favorite queries pass
 * the DAO rows through a mapper built fresh on each call. Lock state merges the stored lock flag
 * with InAppHelper.isUserPremium, either as LiveData through updateLockState or once through
 * isCategoryLockedSimpleBool, and both treat lock type 3 as unlocked. Favorites and unlocked
 * categories are written by inserting or deleting a row, so whether the row exists is the stored
 * state.
 */
package com.landetor.core.dynamic_features.sleepmusic.database.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.dynamic_features.sleepmusic.database.SleepMusicDAO
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepMusicUnlockedCategories
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSong
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongCategory
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongCategoryName
import com.landetor.core.dynamic_features.sleepmusic.database.entity.SleepSongFavorites
import com.landetor.core.dynamic_features.sleepmusic.ui.mapper.CategorySMItemMapper
import com.landetor.core.dynamic_features.sleepmusic.ui.mapper.CategorySMListItemMapper
import com.landetor.core.dynamic_features.sleepmusic.ui.mapper.CategorySMListMapper
import com.landetor.core.dynamic_features.sleepmusic.ui.mapper.SingleSleepSongMapper
import com.landetor.core.dynamic_features.sleepmusic.ui.mapper.SleepSongListMapper
import com.landetor.core.dynamic_features.sleepmusic.ui.mapper.SleepSongMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList

class SleepMusicRepository(
    val context: Context,
    private val melleRaDAO: SleepMusicDAO,
    private val inAppHelper: InAppHelper
) {
    /**
     * Hands all three lists to the DAO in one call, so any grouping of the writes is up to the
     * DAO.
     */
    suspend fun insertAllData(
        listOfCategories: ArrayList<SleepSongCategory>,
        listOfCategoryNames: ArrayList<SleepSongCategoryName>,
        listOfSongs: ArrayList<SleepSong>
    ) = melleRaDAO.insertAllData(
        listOfCategories = listOfCategories,
        listOfCategoryNames = listOfCategoryNames,
        listOfSongs = listOfSongs
    )

    suspend fun deleteAllData() = melleRaDAO.deleteAllData()
    /**
     * The appLocalization string goes to the DAO query, and the mapper only converts the rows it
     * returns.
     */
    suspend fun getMPCategories(appLocalization: String) = CategorySMListMapper(context = context).map(melleRaDAO.getMPCategories(appLocalization = appLocalization))
    suspend fun getAllCategories(appLocalization: String) = CategorySMListItemMapper(context = context).map(melleRaDAO.getAllCategories(appLocalization = appLocalization))
    suspend fun SearchCategoryNames(searchTerm: String, appLocalization: String) = CategorySMListMapper(context = context).map(melleRaDAO.searchCategoryNames(termForSearch = searchTerm, appLocalization = appLocalization))
    suspend fun getCategoryById(categoryID: String, appLocalization: String) = CategorySMItemMapper(context = context).map(melleRaDAO.getCategoryById(categoryID, appLocalization))
    suspend fun getCurrentSongById(songId: String) = SingleSleepSongMapper().map(melleRaDAO.getCurrentSongById(songId))
    suspend fun getAllCurrentSongsByCatId(categoryId: String) = SleepSongListMapper().map(melleRaDAO.getAllCurrentSongsByCatId(categoryId))
    suspend fun getSingleSongByUrl(songUrl: String) = melleRaDAO.getSingleSongByUrl(songUrl)
    suspend fun getFirstCatIDForUnlockingOnVideo() = melleRaDAO.getFirstCatIDForUnlockingOnVideo()
    suspend fun getSongsTotalNum() = melleRaDAO.getSongsTotalNum()
    suspend fun getCategoryBySongId(songId: String) = melleRaDAO.getCategoryBySongId(songId = songId)
    suspend fun getCategoryNameInEnglish(categoryId: String) = melleRaDAO.getCategoryNameInEnglish(categoryId = categoryId)
    fun getCategoryNameInEnglishLiveData(categoryId: String) = melleRaDAO.getCategoryNameInEnglishLiveData(categoryId = categoryId)
    fun getCategoryLockType(categoryId: String) = melleRaDAO.getCategoryLockType(categoryId = categoryId)
    fun getSingleSongById(songId: String) = melleRaDAO.getSingleSongById(songId = songId)
    /**
     * Each of these category updates passes the ID list to the DAO unchanged, so order and
     * duplicates are whatever the caller gives.
     */
    suspend fun forceUnlockCats(catIDs: List<String>) = melleRaDAO.forceUnlockCats(categoryIDs = catIDs)
    suspend fun reorderCats(catIDs: List<String>) = melleRaDAO.reorderCats(categoryIDs = catIDs)
    suspend fun setCategoriesAsPremium(catIDs: List<String>) = melleRaDAO.setCategoriesAsPremium(categoryIDs = catIDs)
    suspend fun setCategoriesAsFeatured(catIDs: List<String>) = melleRaDAO.setCategoriesAsFeatured(categoryIDs = catIDs)
    suspend fun setPremiumCatsCatsAsRewarded() = melleRaDAO.setPremiumCatsCatsAsRewarded()
    /**
     * Uses SleepSongMapper, while getAllCurrentFavoritesList maps its rows with
     * SleepSongListMapper.
     */
    suspend fun getFavorites() = SleepSongMapper().map(melleRaDAO.getFavorites())
    suspend fun getAllCurrentFavoritesList() = SleepSongListMapper().map(melleRaDAO.getAllCurrentFavoritesList())
    suspend fun isFavorite(songId: String): Boolean = melleRaDAO.isFavorite(songId)

    suspend fun getAllSongsById(categoryId: String) = SleepSongMapper().map(melleRaDAO.getAllSongsById(categoryId))
    suspend fun SearchSongs(searchTerm: String) = SleepSongListMapper().map(melleRaDAO.searchSongs(termForSearch = searchTerm))

    /**
     * Emits again whenever either the stored lock flag or the premium flag changes. Each handler
     * reads the other source's latest value, which is null until that source has a value.
     */
    fun isCategoryLocked(categoryId: String) : LiveData<Boolean> {
        val dbPremiumLiveData = melleRaDAO.isCategoryLocked(categoryId)
        val result = MediatorLiveData<Boolean>()
        result.addSource(dbPremiumLiveData) {
            updateLockState(categoryId, result, inAppHelper.isUserPremium.value, it)
        }
        result.addSource(inAppHelper.isUserPremium) {
            updateLockState(categoryId, result, it, dbPremiumLiveData.value)
        }

        return result
    }

    /**
     * Reads the category's lock type on the IO dispatcher, then sets result on Main because
     * MediatorLiveData.value may only be set on the main thread. A new scope is launched on each
     * call, so two quick updates can finish in either order.
     */
    private fun updateLockState(
        categoryId: String,
        result: MediatorLiveData<Boolean>,
        isAdsFree: Boolean?,
        isLocked: Boolean?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // getCategoryLockType returns LiveData, so the when below uses whatever value it holds
            // at this moment.
            val categoryLockType = melleRaDAO.getCategoryLockType(categoryId)
            withContext(Dispatchers.Main) {
                // Lock type 3 never counts as locked
                when (categoryLockType.value) {
                    3 -> {
                        result.value = false
                    }
                    else -> {
                        // Example: isAdsFree true gives true whatever isLocked is. isAdsFree false
                        // or null with isLocked null gives false.
                        result.value = if (isAdsFree == true) true else isLocked ?: false
                    }
                }
            }
        }
    }


    /**
     * Gives a single answer without observing anything, for callers that cannot subscribe. A null
     * premium value counts as false. Example: lock type 2, not premium, stored flag true gives
     * true. Lock type 3 gives false.
     */
    suspend fun isCategoryLockedSimpleBool(categoryId: String): Boolean {
        return withContext(Dispatchers.IO) {
            val dbValue = melleRaDAO.isCategoryLockedSimpleBool(categoryId)
            val isPremium = inAppHelper.isUserPremium.value ?: false

            // Lock type 3 never counts as locked
            when (melleRaDAO.getCategoryLockType(categoryId).value) {
                3 -> false
                else -> isPremium || dbValue
            }
        }
    }

    /**
     * A favorite is kept only as the presence of its row. Passing false deletes the entity built
     * from songId, so it depends on the DAO matching that row.
     */
    suspend fun updateFavorite(isFavorite: Boolean, songId: String) {
        val song = SleepSongFavorites(
            songId = songId,
            favorite = isFavorite,
        )
        when (isFavorite) {
            true -> melleRaDAO.insertFavoriteSong(song)
            false -> melleRaDAO.deleteFavoriteSong(song)
        }
    }

    /**
     * The logic is inverted because the table holds unlocked categories. true deletes the row,
     * making the category locked again, and false inserts the row to unlock it.
     */
    suspend fun updateCategoryLockState(categoryId: String, isLocked: Boolean) {
        val entity = SleepMusicUnlockedCategories(unlockedCatId = categoryId)
        when (isLocked) {
            true -> melleRaDAO.deleteCategoryLockState(entity)
            false -> melleRaDAO.insertCategoryLockState(entity)
        }
    }

}
