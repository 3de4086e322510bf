package favorites.viewmodel

import androidx.lifecycle.LiveData
import app.event.OneShotLiveData
import androidx.lifecycle.ViewModel
import app.wallpapers.listeners.BaseViewModel
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent

/**
 * View model of one category's wallpaper list (WallpapersFragment). The fragment sets the
 * repository and the premium state before it loads the category.
 */
class CategoryWallpapersViewModel : ViewModel(), BaseViewModel {
    lateinit var wallpapersRepository: WallpapersRepository
    lateinit var isUserPremium: LiveData<Boolean>

    /**
     * The category's lock state, set by the fragment from the repository.
     */
    var categoryLockedLiveData: LiveData<Boolean>? = null

    val wallpapers = androidx.lifecycle.MediatorLiveData<List<WallpaperItem>>()
    private var wallpapersSource: LiveData<List<WallpaperItem>>? = null
    val wallpaperEvents = OneShotLiveData<WallpaperListViewEvent>()

    suspend fun loadWallpapers(categoryId: String) {
        // The repository gives the category's wallpapers as Room LiveData; wallpapers follows it.
        wallpapersSource?.let { wallpapers.removeSource(it) }
        val source = wallpapersRepository.getAllWallpapersById(categoryId)
        wallpapersSource = source
        wallpapers.addSource(source) { wallpapers.value = it }
    }

    override fun onWallpaperClicked(wallpaper: WallpaperItem) {
        wallpaperEvents.postValue(WallpaperListViewEvent.OpenSingleWallpaper(wallpaper))
    }
}
