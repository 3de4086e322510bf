/*
 * Connects one feature module's screens to app-wide navigation state, purchases, ads, analytics
 * and playback. initDependencies fills the lateinit fields from a Hilt entry point, and it must
 * run before any click handler, LiveData alias or repository call touches them. Click handlers
 * post events on shared InterFragmentCommunicationModel LiveData rather than navigating directly.
 * navigationControllerChanged turns each destination change into a banner location, a blocking-ad
 * flag and a posted NavigationState. backBtnVisible and stateOfBottomNav are derived from that
 * same NavigationState, so they also react to states posted elsewhere.
 */
package com.landetor.bird_sounds.ui.viewmodel

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.landetor.bird_sounds.R
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.common.ui.viewstate.BottomNavigationState
import com.landetor.core.ads.AdsManager
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.core.inapp.IapPlacement
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

class HomeViewModelBS : ViewModel(), CommonInterfaces.HomeViewModelInterface {
    lateinit var inAppHelper: InAppHelper
    lateinit var adsManager: AdsManager
    lateinit var isUserPremium: LiveData<Boolean>
    /**
     * Assigned in initDependencies as a reference to the LiveData held by musicServiceConnection,
     * so observers see that connection's updates.
     */
    lateinit var currentPlayingSong: LiveData<MediaMetadataCompat?>
    lateinit var musicServiceConnection: MusicServiceConnection
    lateinit var appEventsHelper: AppEventsHelper
    private lateinit var unlockedItemsRepository: UnlockedItemsRepository

    /**
     * Starts false and becomes true only while the current destination is goProFragmentBS.
     */
    private val _blockingBottomAdActive = MutableLiveData(false)
    val blockingBottomAdActive: LiveData<Boolean> = _blockingBottomAdActive

    /**
     * Starts as notDefined until the first destination change arrives.
     */
    private val _collapsibleBannerLocation = MutableLiveData(CollapsableLocation.notDefined)
    val collapsibleBannerLocation: LiveData<CollapsableLocation> = _collapsibleBannerLocation

    lateinit var evvaTorRepository: EvvaTorRepository

    /**
     * Recomputed on every NavigationStateManager change, whichever module posted it, and true when
     * any of the seven state checks holds.
     */
    override val backBtnVisible: LiveData<Boolean> =
        NavigationStateManager.navigationState.map { it.isSingleItem() || it.isBackButton() || it.isBackButtonNoSettings() || it.isBackWithOutCredits() || it.isItemListPage() || it.isSingleItemNoFavs() || it.isSingleItemNoFavsNoMenu() }

    /**
     * Has only two outcomes: any state that is not isNoBottomNavigation shows the bottom
     * navigation.
     */
    override val stateOfBottomNav: LiveData<BottomNavigationState> =
        NavigationStateManager.navigationState.map {
            if (it.isNoBottomNavigation()) {
                BottomNavigationState.NoBottomNavigation
            } else {
                BottomNavigationState.WithBottomNavigation
            }
        }

    /**
     * Differs from goPremium only in the event type and the IapPlacement passed, X_BUTTON here and
     * FOOTER there.
     */
    override fun inAppOfferOnBottomAdClicked() {
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.ActivateGlobalInappOfferFromBottom(IapPlacement.X_BUTTON))
    }

    override fun homeBtnClicked() {
        // Sends the Firebase-only analytics event with btn=home before the navigation event is
        // posted.
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase), false,
            "ui_app_flow", AppEventsHelper.ParameterObject(
                "btn",
                "home"
            )
        )
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.GoToLandingPage)
    }

    override fun vellaRaClicked() {
        InterFragmentCommunicationModel.fireVellaRaDialog.postValue(true)
    }

    override fun goPremium() {
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.ActivateGlobalInappOffer(IapPlacement.FOOTER))
    }

    /**
     * Uses applicationContext so the entry point is looked up on the application rather than on
     * the caller's context. The last two lines assign the helpers' own LiveData objects rather
     * than building new ones.
     */
    fun initDependencies(context: Context) {
        val hiltEntryPoint = EntryPoints.get(
            context.applicationContext,
            DynamicModuleDependencies::class.java
        )
        inAppHelper = hiltEntryPoint.inAppHelper()
        unlockedItemsRepository = hiltEntryPoint.unlockedItemsRepository()
        adsManager = hiltEntryPoint.adsManager()
        musicServiceConnection = hiltEntryPoint.musicServiceConnection()
        evvaTorRepository = hiltEntryPoint.evvaTorRepository()
        appEventsHelper = hiltEntryPoint.appEventsHelper()

        isUserPremium = inAppHelper.isUserPremium
        currentPlayingSong = musicServiceConnection.nowPlaying
    }

    /**
     * Maps a destination id to a banner position. For example, R.id.soundsFragment gives
     * onListItemScr, and any id not listed gives notDefined.
     */
    private fun collapsibleBannerLocationMapper(currentLocationID: Int): CollapsableLocation =
        when (currentLocationID) {
            R.id.categoriesFragmentBS -> CollapsableLocation.onModuleListItem
            R.id.soundsFragment, R.id.favoritesFragmentBS -> CollapsableLocation.onListItemScr
            else -> CollapsableLocation.notDefined
        }

    /**
     * Each call adds a listener to the given controller and nothing here removes it. Calling it
     * twice on the same controller runs both listeners on every change.
     */
    fun navigationControllerChanged(navController: NavController) {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val newCollapsibleLocation = collapsibleBannerLocationMapper(destination.id)
            _collapsibleBannerLocation.postValue(newCollapsibleLocation)

            _blockingBottomAdActive.postValue(R.id.goProFragmentBS == destination.id)
            // Destinations that match none of these branches leave navigationState as it was, so
            // the previous screen's state stays in effect.
            if (destination.id == R.id.categoriesFragmentBS) {
                NavigationStateManager.navigationState.postValue(NavigationState.ModuleCategories)
                NavigationStateManager.navigationState.postValue(NavigationState.ModuleCategories)
            } else if (destination.id == R.id.soundsFragment) {
                NavigationStateManager.navigationState.postValue(NavigationState.ItemListPage)
                NavigationStateManager.navigationState.postValue(NavigationState.ItemListPage)
            } else if (destination.id == R.id.favoritesFragmentBS) {
                // Favorites shares onListItemScr with soundsFragment for its banner, but it posts
                // BackButton instead of ItemListPage.
                NavigationStateManager.navigationState.postValue(NavigationState.BackButton)
            } else if (destination.id == R.id.goProFragmentBS) {
                NavigationStateManager.navigationState.postValue(NavigationState.NoBottomNavigation)
            }
        }
    }

    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        // Runs without blocking the caller and is cancelled along with viewModelScope when the
        // ViewModel is cleared.
        viewModelScope.launch {
            evvaTorRepository.updateCategoryLockState(categoryId, lockState)
        }
    }

    /**
     * Runs in the caller's coroutine, so the caller waits for the repository answer.
     */
    suspend fun isCategoryLockedSimpleBool(categoryId: String): Boolean {
        return evvaTorRepository.isCategoryLockedSimpleBool(categoryId)
    }

    suspend fun getCategoryForUnlock(categoryId: String): CategoryBSItem? {
        // Always passes the fixed "en" argument, whatever the caller's setting, and returns null
        // when the repository returns null.
        return evvaTorRepository.getCategoryById(categoryId, "en")
    }

    fun markSingleItemAsUnlocked(itemId: String) {
        // Runs without blocking the caller on viewModelScope, so no result or error reaches the
        // caller.
        viewModelScope.launch {
            unlockedItemsRepository.insertUnlockedItem(itemId)
        }
    }
}
