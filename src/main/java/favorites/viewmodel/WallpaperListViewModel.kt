package favorites.viewmodel

import androidx.lifecycle.O_2
import androidx.lifecycle.T
import androidx.lifecycle.w0_2
import app.event.OneShotLiveData
import app.wallpapers.events.WallpaperClickEvent
import app.wallpapers.listeners.BaseViewModel
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem

/**
 * Every lateinit field here must be assigned before its first read, or the read throws.
 */
class WallpaperListViewModel : w0_2(), BaseViewModel {

    lateinit var wallpapersRepository: WallpapersRepository
    lateinit var isUserPremiumState: T
    lateinit var favorites: O_2
    val wallpaperClickedEvents = OneShotLiveData<WallpaperClickEvent>()


    /**
     * Each click is wrapped in a new WallpaperClickEvent.
     */
    override fun onWallpaperClicked(wallpaper: WallpaperItem) {
        wallpaperClickedEvents.j(WallpaperClickEvent(wallpaper))
    }
}
