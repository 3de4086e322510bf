/*
 * Gives the live wallpaper screens their categories, wallpapers, favorites and lock states by
 * calling LiveWallpaperDAO and turning rows into display items with a fresh mapper per call.
 * Several reads switch to Dispatchers.IO with withContext; the rest run their mapping on the
 * caller's dispatcher. Lock and name lookups are handed out as LiveData, and isCategoryLocked
 * joins the DAO's flag with the premium state from InAppHelper. The writes pass straight through
 * to the DAO, except that lock state and favorites are turned into inserting or deleting a row.
 */
package com.landetor.core.dynamic_features.live_wallpapers.database.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.landetor.core.dynamic_features.live_wallpapers.database.LiveWallpaperDAO
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaper
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategory
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperCategoryName
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperFavorites
import com.landetor.core.dynamic_features.live_wallpapers.database.entity.LiveWallpaperUnlockedCategories
import com.landetor.core.dynamic_features.live_wallpapers.ui.mapper.CategoryLWItemMapper
import com.landetor.core.dynamic_features.live_wallpapers.ui.mapper.CategoryLWListItemMapper
import com.landetor.core.dynamic_features.live_wallpapers.ui.mapper.CategoryLWListMapper
import com.landetor.core.dynamic_features.live_wallpapers.ui.mapper.LiveWallpaperItemMapper
import com.landetor.core.dynamic_features.live_wallpapers.ui.mapper.LiveWallpaperListItemMapper

import com.landetor.core.inapp.billing.InAppHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps LiveWallpaperDAO for the live wallpaper screens and the data processor; rows are mapped to
 * the ui.data items.
 */
class LiveWallpaperRepository(
    val context: Context,
    private val liveWallpaperDAO: LiveWallpaperDAO,
    private val inAppHelper: InAppHelper,
) {
    /**
     * No withContext here, so the mapping runs on whichever dispatcher the caller uses.
     */
    suspend fun getAllCategories(appLocalization: String) =
        CategoryLWListItemMapper(context).map(liveWallpaperDAO.getAllCategories(appLocalization))

    /**
     * Switches to IO for both the DAO call and the mapping, then returns the result to the
     * caller's context.
     */
    suspend fun getMPCategories(appLocalization: String) = withContext(Dispatchers.IO) {
        CategoryLWListMapper(context).map(liveWallpaperDAO.getMPCategories(appLocalization))
    }

    suspend fun getCategoryById(categoryID: String, appLocalization: String) = withContext(Dispatchers.IO) {
        // An unknown category id gives null instead of a mapped item.
        liveWallpaperDAO.getCategoryById(categoryID, appLocalization)?.let { CategoryLWItemMapper(context).map(it) }
    }

    suspend fun searchCategoryNames(searchTerm: String, appLocalization: String) = withContext(Dispatchers.IO) {
        CategoryLWListMapper(context).map(liveWallpaperDAO.searchCategoryNames(searchTerm, appLocalization))
    }

    /**
     * Like getAllCategories, these two run their mapping on the caller's dispatcher.
     */
    suspend fun getAllWallpapersById(categoryId: String) =
        LiveWallpaperItemMapper().map(liveWallpaperDAO.getAllWallpapersByCatId(categoryId))

    suspend fun getFavorites() = LiveWallpaperItemMapper().map(liveWallpaperDAO.getFavorites())

    suspend fun searchWallpapers(searchTerm: String) = withContext(Dispatchers.IO) {
        LiveWallpaperListItemMapper().map(liveWallpaperDAO.searchWallpapers(searchTerm))
    }

    /**
     * The DAO's LiveData is returned as is, without mapping.
     */
    fun getCategoryLockType(categoryId: String): LiveData<Int?> = liveWallpaperDAO.getCategoryLockType(categoryId)

    fun getCategoryNameInEnglish(categoryId: String): LiveData<String?> =
        liveWallpaperDAO.getCategoryNameInEnglish(categoryId)

    /**
     * True when the category has an unlock row or the user is premium; recomputed when either
     * source emits.
     */
    fun isCategoryLocked(categoryId: String): LiveData<Boolean> {
        // Each handler reads the other source's current value, and null counts as false. Example:
        // unlockedSource emits null while isUserPremium holds true, so result becomes true.
        // Nothing is emitted until a source has a value and result is observed.
        val unlockedSource = liveWallpaperDAO.isCategoryLocked(categoryId)
        val result = MediatorLiveData<Boolean>()
        result.addSource(unlockedSource) { unlocked ->
            result.value = unlocked == true || inAppHelper.isUserPremium.value == true
        }
        result.addSource(inAppHelper.isUserPremium) { premium ->
            result.value = premium == true || unlockedSource.value == true
        }
        return result
    }

    /**
     * A one-shot read of the same check for callers that do not observe LiveData.
     */
    suspend fun isCategoryLockedSimpleBoolean(categoryId: String): Boolean = withContext(Dispatchers.IO) {
        liveWallpaperDAO.isCategoryLockedSimpleBoolean(categoryId)
    }

    /**
     * All three lists go to the DAO in a single call.
     */
    suspend fun insertAllData(
        listOfCategories: ArrayList<LiveWallpaperCategory>,
        listOfCategoryNames: ArrayList<LiveWallpaperCategoryName>,
        listOfWallpapers: ArrayList<LiveWallpaper>,
    ) = liveWallpaperDAO.insertAllData(listOfCategories, listOfCategoryNames, listOfWallpapers)

    suspend fun deleteAllData() = liveWallpaperDAO.deleteAllData()

    suspend fun reorderCats(catIDs: List<String>) = liveWallpaperDAO.reorderCats(catIDs)

    suspend fun setCategoriesAsFeatured(catIDs: List<String>) = liveWallpaperDAO.setCategoriesAsFeatured(catIDs)

    suspend fun setCategoriesAsPremium(catIDs: List<String>) = liveWallpaperDAO.setCategoriesAsPremium(catIDs)

    suspend fun setPremiumCatsCatsAsRewarded() = liveWallpaperDAO.setPremiumCatsCatsAsRewarded()

    suspend fun forceUnlockCats(catIDs: List<String>) = liveWallpaperDAO.forceUnlockCats(catIDs)

    /**
     * An unlocked category is kept as a row: false (unlocked) inserts it and true deletes it.
     */
    suspend fun updateCategoryLockState(categoryId: String, isLocked: Boolean) {
        // One entity serves both branches; only the category id is set.
        val unlockedCategory = LiveWallpaperUnlockedCategories(categoryId)
        if (isLocked) {
            liveWallpaperDAO.deleteCategoryLockState(unlockedCategory)
        } else {
            liveWallpaperDAO.insertCategoryLockState(unlockedCategory)
        }
    }

    /**
     * A favorite is kept as a row: true inserts it and false deletes it.
     */
    suspend fun updateFavorite(isFavorite: Boolean, wallpaperId: String) {
        // The false branch also builds a row, carrying favorite = false, and passes it to the
        // delete.
        val favorite = LiveWallpaperFavorites(wallpaperId, isFavorite)
        if (isFavorite) {
            liveWallpaperDAO.insertFavoriteWallpaper(favorite)
        } else {
            liveWallpaperDAO.deleteFavoriteWallpaper(favorite)
        }
    }
}
