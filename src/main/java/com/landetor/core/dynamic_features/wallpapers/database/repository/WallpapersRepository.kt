/*
 * Wraps the wallpapers DAO so that callers get category and wallpaper rows already converted by UI
 * mappers. It also exposes lock, favorite and bulk write operations. Read methods fetch from the
 * DAO and pass the rows through a newly built mapper, and the category mappers receive the stored
 * context. Lock status is decided by three inputs in a fixed order: a lock type of 3 first, then
 * the premium flag from the in-app helper, then the stored lock flag. The LiveData variant merges
 * the DAO lock stream and the premium stream in a MediatorLiveData, and the companion helpers
 * recompute the result on an IO coroutine before setting it on the main thread.
 */
package com.landetor.core.dynamic_features.wallpapers.database.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.landetor.core.dynamic_features.wallpapers.database.WallpapersDAO
import com.landetor.core.dynamic_features.wallpapers.database.entity.Wallpaper
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategory
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryLockState
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperCategoryName
import com.landetor.core.dynamic_features.wallpapers.database.entity.WallpaperFavorites
import com.landetor.core.dynamic_features.wallpapers.ui.mapper.CategoryWPItemMapper
import com.landetor.core.dynamic_features.wallpapers.ui.mapper.CategoryWPListItemMapper
import com.landetor.core.dynamic_features.wallpapers.ui.mapper.CategoryWPListMapper
import com.landetor.core.dynamic_features.wallpapers.ui.mapper.WallpaperItemMapper
import com.landetor.core.dynamic_features.wallpapers.ui.mapper.WallpaperListItemMapper
import com.landetor.core.dynamic_features.wallpapers.ui.mapper.WallpaperSingleItemMapper

import com.landetor.core.inapp.billing.InAppHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context is used here only to build the category mappers, and the companion helpers reach the
 * private DAO and in-app helper through a repository reference.
 */
class WallpapersRepository(
    val context: Context,
    private val wallpapersDAO: WallpapersDAO,
    private val inAppHelper: InAppHelper,
) {
    suspend fun getAllCategories(appLocalization: String) =
        CategoryWPListItemMapper(context).map(wallpapersDAO.getAllCategories(appLocalization))

    suspend fun getMPCategories(appLocalization: String) =
        CategoryWPListMapper(context).map(wallpapersDAO.getMPCategories(appLocalization))

    suspend fun getFavorites() =
        WallpaperItemMapper().map(wallpapersDAO.getFavorites())

    suspend fun getAllWallpapersById(categoryId: String) =
        WallpaperItemMapper().map(wallpapersDAO.getAllWallpapersByCatId(categoryId))

    /**
     * When the DAO finds no category for this ID and localization, the mapper is skipped and the
     * method returns null.
     */
    suspend fun getCategoryById(
        categoryID: String,
        appLocalization: String,
    ) = wallpapersDAO.getCategoryById(categoryID, appLocalization)?.let {
        CategoryWPItemMapper(context).map(it)
    }

    suspend fun getSingleWallpaperById(wallpaperId: String) =
        WallpaperSingleItemMapper().map(wallpapersDAO.getSingleWallpaperById(wallpaperId))

    fun getCategoryLockType(categoryId: String): LiveData<Int?> =
        wallpapersDAO.getCategoryLockType(categoryId)

    /**
     * Each source callback passes the new value of its own stream and reads the current value of
     * the other, so a change in either stream recomputes the result.
     */
    fun isCategoryLockedLiveData(categoryId: String): LiveData<Boolean> {
        val originalLiveData = wallpapersDAO.isCategoryLockedLiveData(categoryId)

        val resultLiveData = MediatorLiveData<Boolean>()

        // Inside this lambda, this is the repository, and it is passed so the companion helper can
        // use its private members.
        resultLiveData.addSource(originalLiveData) { isLocked ->
            // for direct locked change
            onLockStateChanged(this, categoryId, resultLiveData, isLocked)
        }

        // Until the lock stream has emitted, its value read here is null, and updateLockState then
        // treats the stored lock as false.
        resultLiveData.addSource(inAppHelper.isUserPremium) { isAdsFree ->
            // for ads free
            onAdsFreeChanged(originalLiveData, this, categoryId, resultLiveData, isAdsFree)
        }

        return resultLiveData
    }

    /**
     * The premium flag is read once as the LiveData's current value, so it is null if nothing has
     * been set yet.
     */
    suspend fun isCategoryLocked(categoryId: String): Boolean = withContext(Dispatchers.IO) {
        val isLockedInDB = wallpapersDAO.isCategoryLocked(categoryId)
        val isAdsFree = inAppHelper.isUserPremium.value

        return@withContext when {
            // lock type 3 is never locked
            wallpapersDAO.getCategoryLockType(categoryId).value == 3 -> false
            // For example, with lock type null, premium true and stored false the result is true,
            // while with premium false or null it is the stored false.
            isAdsFree == true -> true
            else -> isLockedInDB
        }
    }

    fun getCategoryNameInEnglish(
        categoryId: String,
    ): LiveData<String> = wallpapersDAO.getCategoryNameInEnglish(categoryId)

    suspend fun getFirstCatIDForUnlockingOnVideo() =
        wallpapersDAO.getFirstCatIDForUnlockingOnVideo()

    suspend fun searchCategoryNames(
        searchTerm: String,
        appLocalization: String,
    ) =
        CategoryWPListMapper(context).map(wallpapersDAO.searchCategoryNames(searchTerm, appLocalization))

    suspend fun searchWallpapers(searchTerm: String) =
        WallpaperListItemMapper().map(wallpapersDAO.searchWallpapers(searchTerm))

    suspend fun deleteAllData() = wallpapersDAO.deleteAllData()

    suspend fun insertAllData(
        listOfCategories: ArrayList<WallpaperCategory>,
        listOfCategoryNames: ArrayList<WallpaperCategoryName>,
        listOfWallpapers: ArrayList<Wallpaper>,
    ) = wallpapersDAO.insertAllData(listOfCategories, listOfCategoryNames, listOfWallpapers)

    suspend fun reorderCats(catIDs: List<String>) = wallpapersDAO.reorderCats(catIDs)

    suspend fun setCategoriesAsFeatured(catIDs: List<String>) =
        wallpapersDAO.setCategoriesAsFeatured(catIDs)

    suspend fun setCategoriesAsPremium(catIDs: List<String>) =
        wallpapersDAO.setCategoriesAsPremium(catIDs)

    suspend fun setPremiumCatsCatsAsRewarded() = wallpapersDAO.setPremiumCatsCatsAsRewarded()

    suspend fun forceUnlockCats(catIDs: List<String>) = wallpapersDAO.forceUnlockCats(catIDs)

    /**
     * A true flag deletes a lock-state row and a false flag inserts one, and both rows are built
     * from the ID and the same flag.
     */
    suspend fun updateCategoryLockState(categoryId: String, isLocked: Boolean) {
        wallpapersDAO.apply {
            if (isLocked) {
                deleteCategoryLockState(
                    WallpaperCategoryLockState(
                        categoryId,
                        isLocked
                    )
                )
            } else {
                insertCategoryLockState(
                    WallpaperCategoryLockState(
                        categoryId,
                        isLocked
                    )
                )
            }
        }
    }

    /**
     * A true flag inserts a favorite row and a false flag deletes a row with the same wallpaper
     * ID, and the row also carries the flag.
     */
    suspend fun updateFavorite(isFavorite: Boolean, wallpaperId: String) {
        wallpapersDAO.apply {
            if (isFavorite) {
                insertFavoriteWallpaper(
                    WallpaperFavorites(
                        wallpaperId,
                        isFavorite
                    )
                )
            } else {
                deleteFavoriteWallpaper(
                    WallpaperFavorites(
                        wallpaperId,
                        isFavorite
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Runs when the DAO lock stream emits, and pairs the new lock value with the premium
         * flag's current value, which may still be null.
         */
        private fun onLockStateChanged(
            repository: WallpapersRepository,
            categoryId: String,
            result: MediatorLiveData<Boolean>,
            isLocked: Boolean?,
        ) {
            updateLockState(repository, categoryId, result, repository.inAppHelper.isUserPremium.value, isLocked)
        }

        /**
         * Runs when the premium stream emits, and pairs the new premium value with the lock
         * stream's last value, which is null before its first emission.
         */
        private fun onAdsFreeChanged(
            categoryLockedLiveData: LiveData<Boolean>,
            repository: WallpapersRepository,
            categoryId: String,
            result: MediatorLiveData<Boolean>,
            isAdsFree: Boolean?,
        ) {
            updateLockState(repository, categoryId, result, isAdsFree, categoryLockedLiveData.value)
        }

        /**
         * Each call starts its own coroutine in a scope that nothing keeps, so the result holds
         * whatever value the last coroutine to finish writes.
         */
        private fun updateLockState(
            repository: WallpapersRepository,
            categoryId: String,
            result: MediatorLiveData<Boolean>,
            isAdsFree: Boolean?,
            isLocked: Boolean?,
        ) {
            CoroutineScope(Dispatchers.IO).launch {

                val categoryLockTypeLiveData = repository.wallpapersDAO.getCategoryLockType(categoryId)

                // The switch to Main is needed because setting MediatorLiveData.value is only
                // allowed on the main thread.
                withContext(Dispatchers.Main) {
                    // For example, lock type null, premium null and lock null give false, while a
                    // lock type of 3 gives false whatever the other two values are.
                    val newResult = when {
                        // lock type 3 is never locked
                        categoryLockTypeLiveData.value == 3 -> false
                        isAdsFree == true -> true
                        else -> isLocked ?: false
                    }

                    // Setting the value notifies the observers of the LiveData returned by
                    // isCategoryLockedLiveData.
                    result.value = newResult
                }
            }
        }
    }
}
