/*
 * Backs a list of favourite live wallpapers. It exposes the stored favourites, a derived empty or
 * listed view state, the premium flag and click events. initDependencies must be called before
 * favoritesData, state or isUserPremium are read, since they are lateinit and are set there from a
 * Hilt entry point. A click on a wallpaper posts an open event for the UI, while the favourite
 * toggle writes straight to the repository in viewModelScope.
 */
package com.landetor.livewallpaper.ui.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import app.event.OneShotLiveData
import com.landetor.common.ui.viewstate.FavoritesViewState
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem
import com.landetor.livewallpaper.ui.interfaces.LiveWallpaperInterfaces
import com.landetor.livewallpaper.ui.viewevents.LiveWallpaperListViewEvent
import kotlinx.coroutines.launch

class FavoritesViewModel : ViewModel(), LiveWallpaperInterfaces.LiveWallpaperListItem {
    lateinit var favoritesData: LiveData<List<LiveWallpaperItem>>
    val event = OneShotLiveData<LiveWallpaperListViewEvent>()
    lateinit var isUserPremium: LiveData<Boolean>
    private lateinit var inAppHelper: InAppHelper

    private lateinit var wallpapersRepository: LiveWallpaperRepository

    fun initDependencies(ctx: Context) {
        val entryPoint =
            EntryPoints.get(ctx, DynamicModuleDependencies::class.java)
        val component = entryPoint
        wallpapersRepository = component.liveWallpaperRepository()
        inAppHelper = component.inAppHelper()
        // Refers to the billing helper's own LiveData object, so premium changes show up here
        // without further updates.
        isUserPremium = inAppHelper.isUserPremium
        viewModelScope.launch {

            favoritesData = wallpapersRepository.getFavorites()
        }

        // Logic to determine the UI state based on the data
        state = favoritesData.map { if (it.isEmpty()) FavoritesViewState.Empty else FavoritesViewState.Listed }
    }


    /**
     * Follows favoritesData: an empty list gives FavoritesViewState.Empty, and anything else gives
     * FavoritesViewState.Listed.
     */
    lateinit var state: LiveData<FavoritesViewState>

    override fun liveWallpaperClickToSinglePage(liveWallpaper: LiveWallpaperItem) {
        // Posts OpenFavoriteSingleWallpaper with the clicked item and changes no state here.
        event.postValue(LiveWallpaperListViewEvent.OpenFavoriteSingleWallpaper(liveWallpaper))
    }

    override fun updateFavoriteStateWallpaper(liveWallpaper: LiveWallpaperItem) {
        viewModelScope.launch {
            // Inverts the stored flag for liveWallpaper.id. When favorite is exactly false it
            // writes true, and any other value writes false. The write runs in viewModelScope.
            wallpapersRepository.updateFavorite(
                liveWallpaper.favorite == false,
                liveWallpaper.id
            )
        }
    }
}
