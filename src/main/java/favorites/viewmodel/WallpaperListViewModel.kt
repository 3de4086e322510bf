/*
 * Backs the favourite wallpaper list. loadFavorites links the repository's favourites into
 * favoritesData, state derives Empty or Listed from it, and each click becomes an event.
 * wallpapersRepository must be set before loadFavorites runs.
 */
package favorites.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.landetor.core.inapp.billing.InAppHelper
import app.event.OneShotLiveData
import app.wallpapers.listeners.BaseViewModel
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent
import com.landetor.common.ui.viewstate.FavoritesViewState

class WallpaperListViewModel : ViewModel(), BaseViewModel {

    lateinit var wallpapersRepository: WallpapersRepository
    lateinit var inAppHelper: InAppHelper
    lateinit var isUserPremiumState: LiveData<*>
    /**
     * This is a MediatorLiveData so LoadFavoritesAction can attach the repository's LiveData as a
     * source. It holds no value until that source emits.
     */
    val favoritesData = androidx.lifecycle.MediatorLiveData<List<WallpaperItem>>()

    /**
     * Follows favoritesData: an empty list gives FavoritesViewState.Empty, and anything else gives
     * FavoritesViewState.Listed.
     */
    val state: LiveData<FavoritesViewState> = favoritesData.map { if (it.isEmpty()) FavoritesViewState.Empty else FavoritesViewState.Listed }
    /**
     * Carries the single-wallpaper open events that onWallpaperClicked creates.
     */
    val wallpaperClickedEvents = OneShotLiveData<WallpaperListViewEvent>()

    /**
     * Loads the repository favorites into favoritesData.
     */
    suspend fun loadFavorites() {
        // state emits nothing until this has run and the repository's favourites have emitted at
        // least once.
        LoadFavoritesAction(this)()
    }

    /**
     * Each click is wrapped in a new OpenFavoriteSingleWallpaper event.
     */
    override fun onWallpaperClicked(wallpaper: WallpaperItem) {
        wallpaperClickedEvents.postValue(WallpaperListViewEvent.OpenFavoriteSingleWallpaper(wallpaper))
    }
}
