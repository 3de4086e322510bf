/*
 * Exposes screen flags derived from the shared GoPro state and from the navigation controller's
 * current destination, and turns button clicks into analytics events and navigation events.
 * Cross-screen state is read from SharedUiState and written to InterFragmentCommunicationModel
 * rather than held here. initDependencies must run before homeBtnClicked or any read of
 * isUserPremium, because the lateinit fields are only assigned there and an earlier access throws
 * UninitializedPropertyAccessException. navigationControllerChanged registers a listener that
 * keeps blockingBottomAdActive and collapsibleBannerLocation in step with each destination change.
 */
package com.landetor.livewallpaper.ui.viewmodel

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.events.AppEventsHelper.ParameterObject
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils
import com.landetor.common.ui.viewstate.BottomNavigationState.NoBottomNavigation as BottomNavHiddenState
import com.landetor.common.ui.viewstate.BottomNavigationState as BottomNavState
import com.landetor.common.ui.viewstate.BottomNavigationState.WithBottomNavigation as BottomNavVisibleState
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.ActivateGlobalInappOffer as ActivateGlobalInappOfferEvent
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.ActivateGlobalInappOfferFromBottom as ActivateGlobalInappOfferFromBottomEvent
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents.GoToLandingPage
import app.state.ErrorState
import app.state.GoProState
import app.state.LoadingState
import app.state.ResumedState
import app.state.SettledState
import app.state.SharedUiState
import app.state.StoppedState
import app.state.SuccessState
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.interfaces.CommonInterfaces.HomeViewModelInterface
import com.landetor.core.inapp.IapPlacement
import com.landetor.livewallpaper.R

class HomeViewModel : ViewModel(), HomeViewModelInterface {

    private lateinit var appEventsHelper: AppEventsHelper
    private lateinit var inAppHelper: InAppHelper
    private lateinit var utils: Utils

    /**
     * Assigned in initDependencies from inAppHelper, so observers must not attach before that
     * call.
     */
    lateinit var isUserPremium: LiveData<Boolean>

    /**
     * True only while the current destination is goProFragmentLW; the destination listener
     * rewrites it on every change.
     */
    val blockingBottomAdActive = MutableLiveData(false)

    private val _collapsibleBannerLocation =
        MutableLiveData(CollapsableLocation.notDefined)
    val collapsibleBannerLocation: LiveData<CollapsableLocation> = _collapsibleBannerLocation

    /**
     * The credits button is shown only in StoppedState.
     */
    val creditsBtnVisible: LiveData<Boolean> = SharedUiState.stateLiveData
        .map { state: GoProState -> state is StoppedState }

    /**
     * Five states show the back button; any other state, such as SettledState, hides it.
     */
    override val backBtnVisible: LiveData<Boolean> = SharedUiState.stateLiveData
        .map { state: GoProState ->
            state is StoppedState || state is LoadingState || state is ErrorState || state is SuccessState || state is ResumedState
        }

    /**
     * Only SettledState hides the bottom navigation, so LoadingState, for example, maps to the
     * visible state.
     */
    override val stateOfBottomNav: LiveData<BottomNavState> = SharedUiState.stateLiveData
        .map { state: GoProState ->
            if (state is SettledState) BottomNavHiddenState else BottomNavVisibleState
        }

    /**
     * Two list destinations share onListItemScr and three single-item destinations share
     * onSingleItem; any unlisted ID, such as goProFragmentLW, falls through to notDefined.
     */
    @Suppress("NonConstantResourceId")
    private fun collapsibleBannerLocationMapper(
        @IdRes currentLocationID: Int,
    ): CollapsableLocation =
        when (currentLocationID) {
            R.id.categoriesFragmentLW    -> CollapsableLocation.onModuleListItem
            R.id.liveWallpapersFragment  -> CollapsableLocation.onListItemScr
            R.id.liveWallpapersFragment2 -> CollapsableLocation.onListItemScr
            R.id.singleLiveWallpaperFragment  -> CollapsableLocation.onSingleItem
            R.id.singleLiveWallpaperFragment2 -> CollapsableLocation.onSingleItem
            R.id.singleLiveWallpaperFragment3 -> CollapsableLocation.onSingleItem
            else                          -> CollapsableLocation.notDefined
        }

    /**
     * Must be the first call after creation, since the click handlers and isUserPremium depend on
     * the fields set here.
     */
    fun initDependencies(
        iAH: InAppHelper,
        aH: AppEventsHelper,
        u: Utils,
    ) {
        inAppHelper = iAH
        appEventsHelper = aH
        utils = u
        isUserPremium = inAppHelper.isUserPremium

    }


    override fun homeBtnClicked() {
        val targetProviders = listOf(AnalyticsProvider.Firebase)
        // Sends the event to Firebase only, tagging the button and the lowercased name of the last
        // active module.
        appEventsHelper.logEvent(
            targetProviders, false, "ui_app_flow",
            ParameterObject("btn", "home"),
            ParameterObject("module_name", utils.returnLastActiveModule().name.lowercase())

        )
        // Navigation goes through the shared InterFragmentCommunicationModel event, not through a NavController
        // held here.
        InterFragmentCommunicationModel.navigationBetweenModules.value = GoToLandingPage
    }

    fun navigationControllerChanged(navController: NavController) {
        // Each call adds a new listener without removing earlier ones, so passing the same
        // controller twice makes both values update twice per destination. Both are written with
        // setValue, which relies on the listener running on the main thread.
        navController.addOnDestinationChangedListener { _: NavController, destination: NavDestination, _: Bundle? ->
            blockingBottomAdActive.value = destination.id == R.id.goProFragmentLW
            _collapsibleBannerLocation.value = collapsibleBannerLocationMapper(destination.id)
        }
    }

    override fun inAppOfferOnBottomAdClicked() {
        // The X button on the bottom ad and goPremium raise different events and placements
        // (X_BUTTON versus FOOTER), so the offer can tell where it was opened from.
        InterFragmentCommunicationModel.navigationBetweenModules.value = ActivateGlobalInappOfferFromBottomEvent(IapPlacement.X_BUTTON)
    }

    override fun goPremium() {
        InterFragmentCommunicationModel.navigationBetweenModules.value = ActivateGlobalInappOfferEvent(IapPlacement.FOOTER)
    }

    override fun vellaRaClicked() {
        // Only sets the flag to true; nothing here clears it.
        InterFragmentCommunicationModel.fireVellaRaDialog.value = true
    }
}
