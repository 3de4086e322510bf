package favorites.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.billing.PremiumBillingManager
import app.event.OneShotLiveData
import app.wallpapers.listeners.BaseViewModel
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent

/**
 * Every lateinit field here must be assigned before its first read, or the read throws.
 */
class WallpaperListViewModel : ViewModel(), BaseViewModel {

    lateinit var wallpapersRepository: WallpapersRepository
    lateinit var inAppHelper: PremiumBillingManager
    lateinit var isUserPremiumState: LiveData<*>
    val favoritesData = MutableLiveData<List<WallpaperItem>>()
    val wallpaperClickedEvents = OneShotLiveData<WallpaperListViewEvent>()

    /**
     * Loads the repository favorites into favoritesData.
     */
    suspend fun loadFavorites() {
        LoadFavoritesAction(this)()
    }

    /**
     * Each click is wrapped in a new OpenFavoriteSingleWallpaper event.
     */
    override fun onWallpaperClicked(wallpaper: WallpaperItem) {
        wallpaperClickedEvents.postValue(WallpaperListViewEvent.OpenFavoriteSingleWallpaper(wallpaper))
    }
}
