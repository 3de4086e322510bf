/*
 * Wraps StickersDAO for the sticker feature: reads pass DAO results through mappers into
 * StickerPackItem or StickerItem lists, either as LiveData or plain lists, while writes and simple
 * lookups go straight to the DAO. Lock and added states are not flags but the presence of a row in
 * StickerUnlockedCategories or StickerPackAdded, built from the category id and inserted or
 * deleted. As a Hilt singleton, one instance and its DAO serve the whole app.
 */
package com.landetor.core.database.stickers.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.landetor.core.database.stickers.StickersDAO
import com.landetor.core.database.stickers.entity.Sticker
import com.landetor.core.database.stickers.entity.StickerCategoryName
import com.landetor.core.database.stickers.entity.StickerPack
import com.landetor.core.database.stickers.entity.StickerPackAdded
import com.landetor.core.database.stickers.entity.StickerUnlockedCategories
import com.landetor.core.network.responses.CategoryResponse
import com.landetor.core.ui.model.stickers.data.StickerItem
import com.landetor.core.ui.model.stickers.data.StickerPackItem
import com.landetor.core.ui.model.stickers.mapper.CategoryStickerListItemMapper
import com.landetor.core.ui.model.stickers.mapper.StickerItemListMapper
import com.landetor.core.ui.model.stickers.mapper.StickerPackItemMapper

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class StickersRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val stickersDAO: StickersDAO
) {

    init {
        // Timber.tag applies only to the next log call, so it must stay directly before the
        // Timber.i below.
        Timber.tag(StickersRepository::class.java.name)
        Timber.i("init called")
    }

    val categoryList = MutableLiveData<CategoryResponse>()
    /**
     * The localization code goes to the DAO for name selection, and the mapper turns its result
     * into LiveData of pack items.
     */
    suspend fun getAllCategories(appLocalization: String): LiveData<List<StickerPackItem>> {
        val mapped = CategoryStickerListItemMapper()
        return mapped.map(stickersDAO.getAllCategories(appLocalization))
    }

    suspend fun getAllStickersById(categoryId: String): LiveData<List<StickerItem>> {
        return StickerItemListMapper().map(stickersDAO.getAllStickersByCatId(categoryId))
    }

    fun getCategoryNameInEnglish(categoryId: String) =
        stickersDAO.getCategoryNameInEnglish(categoryId)

    /**
     * Inverted sense: isLocked true removes the unlocked row, e.g. (\"x\", true) deletes
     * StickerUnlockedCategories(\"x\"), while false inserts it.
     */
    suspend fun updateCategoryLockState(categoryId: String, isLocked: Boolean) {
        val stickerPack = StickerUnlockedCategories(categoryId)
        if (isLocked) {
            stickersDAO.deleteCategoryLockState(stickerPack)
        } else {
            stickersDAO.insertCategoryLockState(stickerPack)
        }

    }

    /**
     * Unlike the lock method, true inserts the row and false deletes it.
     */
    suspend fun updateStickerPackAdded(categoryId: String, added: Boolean) {
        val stickerPackAdded = StickerPackAdded(categoryId)
        if (added) {
            stickersDAO.insertAddedStickerPack(stickerPackAdded)
        } else {
            stickersDAO.deleteStickerPack(stickerPackAdded)
        }

    }

    /**
     * Returns a plain list rather than LiveData, so the result is a one-time snapshot for the
     * search.
     */
    suspend fun searchCategoryNames(
        searchTerm: String,
        appLocalization: String
    ): List<StickerPackItem> {
        val mapped = StickerPackItemMapper()
        return mapped.map(stickersDAO.searchCategoryNames(searchTerm, appLocalization))
    }

    /**
     * All three lists go to the DAO in one call; listOfWallpapers carries the Sticker rows.
     */
    suspend fun insertAllData(
        listOfCategories: ArrayList<StickerPack>,
        listOfCategoryNames: ArrayList<StickerCategoryName>,
        listOfWallpapers: ArrayList<Sticker>
    ) {
        stickersDAO.insertAllData(listOfCategories, listOfCategoryNames, listOfWallpapers)

    }

    /**
     * Uses the same StickerPackItemMapper as the search, so both return plain lists.
     */
    suspend fun getMPCategories(appLocalization: String) =
        StickerPackItemMapper().map(stickersDAO.getMPCategories(appLocalization))

    /**
     * These three lookups return the DAO's LiveData unmapped.
     */
    fun isCategoryLocked(categoryId: String): LiveData<Boolean> =
        stickersDAO.isCategoryLocked(categoryId)

    fun isStickerPackAdded(categoryId: String): LiveData<Boolean> =
        stickersDAO.isStickerPackAdded(categoryId)

    fun getCategoryLockType(categoryId: String): LiveData<Int> =
        stickersDAO.getCategoryLockType(categoryId)

    suspend fun deleteAllData() {
        stickersDAO.deleteAllData()
    }

    /**
     * Each id in the list is handed to the DAO in a single call.
     */
    suspend fun setCategoriesAsPremium(catIDs: List<String>) {
        stickersDAO.setCategoriesAsPremium(catIDs)

    }

    suspend fun setCategoriesAsFeatured(catIDs: List<String>) {
        stickersDAO.setCategoriesAsFeatured(catIDs)
    }

    suspend fun setPremiumCatsCatsAsRewarded() {
        stickersDAO.setPremiumCatsCatsAsRewarded()
    }
}
