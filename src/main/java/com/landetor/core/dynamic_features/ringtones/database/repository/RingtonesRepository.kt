/*
 * Gives callers ringtone and category data from RingtonesDAO, mostly off the main thread, and for
 * many reads turns the rows into UI items with the mapper classes. Most suspend methods switch to
 * Dispatchers.IO and pass through to one DAO call. getFavorites, updateFavorite and
 * updateCategoryLockState do not switch, so they run on the caller's dispatcher. Lock state joins
 * the category's stored lock data from the DAO with InAppHelper.isUserPremium. isCategoryLocked
 * gives it as LiveData, and isCategoryUnlockedBooleanType gives a one-shot Boolean.
 */
package com.landetor.core.dynamic_features.ringtones.database.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.dynamic_features.ringtones.database.RingtonesDAO
import com.landetor.core.dynamic_features.ringtones.database.entity.Category
import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryLockState
import com.landetor.core.dynamic_features.ringtones.database.entity.CategoryName
import com.landetor.core.dynamic_features.ringtones.database.entity.PlayedRingtone
import com.landetor.core.dynamic_features.ringtones.database.entity.Ringtone
import com.landetor.core.dynamic_features.ringtones.database.entity.RingtoneFavorites
import com.landetor.core.dynamic_features.ringtones.ui.mapper.CategoryRTItemMapper
import com.landetor.core.dynamic_features.ringtones.ui.mapper.CategoryRTListItemMapper
import com.landetor.core.dynamic_features.ringtones.ui.mapper.CategoryRTListMapper
import com.landetor.core.dynamic_features.ringtones.ui.mapper.RingtoneItemMapper
import com.landetor.core.dynamic_features.ringtones.ui.mapper.RingtoneListItemMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context is handed to the category mappers on each call, while the ringtone mappers are built
 * without it.
 */
class RingtonesRepository(
	val context: Context,
	private val ringtonesDAO: RingtonesDAO,
	private val inAppHelper: InAppHelper
) {
	
	suspend fun insertAllData(listOfCategories: ArrayList<Category>,
	                          listOfCategoryNames: ArrayList<CategoryName>,
	                          listOfRingtones: ArrayList<Ringtone>) = withContext(Dispatchers.IO) {
		ringtonesDAO.insertAllData(listOfCategories, listOfCategoryNames, listOfRingtones)
	}
	
	/**
	 * The DAO rows for the given localization are mapped into list items inside the same IO block,
	 * so mapping also stays off the caller's thread.
	 */
	suspend fun getAllCategories(appLocalization: String) = withContext(Dispatchers.IO) {
		val result = ringtonesDAO.getAllCategories(appLocalization)
		CategoryRTListItemMapper(context).map(result)
	}
	
	suspend fun getAllRingtonesById(categoryId: String) =
		withContext(Dispatchers.IO) { RingtoneItemMapper().map(ringtonesDAO.getAllRingtonesById(categoryId)) }
	
	fun getCategoryNameInEnglishLiveData(categoryId: String) =
		ringtonesDAO.getCategoryNameInEnglishLiveData(categoryId)
	
	/**
	 * The mediator works out the value again whenever either the DAO flag or the premium LiveData
	 * emits. Each callback reads the other source's current value, which is still null until that
	 * source has emitted. Sources only feed the mediator while it is observed, so nothing is
	 * computed before an observer attaches.
	 */
	fun isCategoryLocked(categoryId: String): LiveData<Boolean> {
		val categorySource = ringtonesDAO.isCategoryLocked(categoryId)
		
		val result = MediatorLiveData<Boolean>()
		
		result.addSource(categorySource) { isCategoryLocked ->
			updateLockState(categoryId, result, inAppHelper.isUserPremium.value, isCategoryLocked)
		}
		
		result.addSource(inAppHelper.isUserPremium) { isAdsFree ->
			updateLockState(categoryId, result, isAdsFree, categorySource.value)
		}
		
		return result
	}
	
	private fun updateLockState(categoryId: String, result: MediatorLiveData<Boolean>,
	                            isAdsFree: Boolean?,
	                            isCategoryLocked: Boolean?) {
		
		// A new scope is made on every emission, so two emissions close together start two
		// separate queries, and whichever finishes last sets the value.
		CoroutineScope(Dispatchers.IO).launch {
			
			val lockType = ringtonesDAO.getCategoryLockType(categoryId)
			
			
			// setValue must be called on the main thread, which is why the result is posted after
			// switching back from IO.
			withContext(Dispatchers.Main) {
				// Branch order matters: a lock type of 3 gives false before either flag is
				// checked. Otherwise a null isCategoryLocked falls back to false. For example,
				// lockType 1 with isAdsFree null and isCategoryLocked null gives false.
				val isLocked = when {
					lockType == 3 -> false
					isAdsFree == true -> true
					else -> isCategoryLocked ?: false
				}
				result.setValue(isLocked)
			}
		}
		
		
	}
	
	
	suspend fun reorderCats(catIDs: List<String>) = withContext(Dispatchers.IO) {
		ringtonesDAO.reorderCats(catIDs)
	}
	
	suspend fun setPremiumCatsCatsAsRewarded() = withContext(Dispatchers.IO) {
		ringtonesDAO.setPremiumCatsCatsAsRewarded()
	}
	
	suspend fun setCategoriesAsPremium(catIDs: List<String>) = withContext(Dispatchers.IO) {
		ringtonesDAO.setCategoriesAsPremium(catIDs)
	}
	
	suspend fun setCategoriesAsFeatured(catIDs: List<String>) = withContext(Dispatchers.IO) {
		ringtonesDAO.setCategoriesAsFeatured(catIDs)
	}
	
	
	suspend fun insertPlayedRingtone(playedRingtone: PlayedRingtone) = withContext(Dispatchers.IO) {
		ringtonesDAO.insertPlayedRingtone(playedRingtone)
		
		
	}
	
	suspend fun deleteAllData() = withContext(Dispatchers.IO) {
		ringtonesDAO.deleteAllData()
	}
	
	suspend fun wasRingtonePlayed(rtId: String): Boolean? = withContext(Dispatchers.IO) {
		return@withContext ringtonesDAO.wasRingtonePlayed(rtId)
		
	}
	
	/**
	 * The DAO call has no dispatcher switch, so it runs wherever the caller's coroutine is.
	 */
	suspend fun getFavorites() = RingtoneItemMapper().map(ringtonesDAO.getFavorites())
	
	suspend fun isFavorite(ringtoneId: String): Boolean = withContext(Dispatchers.IO) {
		return@withContext ringtonesDAO.isFavorite(ringtoneId)
	}
	
	/**
	 * The premium flag is read from the LiveData's current value on an IO thread, and a null value
	 * counts as not premium. For example, lockType 3 returns false even for a premium user. With
	 * any other type, premium or an ad unlock returns true.
	 */
	suspend fun isCategoryUnlockedBooleanType(categoryId: String): Boolean = withContext(Dispatchers.IO) {
		val isCategoryUnlockedViaAD: Boolean = ringtonesDAO.isCategoryUnlockedBooleanType(categoryId)
		val premiumState = inAppHelper.isUserPremium.value ?: false
		
		
		val catLockType: Int = ringtonesDAO.getCategoryLockType(categoryId)
		
		return@withContext when {
			catLockType == 3 -> false
			premiumState || isCategoryUnlockedViaAD -> true
			else -> false
		}
	}
	
	
	/**
	 * A true flag inserts a RingtoneFavorites row, while false deletes the row built from the same
	 * id. The call is made on the caller's dispatcher.
	 */
	suspend fun updateFavorite(favorite: Boolean, ringtoneId: String) {
		val ringtoneFavorites = RingtoneFavorites(ringtoneId, favorite)
		
		if (favorite) {
			ringtonesDAO.insertFavoriteRingtone(ringtoneFavorites)
		} else ringtonesDAO.deleteFavoriteRingtone(ringtoneFavorites)
		
		
	}
	
	suspend fun getCategoryByRingtoneId(ringtoneID: String) = withContext(Dispatchers.IO) {
		ringtonesDAO.getCategoryByRingtoneId(ringtoneID)
	}
	
	/**
	 * This uses the same mapper as the search results below, not the one used by getAllCategories.
	 */
	suspend fun getMPCategories(appLocalization: String) = withContext(Dispatchers.IO) {
		CategoryRTListMapper(context).map(ringtonesDAO.getMPCategories(appLocalization))
	}
	
	suspend fun getFirstCatIDForUnlockingOnVideo() = withContext(Dispatchers.IO) {
		ringtonesDAO.getFirstCatIDForUnlockingOnVideo()
	}
	
	suspend fun getCategoryById(categoryID: String, appLocalization: String) = withContext(Dispatchers.IO) {
		CategoryRTItemMapper(context).map(
			ringtonesDAO.getCategoryById(categoryID, appLocalization)
		)
	}
	
	suspend fun SearchCategoryNames(searchTerm: String, appLocalization: String) = withContext(Dispatchers.IO) {
		CategoryRTListMapper(context).map(
			ringtonesDAO.searchCategoryNames(searchTerm, appLocalization)
		)
	}
	
	suspend fun SearchRingtones(searchTerm: String) = withContext(Dispatchers.IO) {
		RingtoneListItemMapper().map(
			ringtonesDAO.searchRingtones(searchTerm)
		)
	}
	
	suspend fun getCategoryNameInEnglish(categoryId: String) = withContext(Dispatchers.IO) {
		ringtonesDAO.getCategoryNameInEnglish(categoryId)
	}
	
	suspend fun GetAllRingtonesListById(categoryId: String) = withContext(Dispatchers.IO) {
		RingtoneListItemMapper().map(ringtonesDAO.getAllRingtonesListById(categoryId))
	}
	
	suspend fun forceUnlockCats(catIDs: List<String>) = withContext(Dispatchers.IO) {
		ringtonesDAO.forceUnlockCats(catIDs)
	}
	
	suspend fun getCategoryLockType(categoryId: String) = withContext(Dispatchers.IO) {
		ringtonesDAO.getCategoryLockType(categoryId)
	}
	
	/**
	 * The lock-state row is inserted only when isLocked is false and deleted when it is true, so
	 * the stored rows are the unlocked categories. Like updateFavorite, this method does not
	 * switch dispatchers.
	 */
	suspend fun updateCategoryLockState(categoryId: String, isLocked: Boolean) {
		val categoryLockState = CategoryLockState(catId = categoryId, isLocked = isLocked)
		if (isLocked) {
			ringtonesDAO.deleteCategoryLockState(categoryLockState)
		} else {
			ringtonesDAO.insertCategoryLockState(categoryLockState)
		}
		
	}
}
