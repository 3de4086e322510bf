/*
 * Category and call screen queries pass through mappers into UI items, while lock-type, name and
 * selection queries return DAO results as they are. getMPCategories, getCategoryById and both
 * search methods switch to Dispatchers.IO. The other suspend reads and every write run on the
 * caller's dispatcher, so their threading depends on the DAO. Lock state merges unlock rows with
 * InAppHelper's premium flag, and both unlocks and favorites are stored as the presence or absence
 * of a row.
 */
package com.landetor.core.dynamic_features.callscreen.database.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.landetor.core.dynamic_features.callscreen.database.CallScreenDAO
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreen
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategory
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenCategoryName
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenFavorites
import com.landetor.core.dynamic_features.callscreen.database.entity.CallScreenUnlockedCategories
import com.landetor.core.dynamic_features.callscreen.database.entity.ContactCallScreenSelection
import com.landetor.core.dynamic_features.callscreen.database.entity.DefaultCallScreenSelection
import com.landetor.core.dynamic_features.callscreen.ui.mapper.CallScreenCategoryItemMapper
import com.landetor.core.dynamic_features.callscreen.ui.mapper.CallScreenCategoryListItemMapper
import com.landetor.core.dynamic_features.callscreen.ui.mapper.CallScreenCategorySingleObjectItemMapper
import com.landetor.core.dynamic_features.callscreen.ui.mapper.CallScreenItemMapper
import com.landetor.core.dynamic_features.callscreen.ui.mapper.CallScreenListItemMapper

import com.landetor.core.inapp.billing.InAppHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps CallScreenDAO for the call screen module, the incoming-call setup and the data processor;
 * rows are mapped to the ui.data items.
 */
class CallScreenRepository(
    val context: Context,
    private val callScreenDAO: CallScreenDAO,
    private val inAppHelper: InAppHelper,
) {
    /**
     * There is no withContext here, so the DAO call and the mapping run on the caller's
     * dispatcher, and each call builds a fresh mapper with this context.
     */
    suspend fun getAllCategories(appLocalization: String) =
        CallScreenCategoryItemMapper(context).map(callScreenDAO.getAllCategories(appLocalization))

    suspend fun getMPCategories(appLocalization: String) = withContext(Dispatchers.IO) {
        CallScreenCategoryListItemMapper(context).map(callScreenDAO.getMPCategories(appLocalization))
    }

    suspend fun getCategoryById(categoryID: String, appLocalization: String) = withContext(Dispatchers.IO) {
        CallScreenCategorySingleObjectItemMapper(context).map(callScreenDAO.getCategoryById(categoryID, appLocalization))
    }

    suspend fun searchCategoryNames(searchTerm: String, appLocalization: String) = withContext(Dispatchers.IO) {
        CallScreenCategoryListItemMapper(context).map(callScreenDAO.searchCategoryNames(searchTerm, appLocalization))
    }

    /**
     * Like getFavorites, this runs without a dispatcher switch and maps through
     * CallScreenItemMapper.
     */
    suspend fun getAllCallScreensById(categoryId: String) =
        CallScreenItemMapper().map(callScreenDAO.getAllCallScreensByCatId(categoryId))

    suspend fun getFavorites() = CallScreenItemMapper().map(callScreenDAO.getFavorites())

    suspend fun searchCallScreens(searchTerm: String) = withContext(Dispatchers.IO) {
        CallScreenListItemMapper().map(callScreenDAO.searchCallScreens(searchTerm))
    }

    /**
     * Returned as LiveData straight from the DAO, so updates follow table changes without mapping
     * here; the lock type may be null.
     */
    fun getCategoryLockType(categoryId: String): LiveData<Int?> = callScreenDAO.getCategoryLockType(categoryId)

    fun getCategoryNameInEnglish(categoryId: String): LiveData<String> = callScreenDAO.getCategoryNameInEnglish(categoryId)

    /**
     * True when the category has an unlock row or the user is premium; recomputed when either
     * source emits.
     */
    fun isCategoryLocked(categoryId: String): LiveData<Boolean> {
        // Each callback reads the other source's current value, so one emission is enough to
        // update the result. Example: unlockedSource emits false while isUserPremium holds true,
        // so the result is true. If premium later turns false, the result is recomputed from
        // unlockedSource.value and becomes false.
        val unlockedSource = callScreenDAO.isCategoryLocked(categoryId)
        // The mediator observes its sources only while it has an active observer, and it holds no
        // value until one of them first emits.
        val result = MediatorLiveData<Boolean>()
        result.addSource(unlockedSource) { unlocked ->
            result.value = unlocked == true || inAppHelper.isUserPremium.value == true
        }
        // A null premium value, like a null unlock value, counts as false because both are
        // compared with == true.
        result.addSource(inAppHelper.isUserPremium) { premium ->
            result.value = premium == true || unlockedSource.value == true
        }
        return result
    }

    /**
     * One-shot suspend counterpart to isCategoryLocked; it returns the DAO's value without the
     * premium check.
     */
    suspend fun isCategoryLockedSimpleBoolean(categoryId: String) = callScreenDAO.isCategoryLockedSimpleBoolean(categoryId)

    suspend fun insertAllData(
        listOfCategories: ArrayList<CallScreenCategory>,
        listOfCategoryNames: ArrayList<CallScreenCategoryName>,
        listOfCallScreens: ArrayList<CallScreen>,
    ) = callScreenDAO.insertAllData(listOfCategories, listOfCategoryNames, listOfCallScreens)

    suspend fun deleteAllData() = callScreenDAO.deleteAllData()

    /**
     * These category maintenance calls forward their id lists unchanged, and this class adds no
     * checks, so an empty or duplicate list reaches the DAO as given.
     */
    suspend fun reorderCats(catIDs: List<String>) = callScreenDAO.reorderCats(catIDs)

    suspend fun setCategoriesAsFeatured(catIDs: List<String>) = callScreenDAO.setCategoriesAsFeatured(catIDs)

    suspend fun setCategoriesAsPremium(catIDs: List<String>) = callScreenDAO.setCategoriesAsPremium(catIDs)

    suspend fun setPremiumCatsCatsAsRewarded() = callScreenDAO.setPremiumCatsCatsAsRewarded()

    suspend fun forceUnlockCats(catIDs: List<String>) = callScreenDAO.forceUnlockCats(catIDs)

    /**
     * An unlocked category is kept as a row: false (unlocked) inserts it and true deletes it.
     */
    suspend fun updateCategoryLockState(categoryId: String, isLocked: Boolean) {
        // Example: updateCategoryLockState("c1", false) inserts an unlock row for c1, after which
        // isCategoryLocked("c1") emits true; passing true later deletes that row.
        val unlockedCategory = CallScreenUnlockedCategories(categoryId)
        if (isLocked) {
            callScreenDAO.deleteUnlockedCategory(unlockedCategory)
        } else {
            callScreenDAO.insertUnlockedCategory(unlockedCategory)
        }
    }

    /**
     * A favorite is kept as a row: true inserts it and false deletes it.
     */
    suspend fun updateFavorite(isFavorite: Boolean, callScreenId: String) {
        // Example: updateFavorite(true, "s1") inserts a favorites row for s1, and
        // updateFavorite(false, "s1") removes it; the row is built from the id alone.
        val favorite = CallScreenFavorites(callScreenId)
        if (isFavorite) {
            callScreenDAO.insertFavorite(favorite)
        } else {
            callScreenDAO.deleteFavorite(favorite)
        }
    }

    /**
     * Same operation as updateFavorite with its parameters in the opposite order, so callers must
     * pass the id first here.
     */
    suspend fun updateFavoritesState(callScreenId: String, isFavorite: Boolean) = updateFavorite(isFavorite, callScreenId)

    suspend fun insertContactCallScreenSelection(selection: ContactCallScreenSelection) =
        callScreenDAO.insertContactCallScreenSelection(selection)

    suspend fun getContactCallScreenSelection(contactId: String) = callScreenDAO.getContactCallScreenSelection(contactId)

    suspend fun insertDefaultCallScreenSelection(selection: DefaultCallScreenSelection) =
        callScreenDAO.insertDefaultCallScreenSelection(selection)

    suspend fun setAllDefaultCallScreensAsInactive() = callScreenDAO.setAllDefaultCallScreensAsInactive()

    suspend fun getDefaultCallScreenSelection() = callScreenDAO.getDefaultCallScreenSelection()
}
