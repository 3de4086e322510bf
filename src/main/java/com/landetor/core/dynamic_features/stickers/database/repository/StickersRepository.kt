/*
 * Wraps a stickers DAO so that callers get categories, packs and stickers already converted by the
 * UI mappers, and passes inserts, flag updates and deletes straight through to it. Lock state is
 * the one place with real logic. isCategoryLocked merges the DAO's per-category LiveData with the
 * in-app helper's premium LiveData. Each change from either source runs updateLockState, which
 * reads the lock type on the IO dispatcher and sets the result on the main dispatcher. Pack-added
 * and lock changes are written as an insert or delete of an entity built from the category id
 * alone.
 */
package com.landetor.core.dynamic_features.stickers.database.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.dynamic_features.stickers.database.StickersDAO
import com.landetor.core.dynamic_features.stickers.database.entity.Sticker
import com.landetor.core.dynamic_features.stickers.database.entity.StickerCategoryName
import com.landetor.core.dynamic_features.stickers.database.entity.StickerPack
import com.landetor.core.dynamic_features.stickers.database.entity.StickerPackAdded
import com.landetor.core.dynamic_features.stickers.database.entity.StickerUnlockedCategories
import com.landetor.core.dynamic_features.stickers.ui.mapper.CategoryStickerListItemMapper
import com.landetor.core.dynamic_features.stickers.ui.mapper.StickerItemListMapper
import com.landetor.core.dynamic_features.stickers.ui.mapper.StickerPackItemMapper
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StickersRepository(
    val context: Context,
    val stickersDAO: StickersDAO,
    private val inAppHelper: InAppHelper
) {

    /**
     * Only this mapper is built with the context; the other mappers here take no arguments.
     */
    suspend fun getAllCategories(appLocalization: String) =
        CategoryStickerListItemMapper(context).map(stickersDAO.getAllCategories(appLocalization))

    suspend fun getMPCategories(appLocalization: String) =
        StickerPackItemMapper().map(stickersDAO.getMPCategories(appLocalization))

    suspend fun getAllStickersById(categoryId: String) =
        StickerItemListMapper().map(stickersDAO.getAllStickersByCatId(categoryId))

    suspend fun searchCategoryNames(searchTerm: String, appLocalization: String) =
        StickerPackItemMapper().map(stickersDAO.searchCategoryNames(searchTerm, appLocalization))

    suspend fun insertAllData(
        listOfCategories: ArrayList<StickerPack>,
        listOfCategoryNames: ArrayList<StickerCategoryName>,
        listOfWallpapers: ArrayList<Sticker>
    ) {
        stickersDAO.insertAllData(
            listOfCategories,
            listOfCategoryNames,
            listOfWallpapers
        )
    }

    suspend fun setCategoriesAsPremium(catIDs: List<String>) {
        stickersDAO.setCategoriesAsPremium(catIDs)
    }

    suspend fun setCategoriesAsFeatured(catIDs: List<String>) {
        stickersDAO.setCategoriesAsFeatured(catIDs)
    }

    fun getCategoryLockType(categoryId: String) =
        stickersDAO.getCategoryLockType(categoryId)

    fun getCategoryNameInEnglish(categoryId: String) =
        stickersDAO.getCategoryNameInEnglish(categoryId)

    suspend fun setPremiumCatsCatsAsRewarded() {
        stickersDAO.setPremiumCatsCatsAsRewarded()
    }

    /**
     * A true isLocked deletes the category's StickerUnlockedCategories row and false inserts one,
     * so in this repository's writes the row's presence marks the category as unlocked.
     */
    suspend fun updateCategoryLockState(categoryId: String, isLocked: Boolean) {
        val categoryItem = StickerUnlockedCategories(categoryId)
        if (isLocked)
            stickersDAO.deleteCategoryLockState(categoryItem)
        else
            stickersDAO.insertCategoryLockState(categoryItem)
    }

    /**
     * Each source callback passes its own new value and reads the other source's current value.
     * That value is null until the other source has produced one, and a null isCatLocked falls
     * through to false.
     */
    fun isCategoryLocked(categoryId: String): LiveData<Boolean> {
        val isLockedLiveData = stickersDAO.isCategoryLocked(categoryId)
        return MediatorLiveData<Boolean>().apply {
            addSource(isLockedLiveData) { isCategoryLocked ->
                updateLockState(categoryId, isAdsFree = inAppHelper.isUserPremium.value, isCatLocked = isCategoryLocked)
            }
            addSource(inAppHelper.isUserPremium) {
                updateLockState(categoryId, isAdsFree = it, isCatLocked = isLockedLiveData.value)
            }
        }
    }

    /**
     * Every call launches a fresh coroutine on a new scope, so two quick emissions may finish in
     * either order, and whichever finishes last sets the value.
     */
    private fun MediatorLiveData<Boolean>.updateLockState(categoryId: String, isAdsFree: Boolean?, isCatLocked: Boolean?) {
        CoroutineScope(Dispatchers.IO).launch {
            val lockType = stickersDAO.getCategoryLockType(categoryId)
            withContext(Dispatchers.Main) {
                // Checks run in order. With lock type 1 and isAdsFree true the result is true.
                // With lock type 1, isAdsFree false and isCatLocked true it is true. With lock
                // type 3 it is false whatever the other inputs are.
                this@updateLockState.value = when {
                    // lock type 3 is never reported as locked
                    lockType.value == 3 -> false
                    isAdsFree == true -> true
                    else -> isCatLocked ?: false
                }
            }
        }
    }

    suspend fun deleteAllData() {
        stickersDAO.deleteAllData()
    }

    suspend fun updateStickerPackAdded(
        categoryId: String,
        added: Boolean
    ) {
        // True inserts the row for this id and false deletes it.
        val packAdded = StickerPackAdded(categoryId)
        if (added)
            stickersDAO.insertAddedStickerPack(packAdded)
        else
            stickersDAO.deleteStickerPack(packAdded)
    }

    fun isStickerPackAdded(categoryId: String) =
        stickersDAO.isStickerPackAdded(categoryId)

}
