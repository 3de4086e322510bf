/*
 * Backs a screen that shows live wallpapers found by a search, with favorites, per-item unlocks
 * and a download used to set a video wallpaper. initDependencies must run first, since it fills
 * every lateinit dependency from a Hilt entry point. Favorite, unlock and category-lock changes go
 * through the repositories in viewModelScope. After a favorite change, the search is rerun with
 * the stored term and clicked id. setAsWallpaper reads currentViewPagerItem, posts a loader event
 * and stores a cleaned name in shared prefs and on the RingtoneSetter. It then queues a Volley
 * request whose progress reaches observers through downloadState.
 */
package com.landetor.livewallpaper.ui.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.inapp.billing.InAppHelper
import app.event.OneShotLiveData
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.ActivateGlobalInappOfferFromBottom as ActivateGlobalInappOfferFromBottomEvent
import com.landetor.core.permissions.PermissionsManager
import app.ringtone.DownloadStateEvent
import app.ringtone.DownloadingEvent
import app.ringtone.RingtoneResponseHandler
import app.ringtone.RingtoneSetter
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository
import com.landetor.core.inapp.IapPlacement
import com.landetor.livewallpaper.ui.viewevents.VideoUsageEvent
import android.content.Context
import kotlinx.coroutines.launch
import net.rentarex.RawDataRequest
import com.landetor.core.sharedprefs.SharedPrefsManager

class SingleLiveWallpaperViewModel : ViewModel() {

    /**
     * Latest search results, always with the clicked wallpaper first; only refreshSearchList posts
     * to it.
     */
    var searchLiveData =
        MutableLiveData<List<LiveWallpaperItem>>()

    val favStateChangedByUser: OneShotLiveData<Boolean> = OneShotLiveData()

    lateinit var inAppHelper: InAppHelper

    lateinit var appEventsHelper: AnalyticsTracker
    /**
     * Must hold a LiveWallpaperItem whenever changeFavoritesState or setAsWallpaper runs, because
     * both cast it with as and throw otherwise.
     */
    var currentViewPagerItem: Any? = null

    /**
     * The category of the wallpaper opened from search; set by the fragment once it is loaded.
     */
    var currentCategory: CategoryLWItem? = null

    lateinit var sharedPrefsManager: SharedPrefsManager

    lateinit var downloadState: MutableLiveData<DownloadStateEvent>

    val eventForLoader = OneShotLiveData<VideoUsageEvent>()

    lateinit var downloadManager: RingtoneSetter

    lateinit var requestQueue: RequestQueue

    val eventFoVideoUse = OneShotLiveData<VideoUsageEvent>()

    lateinit var permissionsManager: PermissionsManager

    lateinit var unlockedItemsRepository: UnlockedItemsRepository

    val eventForPermissionFragment = OneShotLiveData<VideoUsageEvent>()

    lateinit var wallpapersRepository: LiveWallpaperRepository

    /**
     * Records which action started the loader; setAsWallpaper sets SetAsWallPaper before posting
     * the loader event.
     */
    var lastInvokeType: UseVideoInvokeType? = UseVideoInvokeType.None

    /**
     * Both values are saved by refreshSearchList so changeFavoritesState can rerun the same search
     * without the caller.
     */
    var lastSearchTerm: String = ""
    var lastClickedWallaperID: String = ""

    /**
     * A non-null favorite field means the item is a favorite, so it is cleared; otherwise it is
     * set. favStateChangedByUser fires only when adding. The repository write finishes before the
     * search reruns, so the list shows the new state.
     */
    fun changeFavoritesState() {
        val item = currentViewPagerItem as LiveWallpaperItem
        viewModelScope.launch {
            if (item.favorite != null) {
                wallpapersRepository.updateFavorite(false, item.id)
            } else {
                wallpapersRepository.updateFavorite(true, item.id)
                favStateChangedByUser.postValue(true)
            }
            refreshSearchList(lastSearchTerm, lastClickedWallaperID)
        }
    }

    suspend fun getFavorites(): LiveData<List<LiveWallpaperItem>> {
        return wallpapersRepository.getFavorites()
    }

    suspend fun getWallpapersByCategoryId(categoryId: String): LiveData<List<LiveWallpaperItem>> {
        return wallpapersRepository.getAllWallpapersById(categoryId)
    }

    /**
     * Suspends, so it must be called from a coroutine; the answer comes straight from the
     * unlocked-items repository.
     */
    suspend fun isSingleItemUnlocked(itemId: String): Boolean {
        return unlockedItemsRepository.wasItemUnlockedBefore(itemId)
    }

    fun isUserPremium() = inAppHelper.isUserPremium

    fun markSingleItemAsUnlocked(itemId: String) {
        viewModelScope.launch {
            unlockedItemsRepository.insertUnlockedItem(itemId)
        }
    }

    /**
     * Example: results [a, b, c] with wallpaperId c are posted as [c, a, b]. If the id is not in
     * the results, the order is unchanged. removeAll drops every entry with that id, but only the
     * first match is put back. postValue lets this run off the main thread.
     */
    suspend fun refreshSearchList(searchTerm: String, wallpaperId: String) {
        lastSearchTerm = searchTerm
        lastClickedWallaperID = wallpaperId
        val findedItems = wallpapersRepository.searchWallpapers(searchTerm)
        val foundedItemsMutable = findedItems.toMutableList()
        val clickedItem = findedItems.find { it.id == wallpaperId }
        // The clicked wallpaper is moved to the top of the results
        foundedItemsMutable.removeAll { it.id == wallpaperId }
        if (clickedItem != null) {
            foundedItemsMutable.add(0, clickedItem)
        }
        searchLiveData.postValue(foundedItemsMutable.toList())
    }

    fun removeAds() {
        // Holds no state here; the request goes to a LiveData shared across modules, and whatever
        // observes it opens the no-ads offer.
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(
            ActivateGlobalInappOfferFromBottomEvent(
                IapPlacement.NO_ADS
            )
        )
    }

    fun setAsWallpaper() {
        val requestType = UseVideoInvokeType.SetAsWallPaper
        lastInvokeType = requestType
        eventForLoader.postValue(VideoUsageEvent.ActivateLoader(true, requestType))
        val videoUrl = (currentViewPagerItem as LiveWallpaperItem).video_url
        val wallpaperName =
            (currentViewPagerItem as LiveWallpaperItem).id
        // Only letters, digits and spaces are kept for the stored file name
        val wallpaperNewName =
            wallpaperName.replace(("[^A-Za-z0-9 ]").toRegex(), "").replace("-".toRegex(), "")
        sharedPrefsManager.sharedPrefs.edit().putString(
            "PREVIEW_WALLPAPER_NAME",
            wallpaperNewName
        ).apply()
        downloadManager.soundName = wallpaperNewName
        // Both handlers wrap the same RingtoneSetter and receive the response with 3 and 4
        // respectively.
        val downloadReq = RawDataRequest(
            videoUrl,
            RingtoneResponseHandler(
                downloadManager,
                3
            ),
            RingtoneResponseHandler(downloadManager, 4)
        )
        // Posted before the request is queued, so anyone observing downloadState sees the download
        // start before any response arrives.
        downloadManager.statusLiveData.postValue(
            DownloadingEvent
        )
        requestQueue.add(downloadReq)
    }

    /**
     * Must run before any other call here. Every lateinit field is set only in this method, so
     * earlier use throws UninitializedPropertyAccessException. The Volley queue is built on the
     * first call only.
     */
    fun initDependencies(ctx: Context) {
        val component = EntryPoints.get(ctx, DynamicModuleDependencies::class.java)
        appEventsHelper = component.appEventsHelper()
        inAppHelper = component.inAppHelper()
        wallpapersRepository = component.liveWallpaperRepository()
        permissionsManager = component.permissionsManager()
        downloadManager = RingtoneSetter(ctx, component.utils())
        sharedPrefsManager = component.sharedPrefsManager()
        unlockedItemsRepository = component.unlockedItemsRepository()
        if (!this::requestQueue.isInitialized) requestQueue = Volley.newRequestQueue(ctx)
        // A new RingtoneSetter is built on each call, so downloadState then points at a different
        // LiveData and older observers stop getting updates.
        downloadState = downloadManager.statusLiveData
    }

    override fun onCleared() {
        // Guarded because reading an unset lateinit throws when initDependencies never ran.
        if (this::requestQueue.isInitialized) requestQueue.stop()
        super.onCleared()
    }

    /**
     * Runs in viewModelScope, so the write is cancelled if the view model is cleared first.
     */
    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        viewModelScope.launch {
            wallpapersRepository.updateCategoryLockState(categoryId, lockState)
        }
    }

    fun viewPagerItemClicked() {
        eventFoVideoUse.postValue(VideoUsageEvent.UseVideoFromPagerAdapter)
    }

    companion object {
        val ACTIVITY_SET_WALLPAPER = 7000

        /**
         * Keeps the enum from being removed or renamed by code shrinking.
         */
        @Keep
        enum class UseVideoInvokeType {
            SetAsWallPaper,
            Save,
            Share,
            None
        }
    }
}
