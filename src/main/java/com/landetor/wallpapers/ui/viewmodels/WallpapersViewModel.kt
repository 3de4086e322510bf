/*
 * Holds the wallpaper list screen state for one category. initDependencies must run first, because
 * the repository and helper fields are lateinit and throw if read while unset. Clicks become
 * events on event, favorite and lock changes run in viewModelScope coroutines, and lookups hand
 * back repository LiveData.
 */
package com.landetor.wallpapers.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent
import kotlinx.coroutines.launch

class WallpapersViewModel : ViewModel(), WallpaperInterfaces.WallpaperListItem {

    val event = SingleLiveData<WallpaperListViewEvent>()

    lateinit var wallpapersRepository: WallpapersRepository

    lateinit var isUserPremium : LiveData<Boolean>

    private lateinit var inAppHelper : InAppHelper

    /**
     * Starts as a MutableLiveData with no value. getWallpapersByCategoryId swaps the reference, so
     * observers attached earlier keep watching the old object.
     */
    var data : LiveData<List<WallpaperItem>> = MutableLiveData()

    /**
     * Stays null until getWallpapersByCategoryId runs.
     */
    var isCategoryLocked : LiveData<Boolean>? = null

    fun initDependencies(wR : WallpapersRepository, iH: InAppHelper) {
        wallpapersRepository = wR
        inAppHelper = iH
        // Shares the helper's LiveData reference, so premium changes show up here without copying.
        isUserPremium = inAppHelper.isUserPremium
    }

    override fun wallpaperClickToSinglePage(wallpaper: WallpaperItem) {
        event.postValue(WallpaperListViewEvent.OpenSingleWallpaper(wallpaper))
    }

    override fun updateFavoriteStateWallpaper(wallpaper: WallpaperItem) {
        viewModelScope.launch {
            // A missing favorite flag marks the wallpaper as favorite, any set flag clears it
            if (wallpaper.favorite == null) {
                wallpapersRepository.updateFavorite(true,wallpaper.id)
            } else {
                wallpapersRepository.updateFavorite(false,wallpaper.id)
            }
        }
    }

    /**
     * The update runs in a coroutine, so the call returns before the repository write.
     */
    fun updateCategoryLockState(categoryId : String, lockState : Boolean) {
        viewModelScope.launch {
            wallpapersRepository.updateCategoryLockState(categoryId,lockState)
        }
    }

    fun getCategoryLockType(categoryId: String) : LiveData<Int?>{
        return wallpapersRepository.getCategoryLockType(categoryId)
    }

    fun getCategoryNameInEnglish(categoryId : String) : LiveData<String>{
        return wallpapersRepository.getCategoryNameInEnglish(categoryId)
    }

    fun getWallpapersByCategoryId(categoryId: String) {
        viewModelScope.launch {
            // Assigned inside the launched coroutine, so data may still hold the old reference
            // when the method returns.
            data = wallpapersRepository.getAllWallpapersById(categoryId)
        }
        // Set right away, so it can be ready before data is.
        isCategoryLocked = wallpapersRepository.isCategoryLockedLiveData(categoryId)
    }

}
