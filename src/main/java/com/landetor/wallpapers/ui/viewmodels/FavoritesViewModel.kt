/*
 * Backs a favorites screen: initDependencies stores the repository and billing helper, loads the
 * favorite wallpapers and derives an Empty or Listed state from that list. Clicks become one-shot
 * WallpaperListViewEvent values on event. Toggling a favorite writes to the repository in
 * viewModelScope. state and favoritesData are lateinit and can only be read after
 * initDependencies.
 */
package com.landetor.wallpapers.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landetor.common.ui.viewstate.FavoritesViewState
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent

import kotlinx.coroutines.launch

class FavoritesViewModel : ViewModel(), WallpaperInterfaces.WallpaperListItem {

    internal lateinit var wallpapersRepository: WallpapersRepository
    private lateinit var inAppHelper: InAppHelper

    private lateinit var isUserPremium : LiveData<Boolean>

    val event = SingleLiveData<WallpaperListViewEvent>()

    lateinit var state: LiveData<FavoritesViewState>

    lateinit var favoritesData: LiveData<List<WallpaperItem>>

    fun initDependencies(wR: WallpapersRepository, iAppH: InAppHelper) {
        wallpapersRepository = wR
        inAppHelper = iAppH
        isUserPremium = inAppHelper.isUserPremium

        viewModelScope.launch{
            favoritesData = wallpapersRepository.getFavorites()
        }
        // Each emitted list maps to a state: an empty list yields FavoritesViewState.Empty and any
        // non-empty list yields Listed.
        state = favoritesData.map {
            when (it.isEmpty()) {
                true -> FavoritesViewState.Empty
                else -> FavoritesViewState.Listed
            }
        }
    }

    override fun wallpaperClickToSinglePage(wallpaper: WallpaperItem) {
        event.postValue(WallpaperListViewEvent.OpenFavoriteSingleWallpaper(wallpaper))
    }
    override fun updateFavoriteStateWallpaper(wallpaper: WallpaperItem) {
        viewModelScope.launch {
            // A null favorite field counts as not favorited and is written as true. Any non-null
            // value is written as false, so repeated calls toggle the flag.
            if(wallpaper.favorite == null)
                wallpapersRepository.updateFavorite(true, wallpaper.id)
            else
                wallpapersRepository.updateFavorite(false, wallpaper.id)
        }
    }
}
