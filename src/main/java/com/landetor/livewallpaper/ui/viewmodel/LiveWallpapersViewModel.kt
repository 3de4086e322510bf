/*
 * Holds the state for a list of live wallpapers in one category and passes user actions on to a
 * LiveWallpaperRepository. initDependencies must run first, because it sets the repository, the
 * InAppHelper and isUserPremium, which are all lateinit. Loading a category swaps in repository
 * LiveData for the wallpapers and the lock flag. Lock and favorite changes are written through the
 * repository in viewModelScope coroutines. Taps on a wallpaper become one-shot navigation events
 * in event.
 */
package com.landetor.livewallpaper.ui.viewmodel

import com.landetor.core.inapp.billing.InAppHelper
import app.event.OneShotLiveData

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem
import com.landetor.livewallpaper.ui.interfaces.LiveWallpaperInterfaces
import com.landetor.livewallpaper.ui.viewevents.LiveWallpaperListViewEvent

class LiveWallpapersViewModel : LiveWallpaperInterfaces.LiveWallpaperListViewModel()
{

    /**
     * Reading this before initDependencies throws UninitializedPropertyAccessException, so every
     * repository call here depends on that setup.
     */
    lateinit var wallpapersRepository: LiveWallpaperRepository
    private lateinit var inAppHelper: InAppHelper

    val event: OneShotLiveData<LiveWallpaperListViewEvent> = OneShotLiveData()

    lateinit var isUserPremium : LiveData<Boolean>
    var isCategoryLocked : LiveData<Boolean>? = null
    var data: LiveData<List<LiveWallpaperItem>> = MutableLiveData()

    fun getCategoryLockType(categoryId: String) = wallpapersRepository.getCategoryLockType(categoryId)
    fun getCategoryNameInEnglish(categoryId: String) = wallpapersRepository.getCategoryNameInEnglish(categoryId)

    /**
     * data is reassigned inside the launched coroutine, while isCategoryLocked is reassigned
     * before this method returns.
     */
    fun getLiveWallpapersByCategoryId(categoryId: String){
        viewModelScope.launch {

            data = wallpapersRepository.getAllWallpapersById(categoryId)
        }
        isCategoryLocked = wallpapersRepository.isCategoryLocked(categoryId)

    }

    fun initDependencies(wR: LiveWallpaperRepository, iH: InAppHelper) {
        this.wallpapersRepository = wR
        this.inAppHelper = iH
        isUserPremium = inAppHelper.isUserPremium
    }

    override fun liveWallpaperClickToSinglePage(liveWallpaper: LiveWallpaperItem) {
        // postValue lets this run from any thread, and the one-shot wrapper carries the navigation
        // request to the view.
        event.postValue(LiveWallpaperListViewEvent.OpenSingleWallpaper(liveWallpaper))
    }

    fun updateCategoryLockState(categoryId:String, lockState:Boolean){
        // The write runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            wallpapersRepository.updateCategoryLockState(categoryId, lockState)
        }
    }

    override fun updateFavoriteStateWallpaper(wallpaper: LiveWallpaperItem) {
        viewModelScope.launch {
            // No favorite state yet marks it as favorite, any existing state clears it
            if (wallpaper.favorite == null) {
                wallpapersRepository.updateFavorite(true, wallpaper.id)
            } else {
                wallpapersRepository.updateFavorite(false, wallpaper.id)
            }
        }
    }

}
