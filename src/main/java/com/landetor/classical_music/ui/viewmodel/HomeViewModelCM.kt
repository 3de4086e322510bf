/*
 * Backs the classical-music module's home shell by turning shared navigation state and
 * NavController destination changes into LiveData for the back button, the bottom bar and the ad
 * banners. User actions are forwarded as events posted to the shared
 * InterFragmentCommunicationModel, or go to playback and repository dependencies. initDependencies
 * must run before any action, before playback, and before isUserPremium or currentPlayingSong is
 * read, since every dependency is lateinit. itemsForPlay must also be assigned from outside before
 * a retry finds nothing loaded.
 */
package com.landetor.classical_music.ui.viewmodel

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classical_music.R
import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.common.ui.viewstate.BottomNavigationState
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.core.inapp.IapPlacement
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.navigation.NavigationStateManager
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

class HomeViewModelCM : ViewModel(), CommonInterfaces.HomeViewModelInterface {

    // --- Private Dependencies ---
    private lateinit var inAppHelper: InAppHelper
    private lateinit var unlockedItemsRepository: UnlockedItemsRepository
    private lateinit var musicServiceConnection: MusicServiceConnection
    private lateinit var melleRaRepository: MelleRaRepository
    private lateinit var appEventsHelper: AppEventsHelper

    // --- LIVE DATA SOURCES ---
    lateinit var isUserPremium: LiveData<Boolean>

    /**
     * Holds the service connection's nowPlaying after initDependencies; a null value, or one
     * without a media id, means nothing is loaded.
     */
    lateinit var currentPlayingSong: LiveData<MediaMetadataCompat>

    /**
     * Assigned from outside; only the first element is read, so it must be non-empty whenever a
     * retry finds no song loaded.
     */
    lateinit var itemsForPlay: List<SongItem>

    /**
     * ViewModel-owned state for the bottom ad.
     * True while the current destination is the go-pro screen.
     */
    private val _blockingBottomAdActive = MutableLiveData(false)
    val blockingBottomAdActive: LiveData<Boolean> = _blockingBottomAdActive

    /**
     * Collapsible banner location for the current navigation destination.
     */
    private val _collapsibleBannerLocation = MutableLiveData(CollapsableLocation.notDefined)
    val collapsibleBannerLocation: LiveData<CollapsableLocation> = _collapsibleBannerLocation

    // --- Mediators (Transformations) ---

    override val backBtnVisible: LiveData<Boolean> =
        NavigationStateManager.navigationState.map { navState ->
            navState.isSingleItem() ||
                    navState.isBackButton() ||
                    navState.isBackButtonNoSettings() ||
                    navState.isBackWithOutCredits() ||
                    navState.isItemListPage() ||
                    navState.isSingleItemNoFavs() ||
                    navState.isSingleItemNoFavsNoMenu()
        }

    /**
     * Has two outcomes: hidden only when the navigation state reports no bottom navigation, shown
     * for every other state.
     */
    override val stateOfBottomNav: LiveData<BottomNavigationState> =
        NavigationStateManager.navigationState.map { navState ->
            if (navState.isNoBottomNavigation()) {
                BottomNavigationState.NoBottomNavigation
            } else {
                BottomNavigationState.WithBottomNavigation
            }
        }

    // --- User Actions ---

    override fun inAppOfferOnBottomAdClicked() {
        // Uses the X_BUTTON placement so the purchase flow can tell this entry apart from
        // goPremium's FOOTER placement.
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.ActivateGlobalInappOfferFromBottom(IapPlacement.X_BUTTON))
    }

    override fun homeBtnClicked() {
        // Logs a Firebase-only event with the button name "home" before the navigation event is
        // posted.
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ui_app_flow",
            AppEventsHelper.ParameterObject("btn", "home")
        )
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.GoToLandingPage)
    }

    override fun vellaRaClicked() {
        // Any observer of fireVellaRaDialog receives true, and postValue delivers it on the main
        // thread.
        InterFragmentCommunicationModel.fireVellaRaDialog.postValue(true)
    }

    override fun goPremium() =
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.ActivateGlobalInappOffer(IapPlacement.FOOTER))


    /**
     * Injects all necessary dependencies and initializes LiveData sources.
     */
    fun initDependencies(context: Context) {
        // Pulls dependencies from the Hilt component through an entry point, since the no-argument
        // constructor receives nothing injected.
        val dependencies = EntryPoints.get(
            context.applicationContext,
            DynamicModuleDependencies::class.java
        )
        this.inAppHelper = dependencies.inAppHelper()
        this.unlockedItemsRepository = dependencies.unlockedItemsRepository()
        this.musicServiceConnection = dependencies.musicServiceConnection()
        this.melleRaRepository = dependencies.melleRaRepository()
        this.appEventsHelper = dependencies.appEventsHelper()

        // Initialize LiveData sources
        this.isUserPremium = this.inAppHelper.isUserPremium
        // These LiveData references are assigned here, not at construction, so observers must
        // subscribe only after this call.
        this.currentPlayingSong = this.musicServiceConnection.nowPlaying
    }

    /**
     * A pure utility function to map location IDs to CollapsableLocations.
     */
    private fun collapsibleBannerLocationMapper(currentLocationID: Int): CollapsableLocation =
        when (currentLocationID) {
            // Only the categories screen maps to onModuleListItem, the three list screens share
            // onListItemScr, and any other id, including the go-pro screen, gives notDefined.
            R.id.categoriesFragmentCM -> CollapsableLocation.onModuleListItem
            R.id.favoritesFragmentCM -> CollapsableLocation.onListItemScr
            R.id.songsFragment -> CollapsableLocation.onListItemScr
            R.id.songsFragmentSearch -> CollapsableLocation.onListItemScr
            else -> CollapsableLocation.notDefined
        }

    /**
     * Associates NavController with the ViewModel.
     * Tracks destination changes to update the bottom ad blocking state
     * and the collapsible banner location.
     */
    fun navigationControllerChanged(navController: NavController) {
        // Each call adds another listener, and every destination change posts both values once per
        // registered listener.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            _blockingBottomAdActive.postValue(destination.id == R.id.goProFragmentCM)
            _collapsibleBannerLocation.postValue(collapsibleBannerLocationMapper(destination.id))
        }
    }


    /**
     * Resumes the current song, restarts it after a playback error, or starts
     * the first item for play when nothing is loaded; then starts the
     * still-listening timer.
     */
    fun RetryPlayingLastUrl() {
        // Traced cases: nothing loaded plays the first item in itemsForPlay; a loaded song in
        // STATE_ERROR is replayed by its own media id; any other state just resumes with play.
        if (currentPlayingSong.value == null || currentPlayingSong.value?.description?.mediaId == null) {
            // If the transport controller is null, this branch does nothing, but the timer command
            // below is still sent.
            musicServiceConnection.transportController?.playFromMediaId(itemsForPlay[0].id, null)
        } else if (musicServiceConnection.playbackState?.value?.state == PlaybackStateCompat.STATE_ERROR)
            musicServiceConnection.transportController?.playFromMediaId(
                currentPlayingSong.value?.description?.mediaId, null
            )
        else musicServiceConnection.transportController?.play()
        // Runs after whichever branch was taken, so every retry restarts the still-listening
        // timer.
        musicServiceConnection.sendCommand(
            "START_STILL_LISTENING_TIMER",
            null
        )
    }


    fun markSingleItemAsUnlocked(itemId: String) {
        // Fire-and-forget: the insert runs in viewModelScope and is cancelled if the ViewModel is
        // cleared before it finishes.
        viewModelScope.launch {
            unlockedItemsRepository.insertUnlockedItem(itemId)
        }
    }


    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        // Like the unlock insert, this write runs in viewModelScope, so callers get no result or
        // completion signal.
        viewModelScope.launch {
            melleRaRepository.updateCategoryLockState(categoryId, lockState)
        }
    }

    /**
     * Suspends, so callers need their own coroutine; the result comes straight from the
     * repository.
     */
    suspend fun isCategoryLockedSimpleBool(categoryId: String): Boolean {
        return melleRaRepository.isCategoryLockedSimpleBool(categoryId)
    }

    suspend fun getCategoryForUnlock(categoryId: String): CategoryCMItem {
        // Always requests the category with the language code "en", whatever the device locale.
        return melleRaRepository.getCategoryById(categoryId, "en")
    }
}
